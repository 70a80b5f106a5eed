/*
 * Reads and writes a fueling record of thirteen elements through an encoder and a decoder. The
 * static block creates INSTANCE and a descriptor whose first four elements (kind, startedAt,
 * liters, full) are flagged false and whose last nine are flagged true. deserialize collects the
 * values plus a bitmask of the elements it met, then hands both to the FuelingDto constructor.
 * serialize writes the first four always and the rest only under the guard noted there. Positions
 * 0 to 12 are shared by the descriptor, childSerializers, deserialize and serialize, so any
 * reordering must touch all four.
 */
package dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FuelingDtoSerializer implements S5.C_2 {

	public static final FuelingDtoSerializer INSTANCE;
	public static final int $stable = 8;
	private static final Q5.g_2 descriptor;

	private FuelingDtoSerializer() {
	}

	@Override
	public kotlinx.serialization.KSerializer[] childSerializers() {
		S5.p0_2 stringSerializer = S5.p0_2.a;
		S5.t_2 doubleSerializer = S5.t_2.a;
		S5.f booleanSerializer = S5.f.a;
		// Only kind, startedAt and liters use bare serializers. Index 3 and indices 4 to 12 are
		// wrapped as nullable, matching the Boolean, Double and String locals in deserialize that
		// start as null.
		return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
	}

	@Override
	public Q5.g_2 getDescriptor() {
		return descriptor;
	}

	@Override
	public FuelingDto deserialize(R5.c_2 decoder) {
		v5.p_2.f("decoder", decoder);
		Q5.g_2 desc = getDescriptor();
		R5.a_2 inputcls = decoder.c(desc);
		String kind = null;
		String startedAt = null;
		// liters is a primitive, so if element 2 never appears it stays 0.0; only bit 4 of seen
		// then tells it apart from a real zero.
		double liters = 0.0D;
		Boolean full = null;
		String targetEquipmentId = null;
		Boolean targetUnlisted = null;
		String targetRole = null;
		Double targetHourmeterHours = null;
		Boolean targetHourmeterNotRead = null;
		Double meterTotalizerLiters = null;
		String adjustmentType = null;
		String direction = null;
		String requestId = null;
		int seen = 0;
		boolean reading = true;

		// Each pass handles one element index and ORs in the bit 1 << index, so index 9 adds 512.
		// -1 leaves the loop, and any index outside 0 to 12 throws. Case 0 updates seen directly
		// and continues, which has the same effect as the break path that the other cases take
		// through updatedSeen.
		while(reading) {
			int index = inputcls.C(desc);
			int updatedSeen;
			switch(index) {
				case -1:
					reading = false;
					continue;
				case 0:
					kind = inputcls.u(desc, 0);
					seen |= 1;
					continue;
				case 1:
					startedAt = inputcls.u(desc, 1);
					updatedSeen = seen | 2;
					break;
				case 2:
					liters = inputcls.h(desc, 2);
					updatedSeen = seen | 4;
					break;
				case 3:
					// From here on each element is read with its element serializer and the
					// local's current value, and the result is cast back to the boxed type.
					full = (Boolean)inputcls.d(desc, 3, S5.f.a, full);
					updatedSeen = seen | 8;
					break;
				case 4:
					targetEquipmentId = (String)inputcls.d(desc, 4, S5.p0_2.a, targetEquipmentId);
					updatedSeen = seen | 16;
					break;
				case 5:
					targetUnlisted = (Boolean)inputcls.d(desc, 5, S5.f.a, targetUnlisted);
					updatedSeen = seen | 32;
					break;
				case 6:
					targetRole = (String)inputcls.d(desc, 6, S5.p0_2.a, targetRole);
					updatedSeen = seen | 64;
					break;
				case 7:
					targetHourmeterHours = (Double)inputcls.d(desc, 7, S5.t_2.a, targetHourmeterHours);
					updatedSeen = seen | 128;
					break;
				case 8:
					targetHourmeterNotRead = (Boolean)inputcls.d(desc, 8, S5.f.a, targetHourmeterNotRead);
					updatedSeen = seen | 256;
					break;
				case 9:
					meterTotalizerLiters = (Double)inputcls.d(desc, 9, S5.t_2.a, meterTotalizerLiters);
					updatedSeen = seen | 512;
					break;
				case 10:
					adjustmentType = (String)inputcls.d(desc, 10, S5.p0_2.a, adjustmentType);
					updatedSeen = seen | 1024;
					break;
				case 11:
					direction = (String)inputcls.d(desc, 11, S5.p0_2.a, direction);
					updatedSeen = seen | 2048;
					break;
				case 12:
					requestId = (String)inputcls.d(desc, 12, S5.p0_2.a, requestId);
					updatedSeen = seen | 4096;
					break;
				default:
					throw new U5.o_2(index);
			}

			seen = updatedSeen;
		}

		// Reached only after index -1, because an unknown index throws before this call.
		inputcls.b(desc);
		return new FuelingDto(seen, kind, startedAt, liters, full, targetEquipmentId, targetUnlisted, targetRole, targetHourmeterHours, targetHourmeterNotRead, meterTotalizerLiters, adjustmentType, direction, requestId);
	}

	@Override
	public void serialize(R5.d_2 encoder, Object value) {
		serialize(encoder, (FuelingDto)value);
	}

	public void serialize(R5.d_2 encoder, FuelingDto value) {
		v5.p_2.f("encoder", encoder);
		v5.p_2.f("value", value);
		Q5.g_2 desc = getDescriptor();
		R5.b_2 output = encoder.c(desc);
		output.A(desc, 0, value.kind);
		output.A(desc, 1, value.startedAt);
		// liters is written as a primitive double with no null check. full at index 3 is written
		// even when null, because neither sits behind the guard used for indices 4 to 12.
		output.o(desc, 2, value.liters);
		S5.f booleanSerializer = S5.f.a;
		output.d(desc, 3, booleanSerializer, value.full);
		// Optional fields are written when set or when the format asks for default values.
		if (output.v(desc) || value.targetEquipmentId != null) {
			output.d(desc, 4, S5.p0_2.a, value.targetEquipmentId);
		}
		if (output.v(desc) || value.targetUnlisted != null) {
			output.d(desc, 5, booleanSerializer, value.targetUnlisted);
		}
		if (output.v(desc) || value.targetRole != null) {
			output.d(desc, 6, S5.p0_2.a, value.targetRole);
		}
		if (output.v(desc) || value.targetHourmeterHours != null) {
			output.d(desc, 7, S5.t_2.a, value.targetHourmeterHours);
		}
		if (output.v(desc) || value.targetHourmeterNotRead != null) {
			output.d(desc, 8, booleanSerializer, value.targetHourmeterNotRead);
		}
		if (output.v(desc) || value.meterTotalizerLiters != null) {
			output.d(desc, 9, S5.t_2.a, value.meterTotalizerLiters);
		}
		if (output.v(desc) || value.adjustmentType != null) {
			output.d(desc, 10, S5.p0_2.a, value.adjustmentType);
		}
		if (output.v(desc) || value.direction != null) {
			output.d(desc, 11, S5.p0_2.a, value.direction);
		}
		if (output.v(desc) || value.requestId != null) {
			output.d(desc, 12, S5.p0_2.a, value.requestId);
		}
		// Comes after all thirteen positions have been handled in index order.
		output.b(desc);
	}

	@Override
	public kotlinx.serialization.a_2[] typeParametersSerializers() {
		return (kotlinx.serialization.a_2[])S5.b0_2.b;
	}

	static {
		FuelingDtoSerializer instance = new FuelingDtoSerializer();
		INSTANCE = instance;
		// The element count 13 equals the number of names registered below. The true flag marks
		// exactly the nine elements that serialize writes under a guard.
		S5.d0_2 serialDescriptor = new S5.d0_2("io.fenrotec.cab.data.remote.dto.FuelingDto", (S5.C_2)instance, 13);
		serialDescriptor.m("kind", false);
		serialDescriptor.m("startedAt", false);
		serialDescriptor.m("liters", false);
		serialDescriptor.m("full", false);
		serialDescriptor.m("targetEquipmentId", true);
		serialDescriptor.m("targetUnlisted", true);
		serialDescriptor.m("targetRole", true);
		serialDescriptor.m("targetHourmeterHours", true);
		serialDescriptor.m("targetHourmeterNotRead", true);
		serialDescriptor.m("meterTotalizerLiters", true);
		serialDescriptor.m("adjustmentType", true);
		serialDescriptor.m("direction", true);
		serialDescriptor.m("requestId", true);
		descriptor = (Q5.g_2)serialDescriptor;
	}
}
