/*
 * Binds the fragment_appointment_detail layout: a RelativeLayout root with a description text view
 * and a time text view. Both inflate overloads route to bind, which fetches the two children by
 * ID, description first. bind throws with the name of the first missing one, or builds the binding
 * when both exist.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class FragmentAppointmentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appointmentDescription;

  @NonNull
  public final TextView appointmentTime;

  private FragmentAppointmentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appointmentDescription, @NonNull TextView appointmentTime) {
    this.rootView = rootView;
    this.appointmentDescription = appointmentDescription;
    this.appointmentTime = appointmentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only; the view is attached below on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // If both text views are missing, the message names appointment_description, because the block
    // is left at the first failed lookup.
    missingId: {
      id = R.id.appointment_description;
      TextView appointmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDescription == null) {
        break missingId;
      }

      id = R.id.appointment_time;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentAppointmentDetailBinding((RelativeLayout) rootView, appointmentDescription,
          appointmentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
