package apiclient;

/** Stand-in: play-services-base's Api.Client (play-services is not on this build's class path; nothing in the app builds a client). */
public interface ApiClient {
}
