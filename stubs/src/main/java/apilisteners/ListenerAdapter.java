package apilisteners;

/**
 * Stand-in: play-services-base's internal ConnectionCallbacks / OnConnectionFailedListener pair
 * (play-services is not on this build's class path); the legacy listeners are handed on as it.
 */
public interface ListenerAdapter extends apiclient.ConnectedListener, apiclient.FailedListener {
}
