/*
 * Estimates a rate of change from timed position samples. addDataPoint writes each sample into a
 * fixed ring of 20 reused DataPointAtTime slots and moves index to it, so index always names the
 * newest sample. calculateVelocity walks the ring backward from that slot and copies recent,
 * closely spaced samples into positions and timeOffsets. It then fits them with the configured
 * strategy, scales the result by 1000 and bounds it by maxVelocity. Those arrays and scratch are
 * overwritten on every call, so calls on one instance must not overlap.
 */
package app.velocity;

import errors.InternalError;

import util.ChecklistCodes;

import kotlinx.serialization.LeastSquares;

import logging.Logger;

import helpers.ModeHelper;

/**
 * Keeps timed samples in a circular buffer and estimates their velocity.
 */
public final class VelocityTracker {
    // Circular buffer; current sample at index.
    public final DataPointAtTime[] dataPoints;
    // Current sample index.
    public int index;

    public final boolean isDifferential;
    public final int strategy;

    /**
     * The fewest samples the backward walk must collect before any estimate is made; with fewer,
     * calculateVelocity returns 0.
     */
    public final int minPoints;

    public final float[] positions;
    public final float[] timeOffsets;

    // Receives the coefficients of the polynomial fit.
    public final float[] scratch = new float[3];

    /**
     * The strategy is fixed at 1 (ordinal 0, the least-squares fit), which needs at least 3
     * points; the impulse strategy (2, ordinal 1) would need 2. Any other ordinal throws.
     */
    public VelocityTracker() {
        isDifferential = false;
        strategy = 1;
        switch (ModeHelper.ordinal(strategy)) {
            case 0:
                minPoints = 3;
                break;
            case 1:
                minPoints = 2;
                break;
            default:
                throw new InternalError(0);
        }
        dataPoints = new DataPointAtTime[20];
        positions = new float[20];
        timeOffsets = new float[20];
    }

    /**
     * Adds a sample to the tracker.
     *
     * @param position Data point to add.
     * @param time The time at which {@code position} was recorded.
     */
    public final void addDataPoint(float position, long time) {
        // index starts at 0 and is advanced before writing, so the first sample lands in slot 1,
        // and slot 0 stays null until the twentieth add. The twenty-first add overwrites the slot
        // of the first.
        index = (index + 1) % 20;
        DataPointAtTime existing = dataPoints[index];
        DataPointAtTime sample;
        if (existing == null) {
            sample = new DataPointAtTime();
            dataPoints[index] = sample;
        } else {
            sample = existing;
        }

        sample.time = time;
        sample.dataPoint = position;
    }

    /**
     * Returns a velocity estimated from the recent samples, limited to the range of
     * {@code -maxVelocity} to {@code maxVelocity}.
     */
    public final float calculateVelocity(float maxVelocity) {
        float velocity = 0.0F;
        // The negated test also rejects NaN, because every comparison with NaN is false.
        if (!(maxVelocity > 0.0F)) {
            Logger.reportIllegalArgument("maximumVelocity should be a positive value. You specified=" + maxVelocity);
            throw null;
        }

        int index = this.index;
        DataPointAtTime[] dataPoints = this.dataPoints;
        DataPointAtTime newestSample = dataPoints[index];
        if (newestSample != null) {
            int numPoints = 0;
            DataPointAtTime previousSample = newestSample;
            int strategy;
            float[] positions;
            float[] timeOffsets;
            boolean isDifferential;
            do {
                DataPointAtTime currentSample = dataPoints[index];
                isDifferential = this.isDifferential;
                strategy = this.strategy;
                positions = this.positions;
                timeOffsets = this.timeOffsets;
                // An empty slot ends the walk. With fewer than 20 adds, the walk stops at slot 0
                // at the latest.
                if (currentSample == null) {
                    break;
                }
                long newestTime = newestSample.time;
                long currentTime = currentSample.time;
                float age = newestTime - currentTime;
                float delay = Math.abs(currentTime - previousSample.time);
                // Because strategy is 1, previousSample becomes the current sample, so delay is
                // the gap between neighbouring samples.
                previousSample = strategy != 1 && !isDifferential ? newestSample : currentSample;
                // Example: the newest sample is at time 1000 and older ones are at 990, 960 and
                // 900. Ages 0, 10 and 40 give offsets 0, -10 and -40, with gaps of 10 and 30. The
                // sample at 900 has age 100, which is not over the limit, but its gap of 60
                // exceeds 40, so three points are kept.
                if (age > 100.0F || delay > 40.0F) {
                    break;
                }
                positions[numPoints] = currentSample.dataPoint;
                timeOffsets[numPoints] = -age;
                // Steps back one slot, wrapping from 0 to 19. The do-while condition caps the walk
                // at 20 samples, so it never revisits the newest slot or writes past the arrays.
                index = (index == 0 ? 20 : index) - 1;
            } while (++numPoints < 20);

            if (numPoints >= this.minPoints) {
                int ordinal = ModeHelper.ordinal(strategy);
                float estimate;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new InternalError(0);
                    }
                    // Energy-based estimate accumulated over consecutive samples.
                    int last = numPoints - 1;
                    // timeOffsets grow more negative with the index, so this loop runs from the
                    // oldest kept sample toward the newest. nextTime holds the time of sample i,
                    // the older sample of each pair.
                    float nextTime = timeOffsets[last];
                    int i = last;
                    float work = 0.0F;
                    while (i > 0) {
                        int previous = i - 1;
                        float previousTime = timeOffsets[previous];
                        // Pairs with equal times are skipped, so the slope never divides by zero.
                        if (nextTime != previousTime) {
                            float currentVelocity = (isDifferential ? -positions[previous]
                                    : positions[i] - positions[previous]) / (nextTime - previousTime);
                            float velocityDelta = currentVelocity
                                    - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                            work += Math.abs(currentVelocity) * velocityDelta;
                            if (i == last) {
                                work *= 0.5F;
                            }
                        }
                        i--;
                        nextTime = previousTime;
                    }
                    // Example: positions 10 (newest) and 0 at offsets 0 and -10. The slope is (0 -
                    // 10) / (-10 - 0) = 1, work becomes 1 * 1 = 1 and is halved to 0.5 because
                    // this is the oldest pair, so the estimate is sqrt(2 * 0.5) = 1, which becomes
                    // 1000 after scaling.
                    estimate = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2);
                } else {
                    // Least-squares fit; the linear coefficient is the velocity.
                    estimate = 0.0F;
                    try {
                        float[] coefficients = this.scratch;
                        LeastSquares.fitPolynomial(timeOffsets, positions, numPoints, coefficients);
                        // If the fit throws IllegalArgumentException, estimate stays 0 and the
                        // final check returns 0.
                        estimate = coefficients[1];
                    } catch (IllegalArgumentException ignored) {}
                }
                velocity = estimate * 1000;
            } else {
                velocity = 0.0F;
            }
        }

        // Zero and NaN both return 0 directly. Otherwise the sign of velocity picks which bound is
        // applied.
        return velocity == 0.0F || Float.isNaN(velocity) ? 0.0F
                : velocity > 0.0F ? ChecklistCodes.coerceAtMost(velocity, maxVelocity)
                : ChecklistCodes.coerceAtLeast(velocity, -maxVelocity);
    }
}
