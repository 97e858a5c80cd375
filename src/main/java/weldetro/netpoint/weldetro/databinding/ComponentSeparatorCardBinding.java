/*
 * Binds the component_separator_card layout, whose root view doubles as the separator. bind skips
 * any child lookup and keeps one view in both fields, rejecting only a null root.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldetro.netpoint.weldetro.R;

public final class ComponentSeparatorCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separator;

  private ComponentSeparatorCardBinding(@NonNull View rootView, @NonNull View separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSeparatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSeparatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view joins it below when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_separator_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSeparatorCardBinding bind(@NonNull View rootView) {
    // This check is the only validation done, since no child is searched for; a null root fails
    // here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and separator refer to the same view.
    return new ComponentSeparatorCardBinding(rootView, rootView);
  }
}
