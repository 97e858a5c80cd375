/*
 * Routes Retrofit calls through a shared bearer-token interceptor. Each entry point first stores
 * the token the next request should carry, then enqueues or executes the call, so the token must
 * be set immediately before the call it belongs to. BearerTokenType picks one of four tokens: a
 * fixed API key, the active patient's token, the active practice token from the ortho session, or
 * an empty one. UpdatePatients re-authenticates stored patients that lack a token and then chains
 * into UpdatePatientID, which fetches and saves a missing patient ID. One instance is created with
 * the dependency graph and reached through getInstance.
 */
package weldetro.netpoint.weldetro.utility;

import com.google.android.gms.common.util.Strings;

import weldetro.netpoint.weldetro.ApplicationComponent;
import weldetro.netpoint.weldetro.api.Data.Patient.Patient;
import weldetro.netpoint.weldetro.api.Data.Response.Login.AuthenticateResponse;
import weldetro.netpoint.weldetro.api.Data.Response.Patient.PatientQRCodeResponse;
import weldetro.netpoint.weldetro.api.IBearerTokenRequestInterceptor;
import weldetro.netpoint.weldetro.api.WeldeTroV4Api;
import weldetro.netpoint.weldetro.sessions.OrthoSessionHandler;
import weldetro.netpoint.weldetro.sessions.PatientSessionHandler;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ApiUtility {
    /**
     * Returns null until the constructor has run once.
     */
    public static ApiUtility getInstance() {
        return _instance;
    }

    private static ApiUtility _instance;

    /**
     * Injection runs before the duplicate check, so a second construction still fills its own
     * fields before throwing. Only the first instance is the one getInstance returns.
     */
    public ApiUtility(ApplicationComponent component) throws Exception {
        component.inject(this);

        if(_instance != null) {
            throw new Exception("ApiUtility instance already created!");
        }

        _instance = this;
    }

    /**
     * Every Set...ForNextRequest method writes its token into this interceptor.
     */
    @Inject
    IBearerTokenRequestInterceptor tokenRequestInterceptor;
    @Inject
    WeldeTroV4Api api;
    @Inject
    OrthoSessionHandler orthoSessionHandler;
    @Inject
    PatientSessionHandler patientSessionHandler;

    public <TResult> void CallAPIEndpointWithToken(String token, Call<TResult> call, Callback<TResult> callback) {
        CallAPIEndpointWithToken(token, call, callback, true);
    }

    /**
     * When async is true the call is enqueued. When it is false the call executes on the calling
     * thread and the callback runs before this method returns.
     */
    public <TResult> void CallAPIEndpointWithToken(String token, Call<TResult> call, Callback<TResult> callback, boolean async) {
        SetTokenForNextRequest(token);

        RetrofitCallCallback(callback, call, async);
    }

    public <T> void CallAPIEndpointWithToken(BearerTokenType token, Call<T> call, Callback<T> callback) {
        CallAPIEndpointWithToken(token, call, callback, true);
    }

    public <T> void CallAPIEndpointWithToken(BearerTokenType token, Call<T> call, Callback<T> callback, boolean async) {
        SetTokenType(token);

        RetrofitCallCallback(callback, call, async);
    }

    public interface UsingCall<T> {
        T call();
    }

    /**
     * Sets the token and then runs caller, so the request that caller builds and sends gets that
     * token. Whatever caller returns is passed back unchanged.
     */
    public <T> T UsingTokenType(BearerTokenType token, UsingCall<T> caller) {
       SetTokenType(token);

       return caller.call();
    }

    public void SetTokenForNextRequest(String token) {
        tokenRequestInterceptor.setBearerTokenForNextCall(token);
    }

    public void SetApiTokenForNextRequest() {
        tokenRequestInterceptor.setBearerTokenForNextCall("API_TOKEN_PLACEHOLDER");
    }

    public void SetActiveUserTokenForNextRequest() {
        // Reads the active patient's token at the moment of the call, so it follows whichever
        // patient is active when the request is prepared.
        tokenRequestInterceptor.setBearerTokenForNextCall(patientSessionHandler.getActivePatient().getBearerToken());
    }

    public void SetActiveOrthoTokenForNextRequest() {
        tokenRequestInterceptor.setBearerTokenForNextCall(orthoSessionHandler.getActivePraktijkToken());
    }

    public void SetEmptyTokenForNextRequest() {
        tokenRequestInterceptor.setBearerTokenForNextCall("");
    }

    /**
     * Only a URL whose host equals the API host gets the requested token. Any other host gets an
     * empty token whatever type was asked for. NONE on the API host is still applied but logged as
     * a warning with a stack trace.
     */
    public void SetTokenForUrl(String url, BearerTokenType tokenType) {
        if (CheckURLDomain(url, "https://api.dental-portal.example")) {
            if (tokenType == BearerTokenType.NONE) {
                Timber.w(new Throwable(), "Bearer token set to NONE on API domain!");
            }

            SetTokenType(tokenType);
        } else {
            if (tokenType != BearerTokenType.NONE) {
                Timber.d("FAILSAFE: prevent leaking bearer token to 3rd party url '%s'!", url);
            }

            SetEmptyTokenForNextRequest();
        }
    }

    public static boolean CheckURLDomain(String url, String domain) {
        final Pattern urlDomainPattern = Pattern.compile("^(?:(?:http)s?:\\/\\/)?(?:[^\\/?#@]*@)?([^\\/:?#@]+)(?::\\d+)?\\/?");

        boolean isEqual = false;

        Matcher m1 = urlDomainPattern.matcher(url);
        Matcher m2 = urlDomainPattern.matcher(domain);

        if (m1.find() && m2.find()) {
            String urlDomain = m1.group(1);
            String checkAgainstDomain = m2.group(1);

            if (urlDomain != null && checkAgainstDomain != null) {
                isEqual = urlDomain.equals(checkAgainstDomain);
            }
        }

        return isEqual;
    }

    /**
     * NONE and any value not listed fall through to the empty token.
     */
    public void SetTokenType(BearerTokenType type) {
        switch (type) {
            case API_KEY: SetApiTokenForNextRequest(); break;
            case ACTIVE_USER: SetActiveUserTokenForNextRequest(); break;
            case ACTIVE_PRAKTIJK: SetActiveOrthoTokenForNextRequest(); break;
            case NONE: default: SetEmptyTokenForNextRequest(); break;
        }
    }

    /**
     * A patient ID of 0 means unknown, and any other value returns without a request. The request
     * uses this patient's own token rather than the active one. On success the parsed ID is saved
     * through the session handler, and unsuccessful responses or empty bodies are dropped without
     * logging.
     */
    public void UpdatePatientID(Patient patient) {
        if (patient.getPatientId() != 0) { return; }

        Call<PatientQRCodeResponse> request = api.getPatientID();

        CallAPIEndpointWithToken(patient.getBearerToken(), request, new Callback<PatientQRCodeResponse>() {
            @Override
            public void onResponse(Call<PatientQRCodeResponse> call, Response<PatientQRCodeResponse> response) {
                if (!response.isSuccessful()) { return; }

                PatientQRCodeResponse r = response.body();

                if (r == null) {
                    return;
                }

                patient.setPatientId(Integer.parseInt(r.getPatientId()));

                patientSessionHandler.updatePatient(patient);
            }

            @Override
            public void onFailure(Call<PatientQRCodeResponse> call, Throwable t) {
                Timber.e(t, "Failed to get patient IDs");
            }
        });
    }

    /**
     * Patients that already have a non-empty token are skipped. For each remaining patient the
     * practice token is set right before its authenticate call is enqueued. The loop does not wait
     * for responses, so several requests can be in flight at once.
     */
    public void UpdatePatients() {
        if (!patientSessionHandler.hasActivePatient()) {
            // If there is no active patient there is no need to update
            return;
        }

        for (Patient patient : patientSessionHandler.getAvailablePatients()) {
            if (Strings.emptyToNull(patient.getBearerToken()) != null) {
                // Token is already set so skip this patient
                continue;
            }

            ApiUtility.getInstance().SetTokenType(BearerTokenType.ACTIVE_PRAKTIJK);

            api.authenticate(
                    patient.getOnlineCode(),
                    patient.getZipcode(),
                    DateUtility.ApiV4RequestDateFormatter().format(patient.getDateOfBirth())
            ).enqueue(new Callback<AuthenticateResponse>() {
                @Override
                public void onResponse(Call<AuthenticateResponse> call, Response<AuthenticateResponse> response) {
                    // A rejected login logs that patient out, whereas a network failure in
                    // onFailure only logs the error and keeps the patient.
                    if (!response.isSuccessful()) {
                        patientSessionHandler.logPatientOut(patient);
                        return;
                    }

                    AuthenticateResponse responseData = response.body();

                    patient.setBearerToken(responseData.getAccessToken());

                    patientSessionHandler.updatePatient(patient);

                    // Runs only after the new token is stored, because UpdatePatientID authorises
                    // with the patient's own token.
                    UpdatePatientID(patient);
                }

                @Override
                public void onFailure(Call<AuthenticateResponse> call, Throwable t) {
                    Timber.e(t, "Failed to refresh bearer tokens.");
                }
            });
        }
    }

    /**
     * Only an IOException from execute is turned into onFailure. In async mode Retrofit reports
     * failures itself through the callback.
     */
    public static <T> void RetrofitCallCallback(Callback<T> callback, Call<T> call, boolean async) {
        try {
            if (async) {
                call.enqueue(callback);
            } else {
                Response<T> response = call.execute();

                callback.onResponse(call, response);
            }
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }

    /**
     * Base URL for patient photo assets, on the same host that SetTokenForUrl treats as the API
     * domain.
     */
    public static String GetPhotoAssetsURL() {
        return "https://api.dental-portal.example/api/weldetro/patient";
    }
}
