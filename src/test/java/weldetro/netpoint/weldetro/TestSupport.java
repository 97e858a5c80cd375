package weldetro.netpoint.weldetro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import weldetro.netpoint.weldetro.utility.ApiUtility;

/**
 * Shared by the tests and the start host: waiting on the API, and the ApiUtility that Robolectric
 * would otherwise keep from one test's application to the next.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Runs the main looper, where Retrofit's callbacks land, until the condition holds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for the app");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Each test's application creates its own ApiUtility, which refuses a second instance.
     */
    public static void clearApiUtility() throws ReflectiveOperationException {
        Field instance = ApiUtility.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
