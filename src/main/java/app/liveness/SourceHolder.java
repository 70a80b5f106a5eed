/*
 * Holds one GpsBufferDao reference, taken without a null check.
 */
package app.liveness;

import app.data.dao.GpsBufferDao;

public final class SourceHolder {
    public final GpsBufferDao source;

    public SourceHolder(GpsBufferDao buffer) {
        this.source = buffer;
    }
}
