/*
 * Stand-in for the orthodontic practice's API server, written for this project
 * so the Weldetro patient app can be run and tested on this machine (the real
 * server is not available). Every reply is computed from the request and the
 * practices data file (praktijken.json); patient access tokens are generated
 * at random and kept in memory only.
 */
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    static final String PREFIX = "/api/weldetro/";

    // Shape of praktijken.json.
    static class Data { List<Practice> praktijken; }
    static class Practice { String token; String name; List<String> modules; List<Patient> patients; }
    static class Patient { String online_code; String zipcode; String date_of_birth; String patient_id; }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Practice> practicesByToken = new HashMap<>();
    private final Map<String, Patient> patientsByAccessToken = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private ApiServer(int port, Path dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            Data data = gson.fromJson(r, Data.class);
            for (Practice p : data.praktijken) practicesByToken.put(p.token, p);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        ApiServer s = new ApiServer(port, dataFile);
        s.server.start();
        return s;
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + PREFIX; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String bearer = bearerToken(ex);
            if (method.equals("GET") && path.equals(PREFIX + "praktijk")) {
                Practice p = practicesByToken.get(bearer);
                if (p == null) { sendError(ex, 401, "Unauthorized"); return; }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("name", p.name);
                info.put("modules", p.modules);
                sendJson(ex, 200, Collections.singletonMap("data", info));
            } else if (method.equals("POST") && path.equals(PREFIX + "authenticate")) {
                Practice p = practicesByToken.get(bearer);
                Map<String, String> form = parseForm(readBody(ex));
                Patient match = p == null ? null : findPatient(p, form);
                if (match == null) { sendError(ex, 401, "Unauthorized"); return; }
                String accessToken = newToken();
                patientsByAccessToken.put(accessToken, match);
                sendJson(ex, 200, Collections.singletonMap("access_token", accessToken));
            } else if (method.equals("GET") && path.equals(PREFIX + "patient/qrcode")) {
                Patient patient = bearer == null ? null : patientsByAccessToken.get(bearer);
                if (patient == null) { sendError(ex, 401, "Unauthorized"); return; }
                sendJson(ex, 200, Collections.singletonMap("patient_id", patient.patient_id));
            } else {
                sendError(ex, 404, "Not found");
            }
        } finally {
            ex.close();
        }
    }

    // Online code and date of birth must match exactly; the zipcode is
    // compared ignoring case and spaces ("1234 ab" matches "1234AB").
    private static Patient findPatient(Practice practice, Map<String, String> form) {
        String code = form.get("online_code"), zip = form.get("zipcode"), dob = form.get("date_of_birth");
        if (code == null || zip == null || dob == null) return null;
        for (Patient pt : practice.patients) {
            if (pt.online_code.equals(code) && pt.date_of_birth.equals(dob)
                    && normalizeZip(pt.zipcode).equals(normalizeZip(zip))) return pt;
        }
        return null;
    }

    private static String normalizeZip(String zip) {
        return zip.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }

    private static String bearerToken(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return auth.substring(7).trim();
    }

    private static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    // Decodes an application/x-www-form-urlencoded body.
    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private void sendError(HttpExchange ex, int status, String message) throws IOException {
        sendJson(ex, status, Collections.singletonMap("message", message));
    }

    private void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/apiserver/praktijken.json");
        ApiServer s = start(port, data);
        System.out.println("API stand-in listening at " + s.getBaseUrl());
    }
}
