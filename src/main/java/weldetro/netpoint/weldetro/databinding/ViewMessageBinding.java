/*
 * Binds the view_message layout: a RelativeLayout root holding a button, an image and a text view.
 * inflate creates the tree and calls bind, which looks up the children, takes the root as
 * layoutMessage and returns the holder; getRoot and layoutMessage are the same view.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class ViewMessageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button buttonMessage;

  public final ImageView imageMessage;

  public final RelativeLayout layoutMessage;

  public final TextView textMessage;

  private ViewMessageBinding(RelativeLayout rootView, Button buttonMessage, ImageView imageMessage,
      RelativeLayout layoutMessage, TextView textMessage) {
    this.rootView = rootView;
    this.buttonMessage = buttonMessage;
    this.imageMessage = imageMessage;
    this.layoutMessage = layoutMessage;
    this.textMessage = textMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so inflate returns the message root itself; when attachToParent is
   * true, parent must be non-null for addView.
   */
  public static ViewMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMessageBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in the order button, image, text; the first one missing ends the
      // search and is the one reported.
      id = R.id.button_message;
      Button buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      // The root cast comes between lookups, so a missing button or image is reported before a
      // root of the wrong type raises ClassCastException.
      RelativeLayout layoutMessage = (RelativeLayout) rootView;

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new ViewMessageBinding((RelativeLayout) rootView, buttonMessage, imageMessage,
          layoutMessage, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
