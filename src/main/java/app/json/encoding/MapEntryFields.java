/*
 * Holds the descriptors under which an encoder writes a map entry's key and value. The class
 * cannot be instantiated.
 */
package app.json.encoding;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * The two fields a map entry is encoded as.
 */
public final class MapEntryFields {
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");

    private MapEntryFields() {
    }
}
