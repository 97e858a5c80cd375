/*
 * Binds the personal_info_item layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which finds the icon and two text views under that root and stores them with the
 * root in a holder of final fields. The root LinearLayout is also exposed as container, so both
 * fields hold the same view.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class PersonalInfoItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView imgIcon;

  public final TextView txtPrimary;

  public final TextView txtSecondary;

  private PersonalInfoItemBinding(LinearLayout rootView, LinearLayout container,
      ImageView imgIcon, TextView txtPrimary, TextView txtSecondary) {
    this.rootView = rootView;
    this.container = container;
    this.imgIcon = imgIcon;
    this.txtPrimary = txtPrimary;
    this.txtSecondary = txtSecondary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PersonalInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the call return the layout's own root rather than
   * parent; attaching is then done by hand, so a null parent with attachToParent true throws.
   */
  public static PersonalInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PersonalInfoItemBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first miss, so id then names that first missing
      // view and the later ones go unchecked.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_primary;
      TextView txtPrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimary == null) {
        break missingId;
      }

      id = R.id.txt_secondary;
      TextView txtSecondary = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondary == null) {
        break missingId;
      }

      return new PersonalInfoItemBinding((LinearLayout) rootView, container, imgIcon, txtPrimary,
          txtSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
