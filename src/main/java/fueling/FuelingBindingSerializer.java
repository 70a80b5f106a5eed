/*
 * Writes and reads FuelingBinding for kotlinx.serialization as three string elements at fixed
 * indices: 0 tenantId, 1 mineId, 2 equipmentId. The descriptor built once in the static block
 * fixes those indices, and serialize, deserialize and childSerializers all follow the same order.
 * deserialize accepts elements in any order the decoder reports, records which ones arrived in a
 * bitmask and leaves validation to FuelingBinding's bitmask constructor.
 */
package fueling;

public final class FuelingBindingSerializer implements S5.C_2 {
    public static final int $stable = 8;

    private static final Q5.g_2 descriptor;
    /**
     * Static initializers run in textual order, so INSTANCE already exists when the static block
     * below passes it to the descriptor.
     */
    public static final FuelingBindingSerializer INSTANCE = new FuelingBindingSerializer();

    static {
        S5.d0_2 pluginDescriptor = new S5.d0_2("io.fenrotec.cab.data.fuel.FuelingBinding", INSTANCE, 3);
        pluginDescriptor.m("tenantId", false);
        pluginDescriptor.m("mineId", false);
        pluginDescriptor.m("equipmentId", false);
        descriptor = pluginDescriptor;
    }

    /**
     * This untyped overload casts and delegates, so passing anything other than a FuelingBinding
     * ends in a ClassCastException.
     */
    @Override
    public void serialize(R5.d_2 encoder, Object obj) {
        serialize(encoder, (FuelingBinding) obj);
    }

    private FuelingBindingSerializer() {
        super();
    }

    @Override
    public final Q5.g_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(R5.d_2 encoder, FuelingBinding value) {
        v5.p_2.f("encoder", (Object) encoder);
        v5.p_2.f("value", (Object) value);
        Q5.g_2 desc = FuelingBindingSerializer.descriptor;
        R5.b_2 composite = encoder.c(desc);
        // The indices written here must stay equal to the order the names were registered in the
        // static block.
        composite.A(desc, 0, value.tenantId);
        composite.A(desc, 1, value.mineId);
        composite.A(desc, 2, value.equipmentId);
        composite.b(desc);
        return;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] arr = new kotlinx.serialization.KSerializer[3];
        // One string serializer instance is shared by all three elements, in element-index order.
        S5.p0_2 str_serializer = S5.p0_2.a;
        arr[0] = str_serializer;
        arr[1] = str_serializer;
        arr[2] = str_serializer;
        return arr;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return S5.b0_2.b;
    }

    @Override
    public FuelingBinding deserialize(R5.c_2 decoder) {
        int seen;
        v5.p_2.f("decoder", (Object) decoder);
        Q5.g_2 desc = FuelingBindingSerializer.descriptor;
        R5.a_2 composite = decoder.c(desc);
        String equipmentId = null;
        int reading = 1;
        seen = 0;
        String tenantId = null;
        String mineId = null;
        // The loop reads element indices until the decoder returns -1. Any index other than 0 to 2
        // throws U5.o_2 carrying that index.
        while (reading != 0) {
            int index = composite.C(desc);
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    tenantId = composite.u(desc, 0);
                    // Each field sets its own bit: 1, 2 and 4. Reading all three gives 7, the
                    // value the constructor requires.
                    seen |= 1;
                    break;
                }
                case 1: {
                    mineId = composite.u(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    equipmentId = composite.u(desc, 2);
                    seen |= 4;
                    break;
                }
                default: {
                    throw new U5.o_2(index);
                }
            }
        }
        composite.b(desc);
        return new FuelingBinding(seen, tenantId, mineId, equipmentId);
    }
}
