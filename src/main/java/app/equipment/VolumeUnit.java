/*
 * Two volume units that share a single JitterSource instance held in converter.
 */
package app.equipment;

import app.backoff.JitterSource;

public enum VolumeUnit {
    TONNES,
    M3;

    public static final JitterSource converter = new JitterSource();
}
