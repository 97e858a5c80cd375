/*
 * Drives the start of the app against the local API server from stubs/, the way a person would.
 * Each test builds SplashActivity or IntroductionActivity with Robolectric, seeds or reads the
 * app's "weldetro" shared preferences, and follows the chain of started activities by hand:
 * Robolectric only records a start or a result, so the test builds the next activity from the
 * recorded intent and hands results back with receiveResult. Network callbacks land on the main
 * looper, so every wait goes through TestSupport.idleUntil. The server runs once for the class,
 * and ApiUtility is reset after each test so the next application can create its own.
 */
package weldetro.netpoint.weldetro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import apiserver.ApiServer;

import weldetro.netpoint.weldetro.R;
import weldetro.netpoint.weldetro.TestSupport;
import weldetro.netpoint.weldetro.activities.accountSetup.SetupAccountActivity;
import weldetro.netpoint.weldetro.activities.drawerActivity.DrawerActivity;
import weldetro.netpoint.weldetro.sessions.OrthoSessionHandler;
import weldetro.netpoint.weldetro.ui.introduction.IntroductionActivity;

/**
 * The start, linking a praktijk, and the main screen, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by all tests of the class; startApiServer also sets weldetro.api.url, which each
     * test's application reads when it builds its API client.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startApiServer() throws Exception {
        server = TestSupport.startApiServer();
    }

    @AfterClass
    public static void stopApiServer() {
        server.stop();
    }

    /**
     * Without this reset the next test's application would find the previous ApiUtility instance
     * still set and refuse to create its own.
     */
    @After
    public void tearDown() throws Exception {
        TestSupport.clearApiUtility();
    }

    /**
     * The same private preferences file that the app's session handlers are given here, so what a
     * test writes the app reads and the reverse.
     */
    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("weldetro", Context.MODE_PRIVATE);
    }

    /**
     * Stores the praktijk as the JSON kept under active_praktijk, with the single module "oud", so
     * a test can tell whether a reload replaced the modules. The startup_version decides how the
     * splash treats the stored data: 47 keeps it, 46 gets it cleared.
     */
    private static void storePraktijk(String token, int startupVersion) {
        preferences().edit()
                .putString("active_praktijk", "{\"token\":\"" + token + "\",\"praktijkData\":{\"name\":\"Noord\",\"modules\":[\"oud\"]}}")
                .putInt("startup_version", startupVersion)
                .apply();
    }

    /**
     * Waits until the activity has recorded a start, then takes it; getNextStartedActivity removes
     * it from the queue, so a second call waits for a further start.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        TestSupport.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /**
     * A fresh handler on each call, so it reads what the app last wrote to the preferences.
     */
    private static OrthoSessionHandler sessions() {
        return new OrthoSessionHandler(preferences());
    }

    @Test
    public void freshStartRecordsVersionAndOpensIntroduction() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Nothing is stored, so the splash goes to the introduction and records the current
        // startup version, 47.
        assertEquals(IntroductionActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(47, preferences().getInt("startup_version", 0));
    }

    @Test
    public void startReloadsModulesWithPraktijkTokenAndDrawerListsThem() throws Exception {
        // The server knows this token, so the reload on start replaces the stored ["oud"] with the
        // four modules the server lists.
        storePraktijk("praktijk-noord-token", 47);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent drawerIntent = nextStarted(splash);

        assertEquals(DrawerActivity.class.getName(), drawerIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(Arrays.asList("afspraken", "nieuws", "contact", "galerij"),
                sessions().getActivePraktijk().getPraktijkData().getModules());

        // Built from the intent the splash produced, as the app would open it.
        Activity drawer = Robolectric.buildActivity(DrawerActivity.class, drawerIntent).setup().get();
        ListView modules = drawer.findViewById(R.id.lv_modules);
        assertEquals(4, modules.getAdapter().getCount());
        assertEquals("galerij", modules.getAdapter().getItem(3));
        assertEquals("Noord", ((TextView) drawer.findViewById(R.id.txt_praktijk_name)).getText().toString());

        // The drawer opens the account screen, to set one up while no patient is logged in.
        drawer.findViewById(R.id.btn_account).performClick();
        // Taken without waiting: the click is expected to start the account screen at once, with
        // no network call in between.
        Intent account = shadowOf(drawer).getNextStartedActivity();
        assertEquals(SetupAccountActivity.class.getName(), account.getComponent().getClassName());
        // The default true makes the check fail if the extra is missing altogether.
        assertFalse(account.getBooleanExtra(SetupAccountActivity.IS_FOR_EDITING_KEY, true));
    }

    @Test
    public void failedReloadKeepsModulesAndStillOpensDrawer() throws Exception {
        // The server refuses this token, so the reload fails; the stored modules must survive and
        // the drawer must still open.
        storePraktijk("onbekend-token", 47);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(DrawerActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(Arrays.asList("oud"), sessions().getActivePraktijk().getPraktijkData().getModules());
    }

    @Test
    public void preferencesBeforeVersion47AreCleared() throws Exception {
        storePraktijk("praktijk-noord-token", 46);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Checked before waiting on the next start: the clearing of version-46 data has already
        // happened during the splash's setup.
        assertFalse(sessions().hasActivePraktijk());
        assertEquals(IntroductionActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void goodCodeLinksPraktijkAndSplashGoesOnToDrawer() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent introIntent = nextStarted(splash);
        // Built from the splash's own intent, so the result can later be matched to the splash's
        // request.
        Activity intro = Robolectric.buildActivity(IntroductionActivity.class, introIntent).setup().get();

        ((EditText) intro.findViewById(R.id.txt_praktijk_code)).setText("praktijk-zuid-token");
        intro.findViewById(R.id.btn_link_praktijk).performClick();
        // Linking calls the server; the introduction finishes only when the callback has run on
        // the main looper.
        TestSupport.idleUntil(intro::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        assertEquals("Orthodontiepraktijk Zuid (voorbeeld)", sessions().getActivePraktijk().getPraktijkData().getName());

        // Robolectric does not pass the result back by itself; receiveResult delivers it to the
        // splash, which then moves on.
        shadowOf(splash).receiveResult(introIntent, Activity.RESULT_OK, null);
        assertEquals(DrawerActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void emptyCodeMakesNoCallAndRefusedCodeShowsAlert() throws Exception {
        Activity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        EditText code = intro.findViewById(R.id.txt_praktijk_code);

        // With an empty code the click only sets an error on the field; no dialog means no request
        // was made.
        intro.findViewById(R.id.btn_link_praktijk).performClick();
        assertNotNull(code.getError());
        assertNull(ShadowDialog.getLatestDialog());

        code.setText("onbekend-token");
        intro.findViewById(R.id.btn_link_praktijk).performClick();
        // Waits until the progress dialog shown during the request has been replaced.
        TestSupport.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));

        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(intro.isFinishing());
        assertFalse(sessions().hasActivePraktijk());
    }

    @Test
    public void backOnIntroductionClosesTheApp() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent introIntent = nextStarted(splash);
        Activity intro = Robolectric.buildActivity(IntroductionActivity.class, introIntent).setup().get();

        intro.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intro).getResultCode());

        // A cancelled introduction makes the splash finish, so the app closes instead of going on.
        shadowOf(splash).receiveResult(introIntent, Activity.RESULT_CANCELED, null);
        TestSupport.idleUntil(splash::isFinishing);
    }
}
