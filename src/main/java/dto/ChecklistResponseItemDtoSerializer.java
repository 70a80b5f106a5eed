/*
 * Converts the four-field item object to and from a structured encoding. The static block builds
 * the single INSTANCE and a descriptor that registers checklistItemId, itemName, blockingFlag and
 * state in that order. childSerializers, deserialize and serialize all address the fields by those
 * same positions 0 to 3, so any reordering must change all four places together.
 */
package dto;

public final class ChecklistResponseItemDtoSerializer implements S5.C_2 {

	public static final ChecklistResponseItemDtoSerializer INSTANCE;
	public static final int $stable = 8;
	private static final Q5.g_2 descriptor;

	private ChecklistResponseItemDtoSerializer() {
	}

	@Override
	public kotlinx.serialization.a_2[] childSerializers() {
		// Slot order follows element index: the string serializer sits at 0, 1 and 3, and the
		// serializer used for the boolean blockingFlag sits at 2.
		kotlinx.serialization.a_2[] serializers = new kotlinx.serialization.a_2[4];
		S5.p0_2 stringSerializer = S5.p0_2.a;
		serializers[0] = (kotlinx.serialization.a_2)stringSerializer;
		serializers[1] = (kotlinx.serialization.a_2)stringSerializer;
		serializers[2] = (kotlinx.serialization.a_2)S5.f.a;
		serializers[3] = (kotlinx.serialization.a_2)stringSerializer;
		return serializers;
	}

	@Override
	public Q5.g_2 getDescriptor() {
		return descriptor;
	}

	@Override
	public ChecklistResponseItemDto deserialize(R5.c_2 decoder) {
		v5.p_2.f("decoder", decoder);
		Q5.g_2 desc = getDescriptor();
		R5.a_2 inputcls = decoder.c(desc);
		String state = null;
		boolean blockingFlag = false;
		String itemName = null;
		String checklistItemId = null;
		int seen = 0;
		boolean reading = true;

		// Each pass handles one element index. The matching branch stores that field and puts the
		// updated mask in index, which is then copied to seen; for example, reading elements 0 and
		// 2 gives seen = 1 | 4 = 5. Index -1 ends the loop, and any index other than 0 to 3
		// throws.
		while(reading) {
			int index = inputcls.C(desc);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							if (index != 3) {
								throw new U5.o_2(index);
							}

							state = inputcls.u(desc, 3);
							index = seen | 8;
						} else {
							blockingFlag = inputcls.q(desc, 2);
							index = seen | 4;
						}
					} else {
						itemName = inputcls.u(desc, 1);
						index = seen | 2;
					}
				} else {
					checklistItemId = inputcls.u(desc, 0);
					index = seen | 1;
				}
			} else {
				reading = false;
				index = seen;
			}

			seen = index;
		}

		// Reached only when the loop ends on -1, and before the object is built from the collected
		// values and the mask.
		inputcls.b(desc);
		return new ChecklistResponseItemDto(seen, checklistItemId, itemName, state, blockingFlag);
	}

	@Override
	public void serialize(R5.d_2 encoder, Object value) {
		serialize(encoder, (ChecklistResponseItemDto)value);
	}

	public void serialize(R5.d_2 encoder, ChecklistResponseItemDto value) {
		v5.p_2.f("encoder", encoder);
		v5.p_2.f("value", value);
		Q5.g_2 desc = getDescriptor();
		R5.b_2 output = encoder.c(desc);
		// All four elements are written without any condition, in index order, before
		// output.b(desc).
		output.A(desc, 0, value.checklistItemId);
		output.A(desc, 1, value.itemName);
		output.D(desc, 2, value.blockingFlag);
		output.A(desc, 3, value.state);
		output.b(desc);
	}

	@Override
	public kotlinx.serialization.a_2[] typeParametersSerializers() {
		return (kotlinx.serialization.a_2[])S5.b0_2.b;
	}

	static {
		ChecklistResponseItemDtoSerializer instance = new ChecklistResponseItemDtoSerializer();
		INSTANCE = instance;
		S5.d0_2 serialDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.ChecklistResponseItemDto", (S5.C_2)instance, 4);
		serialDescriptor.m("checklistItemId", false);
		serialDescriptor.m("itemName", false);
		serialDescriptor.m("blockingFlag", false);
		serialDescriptor.m("state", false);
		descriptor = (Q5.g_2)serialDescriptor;
	}
}
