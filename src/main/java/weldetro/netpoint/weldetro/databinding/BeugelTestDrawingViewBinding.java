/*
 * Wraps the beugel_test_drawing_view layout and holds typed, final references to its drawing view,
 * its next and undo buttons, its toolbar and its instruction text. Callers either inflate the
 * layout with one of the two inflate methods or pass an already inflated tree to bind. Both routes
 * end in bind, which looks up each child by ID and builds the object only when every one is found.
 * getRoot returns the LinearLayout that was handed to bind.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.beugelpassen.DrawingView;

public final class BeugelTestDrawingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawingView drawingview;

  @NonNull
  public final Button next;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBeugelInstruction;

  @NonNull
  public final Button undo;

  private BeugelTestDrawingViewBinding(@NonNull LinearLayout rootView,
      @NonNull DrawingView drawingview, @NonNull Button next, @NonNull Toolbar toolbar,
      @NonNull TextView txtBeugelInstruction, @NonNull Button undo) {
    this.rootView = rootView;
    this.drawingview = drawingview;
    this.next = next;
    this.toolbar = toolbar;
    this.txtBeugelInstruction = txtBeugelInstruction;
    this.undo = undo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeugelTestDrawingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeugelTestDrawingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view. Attaching happens below only on request, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.beugel_test_drawing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeugelTestDrawingViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in field order, so if both next and undo are missing, the exception names next.
    missingId: {
      id = R.id.drawingview;
      DrawingView drawingview = ViewBindings.findChildViewById(rootView, id);
      if (drawingview == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBeugelInstruction;
      TextView txtBeugelInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtBeugelInstruction == null) {
        break missingId;
      }

      id = R.id.undo;
      Button undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // The cast runs only after all five children are found; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-ID error.
      return new BeugelTestDrawingViewBinding((LinearLayout) rootView, drawingview, next, toolbar,
          txtBeugelInstruction, undo);
    }
    // id still holds the value set just before the failed lookup, so the message reports that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
