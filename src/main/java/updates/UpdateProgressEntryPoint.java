package updates;

/**
 * The update-progress receiver's entry point into the application component.
 */
public interface UpdateProgressEntryPoint {
}
