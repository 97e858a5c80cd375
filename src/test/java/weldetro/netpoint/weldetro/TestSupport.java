package weldetro.netpoint.weldetro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import weldetro.netpoint.weldetro.utility.ApiUtility;

/**
 * Shared by the tests and the start host: waiting on the API, and the ApiUtility that Robolectric
 * would otherwise keep from one test's application to the next.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The API stand-in of stubs/ with its data, and the app pointed at it. Each test's application
     * reads weldetro.api.url when it builds its API client.
     */
    public static ApiServer startApiServer() throws IOException {
        ApiServer server = ApiServer.start(0, Paths.get("stubs/apiserver/praktijken.json"));
        System.setProperty("weldetro.api.url", server.getBaseUrl());
        return server;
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
