package entrypoint;

/**
 * An entry point of the application component; callers cast the component to it and read the providers they need.
 */
public interface AppEntryPoint {
}
