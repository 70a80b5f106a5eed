package androidx.datastore.preferences.protobuf;

/** Adapter: androidx.datastore.preferences.protobuf.InvalidProtocolBufferException under another shrunk name (Utf8's invalid-UTF-8 error). */
public class y_2 extends InvalidProtocolBufferException {
    public y_2(String description) {
        super(description);
    }
}
