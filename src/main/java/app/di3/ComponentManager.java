package app.di3;

/**
 * Owns an activity's component; the activity hands it out from {@code d()}.
 */
public interface ComponentManager {
}
