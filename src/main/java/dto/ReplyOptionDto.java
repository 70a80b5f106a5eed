/*
 * Holds a reply option as a kind and a label, both required. Decoded input builds it through the
 * bitmask constructor, which reports a failed check against ReplyOptionSerializer's descriptor.
 * equals, hashCode and toString cover both fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ReplyOptionDto$Companion;

@kotlinx.serialization.Serializable
public final class ReplyOptionDto {
    public static final ReplyOptionDto$Companion Companion = new ReplyOptionDto$Companion();

    public final String kind;
    public final String label;

    // Each bit of mask marks a field that was present in the input; both fields are required.
    public ReplyOptionDto(int mask, String kind, String label) {
        // mask & 3 must equal 3. A mask of 1 (kind only) or 2 (label only) goes to S5.b0_2.j with
        // ReplyOptionSerializer's descriptor, and the throw null that follows ends construction on
        // that path.
        if (3 != (mask & 3)) {
            S5.b0_2.j(mask, 3, ReplyOptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyOptionDto)) {
            return false;
        }
        ReplyOptionDto replyOptionDto = (ReplyOptionDto) obj;
        if (!v5.p_2.a(this.kind, replyOptionDto.kind)) {
            return false;
        }
        if (!v5.p_2.a(this.label, replyOptionDto.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The kind hash is multiplied by 31 and the label hash is added. For example, hashes of 4
        // and 7 give 131.
        return this.label.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReplyOptionDto(kind=");
        sb.append(this.kind);
        sb.append(", label=");
        // The label and the closing parenthesis go through ErrorLogger.finishWithString, and its
        // result is the returned text.
        return logging.ErrorLogger.finishWithString(sb, this.label, ")");
    }
}
