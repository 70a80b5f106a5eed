package settings;

/** Stand-in: play-services-base's ClientSettings (play-services is not on this build's class path). */
public final class ClientSettings {
}
