/*
 * Keeps one registration token string in the given SharedPreferences under a fixed key.
 */
package weldetro.netpoint.weldetro.utility;

import android.content.SharedPreferences;

public class NotificationHandler {
    private final SharedPreferences sharedPreferences;
    private final String FCM_REGISTRATION_TOKEN_KEY = "fcm_registration_token";

    public NotificationHandler(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getFcmRegistrationToken() {
        // Returns an empty string when nothing is stored.
        return sharedPreferences.getString(FCM_REGISTRATION_TOKEN_KEY, "");
    }

    public void setFcmRegistrationToken(String token) {
        sharedPreferences.edit().putString(FCM_REGISTRATION_TOKEN_KEY, token).apply();
    }

    /**
     * Checks whether the key is present, so a stored empty string still counts as having a token.
     */
    public boolean hasFcmRegistrationToken() {
        return sharedPreferences.getString(FCM_REGISTRATION_TOKEN_KEY, null) != null;
    }
}
