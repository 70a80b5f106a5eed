/*
 * Immutable value pairing a library name with a version, with equality, hashing and a readable
 * form all built from both fields. The constructor refuses a null version.
 */
package app.diagnostics;

import logging.ErrorLogger;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        // Reached only when version is null. Any libraryName, null included, is stored as given
        // before this check.
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        // Two values are equal only when both the name and the version strings are equal.
        if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash is XORed with 1000003 and multiplied by it before the version's hash is
        // XORed in. As a result, swapping the name and the version usually gives a different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        // The builder, the version and the closing brace are handed to
        // ErrorLogger.finishWithString, whose result is the returned text.
        return ErrorLogger.finishWithString(builder, this.version, "}");
    }
}
