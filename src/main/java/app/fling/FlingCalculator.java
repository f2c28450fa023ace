/*
 * Estimates the travel distance and duration of a fling from its start velocity, a friction value
 * and a physical scale. computeFling takes the log term from computeDeceleration, runs it through
 * StatusA.decelerationRate to get distance and milliseconds, and returns both in a FlingSample
 * with the velocity.
 */
package app.fling;

import geom.packed.DensityScope;

import strings.FlingSample;
import strings.FlingTable;
import strings.StatusA;

public class FlingCalculator {
    public float friction;
    public float physicalScale;

    public FlingCalculator(float f, float f2) {
        this.friction = f;
        this.physicalScale = f2;
    }

    public FlingCalculator(float f, DensityScope densityScope) {
        this.friction = f;
        float density = densityScope.getDensity();
        float decelerationRate = StatusA.decelerationRate;
        // Scale grows linearly with density; at density 2 it is 2 × 386.0878 × 160 × 0.84 ≈
        // 103780.
        this.physicalScale = density * 386.0878f * 160.0f * 0.84f;
    }

    public FlingSample computeFling(float f) {
        double decelerationPerSecond = computeDeceleration(f);
        double distance = (this.friction * this.physicalScale) * Math.exp(((double) StatusA.decelerationRate) / (((double) StatusA.decelerationRate) - 1.0d) * decelerationPerSecond);
        return new FlingSample(f, (float) distance, (long) (Math.exp(decelerationPerSecond / (((double) StatusA.decelerationRate) - 1.0d)) * 1000.0d));
    }

    public double computeDeceleration(float f) {
        float[] fArr = FlingTable.values;
        // The velocity's sign is dropped, and a zero velocity gives log(0), which is negative
        // infinity.
        return Math.log(((double) (Math.abs(f) * 0.35f)) / (this.friction * this.physicalScale));
    }

    public FlingCalculator() {
    }
}
