/*
 * Wraps the password sent for verification as a single required string. The one-argument
 * constructor rejects null. The mask constructor used by VerifyPasswordRequestDtoSerializer throws
 * a missing-field exception when bit 1 is clear. equals and hashCode go by the password value.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.VerifyPasswordRequestDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request body carrying the password to verify.
 */
@Serializable
public final class VerifyPasswordRequestDto {

    @NotNull
    public static final VerifyPasswordRequestDto$Companion Companion = new VerifyPasswordRequestDto$Companion();

    @NotNull
    public final String password;

    /** Deserialization constructor; {@code seen} marks which fields were present. */
    public VerifyPasswordRequestDto(String password, int seen) {
        // Bit 1 stands for the password, so a mask of 0 means the key was absent. The descriptor
        // is passed so the exception can report which field is missing.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, VerifyPasswordRequestDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.password = password;
    }

    public VerifyPasswordRequestDto(@NotNull String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyPasswordRequestDto)) {
            return false;
        }
        VerifyPasswordRequestDto verifyPasswordRequestDto = (VerifyPasswordRequestDto) other;
        return Intrinsics.areEqual(this.password, verifyPasswordRequestDto.password);
    }

    public int hashCode() {
        // Equal passwords give equal hashes, which matches equals comparing the password alone.
        return this.password.hashCode();
    }

    @NotNull
    public String toString() {
        return "VerifyPasswordRequestDto(password=" + this.password + ")";
    }
}
