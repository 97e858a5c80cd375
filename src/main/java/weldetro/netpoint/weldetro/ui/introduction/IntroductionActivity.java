/*
 * Asks for a praktijk code and sends it as the bearer token of the praktijk request. On a
 * successful reply it stores the code together with the returned praktijk data as the active
 * praktijk, then finishes. Refusals and network failures show an alert and keep the screen open
 * for another try. The code is stored only after the server accepts it.
 */
package weldetro.netpoint.weldetro.ui.introduction;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.WeldeTroApplication;
import weldetro.netpoint.weldetro.api.Data.ActivePraktijk;
import weldetro.netpoint.weldetro.api.Data.Response.Praktijk.PraktijkDataResponse;
import weldetro.netpoint.weldetro.api.WeldeTroV4Api;
import weldetro.netpoint.weldetro.sessions.OrthoSessionHandler;
import weldetro.netpoint.weldetro.utility.ApiUtility;
import weldetro.netpoint.weldetro.utility.DialogUtility;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Links the app to a praktijk by its code. It ends with RESULT_OK once the praktijk is active;
 * Back ends it with RESULT_CANCELED.
 */
public class IntroductionActivity extends AppCompatActivity {
    @Inject
    WeldeTroV4Api weldeTroApi;

    @Inject
    OrthoSessionHandler orthoSessionHandler;

    private EditText praktijkCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);

        WeldeTroApplication app = (WeldeTroApplication) this.getApplication();
        // Injection must happen before any tap on the button, which uses weldeTroApi and
        // orthoSessionHandler.
        app.getApplicationComponent().inject(this);

        praktijkCode = findViewById(R.id.txt_praktijk_code);
        Button linkButton = findViewById(R.id.btn_link_praktijk);
        linkButton.setOnClickListener(view -> linkPraktijk());
    }

    /**
     * The code is the praktijk's bearer token: the praktijk is active once the API accepts it.
     */
    private void linkPraktijk() {
        String code = praktijkCode.getText().toString().trim();
        // A blank code is marked on the field and nothing is sent.
        if (code.isEmpty()) {
            praktijkCode.setError(getString(R.string.field_required));
            return;
        }

        // Each callback dismisses this first, so every outcome closes it.
        ProgressDialog progressDialog = DialogUtility.ShowFetchDataDialog(this);

        // This overload takes the token string directly, where SetupAccountFragment instead names
        // a BearerTokenType.
        ApiUtility.getInstance().CallAPIEndpointWithToken(code, weldeTroApi.getPraktijk(), new Callback<PraktijkDataResponse>() {
            @Override
            public void onResponse(Call<PraktijkDataResponse> call, Response<PraktijkDataResponse> response) {
                progressDialog.dismiss();

                PraktijkDataResponse praktijkResponse = response.body();
                // A non-2xx status or an empty body counts as refused, and nothing is stored.
                if (!response.isSuccessful() || praktijkResponse == null) {
                    Timber.w("Praktijk code refused. %1$s", response.toString());
                    showLinkFailed();
                    return;
                }

                // The trimmed code the server accepted is stored as the praktijk token for later
                // calls.
                orthoSessionHandler.setActivePraktijk(new ActivePraktijk(code, praktijkResponse.getData()));
                // RESULT_OK tells the caller that a praktijk is now stored.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Call<PraktijkDataResponse> call, Throwable t) {
                Timber.e(t, "Failed to link praktijk.");
                progressDialog.dismiss();
                showLinkFailed();
            }
        });
    }

    private void showLinkFailed() {
        DialogUtility.showInfoAlert(this, getString(R.string.link_praktijk_failed_title), getString(R.string.link_praktijk_failed_message));
    }
}
