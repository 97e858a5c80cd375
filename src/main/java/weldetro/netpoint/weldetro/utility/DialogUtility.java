/*
 * Creates progress and alert dialogs for an activity. The createProgressDialog overloads return
 * dialogs without showing them, while showInfoAlert and ShowFetchDataDialog show theirs before
 * returning.
 */
package weldetro.netpoint.weldetro.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import weldetro.netpoint.weldetro.R;

public class DialogUtility {
    public static ProgressDialog createProgressDialog(Activity activity, String title, String message, boolean isCancelable) {
        ProgressDialog progressDialog = createProgressDialog(activity, isCancelable);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);

        return progressDialog;
    }

    public static ProgressDialog createProgressDialog(Activity activity, boolean isCancelable) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(isCancelable);

        return progressDialog;
    }

    /**
     * The OK button only dismisses the dialog. The returned instance lets a caller dismiss it
     * sooner.
     */
    public static AlertDialog showInfoAlert(Activity activity, String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.Ok, (dialog, which) -> dialog.dismiss())
            .create();

        alertDialog.show();

        return alertDialog;
    }

    /**
     * The dialog cannot be cancelled, so the caller must keep the returned dialog and dismiss it
     * when loading ends.
     */
    public static ProgressDialog ShowFetchDataDialog(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.fetching_data));
        progressDialog.setCancelable(false);
        progressDialog.show();

        return progressDialog;
    }
}
