package com.google.protobuf;

/**
 * Adapter: protobuf-lite's MapEntryLite (a map field's entry spec) under its shrunk name, made with
 * MapEntryLite.newDefaultInstance; the shrunk constructor drops the default key, which for the
 * string keys of these maps is "".
 */
public final class G_2 {
    public final MapEntryLite<Object, Object> real;

    public G_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        this.real = MapEntryLite.newDefaultInstance(keyType, (Object) "", valueType, defaultValue);
    }
}
