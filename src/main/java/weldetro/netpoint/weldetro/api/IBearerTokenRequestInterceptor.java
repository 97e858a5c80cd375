package weldetro.netpoint.weldetro.api;

public interface IBearerTokenRequestInterceptor {
    /**
     * The token is kept for every call after this one until it is set again. An empty token sends
     * no Authorization header.
     */
    void setBearerTokenForNextCall(String token);
}
