/*
 * Decides where the app goes at launch. After dependency injection and upgrade housekeeping, a
 * user with no active praktijk is sent through IntroductionActivity and the result is awaited;
 * otherwise the active praktijk's module list is refreshed from the API and DrawerActivity opens.
 * The result callback either closes the app, repeats the introduction or moves on to the module
 * refresh. The refresh ends in DrawerActivity whether or not the request succeeds.
 */
package weldetro.netpoint.weldetro.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import weldetro.netpoint.weldetro.WeldeTroApplication;
import weldetro.netpoint.weldetro.activities.drawerActivity.DrawerActivity;
import weldetro.netpoint.weldetro.api.Data.ActivePraktijk;
import weldetro.netpoint.weldetro.api.Data.Response.Praktijk.PraktijkDataResponse;
import weldetro.netpoint.weldetro.api.IBearerTokenRequestInterceptor;
import weldetro.netpoint.weldetro.api.WeldeTroV4Api;
import weldetro.netpoint.weldetro.sessions.MiscSettingsHandler;
import weldetro.netpoint.weldetro.sessions.OrthoSessionHandler;
import weldetro.netpoint.weldetro.sessions.PatientSessionHandler;
import weldetro.netpoint.weldetro.ui.introduction.IntroductionActivity;
import weldetro.netpoint.weldetro.utility.ApiUtility;
import weldetro.netpoint.weldetro.utility.BearerTokenType;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {
    @Inject
    WeldeTroV4Api weldeTroApi;

    @Inject
    IBearerTokenRequestInterceptor requestInterceptor;

    @Inject
    MiscSettingsHandler miscSettingsHandler;

    @Inject
    PatientSessionHandler patientSessionHandler;

    @Inject
    OrthoSessionHandler orthoSessionHandler;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Registered as a field initialiser because androidx requires result launchers to be
     * registered before the activity reaches STARTED; registering later, inside startApplication,
     * would throw.
     */
    private final ActivityResultLauncher<Intent> _startActivityForResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // If launch was by login, attempt to reload the modules
                Runnable startContinuation = this::ReloadAvailableModulesAndStart;

                // If the user failed to login, cancel / finalise the application
                switch (result.getResultCode()) {
                    case RESULT_CANCELED:
                        this.finish();
                        return;

                    // A success still re-checks the session: only when a praktijk is now active
                    // does control go to the module refresh, otherwise startApplication launches
                    // the introduction again.
                    case RESULT_OK:
                        // The user has successfully logged in. Handle user intent as normal
                        if (!orthoSessionHandler.hasActivePraktijk()) {
                            startContinuation = this::startApplication; // Repeat login process
                        }
                        break;

                    // Any other result code is treated like an unfinished login and goes back
                    // through startApplication.
                    default:
                        startContinuation = this::startApplication;
                        break;
                }

                // The no-argument Handler binds to the current thread's Looper, here the main
                // thread, and posting at the front runs the continuation before other queued
                // messages.
                new Handler().postAtFrontOfQueue(startContinuation);
            }
    );

    @Override
    protected synchronized void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WeldeTroApplication app = (WeldeTroApplication) this.getApplication();
        // Injection must run before anything below reads the injected fields, which stay null
        // until then.
        app.getApplicationComponent().inject(this);

        // Example: a previous startup version of 46 wipes every stored preference, while 47 or
        // higher keeps them; the previous version is read before
        // updateFirstRunAfterUpgradeOrInstall runs.
        if(miscSettingsHandler.getPreviousStartupVersion() < 47) {
            // Stored preferences from versions before 47 are cleared
            sharedPreferences.edit().clear().apply();
        }

        miscSettingsHandler.updateFirstRunAfterUpgradeOrInstall();

        ApiUtility.getInstance().UpdatePatients();

        startApplication();
    }

    private void startApplicationActivity(){
        Intent intent = new Intent(this, DrawerActivity.class);
        startActivity(intent);

        // Finishing removes the splash screen from the back stack, so Back from the drawer does
        // not return here.
        finish();
    }

    private void startApplication() {
        if (!orthoSessionHandler.hasActivePraktijk()) {
            Intent intent = new Intent(this, IntroductionActivity.class);
            _startActivityForResultLauncher.launch(intent);
        } else {
            ReloadAvailableModulesAndStart();
        }
    }

    private void ReloadAvailableModulesAndStart() {
        // The request is sent with the active praktijk's bearer token.
        ApiUtility.getInstance().CallAPIEndpointWithToken(BearerTokenType.ACTIVE_PRAKTIJK,
                weldeTroApi.getPraktijk(), new Callback<PraktijkDataResponse>() {
                    @Override
                    public void onResponse(Call<PraktijkDataResponse> call, Response<PraktijkDataResponse> response) {
                        try {
                            if (!response.isSuccessful()) {
                                Timber.e("Failed to reload available modules. %1$s", response.toString());
                                // Throwing routes every bad response into the catch below, where
                                // it is only logged, so the drawer still opens with the previously
                                // stored modules.
                                throw new Exception();
                            }

                            PraktijkDataResponse praktijkResponse = response.body();
                            if (praktijkResponse == null) {
                                throw new Exception("Praktijk response is null!");
                            }

                            ActivePraktijk activePraktijk = orthoSessionHandler.getActivePraktijk();
                            if (activePraktijk == null) {
                                throw new Exception("Active praktijk is null!");
                            }

                            // Only the module list is replaced; the rest of the stored praktijk is
                            // kept, and setActivePraktijk writes the updated object back to the
                            // session.
                            activePraktijk.getPraktijkData().setModules(praktijkResponse.getData().getModules());
                            orthoSessionHandler.setActivePraktijk(activePraktijk);
                        } catch (Exception ex) {
                            Timber.w(ex);
                        }

                        startApplicationActivity();
                    }

                    @Override
                    public void onFailure(Call<PraktijkDataResponse> call, Throwable t) {
                        Timber.e(t, "Failed to reload available modules.");
                        // A network failure also opens the drawer, with the stored modules
                        // unchanged.
                        startApplicationActivity();
                    }
                });
    }
}
