/*
 * Binds the fragment_fullscreen_view layout, whose root holds two buttons, a ViewPager and a
 * RelativeLayout container. inflate builds the tree from the layout and passes its root to bind.
 * bind resolves each child by id and hands all of them, with the root, to the private constructor,
 * or throws naming the first id it could not resolve.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import weldetro.netpoint.weldetro.R;

public final class FragmentFullscreenViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSaveImage;

  /**
   * This id also appears on LinearLayout fields in other bindings here, but in this layout it is a
   * RelativeLayout. Ids are looked up under each binding's own root, so each layout may use its
   * own class for the view.
   */
  @NonNull
  public final RelativeLayout contentcontainer;

  @NonNull
  public final ViewPager pager;

  private FragmentFullscreenViewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnSaveImage, @NonNull RelativeLayout contentcontainer,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveImage = btnSaveImage;
    this.contentcontainer = contentcontainer;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the root returned here is the layout's own
    // root; attaching happens after inflation.
    View root = inflater.inflate(R.layout.fragment_fullscreen_view, parent, false);
    // A true flag requires a non-null parent, otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // btnClose is checked first, so a layout that lacks all four views reports btnClose.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSaveImage;
      Button btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.contentcontainer;
      RelativeLayout contentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (contentcontainer == null) {
        break missingId;
      }

      id = R.id.pager;
      // A view of another class at this id makes the assignment throw ClassCastException instead
      // of breaking out to the missing-id report.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentFullscreenViewBinding((RelativeLayout) rootView, btnClose, btnSaveImage,
          contentcontainer, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
