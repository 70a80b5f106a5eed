package remote;

/**
 * Stand-in: Mixpanel's RemoteService.ServiceUnavailableException (Mixpanel is not a dependency of this
 * build; nothing in the app posts to Mixpanel): a 5xx answer, with the server's Retry-After value.
 */
public class ServerUnavailableException extends Exception {
    private final String retryAfter;

    public ServerUnavailableException(String retryAfter) {
        super("Service Unavailable");
        this.retryAfter = retryAfter;
    }

    public String getRetryAfter() {
        return retryAfter;
    }
}
