/*
 * Binds the fragment_appointment_create_preferences layout: a ConstraintLayout root with a button
 * container, next and previous buttons, a card, two list views and their header texts. Both
 * inflate methods route to bind, which looks up eight children by ID in field order. bind stops at
 * the first child it cannot find and reports that child's resource name in a NullPointerException.
 * layout2 is not looked up: bind sets it to the root itself.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class FragmentAppointmentCreatePreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final CardView daypartCard;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ListView lvDayparts;

  @NonNull
  public final ListView lvDays;

  @NonNull
  public final TextView txtDaypartsHeader;

  @NonNull
  public final TextView txtDaysHeader;

  private FragmentAppointmentCreatePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull Button btnNext, @NonNull Button btnPrevious,
      @NonNull CardView daypartCard, @NonNull ConstraintLayout layout2,
      @NonNull ListView lvDayparts, @NonNull ListView lvDays, @NonNull TextView txtDaypartsHeader,
      @NonNull TextView txtDaysHeader) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.daypartCard = daypartCard;
    this.layout2 = layout2;
    this.lvDayparts = lvDayparts;
    this.lvDays = lvDays;
    this.txtDaypartsHeader = txtDaypartsHeader;
    this.txtDaysHeader = txtDaysHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentCreatePreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentCreatePreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; the view is added below when attachToParent is
    // true, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.fragment_appointment_create_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentCreatePreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Order matters for the error message: if btn_previous and lv_days are both missing, only
    // btn_previous is reported.
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.daypart_card;
      CardView daypartCard = ViewBindings.findChildViewById(rootView, id);
      if (daypartCard == null) {
        break missingId;
      }

      // Because this cast sits between the daypart_card and lv_dayparts lookups, a root that is
      // not a ConstraintLayout fails with ClassCastException before lv_dayparts and the later IDs
      // are checked, even if one of them is also missing.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.lv_dayparts;
      ListView lvDayparts = ViewBindings.findChildViewById(rootView, id);
      if (lvDayparts == null) {
        break missingId;
      }

      id = R.id.lv_days;
      ListView lvDays = ViewBindings.findChildViewById(rootView, id);
      if (lvDays == null) {
        break missingId;
      }

      id = R.id.txt_dayparts_header;
      TextView txtDaypartsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDaypartsHeader == null) {
        break missingId;
      }

      id = R.id.txt_days_header;
      TextView txtDaysHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysHeader == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView; with layout2, getRoot and layout2
      // yield the same view.
      return new FragmentAppointmentCreatePreferencesBinding((ConstraintLayout) rootView,
          btnContainer, btnNext, btnPrevious, daypartCard, layout2, lvDayparts, lvDays,
          txtDaypartsHeader, txtDaysHeader);
    }
    // id holds whichever ID was set last before the break, which is always the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
