package Q5;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Adapter: kotlinx.serialization.descriptors.SerialDescriptor under its shrunk name. */
public interface g_2 extends SerialDescriptor {
}
