package marker;

/**
 * Marks a generated component of the app's object graph.
 */
public interface ComponentMarker {
}
