/*
 * Lists the update phases with the integer codes that the keeper's progress broadcast carries.
 */
package app.update;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The phase of an update the keeper reports in its progress broadcast, by its wire code: downloading,
 * verifying the package, installing.
 */
public enum UpdatePhase {
    /**
     * Codes run from 0 to 2 in declaration order, so each code equals the phase's position in
     * entries.
     */
    DOWNLOADING(0),
    VERIFYING(1),
    INSTALLING(2);

    public static final Companion Companion = new Companion();

    /** Every phase, in declaration order (the receiver looks a code up in it). */
    public static final List<UpdatePhase> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Final, so set once per constant by the constructor below.
     */
    public final int code;

    UpdatePhase(int code) {
        this.code = code;
    }

    /**
     * The private constructor means the static Companion field is the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
