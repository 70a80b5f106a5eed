package app.equipment;

import jitter.JitterSource;

/**
 * Units in which volumes are expressed.
 */
public enum VolumeUnit {
    TONNES,
    M3;

    public static final JitterSource converter = new JitterSource();
}
