/*
 * Collects online code, zipcode and date of birth, checks them locally, and posts them to the
 * authenticate endpoint with the token ApiUtility picks for the active praktijk. On success the
 * returned access token is stored on a new Patient, which is saved under its online code and made
 * active. ApiUtility is then told of the patient before the hosting activity closes. In edit mode
 * the old patient is logged out only after the server accepts the new login, so a refused login
 * leaves the old session in place.
 */
package weldetro.netpoint.weldetro.activities.accountSetup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.WeldeTroApplication;
import weldetro.netpoint.weldetro.api.Data.Patient.Patient;
import weldetro.netpoint.weldetro.api.Data.Response.Login.AuthenticateResponse;
import weldetro.netpoint.weldetro.api.WeldeTroV4Api;
import weldetro.netpoint.weldetro.sessions.PatientSessionHandler;
import weldetro.netpoint.weldetro.utility.ApiUtility;
import weldetro.netpoint.weldetro.utility.BearerTokenType;
import weldetro.netpoint.weldetro.utility.DateUtility;
import weldetro.netpoint.weldetro.utility.DialogUtility;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Logs a patient of the active praktijk in with online code, zipcode and date of birth. When
 * editing, the fields start with the active patient's values and saving replaces its login.
 */
public class SetupAccountFragment extends Fragment {
    @Inject
    WeldeTroV4Api weldeTroApi;

    @Inject
    PatientSessionHandler patientSessionHandler;

    private EditText onlineCode;
    private EditText zipcode;
    private EditText dateOfBirth;

    /**
     * The flag goes into the arguments bundle, so it survives the system recreating the fragment.
     * isForEditing reads it back with false as the default.
     */
    public static SetupAccountFragment newInstance(boolean isForEditing) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(SetupAccountActivity.IS_FOR_EDITING_KEY, isForEditing);

        SetupAccountFragment fragment = new SetupAccountFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        WeldeTroApplication app = (WeldeTroApplication) requireActivity().getApplication();
        // Injection happens here, before onCreateView, because onCreateView already reads
        // patientSessionHandler.
        app.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setup_account, container, false);

        onlineCode = view.findViewById(R.id.txt_online_code);
        zipcode = view.findViewById(R.id.txt_zipcode);
        dateOfBirth = view.findViewById(R.id.date_of_birth);
        view.findViewById(R.id.date_picker_button).setOnClickListener(v -> pickDateOfBirth());
        view.findViewById(R.id.save_button).setOnClickListener(v -> save());

        Patient activePatient = patientSessionHandler.getActivePatient();
        // With no active patient the fields stay empty, even in edit mode.
        if (isForEditing() && activePatient != null) {
            onlineCode.setText(activePatient.getOnlineCode());
            zipcode.setText(activePatient.getZipcode());
            dateOfBirth.setText(DateUtility.GetDefaultFormatter().format(activePatient.getDateOfBirth()));
        }

        return view;
    }

    private boolean isForEditing() {
        return requireArguments().getBoolean(SetupAccountActivity.IS_FOR_EDITING_KEY, false);
    }

    /**
     * The picker starts at the date in the field, or today when it holds none.
     */
    private void pickDateOfBirth() {
        Calendar calendar = Calendar.getInstance();
        try {
            // A malformed date also throws ParseException, which leaves calendar at today.
            calendar = DateUtility.DateToCalendar(DateUtility.GetDefaultFormatter().parse(dateOfBirth.getText().toString()));
        } catch (ParseException ignored) {
        }

        DateUtility.GetLoginDatePickerDialog(requireActivity(), calendar, (picker, year, month, day) -> {
            // DatePicker and Calendar both count months from zero, so the values pass through
            // unchanged. For example, picking 3 March gives month 2, which Calendar also reads as
            // March.
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            dateOfBirth.setText(DateUtility.GetDefaultFormatter().format(picked.getTime()));
        }).show();
    }

    /**
     * Returns the trimmed text even when it is empty, after marking the field. This lets save
     * check all three fields in one pass.
     */
    private String requiredText(EditText field) {
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            field.setError(getString(R.string.field_required));
        }
        return text;
    }

    /**
     * An empty field or a date that does not parse is marked on its field, and nothing is sent.
     */
    private void save() {
        // All three checks run before any return, so every empty field shows its error at once.
        String code = requiredText(onlineCode);
        String zip = requiredText(zipcode);
        String dateText = requiredText(dateOfBirth);

        // Stays null for an empty or unparsable date, and that null stops the save below.
        Date birthDate = null;
        if (!dateText.isEmpty()) {
            try {
                birthDate = DateUtility.GetDefaultFormatter().parse(dateText);
            } catch (ParseException ex) {
                dateOfBirth.setError(getString(R.string.invalid_date));
            }
        }

        if (code.isEmpty() || zip.isEmpty() || birthDate == null) {
            return;
        }

        Patient patient = new Patient(code, zip, birthDate);
        // Captured before the call, so the patient replaced is the one active when Save was
        // pressed, not whichever is active when the reply arrives.
        Patient replacedPatient = isForEditing() ? patientSessionHandler.getActivePatient() : null;
        // Both callbacks dismiss this first, so every outcome closes it.
        ProgressDialog progressDialog = DialogUtility.ShowFetchDataDialog(requireActivity());

        // The field text is parsed with the display formatter and written with
        // ApiV4RequestDateFormatter for the request, so the screen format and the wire format stay
        // separate.
        ApiUtility.getInstance().CallAPIEndpointWithToken(BearerTokenType.ACTIVE_PRAKTIJK,
                weldeTroApi.authenticate(code, zip, DateUtility.ApiV4RequestDateFormatter().format(birthDate)),
                new Callback<AuthenticateResponse>() {
                    @Override
                    public void onResponse(Call<AuthenticateResponse> call, Response<AuthenticateResponse> response) {
                        progressDialog.dismiss();

                        AuthenticateResponse authenticateResponse = response.body();
                        // A non-2xx status and an empty body both count as refused, and the stored
                        // session is left untouched.
                        if (!response.isSuccessful() || authenticateResponse == null) {
                            Timber.w("Login refused. %1$s", response.toString());
                            showLoginFailed();
                            return;
                        }

                        // Logging out also clears the old patient's active mark. If the new online
                        // code equals the old one, updatePatient below stores it again.
                        if (replacedPatient != null) {
                            patientSessionHandler.logPatientOut(replacedPatient);
                        }

                        // updatePatient serializes the patient, so the token must be set first or
                        // the saved copy lacks it.
                        patient.setBearerToken(authenticateResponse.getAccessToken());
                        patientSessionHandler.updatePatient(patient);
                        // Only the code is stored as active, which resolves because updatePatient
                        // has just saved the patient under that code.
                        patientSessionHandler.setActivePatient(patient);
                        ApiUtility.getInstance().UpdatePatientID(patient);

                        requireActivity().finish();
                    }

                    @Override
                    public void onFailure(Call<AuthenticateResponse> call, Throwable t) {
                        Timber.e(t, "Failed to log in.");
                        progressDialog.dismiss();
                        showLoginFailed();
                    }
                });
    }

    private void showLoginFailed() {
        DialogUtility.showInfoAlert(requireActivity(), getString(R.string.login_failed_title), getString(R.string.login_failed_message));
    }
}
