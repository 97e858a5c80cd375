/*
 * Keeps one token shared by every request of the HTTP client. setBearerTokenForNextCall replaces
 * it, and intercept copies the request with the header whenever the token is non-empty.
 */
package weldetro.netpoint.weldetro.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Authorization: Bearer token" to each request of the HTTP client, with the token set last.
 */
public class BearerTokenRequestInterceptor implements IBearerTokenRequestInterceptor, Interceptor {
    /**
     * Marked volatile so a token set on one thread is seen on OkHttp's request threads.
     */
    private volatile String bearerToken = "";

    @Override
    public void setBearerTokenForNextCall(String token) {
        bearerToken = token == null ? "" : token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once, so the empty check and the header use the same value even if the token
        // changes meanwhile.
        String token = bearerToken;
        Request request = chain.request();

        if (!token.isEmpty()) {
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();
        }

        return chain.proceed(request);
    }
}
