package com.google.protobuf;

/** Adapter: protobuf-lite's WireFormat.FieldType under its shrunk name (the constants the files read). */
public final class u0 {
    public static final WireFormat.FieldType STRING = WireFormat.FieldType.STRING;
    public static final WireFormat.FieldType INT64 = WireFormat.FieldType.INT64;

    private u0() {
    }
}
