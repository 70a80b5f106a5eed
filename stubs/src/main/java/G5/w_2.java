package G5;

/**
 * Adapter: kotlinx.coroutines.CoroutineScope under its second shrunk name; a scope of either name
 * is the same object, so this one extends {@link s_2} (and the readable {@link coroutines.AppScope}).
 */
public interface w_2 extends s_2, coroutines.AppScope {
}
