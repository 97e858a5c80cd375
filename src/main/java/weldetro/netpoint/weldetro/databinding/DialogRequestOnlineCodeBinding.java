/*
 * Binds the dialog_request_online_code layout: a LinearLayout root holding a date-of-birth field,
 * a date picker image button and a zip code field. Both inflate methods hand the tree to bind,
 * which looks up the three children by ID in that order. It builds the binding only when all three
 * are present and otherwise throws, naming the first one missing.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class DialogRequestOnlineCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dateOfBirth;

  @NonNull
  public final ImageButton datePickerButton;

  @NonNull
  public final EditText txtZipcode;

  private DialogRequestOnlineCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dateOfBirth, @NonNull ImageButton datePickerButton,
      @NonNull EditText txtZipcode) {
    this.rootView = rootView;
    this.dateOfBirth = dateOfBirth;
    this.datePickerButton = datePickerButton;
    this.txtZipcode = txtZipcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestOnlineCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestOnlineCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without attaching; the conditional addView below
    // attaches, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_request_online_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestOnlineCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // If date_picker_button and txt_zipcode are both absent, the block is left at
    // date_picker_button, and only that ID appears in the message.
    missingId: {
      id = R.id.date_of_birth;
      EditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.date_picker_button;
      // The generic lookup result is cast on assignment, so a view with this ID that is not an
      // ImageButton throws ClassCastException rather than the missing-ID error.
      ImageButton datePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }

      id = R.id.txt_zipcode;
      EditText txtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipcode == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogRequestOnlineCodeBinding((LinearLayout) rootView, dateOfBirth,
          datePickerButton, txtZipcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
