/*
 * Reply of authenticate. Gson fills accessToken from the JSON field access_token.
 */
package weldetro.netpoint.weldetro.api.Data.Response.Login;

import com.google.gson.annotations.SerializedName;

public class AuthenticateResponse {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
