/*
 * Turns a battery-changed intent's extras into a BatteryState, or null when they can't be read.
 */
package util;

import android.content.Intent;
import android.os.BatteryManager;

import app.renmeza.BatteryState;

/** Reads the battery's state from a battery-changed broadcast (the sticky one included). */
public final class BatteryIntents {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private BatteryIntents() {
    }

    /**
     * The charge in percent of the intent's scale and whether the battery charges (or is full); null
     * when the intent carries no readable level or scale, so the caller keeps what it had.
     */
    public static BatteryState readBatteryState(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A missing extra reads as -1, so the check rejects it; a scale of 0 is also rejected,
        // which keeps the division below from dividing by zero.
        if (level < 0 || scale <= 0) {
            return null;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging; an absent status reads as -1 and counts as not
        // charging.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        // The level is scaled to percent and rounded, e.g. level 1 of scale 3 gives 33.33, then
        // 33.
        return new BatteryState(Math.round(level * 100f / scale), charging);
    }
}
