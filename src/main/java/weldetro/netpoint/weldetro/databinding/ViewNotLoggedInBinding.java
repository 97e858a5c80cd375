/*
 * Binds the view_not_logged_in layout, a RelativeLayout root with one required text view,
 * txt_login. inflate creates the tree and hands it to bind, which returns a holder whose getRoot
 * and viewNeedLogin fields are the same view.
 */
package weldetro.netpoint.weldetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldetro.netpoint.weldetro.R;

public final class ViewNotLoggedInBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView txtLogin;

  public final RelativeLayout viewNeedLogin;

  private ViewNotLoggedInBinding(RelativeLayout rootView, TextView txtLogin,
      RelativeLayout viewNeedLogin) {
    this.rootView = rootView;
    this.txtLogin = txtLogin;
    this.viewNeedLogin = viewNeedLogin;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewNotLoggedInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so the returned root is this layout's own view; addView then
   * attaches it when asked, which needs a non-null parent.
   */
  public static ViewNotLoggedInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_not_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNotLoggedInBinding bind(View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // txt_login is the only lookup, so it is the only id this method can ever report as missing.
      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      RelativeLayout viewNeedLogin = (RelativeLayout) rootView;

      return new ViewNotLoggedInBinding((RelativeLayout) rootView, txtLogin, viewNeedLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
