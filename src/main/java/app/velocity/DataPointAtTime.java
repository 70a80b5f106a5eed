/*
 * Holds one mutable time and value pair, which VelocityTracker reuses as a slot in its circular
 * buffer.
 */
package app.velocity;

import logging.ErrorLogger;

/**
 * A simple container for a single data point
 */
public final class DataPointAtTime {
    // The timestamp associated with {@code dataPoint}.
    public long time;
    // Sampled value at {@code time}.
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime that = (DataPointAtTime) other;
        if (time != that.time) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(dataPoint, that.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Both fields are mutable and are rewritten by VelocityTracker.addDataPoint, so the hash
        // of a stored instance changes after each rewrite.
        int result = Long.hashCode(time) * 31;
        return Float.hashCode(dataPoint) + result;
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithFloat(new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="),
                dataPoint, ')');
    }
}
