/*
 * A successful fetch result that wraps one serializable payload. Equality and the hash both come
 * from the payload.
 */
package app.equipment;

import java.io.Serializable;

public final class Success implements FetchResult {

    public final Serializable data;

    /**
     * The payload is not null-checked, yet equals and hashCode call methods on it, so they need it
     * to be non-null.
     */
    public Success(Serializable serializable) {
        this.data = serializable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return this.data.equals(((Success) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
