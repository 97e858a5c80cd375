package weldetro.netpoint.weldetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import weldetro.netpoint.weldetro.ui.introduction.IntroductionActivity;

/**
 * Starts the app on this machine, with Robolectric as its host: the practice API stand-in of
 * stubs/ runs here, weldetro.api.url points at it, and the manifest's launcher activity opens.
 * Each screen that opens is printed with what it shows. With -Dpraktijk.code=CODE that code is
 * entered on the introduction, so the linked praktijk's main screen opens next.
 * Run: mvn -q test -Dtest=StartApp [-Dpraktijk.code=praktijk-noord-token]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static ApiServer server;

    @BeforeClass
    public static void startApiServer() throws Exception {
        server = TestSupport.startApiServer();
        System.out.println("API stand-in at " + server.getBaseUrl());
    }

    @AfterClass
    public static void stopApiServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        ShadowActivity shadow = shadowOf(splash);
        String code = System.getProperty("praktijk.code", "");

        while (true) {
            TestSupport.idleUntil(() -> shadow.peekNextStartedActivity() != null || splash.isFinishing());
            Intent next = shadow.getNextStartedActivity();
            if (next == null) {
                System.out.println("The app closed.");
                return;
            }

            Activity opened = open(next);
            if (!(opened instanceof IntroductionActivity) || code.isEmpty()) {
                return;
            }

            // The person enters the praktijk code; the introduction's result goes back to the splash.
            ((EditText) opened.findViewById(R.id.txt_praktijk_code)).setText(code);
            opened.findViewById(R.id.btn_link_praktijk).performClick();
            TestSupport.idleUntil(() -> opened.isFinishing() || !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
            if (!opened.isFinishing()) {
                System.out.println("IntroductionActivity refused the code '" + code + "'.");
                return;
            }
            shadow.receiveResult(next, shadowOf(opened).getResultCode(), null);
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("   " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
