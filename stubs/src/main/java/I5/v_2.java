package I5;

/**
 * Adapter: kotlinx.coroutines.channels.ProducerScope (a callbackFlow's channel) under its shrunk
 * name, as the network callbacks hold it; {@link u} is the one implementation, handing on to the
 * real ProducerScope.
 */
public interface v_2 {
}
