package weldetro.netpoint.weldetro.sessions;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import weldetro.netpoint.weldetro.api.Data.ActivePraktijk;

/**
 * Keeps the praktijk the app is linked to in the preferences.
 */
public class OrthoSessionHandler {
    private static final String ACTIVE_PRAKTIJK_KEY = "active_praktijk";

    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public OrthoSessionHandler(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public boolean hasActivePraktijk() {
        return getActivePraktijk() != null;
    }

    /**
     * A new copy each call, null when no praktijk is linked. Changes are kept by setActivePraktijk.
     */
    public ActivePraktijk getActivePraktijk() {
        return gson.fromJson(sharedPreferences.getString(ACTIVE_PRAKTIJK_KEY, null), ActivePraktijk.class);
    }

    public void setActivePraktijk(ActivePraktijk activePraktijk) {
        sharedPreferences.edit().putString(ACTIVE_PRAKTIJK_KEY, gson.toJson(activePraktijk)).apply();
    }

    /**
     * Empty when no praktijk is linked, so no token is sent.
     */
    public String getActivePraktijkToken() {
        ActivePraktijk activePraktijk = getActivePraktijk();
        return activePraktijk == null ? "" : activePraktijk.getToken();
    }
}
