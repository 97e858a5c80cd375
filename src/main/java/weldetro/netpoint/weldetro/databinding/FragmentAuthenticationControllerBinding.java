/*
 * Binds the fragment_authentication_controller layout, whose root RelativeLayout is also exposed
 * as authViewNotParent. bind therefore searches no children and checks only that the root is
 * non-null and is a RelativeLayout.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldetro.netpoint.weldetro.R;

public final class FragmentAuthenticationControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout authViewNotParent;

  private FragmentAuthenticationControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout authViewNotParent) {
    this.rootView = rootView;
    this.authViewNotParent = authViewNotParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; it receives the view below when attachToParent
    // is true, which requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_authentication_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationControllerBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard before the cast below; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, before the binding is built.
    RelativeLayout authViewNotParent = (RelativeLayout) rootView;

    return new FragmentAuthenticationControllerBinding((RelativeLayout) rootView,
        authViewNotParent);
  }
}
