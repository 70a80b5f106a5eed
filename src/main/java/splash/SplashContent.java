package splash;

/**
 * The start-up stage the splash screen shows under its wordmark (one line, by ordinal: the splash
 * body maps ordinals 0 to 3 to its stage texts).
 */
public enum SplashContent {
    /** the app is starting */
    STARTING,
    /** the supervisor session stored on the tablet is being restored */
    RESTORING_SESSION,
    /** the tablet's pairing is being read */
    READING_PAIRING,
    /** the start screen is known */
    READY
}
