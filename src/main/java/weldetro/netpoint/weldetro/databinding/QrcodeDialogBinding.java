/*
 * Binds the qrcode_dialog layout, whose LinearLayout root holds an image view, a progress bar and
 * a text view, to final fields. Either inflate overload creates the tree and ends in bind; bind
 * can also wrap a tree that already exists, as long as its root is a LinearLayout with all three
 * child ids.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class QrcodeDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView imageview;

  public final ProgressBar progressBar;

  public final TextView textview;

  private QrcodeDialogBinding(LinearLayout rootView, LinearLayout container, ImageView imageview,
      ProgressBar progressBar, TextView textview) {
    this.rootView = rootView;
    this.container = container;
    this.imageview = imageview;
    this.progressBar = progressBar;
    this.textview = textview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static QrcodeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QrcodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params; with attachToRoot false the inflater returns the
    // dialog's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.qrcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QrcodeDialogBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new QrcodeDialogBinding((LinearLayout) rootView, container, imageview, progressBar,
          textview);
    }
    // If R.id.progress_bar is missing, id still holds it here, so the message ends in a name of
    // the form package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
