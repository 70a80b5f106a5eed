/*
 * Holds a single optional correlationId string, and derives equality, the hash and the text form
 * from that one field alone.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ChecklistResponseAckDto$Companion;

@kotlinx.serialization.f
public final class ChecklistResponseAckDto {

	public static final ChecklistResponseAckDto$Companion Companion = new ChecklistResponseAckDto$Companion();
	public final String correlationId;

	// Bit 0 of seen tells whether correlationId was present in the decoded input.
	public ChecklistResponseAckDto(String correlationId, int seen) {
		// When bit 0 is clear the argument is discarded, so seen = 0 yields a null id even if a
		// string was passed.
		this.correlationId = ((seen & 1) == 0 ? (String)null : correlationId);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ChecklistResponseAckDto)) {
			return false;
		} else {
			ChecklistResponseAckDto that = (ChecklistResponseAckDto)other;
			return v5.p_2.a(this.correlationId, that.correlationId);
		}
	}

	@Override
	public int hashCode() {
		String id = this.correlationId;
		// A missing id hashes to 0, so two instances built with seen = 0 hash alike.
		int hash = id == null ? 0 : id.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		return "ChecklistResponseAckDto(correlationId=" + this.correlationId + ")";
	}
}
