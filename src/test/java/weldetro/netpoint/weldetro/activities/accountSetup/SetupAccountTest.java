/*
 * Logs a patient in through SetupAccountActivity and edits an existing login, against the local
 * API server. Before each test a praktijk with a token the server knows is written into the
 * "weldetro" preferences, and a PatientSessionHandler over the same file reads back what the
 * activity stored. The save helper fills the three fields and clicks save, then waits either for
 * the activity to finish or for the progress dialog to go, which covers success, refusal and a
 * failed field check alike.
 */
package weldetro.netpoint.weldetro.activities.accountSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.app.NavUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.TestSupport;
import weldetro.netpoint.weldetro.activities.drawerActivity.DrawerActivity;
import weldetro.netpoint.weldetro.api.Data.Patient.Patient;
import weldetro.netpoint.weldetro.sessions.PatientSessionHandler;
import weldetro.netpoint.weldetro.utility.DateUtility;

/**
 * Logging a patient in, and editing its login, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupAccountTest {
    private static ApiServer server;

    /**
     * Rebuilt before each test over the preferences the activity writes to.
     */
    private PatientSessionHandler patients;

    @BeforeClass
    public static void startApiServer() throws Exception {
        server = TestSupport.startApiServer();
    }

    @AfterClass
    public static void stopApiServer() {
        server.stop();
    }

    @Before
    public void linkPraktijk() {
        // A linked praktijk whose token the server accepts; the activity needs it for the login
        // request.
        RuntimeEnvironment.getApplication().getSharedPreferences("weldetro", Context.MODE_PRIVATE).edit()
                .putString("active_praktijk", "{\"token\":\"praktijk-noord-token\",\"praktijkData\":{\"name\":\"Noord\",\"modules\":[]}}")
                .apply();
        patients = new PatientSessionHandler(RuntimeEnvironment.getApplication().getSharedPreferences("weldetro", Context.MODE_PRIVATE));
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.clearApiUtility();
    }

    /**
     * The extra chooses between a new login (false) and editing the active patient's login (true).
     */
    private static Activity open(boolean isForEditing) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupAccountActivity.class)
                .putExtra(SetupAccountActivity.IS_FOR_EDITING_KEY, isForEditing);
        return Robolectric.buildActivity(SetupAccountActivity.class, intent).setup().get();
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void save(Activity activity, String onlineCode, String zipcode, String dateOfBirth) throws InterruptedException {
        field(activity, R.id.txt_online_code).setText(onlineCode);
        field(activity, R.id.txt_zipcode).setText(zipcode);
        field(activity, R.id.date_of_birth).setText(dateOfBirth);
        activity.findViewById(R.id.save_button).performClick();
        // When a field check fails no dialog is shown, the latest dialog stays null, and the wait
        // ends at once.
        TestSupport.idleUntil(() -> activity.isFinishing() || !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
    }

    @Test
    public void goodLoginStoresActivePatientWithTokenAndId() throws Exception {
        Activity activity = open(false);

        // The date comes from the login date picker.
        activity.findViewById(R.id.date_picker_button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so (2008, 1, 1) is 1 February 2008, shown as 01-02-2008.
        picker.updateDate(2008, 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01-02-2008", field(activity, R.id.date_of_birth).getText().toString());

        save(activity, "NOORD-0001", "1234AB", "01-02-2008");
        // save can return once the progress dialog closes; this waits until the stored active
        // patient also carries a non-zero id.
        TestSupport.idleUntil(() -> patients.hasActivePatient() && patients.getActivePatient().getPatientId() != 0);

        assertTrue(activity.isFinishing());
        Patient patient = patients.getActivePatient();
        assertEquals("NOORD-0001", patient.getOnlineCode());
        // The id the server's data gives for NOORD-0001 with this zipcode and date of birth.
        assertEquals(1001, patient.getPatientId());
        assertFalse(patient.getBearerToken().isEmpty());
        assertEquals("01-02-2008", DateUtility.GetDefaultFormatter().format(patient.getDateOfBirth()));
    }

    @Test
    public void emptyFieldOrBadDateMakesNoCall() throws Exception {
        Activity activity = open(false);

        // An empty zipcode gets an error on its field and no dialog, so no request is sent.
        save(activity, "NOORD-0001", "", "01-02-2008");
        assertNotNull(field(activity, R.id.txt_zipcode).getError());
        assertNull(ShadowDialog.getLatestDialog());

        // "1 februari" does not parse in the dd-MM-yyyy form, so the date field reports
        // invalid_date.
        save(activity, "NOORD-0001", "1234AB", "1 februari");
        assertEquals(activity.getString(R.string.invalid_date), field(activity, R.id.date_of_birth).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedCredentialsStoreNothing() throws Exception {
        Activity activity = open(false);

        // 9999ZZ does not match the server's data for NOORD-0001, so the login is refused with an
        // alert and nothing is stored.
        save(activity, "NOORD-0001", "9999ZZ", "01-02-2008");

        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(activity.isFinishing());
        assertTrue(patients.getAvailablePatients().isEmpty());
    }

    @Test
    public void editingStartsFromActivePatientAndReplacesItsLogin() throws Exception {
        // Stored both in the list of patients and as the active one, so the editing screen has
        // something to start from.
        Patient old = new Patient("NOORD-0001", "1234AB", DateUtility.GetDefaultFormatter().parse("01-02-2008"));
        patients.updatePatient(old);
        patients.setActivePatient(old);
        Activity activity = open(true);

        assertEquals("NOORD-0001", field(activity, R.id.txt_online_code).getText().toString());
        assertEquals("1234AB", field(activity, R.id.txt_zipcode).getText().toString());
        assertEquals("01-02-2008", field(activity, R.id.date_of_birth).getText().toString());

        save(activity, "NOORD-0002", "1234CD", "15-07-2010");

        assertTrue(activity.isFinishing());
        // Still one patient: the edit replaced the old login instead of adding a second one.
        assertEquals(1, patients.getAvailablePatients().size());
        assertEquals("NOORD-0002", patients.getActivePatient().getOnlineCode());
    }

    @Test
    public void upFinishesAndBackLeadsToDrawer() {
        Activity activity = open(false);
        // Back navigates up to the manifest's parent, which Robolectric does not carry out.
        assertEquals(DrawerActivity.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());

        // android.R.id.home is the item the up arrow sends.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
