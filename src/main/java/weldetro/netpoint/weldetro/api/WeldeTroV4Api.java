package weldetro.netpoint.weldetro.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import weldetro.netpoint.weldetro.api.Data.Response.Login.AuthenticateResponse;
import weldetro.netpoint.weldetro.api.Data.Response.Patient.PatientQRCodeResponse;
import weldetro.netpoint.weldetro.api.Data.Response.Praktijk.PraktijkDataResponse;

/**
 * The practice API. The bearer token of each call is set through ApiUtility before it runs.
 */
public interface WeldeTroV4Api {
    /**
     * The praktijk whose token is the bearer token.
     */
    @GET("praktijk")
    Call<PraktijkDataResponse> getPraktijk();

    /**
     * Logs a patient of the praktijk in. The date of birth is in ApiV4RequestDateFormatter's form.
     */
    @FormUrlEncoded
    @POST("authenticate")
    Call<AuthenticateResponse> authenticate(@Field("online_code") String onlineCode,
                                            @Field("zipcode") String zipcode,
                                            @Field("date_of_birth") String dateOfBirth);

    /**
     * The patient whose access token is the bearer token.
     */
    @GET("patient/qrcode")
    Call<PatientQRCodeResponse> getPatientID();
}
