/*
 * A data holder that passes magnitude and orientation up to FlingCalculator and adds a duration,
 * start and end FlingCalculators, a fraction and three float values; currentValue and lastValue
 * can change after construction, while the other fields are final.
 */
package app.animation;

import app.fling.FlingCalculator;

public final class TweenFrame extends FlingCalculator {
    public float currentValue;
    public final long durationMillis;
    public final FlingCalculator endOffset;
    public final float fraction;
    public float lastValue;
    public final FlingCalculator startOffset;
    public final float targetValue;

    public TweenFrame(float magnitude, float orientation, long durationMillis, float decayMultiplier, FlingCalculator startOffset, FlingCalculator endOffset, float currentValue, float targetValue, float lastValue) {
        super(magnitude, orientation);
        this.durationMillis = durationMillis;
        // The constructor's decayMultiplier argument is stored under the name fraction.
        this.fraction = decayMultiplier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.currentValue = currentValue;
        this.targetValue = targetValue;
        this.lastValue = lastValue;
    }
}
