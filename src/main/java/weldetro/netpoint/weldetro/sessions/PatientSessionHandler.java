/*
 * Stores all logged-in patients as one JSON map under patients, keyed by online code, and the
 * active patient's code under active_patient. Every call reads and parses the map afresh, so
 * returned Patient objects are copies. Changing one changes nothing stored until updatePatient
 * writes it back. Dates pass through Gson with the NORMAL_FORMAT pattern, so a stored date keeps
 * only what that pattern holds.
 */
package weldetro.netpoint.weldetro.sessions;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import weldetro.netpoint.weldetro.api.Data.Patient.Patient;
import weldetro.netpoint.weldetro.utility.DateUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the patients logged in on this device, by online code, and which one is active.
 */
public class PatientSessionHandler {
    private static final String PATIENTS_KEY = "patients";
    private static final String ACTIVE_PATIENT_KEY = "active_patient";
    /**
     * The TypeToken keeps the generic map type, which Gson needs to read the values back as
     * Patient instead of generic maps.
     */
    private static final Type PATIENTS_TYPE = new TypeToken<LinkedHashMap<String, Patient>>() {}.getType();

    private final SharedPreferences sharedPreferences;
    private final Gson gson = new GsonBuilder().setDateFormat(DateUtility.NORMAL_FORMAT).create();

    public PatientSessionHandler(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    private Map<String, Patient> readPatients() {
        Map<String, Patient> patients = gson.fromJson(sharedPreferences.getString(PATIENTS_KEY, null), PATIENTS_TYPE);
        // With nothing stored, Gson returns null for the missing string, so an empty map takes its
        // place and callers never get null.
        return patients == null ? new LinkedHashMap<>() : patients;
    }

    public List<Patient> getAvailablePatients() {
        // A LinkedHashMap keeps the stored order, and replacing a patient under the same code
        // keeps its place.
        return new ArrayList<>(readPatients().values());
    }

    public boolean hasActivePatient() {
        return getActivePatient() != null;
    }

    public Patient getActivePatient() {
        // Returns null when no code is set or when no patient is stored under the active code.
        return readPatients().get(sharedPreferences.getString(ACTIVE_PATIENT_KEY, ""));
    }

    public void setActivePatient(Patient patient) {
        // Stores only the code. The patient must already be saved through updatePatient, or
        // getActivePatient returns null.
        sharedPreferences.edit().putString(ACTIVE_PATIENT_KEY, patient.getOnlineCode()).apply();
    }

    /**
     * Stores the patient under its online code, replacing the one stored there.
     */
    public void updatePatient(Patient patient) {
        Map<String, Patient> patients = readPatients();
        patients.put(patient.getOnlineCode(), patient);
        sharedPreferences.edit().putString(PATIENTS_KEY, gson.toJson(patients, PATIENTS_TYPE)).apply();
    }

    /**
     * Removes the patient, and the active mark if it had it.
     */
    public void logPatientOut(Patient patient) {
        Map<String, Patient> patients = readPatients();
        patients.remove(patient.getOnlineCode());

        SharedPreferences.Editor editor = sharedPreferences.edit().putString(PATIENTS_KEY, gson.toJson(patients, PATIENTS_TYPE));
        // The active mark is removed only when it names this patient, so logging out another
        // patient keeps the active one. Both changes go out in one apply.
        if (patient.getOnlineCode().equals(sharedPreferences.getString(ACTIVE_PATIENT_KEY, ""))) {
            editor.remove(ACTIVE_PATIENT_KEY);
        }
        editor.apply();
    }
}
