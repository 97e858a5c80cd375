/*
 * Checks the app's small helpers under Robolectric: intent builders, dialogs, date formats in
 * Dutch, the stored FCM token, and the location permission request. The default locale is set to
 * nl-NL before each test and restored after it, so month names come out in Dutch. Tests that need
 * a window get a fresh Activity from activity(), and date tests build their times on one fixed day
 * with at(). Where a dialog's reaction is posted to the main looper, the test idles that looper
 * before checking the result.
 */
package weldetro.netpoint.weldetro.utility;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.DatePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    private Locale savedLocale;
    private Context context;

    @Before
    public void setUp() {
        // Locale.setDefault changes the whole JVM, so the previous value is kept and put back in
        // tearDown; otherwise other tests would run in Dutch.
        savedLocale = Locale.getDefault();
        Locale.setDefault(new Locale("nl", "NL"));
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Locale.setDefault(savedLocale);
        TestSupport.clearApiUtility();
    }

    private static Activity activity() {
        // setup() takes the activity through create, start and resume, so dialogs shown from it
        // have a window to attach to.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Date at(int h, int m) {
        // Calendar months count from zero (MARCH is 2), so this day prints as "05-03-2024".
        return new GregorianCalendar(2024, Calendar.MARCH, 5, h, m).getTime();
    }

    // Each simple intent carries the right action and URI; mail is a titled chooser with encoded subject/body.
    @Test
    public void simpleIntentsCarryActionAndUri() {
        // The '&' in subject and body would split the mailto query if left raw. The test expects
        // it as %26, with spaces as %20.
        Intent chooser = IntentUtility.createMailIntent(context, "info@x.nl", "Vraag & antwoord", "Hoi & doei");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(context.getString(R.string.chooser_message), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        Uri data = mail.getData();
        assertEquals("mailto", data.getScheme());
        // The decoded part must start with the address, followed by the query.
        assertTrue(data.getSchemeSpecificPart().startsWith("info@x.nl?"));
        assertTrue(data.getEncodedSchemeSpecificPart().endsWith("?subject=Vraag%20%26%20antwoord&body=Hoi%20%26%20doei"));

        // Longitude is passed first and latitude second. The URI puts latitude first with six
        // decimals: ("4.9", "52.3") gives "geo:52.300000,4.900000".
        Intent maps = IntentUtility.createMapsIntent("4.9", "52.3");
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo:52.300000,4.900000", maps.getDataString());
        Intent dial = IntentUtility.createDialerIntent("0612345678");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0612345678", dial.getDataString());
        // The destination goes into the URI unchanged, '+' and ',' included.
        Intent route = IntentUtility.createRouteIntent("Dorpsstraat+1,Weldetro");
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("google.navigation:q=Dorpsstraat+1,Weldetro", route.getDataString());
        Intent web = IntentUtility.createBrowserIntent("https://x.nl/a?b=c");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://x.nl/a?b=c", web.getDataString());
    }

    // A file in the app's files folder opens through the FileProvider with read and write grants.
    @Test
    public void openIntentUsesFileProviderWithGrants() {
        Intent open = IntentUtility.createOpenIntent(context, new File(context.getFilesDir(), "doc.pdf"));
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The authority comes from the app's FileProvider. The "files" segment stands for
        // getFilesDir(), followed by the file name.
        assertEquals("content://otte.netpoint.provider/files/doc.pdf", open.getDataString());
        // The flags must be exactly these two grants, with no other flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, open.getFlags());
    }

    // A file outside the provider's paths is refused.
    @Test(expected = IllegalArgumentException.class)
    public void openIntentRejectsFileOutsideProviderPaths() {
        // FileProvider throws IllegalArgumentException for a file under none of its configured
        // roots.
        IntentUtility.createOpenIntent(context, new File("/tmp/outside.pdf"));
    }

    // The info alert shows title and message; its OK button dismisses it.
    @Test
    public void infoAlertShowsTextAndOkDismisses() {
        AlertDialog dialog = DialogUtility.showInfoAlert(activity(), "Titel", "Bericht");
        assertTrue(dialog.isShowing());
        assertEquals("Titel", shadowOf(dialog).getTitle().toString());
        assertEquals("Bericht", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismiss runs through the main looper, so it is idled before isShowing() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    // The fetch-data dialog shows its text and survives Back.
    @Test
    public void fetchDataDialogShowsTextAndCannotBeCancelled() {
        Activity activity = activity();
        ProgressDialog dialog = DialogUtility.ShowFetchDataDialog(activity);
        assertEquals(activity.getString(R.string.fetching_data), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Because the dialog is not cancelable, Back must leave it open; the looper is idled so
        // any posted dismiss would have run.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }

    // createProgressDialog carries title, message and cancelability.
    @Test
    public void progressDialogCarriesTitleMessageAndCancelable() {
        ProgressDialog dialog = DialogUtility.createProgressDialog(activity(), "Even geduld", "Laden", false);
        // Shown explicitly before its title and message are read through the shadow.
        dialog.show();
        assertEquals("Even geduld", shadowOf(dialog).getTitle().toString());
        assertEquals("Laden", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    // The date formatters write and read the app's fixed patterns in Dutch.
    @Test
    public void dateFormatsWriteAndParse() throws Exception {
        Date day = at(0, 0);
        assertEquals("05-03-2024", DateUtility.GetDefaultFormatter().format(day));
        assertEquals("05-03-2024", DateUtility.ApiV4RequestDateFormatter().format(day));
        String financial = DateUtility.financialFormat(day);
        // The day is not zero-padded, the month is the full Dutch name, and a comma comes before
        // the year.
        assertEquals("5 maart, 2024", financial);
        // Parsing the formatted text gives back exactly the same Date, because at(0, 0) is
        // midnight and the format has no time.
        assertEquals(day, DateUtility.financialFormatToDate(financial));
        // Here the day is zero-padded ("05") and both times use the 24-hour clock.
        assertEquals("05 maart 2024 van 09:30 tot 10:45", DateUtility.appointmentFormat(at(9, 30), at(10, 45)));
    }

    // A malformed financial date is rejected, not silently misread.
    @Test(expected = ParseException.class)
    public void financialFormatToDateRejectsBadDate() throws Exception {
        // Year-first text with dashes does not fit the "5 maart, 2024" pattern, so parsing must
        // fail.
        DateUtility.financialFormatToDate("2024-03-05");
    }

    // The login date picker starts at the given calendar's day.
    @Test
    public void loginDatePickerStartsAtCalendarDay() {
        Calendar calendar = new GregorianCalendar(2019, Calendar.JULY, 14);
        // The listener does nothing; only the picker's starting values are checked.
        DatePickerDialog dialog = DateUtility.GetLoginDatePickerDialog(activity(), calendar, (v, y, m, d) -> { });
        DatePicker p = dialog.getDatePicker();
        assertEquals(2019, p.getYear());
        // getMonth() is zero-based as well, so JULY (6) is the expected value.
        assertEquals(Calendar.JULY, p.getMonth());
        assertEquals(14, p.getDayOfMonth());
    }

    // No FCM token until one is stored, then that token.
    @Test
    public void fcmTokenAbsentUntilSet() {
        // Mode 0 is Context.MODE_PRIVATE. The file name is the same "weldetro" used in
        // ApiUtilityTest.
        NotificationHandler handler = new NotificationHandler(context.getSharedPreferences("weldetro", 0));
        assertFalse(handler.hasFcmRegistrationToken());
        // A missing token reads as the empty string, not null.
        assertEquals("", handler.getFcmRegistrationToken());
        handler.setFcmRegistrationToken("tok-1");
        assertTrue(handler.hasFcmRegistrationToken());
        assertEquals("tok-1", handler.getFcmRegistrationToken());
    }

    // Without coarse location both location permissions are requested.
    @Test
    public void requestsLocationPermissionsWhenNotGranted() {
        Activity activity = activity();
        PermissionsHelper.RequestLocationPermission(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        // Fine location comes before coarse location in the request.
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, request.requestedPermissions);
    }

    // With coarse location granted nothing is requested.
    @Test
    public void requestsNothingWhenGranted() {
        // Only coarse location is granted, yet nothing is requested, so the check looks at coarse
        // location alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
        Activity activity = activity();
        PermissionsHelper.RequestLocationPermission(activity);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
