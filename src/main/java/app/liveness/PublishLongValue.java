/*
 * Writes the stored amount under SyncStateStore.lastCatalogSyncAt on the x1.b_2 object passed in:
 * n copies the amount into a new instance holding that object, q makes the write, and k runs both.
 */
package app.liveness;

public final class PublishLongValue extends n5.i_2 implements u5.e_2 {
    public final long amount;
    public Object value;
    public PublishLongValue(long amount, l5.d_2 continuation) {
        super(2, continuation);
        this.amount = amount;
    }

    @Override
    public final Object k(Object o, Object o1) {
        PublishLongValue PublishLongValue = (PublishLongValue) n((x1.b_2) o, (l5.d_2) o1);
        kotlin.Unit CoroutineUnit = h5.E_2.a;
        PublishLongValue.q(CoroutineUnit);
        return CoroutineUnit;
    }

    @Override
    public final l5.d_2 n(Object obj, l5.d_2 continuation) {
        // The amount is carried into each copy, so a ticker built with 5000 writes 5000 on every
        // run.
        PublishLongValue PublishLongValue = new PublishLongValue(amount, continuation);
        PublishLongValue.value = obj;
        return PublishLongValue;
    }

    @Override
    public final Object q(Object obj) {
        h5.a_2.e(obj);
        x1.b_2 reader = (x1.b_2) value;
        // The amount is boxed so the key receives a Long object rather than a primitive.
        reader.e(SyncStateStore.lastCatalogSyncAt, new Long(amount));
        return h5.E_2.a;
    }
}
