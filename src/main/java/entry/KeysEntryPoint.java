package entry;

/**
 * The entry point that hands out the activity's view-model keys.
 */
public interface KeysEntryPoint {
}
