/*
 * Wraps the views_personal layout with only its RelativeLayout root: the class exposes no child
 * fields, so bind just checks for null and casts.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import weldetro.netpoint.weldetro.R;

public final class ViewsPersonalBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ViewsPersonalBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewsPersonalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewsPersonalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.views_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewsPersonalBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child id is looked up, so a root of any other view type fails with ClassCastException
    // rather than a missing-view message.
    return new ViewsPersonalBinding((RelativeLayout) rootView);
  }
}
