/*
 * Binds the fragment_gallery layout to two typed fields: a LinearLayout container and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds both children
 * under that root and builds the binding, or throws NullPointerException naming the first id it
 * could not find.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentcontainer;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentcontainer, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.contentcontainer = contentcontainer;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root, not the parent, is passed to bind. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // contentcontainer is checked before recyclerview, so when both are missing the message names
    // contentcontainer.
    missingId: {
      id = R.id.contentcontainer;
      LinearLayout contentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (contentcontainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentGalleryBinding((RelativeLayout) rootView, contentcontainer, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
