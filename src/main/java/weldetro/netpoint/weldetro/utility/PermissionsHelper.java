/*
 * Asks an activity for location permission when coarse location has not been granted.
 */
package weldetro.netpoint.weldetro.utility;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionsHelper {
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 0;

    /**
     * Always returns false.
     */
    public static boolean LocationPermissionUsed() { return false; }

    public static void RequestLocationPermission(Activity activity) {
        int coarseLocationPermissionResult = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION);

        // Only coarse access is checked, but fine and coarse are requested together. The answer
        // reaches the activity's permission-result callback with request code 0.
        if (coarseLocationPermissionResult != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            };

            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_LOCATION_PERMISSION);
        }
    }
}
