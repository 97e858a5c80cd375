/*
 * Reply of patient/qrcode. Gson fills patientId, kept as a string, from patient_id.
 */
package weldetro.netpoint.weldetro.api.Data.Response.Patient;

import com.google.gson.annotations.SerializedName;

public class PatientQRCodeResponse {
    @SerializedName("patient_id")
    private String patientId;

    public String getPatientId() {
        return patientId;
    }
}
