/*
 * Binds the fragment_information_parents layout to typed fields for a CardView, a progress bar, a
 * swipe-to-refresh container and a TextView. inflate builds the tree from the layout and passes
 * its root to bind. bind looks up each child in order and builds the binding only when all four
 * are found. Otherwise it throws NullPointerException naming the first missing id. getRoot returns
 * the RelativeLayout root that was bound.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class FragmentInformationParentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An androidx CardView. A different class at cv_info_parents makes bind throw ClassCastException
   * when it assigns the lookup result.
   */
  @NonNull
  public final CardView cvInfoParents;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtInformationForParents;

  private FragmentInformationParentsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvInfoParents, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView txtInformationForParents) {
    this.rootView = rootView;
    this.cvInfoParents = cvInfoParents;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
    this.txtInformationForParents = txtInformationForParents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationParentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, so the layout root is returned and
    // passed to bind. Attachment happens separately, and a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_information_parents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationParentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // cv_info_parents is checked first and txt_information_for_parents last. If only the text view
    // is missing, the three earlier lookups succeed and the message names
    // txt_information_for_parents.
    missingId: {
      id = R.id.cv_info_parents;
      CardView cvInfoParents = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoParents == null) {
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

      id = R.id.txt_information_for_parents;
      TextView txtInformationForParents = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationForParents == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FragmentInformationParentsBinding((RelativeLayout) rootView, cvInfoParents,
          progress, swipeToRefresh, txtInformationForParents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
