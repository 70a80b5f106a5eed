package app.equipment;

/**
 * Outcome of a fetch from the backend: Success with the data, or Failure with the reason.
 */
public interface FetchResult {
}
