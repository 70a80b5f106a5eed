package apiclient;

/** Stand-in: play-services-base's GoogleApiClient.ConnectionCallbacks (play-services is not on this build's class path). */
public interface ConnectedListener {
}
