/*
 * Wraps the view_progress layout, whose root is a single ProgressBar, so getRoot and the progress
 * field return the same view and bind looks up no children.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import weldetro.netpoint.weldetro.R;

public final class ViewProgressBinding implements ViewBinding {
  private final ProgressBar rootView;

  public final ProgressBar progress;

  private ViewProgressBinding(ProgressBar rootView, ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public ProgressBar getRoot() {
    return rootView;
  }

  public static ViewProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the view joins it through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewProgressBinding bind(View rootView) {
    // A null root fails here with the message rootView; a non-null root that is not a ProgressBar
    // fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progress = (ProgressBar) rootView;

    return new ViewProgressBinding((ProgressBar) rootView, progress);
  }
}
