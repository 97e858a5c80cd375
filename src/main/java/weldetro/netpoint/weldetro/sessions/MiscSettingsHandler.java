package weldetro.netpoint.weldetro.sessions;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import timber.log.Timber;

/**
 * Remembers the app version of the last start, so a start after an upgrade can be told apart.
 */
public class MiscSettingsHandler {
    private static final String STARTUP_VERSION_KEY = "startup_version";

    private final Context context;
    private final SharedPreferences sharedPreferences;

    public MiscSettingsHandler(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * 0 when no start was recorded yet.
     */
    public int getPreviousStartupVersion() {
        return sharedPreferences.getInt(STARTUP_VERSION_KEY, 0);
    }

    /**
     * Records the running version (the manifest's versionCode) as the last start.
     */
    public void updateFirstRunAfterUpgradeOrInstall() {
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            sharedPreferences.edit().putInt(STARTUP_VERSION_KEY, versionCode).apply();
        } catch (PackageManager.NameNotFoundException ex) {
            Timber.e(ex, "Failed to read the app version.");
        }
    }
}
