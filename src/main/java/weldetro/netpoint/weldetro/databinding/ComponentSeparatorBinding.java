/*
 * Binds the component_separator layout, whose root view is itself the separator. bind therefore
 * does no child lookup and stores the same view in both rootView and separator.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldetro.netpoint.weldetro.R;

public final class ComponentSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separator;

  private ComponentSeparatorBinding(@NonNull View rootView, @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; adding happens below, and attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.component_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSeparatorBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard against a null root reaching the
    // constructor; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice, so separator and getRoot always return one object.
    return new ComponentSeparatorBinding(rootView, rootView);
  }
}
