/*
 * Binds the view_need_auth layout: a LinearLayout root with a code input field, a nested
 * LinearLayout, a header text and a button. inflate produces the tree and passes it to bind, which
 * needs all four children and returns one holder exposing them. The root is exposed as both
 * getRoot and viewNeedAuth, and every field is set once in the constructor.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class ViewNeedAuthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText codeInputField;

  public final LinearLayout layoutEnterNumbersTextviews;

  public final TextView txtHeader;

  public final Button useFingerprintButton;

  public final LinearLayout viewNeedAuth;

  private ViewNeedAuthBinding(LinearLayout rootView, EditText codeInputField,
      LinearLayout layoutEnterNumbersTextviews, TextView txtHeader, Button useFingerprintButton,
      LinearLayout viewNeedAuth) {
    this.rootView = rootView;
    this.codeInputField = codeInputField;
    this.layoutEnterNumbersTextviews = layoutEnterNumbersTextviews;
    this.txtHeader = txtHeader;
    this.useFingerprintButton = useFingerprintButton;
    this.viewNeedAuth = viewNeedAuth;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewNeedAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns this layout's root, not parent, so bind receives the
   * LinearLayout it casts; attachToParent then adds it by hand.
   */
  public static ViewNeedAuthBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_need_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNeedAuthBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go codeInputField, layout_enter_numbers_textviews, txt_header,
      // use_fingerprint_button; if the header is absent, id is R.id.txt_header at the break and
      // the button is never checked.
      id = R.id.codeInputField;
      EditText codeInputField = ViewBindings.findChildViewById(rootView, id);
      if (codeInputField == null) {
        break missingId;
      }

      id = R.id.layout_enter_numbers_textviews;
      LinearLayout layoutEnterNumbersTextviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterNumbersTextviews == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.use_fingerprint_button;
      Button useFingerprintButton = ViewBindings.findChildViewById(rootView, id);
      if (useFingerprintButton == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // even when the root type is also wrong.
      LinearLayout viewNeedAuth = (LinearLayout) rootView;

      return new ViewNeedAuthBinding((LinearLayout) rootView, codeInputField,
          layoutEnterNumbersTextviews, txtHeader, useFingerprintButton, viewNeedAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
