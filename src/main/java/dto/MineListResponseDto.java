/*
 * Holds a decoded list response made of an item list and an integer total, with equality, hashing
 * and text output all built from both fields. The serializer's deserialize path builds instances
 * through the constructor below. It passes a presence mask so that missing fields become an empty
 * list and zero.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.MineListResponseDto$Companion;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class MineListResponseDto {

	public static final MineListResponseDto$Companion Companion = new MineListResponseDto$Companion();

	/**
	 * Index 0 serializes the list as an ArrayList of items through MineDtoSerializer. Index 1 is
	 * null because total is an int, which childSerializers handles with IntSerializer.
	 */
	public static final KSerializer[] serializers = {new ArrayListSerializer(MineDtoSerializer.INSTANCE), null};

	public final List data;

	public final int total;

	// bit 0 of seen marks "data" as present, bit 1 marks "total"; absent fields take their defaults
	public MineListResponseDto(int seen, int total, List data) {
		this.data = (seen & 1) == 0 ? EmptyList.INSTANCE : data;
		if ((seen & 2) == 0) {
			this.total = 0;
		} else {
			this.total = total;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MineListResponseDto)) {
			return false;
		}
		MineListResponseDto other = (MineListResponseDto) o;
		List data = other.data;
		if (!Intrinsics.areEqual(this.data, data)) {
			return false;
		}
		return total == other.total;
	}

	@Override
	public final int hashCode() {
		// For example, a data hash of 1 and a total of 5 give 1 * 31 + 5 = 36.
		int result = data.hashCode() * 31;
		return Integer.hashCode(total) + result;
	}

	@Override
	public final String toString() {
		return "MineListResponseDto(data=" + data + ", total=" + total + ")";
	}
}
