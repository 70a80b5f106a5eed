/*
 * Shared single instances of Success and InProgress, held as interface constants.
 */
package app.state;

public interface Status {
   Success success = new Success();
   InProgress inProgress = new InProgress();
}
