/*
 * Checks how ApiUtility refreshes stored patients and which bearer token it attaches to requests,
 * using a MockWebServer as the API. Before each test, a practice with token "praktijk-token" and
 * patient A1 are written to the "weldetro" preferences, and A1 is made active. A test queues the
 * replies it needs, starts a refresh or a request, and waits until the stored patients change. It
 * then reads each recorded request in the order it arrived. Every test takes all the requests it
 * caused, so none is left for the next test on the shared server.
 */
package weldetro.netpoint.weldetro.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import weldetro.netpoint.weldetro.TestSupport;
import weldetro.netpoint.weldetro.api.Data.Patient.Patient;
import weldetro.netpoint.weldetro.sessions.PatientSessionHandler;

/**
 * The token refresh, and the bearer token that each request carries, seen by a
 * local mock server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiUtilityTest {
    /**
     * Static, so one server and one request queue serve every test in the class.
     */
    private static MockWebServer server;

    private PatientSessionHandler patients;
    private Patient patient;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every path asserted below begins with this "/api/weldetro/" prefix.
        System.setProperty("weldetro.api.url", server.url("/api/weldetro/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void storePraktijkAndPatient() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("weldetro", Context.MODE_PRIVATE);
        // The practice token stored here is the bearer expected on authenticate calls and on
        // ACTIVE_PRAKTIJK requests.
        preferences.edit().putString("active_praktijk", "{\"token\":\"praktijk-token\",\"praktijkData\":{}}").apply();

        patients = new PatientSessionHandler(preferences);
        patient = new Patient("A1", "1234AB", DateUtility.GetDefaultFormatter().parse("01-02-2008"));
        // A1 is stored first, so a patient added later in a test sits at index 1 of
        // getAvailablePatients().
        patients.updatePatient(patient);
        patients.setActivePatient(patient);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.clearApiUtility();
    }

    @Test
    public void refreshStoresNewTokenAndPatientId() throws Exception {
        // MockWebServer serves queued replies first in, first out, so these are queued in the
        // order of the refresh: authenticate, then qrcode.
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"nieuw-token\"}"));
        server.enqueue(new MockResponse().setBody("{\"patient_id\":\"42\"}"));

        ApiUtility.getInstance().UpdatePatients();
        // The refresh finishes only after the test has moved on, so the test polls until its last
        // effect appears. The id arrives as the JSON string "42" but is compared with the int 42.
        TestSupport.idleUntil(() -> patients.getActivePatient().getPatientId() == 42);

        RecordedRequest authenticate = server.takeRequest();
        assertEquals("/api/weldetro/authenticate", authenticate.getPath());
        assertEquals("Bearer praktijk-token", authenticate.getHeader("Authorization"));
        // The date parsed from "01-02-2008" must go out again as "01-02-2008", so sending and
        // parsing share one pattern.
        assertEquals("online_code=A1&zipcode=1234AB&date_of_birth=01-02-2008", authenticate.getBody().readUtf8());

        RecordedRequest qrcode = server.takeRequest();
        assertEquals("/api/weldetro/patient/qrcode", qrcode.getPath());
        // The qrcode call already carries the token from the authenticate reply, so the new token
        // is stored before the second call is sent.
        assertEquals("Bearer nieuw-token", qrcode.getHeader("Authorization"));
        assertEquals("nieuw-token", patients.getActivePatient().getBearerToken());
    }

    @Test
    public void patientWithTokenDoesNotStopTheRefreshOfTheNext() throws Exception {
        // A1 now has a token and B2 has none. Only two replies are queued, and the first recorded
        // body is B2's, so A1 sends no request at all.
        patient.setBearerToken("oud-token");
        patients.updatePatient(patient);
        Patient second = new Patient("B2", "1234CD", DateUtility.GetDefaultFormatter().parse("15-07-2010"));
        patients.updatePatient(second);
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"token-b2\"}"));
        server.enqueue(new MockResponse().setBody("{\"patient_id\":\"43\"}"));

        ApiUtility.getInstance().UpdatePatients();
        TestSupport.idleUntil(() -> patients.getAvailablePatients().get(1).getPatientId() == 43);

        assertEquals("online_code=B2&zipcode=1234CD&date_of_birth=15-07-2010", server.takeRequest().getBody().readUtf8());
        // Drains B2's qrcode request so it is not left on the shared server for a later test.
        server.takeRequest();
        assertEquals("token-b2", patients.getAvailablePatients().get(1).getBearerToken());
        assertEquals("oud-token", patients.getActivePatient().getBearerToken());
    }

    @Test
    public void refusedPatientIsLoggedOut() throws Exception {
        // No qrcode reply is queued, because the refusal should end the refresh after one request.
        server.enqueue(new MockResponse().setResponseCode(401));

        ApiUtility.getInstance().UpdatePatients();
        TestSupport.idleUntil(() -> !patients.hasActivePatient());

        server.takeRequest();
        // The refused patient is removed from the list, not only made inactive.
        assertTrue(patients.getAvailablePatients().isEmpty());
    }

    /**
     * Runs one getPraktijk call under the given token type and returns its Authorization header,
     * or null when none was sent.
     */
    private String authorizationOfNextRequest(BearerTokenType type) throws Exception {
        ApiUtility apiUtility = ApiUtility.getInstance();
        server.enqueue(new MockResponse().setBody("{}"));
        // execute() runs the call on this thread, so the request has arrived before takeRequest
        // reads it.
        apiUtility.UsingTokenType(type, () -> apiUtility.api.getPraktijk()).execute();
        return server.takeRequest().getHeader("Authorization");
    }

    @Test
    public void eachTokenTypeSetsTheBearerOfTheNextRequest() throws Exception {
        // Gives ACTIVE_USER a token to send.
        patient.setBearerToken("patient-token");
        patients.updatePatient(patient);

        assertEquals("Bearer API_TOKEN_PLACEHOLDER", authorizationOfNextRequest(BearerTokenType.API_KEY));
        assertEquals("Bearer patient-token", authorizationOfNextRequest(BearerTokenType.ACTIVE_USER));
        assertEquals("Bearer praktijk-token", authorizationOfNextRequest(BearerTokenType.ACTIVE_PRAKTIJK));
        // NONE leaves the header out entirely rather than sending an empty one.
        assertNull(authorizationOfNextRequest(BearerTokenType.NONE));
    }

    @Test
    public void noTokenIsSentToUrlOutsideApiDomain() throws Exception {
        ApiUtility apiUtility = ApiUtility.getInstance();

        // The request still goes to the mock server. Whether a token is sent follows the URL given
        // to SetTokenForUrl, not the host that is actually called.
        apiUtility.SetTokenForUrl("https://api.dental-portal.example/api/weldetro/patient", BearerTokenType.ACTIVE_PRAKTIJK);
        server.enqueue(new MockResponse().setBody("{}"));
        apiUtility.api.getPraktijk().execute();
        assertEquals("Bearer praktijk-token", server.takeRequest().getHeader("Authorization"));

        apiUtility.SetTokenForUrl("https://photos.example.org/image.jpg", BearerTokenType.ACTIVE_PRAKTIJK);
        server.enqueue(new MockResponse().setBody("{}"));
        apiUtility.api.getPraktijk().execute();
        assertNull(server.takeRequest().getHeader("Authorization"));
        assertFalse(ApiUtility.CheckURLDomain("https://photos.example.org/", "https://api.dental-portal.example"));
        // The API domain inside the path of another host does not count.
        assertFalse(ApiUtility.CheckURLDomain("https://photos.example.org/api.dental-portal.example/a.jpg", "https://api.dental-portal.example"));
        // A host that only begins with the API domain is rejected.
        assertFalse(ApiUtility.CheckURLDomain("https://api.dental-portal.example.org/", "https://api.dental-portal.example"));
        // An explicit port on the API host is still accepted.
        assertTrue(ApiUtility.CheckURLDomain("https://api.dental-portal.example:443/api/weldetro/", "https://api.dental-portal.example"));
    }
}
