/*
 * Binds the views of the fragment_debtor_info_edit layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up thirteen child views by id and
 * passes them with the root to the private constructor. The constructor is called only from bind,
 * after every lookup has succeeded, so no field of a constructed binding is null. Callers reach
 * the root through getRoot and each child through the public final fields, which never change for
 * the life of the binding.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class FragmentDebtorInfoEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so the layout's top element must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentcontainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText txtCity;

  /**
   * Typed as a plain TextView, unlike the eight EditText fields in this binding, so callers get
   * only the TextView API for the country view.
   */
  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtHouseNumber;

  @NonNull
  public final EditText txtHouseNumberSuffix;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final EditText txtStreet;

  @NonNull
  public final EditText txtZipcode;

  private FragmentDebtorInfoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentcontainer, @NonNull ProgressBar progress,
      @NonNull Button saveButton, @NonNull ScrollView scrollView, @NonNull EditText txtCity,
      @NonNull TextView txtCountry, @NonNull EditText txtEmail, @NonNull EditText txtHouseNumber,
      @NonNull EditText txtHouseNumberSuffix, @NonNull EditText txtName,
      @NonNull EditText txtPhone, @NonNull EditText txtStreet, @NonNull EditText txtZipcode) {
    this.rootView = rootView;
    this.contentcontainer = contentcontainer;
    this.progress = progress;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtEmail = txtEmail;
    this.txtHouseNumber = txtHouseNumber;
    this.txtHouseNumberSuffix = txtHouseNumberSuffix;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtStreet = txtStreet;
    this.txtZipcode = txtZipcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebtorInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container and is
    // attached nowhere; the caller must add it somewhere or return it as the fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebtorInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Here the parent only supplies layout params,
    // and attaching is done below with addView, so the inflated root is what reaches bind;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_debtor_info_edit, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebtorInfoEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookups run in the listed order and stop at the first miss. If txt_city is absent, the four
    // views before it are found, id stays R.id.txt_city, the eight after it are never looked up,
    // and only txt_city is reported. A view of the wrong class at one of these ids makes the typed
    // assignment throw ClassCastException rather than take this path.
    missingId: {
      id = R.id.contentcontainer;
      LinearLayout contentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (contentcontainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_city;
      EditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_house_number;
      EditText txtHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseNumber == null) {
        break missingId;
      }

      id = R.id.txt_house_number_suffix;
      EditText txtHouseNumberSuffix = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseNumberSuffix == null) {
        break missingId;
      }

      id = R.id.txt_name;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_street;
      EditText txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      id = R.id.txt_zipcode;
      EditText txtZipcode = ViewBindings.findChildViewById(rootView, id);
      if (txtZipcode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return a view.
      return new FragmentDebtorInfoEditBinding((RelativeLayout) rootView, contentcontainer,
          progress, saveButton, scrollView, txtCity, txtCountry, txtEmail, txtHouseNumber,
          txtHouseNumberSuffix, txtName, txtPhone, txtStreet, txtZipcode);
    }
    // getResourceName gives the full name, such as "weldetro.netpoint.weldetro:id/txt_zipcode", which
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in this throw rather than a null return, which keeps the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
