/*
 * Binds the fragment_general_info layout to eighteen typed child fields: five buttons, an osmdroid
 * MapView, two progress bars, a SwipeRefreshLayout and nine TextViews. inflate builds the tree
 * from the layout and gives its root to bind. bind looks up every child by id in a fixed order and
 * passes them with the root to the private constructor. A binding exists only after every lookup
 * has succeeded, so none of its public final fields is null. The first id that cannot be found
 * ends binding with a NullPointerException naming it.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

import org.osmdroid.views.MapView;

/**
 * Each field is set once in the constructor and never reassigned, so the same view objects are
 * returned for as long as the binding is kept.
 */
public final class FragmentGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContactCall;

  @NonNull
  public final Button btnContactMail;

  @NonNull
  public final Button btnGmaps;

  @NonNull
  public final Button btnGmapsRoute;

  @NonNull
  public final Button btnShareOther;

  /**
   * Typed as org.osmdroid's MapView, so the view at img_gmaps_map must be that class or a
   * subclass; any other class throws ClassCastException during bind.
   */
  @NonNull
  public final MapView imgGmapsMap;

  /**
   * A second ProgressBar, separate from the progress field, bound under its own id so the two can
   * be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar imgMapLoadingIndicator;

  @NonNull
  public final ProgressBar progress;

  /**
   * Bound under swipe_to_refresh, the same id name used in other bindings here. The lookup runs
   * only under this layout's root, so those views do not clash.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtContactHeader;

  /**
   * A plain TextView here, while the binding for the debtor edit layout binds txt_email as an
   * EditText. The class is taken from each layout.
   */
  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLocationHeader;

  @NonNull
  public final TextView txtOpeningHours;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTimesHeader;

  @NonNull
  public final TextView txtUsefulHeader;

  @NonNull
  public final TextView txtWebsite;

  private FragmentGeneralInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContactCall, @NonNull Button btnContactMail, @NonNull Button btnGmaps,
      @NonNull Button btnGmapsRoute, @NonNull Button btnShareOther, @NonNull MapView imgGmapsMap,
      @NonNull ProgressBar imgMapLoadingIndicator, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtAddress,
      @NonNull TextView txtContactHeader, @NonNull TextView txtEmail,
      @NonNull TextView txtLocationHeader, @NonNull TextView txtOpeningHours,
      @NonNull TextView txtPhone, @NonNull TextView txtTimesHeader,
      @NonNull TextView txtUsefulHeader, @NonNull TextView txtWebsite) {
    this.rootView = rootView;
    this.btnContactCall = btnContactCall;
    this.btnContactMail = btnContactMail;
    this.btnGmaps = btnGmaps;
    this.btnGmapsRoute = btnGmapsRoute;
    this.btnShareOther = btnShareOther;
    this.imgGmapsMap = imgGmapsMap;
    this.imgMapLoadingIndicator = imgMapLoadingIndicator;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
    this.txtAddress = txtAddress;
    this.txtContactHeader = txtContactHeader;
    this.txtEmail = txtEmail;
    this.txtLocationHeader = txtLocationHeader;
    this.txtOpeningHours = txtOpeningHours;
    this.txtPhone = txtPhone;
    this.txtTimesHeader = txtTimesHeader;
    this.txtUsefulHeader = txtUsefulHeader;
    this.txtWebsite = txtWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated layout root, not the parent, comes back. The parent only shapes
    // the layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_general_info, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // The nine buttons, map and progress views come first, then the text views. If only
    // txt_website is missing, all seventeen earlier lookups succeed and bind fails on the last
    // one. If btn_contact_call is missing, bind fails on the first lookup and checks nothing after
    // it.
    missingId: {
      id = R.id.btn_contact_call;
      Button btnContactCall = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCall == null) {
        break missingId;
      }

      id = R.id.btn_contact_mail;
      Button btnContactMail = ViewBindings.findChildViewById(rootView, id);
      if (btnContactMail == null) {
        break missingId;
      }

      id = R.id.btn_gmaps;
      Button btnGmaps = ViewBindings.findChildViewById(rootView, id);
      if (btnGmaps == null) {
        break missingId;
      }

      id = R.id.btn_gmaps_route;
      Button btnGmapsRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnGmapsRoute == null) {
        break missingId;
      }

      id = R.id.btn_share_other;
      Button btnShareOther = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOther == null) {
        break missingId;
      }

      id = R.id.img_gmaps_map;
      // The generic lookup returns whatever view has this id. The assignment to MapView is where a
      // view of the wrong class fails, with ClassCastException rather than the missing-view
      // report.
      MapView imgGmapsMap = ViewBindings.findChildViewById(rootView, id);
      if (imgGmapsMap == null) {
        break missingId;
      }

      id = R.id.img_map_loading_indicator;
      ProgressBar imgMapLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgMapLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_contact_header;
      TextView txtContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtContactHeader == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_location_header;
      TextView txtLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationHeader == null) {
        break missingId;
      }

      id = R.id.txt_opening_hours;
      TextView txtOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningHours == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_times_header;
      TextView txtTimesHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTimesHeader == null) {
        break missingId;
      }

      id = R.id.txt_useful_header;
      TextView txtUsefulHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtUsefulHeader == null) {
        break missingId;
      }

      id = R.id.txt_website;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups return a view. The root cast requires the layout's
      // top element to be a RelativeLayout.
      return new FragmentGeneralInfoBinding((RelativeLayout) rootView, btnContactCall,
          btnContactMail, btnGmaps, btnGmapsRoute, btnShareOther, imgGmapsMap,
          imgMapLoadingIndicator, progress, swipeToRefresh, txtAddress, txtContactHeader, txtEmail,
          txtLocationHeader, txtOpeningHours, txtPhone, txtTimesHeader, txtUsefulHeader,
          txtWebsite);
    }
    // This reports the id of the first failed lookup, such as
    // "weldetro.netpoint.weldetro:id/txt_website" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
