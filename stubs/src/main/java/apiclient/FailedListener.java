package apiclient;

/** Stand-in: play-services-base's GoogleApiClient.OnConnectionFailedListener (play-services is not on this build's class path). */
public interface FailedListener {
}
