/*
 * Binds the fragment_create_appointment layout: a RelativeLayout root with next and previous
 * buttons, a button container, a no-appointments text, a RelativeLayout for the no-appointments
 * state and an UnscrollableViewPager. Both inflate overloads end in bind, which looks up the six
 * children by ID in field order. bind leaves the labelled block at the first child it cannot find
 * and throws a NullPointerException with that child's resource name. The root is cast to
 * RelativeLayout only after all six are found.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.ui.appointments.edit.UnscrollableViewPager;

public final class FragmentCreateAppointmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView txtNoAppointments;

  @NonNull
  public final RelativeLayout viewNoAppointmentsToModify;

  @NonNull
  public final UnscrollableViewPager viewpager;

  private FragmentCreateAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull LinearLayout buttonContainer,
      @NonNull TextView txtNoAppointments,
      @NonNull RelativeLayout viewNoAppointmentsToModify, @NonNull UnscrollableViewPager viewpager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.buttonContainer = buttonContainer;
    this.txtNoAppointments = txtNoAppointments;
    this.viewNoAppointmentsToModify = viewNoAppointmentsToModify;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; attaching happens below only when
    // attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_create_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookup order decides the report: with btn_next and viewpager both absent, only btn_next is
    // named.
    missingId: {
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

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.txt_no_appointments;
      TextView txtNoAppointments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppointments == null) {
        break missingId;
      }

      id = R.id.view_no_appointments_to_modify;
      RelativeLayout viewNoAppointmentsToModify = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAppointmentsToModify == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The lookup result is cast to UnscrollableViewPager on assignment, so a view with this ID
      // of another class throws ClassCastException rather than reaching the missing-ID path.
      UnscrollableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast comes after all six lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentCreateAppointmentBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          buttonContainer, txtNoAppointments, viewNoAppointmentsToModify, viewpager);
    }
    // id keeps the value from the last assignment before the break, which is the ID of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
