package weldetro.netpoint.weldetro.utility;

/**
 * Which token ApiUtility sends with the next request.
 */
public enum BearerTokenType {
    API_KEY,
    ACTIVE_USER,
    ACTIVE_PRAKTIJK,
    NONE
}
