package weldetro.netpoint.weldetro.api.Data.Patient;

import java.util.Date;

/**
 * A patient logged in on this device. The bearer token and patient id come from the API; the id
 * is 0 until it is fetched.
 */
public class Patient {
    private String onlineCode;
    private String zipcode;
    private Date dateOfBirth;
    private String bearerToken;
    private int patientId;

    public Patient(String onlineCode, String zipcode, Date dateOfBirth) {
        this.onlineCode = onlineCode;
        this.zipcode = zipcode;
        this.dateOfBirth = dateOfBirth;
    }

    public String getOnlineCode() {
        return onlineCode;
    }

    public String getZipcode() {
        return zipcode;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getBearerToken() {
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }
}
