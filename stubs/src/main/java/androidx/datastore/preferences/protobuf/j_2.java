package androidx.datastore.preferences.protobuf;

/** Adapter: androidx.datastore.preferences.protobuf.InvalidProtocolBufferException (an IOException) under its shrunk name. */
public final class j_2 extends InvalidProtocolBufferException {
    public j_2(String description) {
        super(description);
    }
}
