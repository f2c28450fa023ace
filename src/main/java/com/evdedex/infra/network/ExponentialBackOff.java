/*
 * Works out a series of retry delays that start at an initial interval and grow by a multiplier,
 * using settings taken from its Builder. Before each retry a caller invokes
 * calculateNextBackOffMillis, then reads getNextBackOffMillis and getRetryNumber. A delay of -1
 * means stop. reset restarts the interval, the retry count and the elapsed-time clock.
 */
package com.evdedex.infra.network;

/**
 * Exponential backoff algorithm
 */
public class ExponentialBackOff implements BackOff {

    public static final int DEFAULT_INITIAL_INTERVAL_MILLIS = 500;

    public static final int DEFAULT_MAX_INTERVAL_MILLIS = 60000;

    public static final int DEFAULT_MAX_ELAPSED_TIME_MILLIS = 15 * 60000;

    public static final double DEFAULT_MULTIPLIER = 1.5;

    public static final double DEFAULT_RANDOMIZATION_FACTOR = 0;

    public final int mInitialIntervalMillis;
    public final double mRandomizationFactor;
    public final double mMultiplier;
    public final int mMaxIntervalMillis;
    public final int mMaxElapsedTimeMillis;

    public int mRetryNumber;
    public int mCurrentIntervalMillis;
    public long mStartTimeNanos;
    /**
     * This is 0 after reset, -1 once the sequence has stopped, and otherwise the delay from the
     * last calculation.
     */
    public long mNextDelay;

    /**
     * Copies the builder's values into final fields, so later changes to the builder do not reach
     * this instance; reset starts the elapsed-time clock at construction.
     */
    private ExponentialBackOff(Builder builder) {
        mInitialIntervalMillis = builder.initialIntervalMillis;
        mRandomizationFactor = builder.randomizationFactor;
        mMultiplier = builder.multiplier;
        mMaxIntervalMillis = builder.maxIntervalMillis;
        mMaxElapsedTimeMillis = builder.maxElapsedTimeMillis;
        mRetryNumber = 0;

        reset();
    }


    /**
     * Get the elapsed time in milliseconds since the time this instance is created,
     * or {@link #reset()} is called.
     */
    private long getElapsedTimeMillis() {
        // System.nanoTime is monotonic, so wall-clock changes do not move this; dividing by
        // 1,000,000 turns nanoseconds into milliseconds.
        return (System.nanoTime() - mStartTimeNanos) / 1000000;
    }

    private long getRandomValueFromInterval(double randomizationFactor,
                                            double random,
                                            int delta) {
        double minInterval = delta - (randomizationFactor * delta);
        double maxInterval = delta + (randomizationFactor * delta);
        // Picks a whole number in the band delta minus and plus the factor times delta; with
        // factor 0 the band width is 1 and truncation always yields delta itself before the final
        // scaling.
        int deltaInterval = (int) (minInterval + (random * (maxInterval - minInterval + 1)));
        return deltaInterval * 1000;
    }

    /**
     * Increments the current interval by multiplying it with the multiplier.
     */
    private void incrementCurrentInterval() {
        // The cap is decided before multiplying: with 60000 and 1.5, any current value at or above
        // 40000 becomes 60000, so 45000 gives 60000 and not 67500. Below that, 500 grows to 750,
        // then 1125.
        if (mCurrentIntervalMillis >= mMaxIntervalMillis / mMultiplier) {
            mCurrentIntervalMillis = mMaxIntervalMillis;
        } else {
            mCurrentIntervalMillis = (int) (mCurrentIntervalMillis * mMultiplier);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void calculateNextBackOffMillis() {
        // Once the total elapsed budget (15 minutes by default) has passed, the sequence ends: the
        // retry count goes back to 0 and the delay becomes -1.
        if (getElapsedTimeMillis() > mMaxElapsedTimeMillis) {
            mRetryNumber = 0;
            mNextDelay = -1;
            return;
        }

        mNextDelay = getRandomValueFromInterval(mRandomizationFactor, Math.random(), mCurrentIntervalMillis);

        // A delay at or above the maximum interval also ends the sequence in the same way; it is
        // not clamped.
        if (mNextDelay >= mMaxIntervalMillis) {
            mRetryNumber = 0;
            mNextDelay = -1;
            return;
        }

        // The interval grows only after a delay is accepted, so the first delay after reset uses
        // the initial interval.
        ++mRetryNumber;

        incrementCurrentInterval();
    }

    @Override
    public long getNextBackOffMillis() {
        return mNextDelay;
    }

    @Override
    public int getRetryNumber() {
        return mRetryNumber;
    }

    @Override
    public void reset() {
        mCurrentIntervalMillis = mInitialIntervalMillis;
        mStartTimeNanos = System.nanoTime();
        mRetryNumber = 0;
        mNextDelay = 0;
    }

    /**
     * ExponentialBackOff Builder
     */
    public static class Builder {

        public int initialIntervalMillis;
        public double randomizationFactor;
        public double multiplier;
        public int maxIntervalMillis;
        public int maxElapsedTimeMillis;

        /**
         * randomizationFactor has no setter and stays at its default of 0 unless the public field
         * is assigned directly.
         */
        public Builder() {
            initialIntervalMillis = DEFAULT_INITIAL_INTERVAL_MILLIS;
            randomizationFactor = DEFAULT_RANDOMIZATION_FACTOR;
            multiplier = DEFAULT_MULTIPLIER;
            maxIntervalMillis = DEFAULT_MAX_INTERVAL_MILLIS;
            maxElapsedTimeMillis = DEFAULT_MAX_ELAPSED_TIME_MILLIS;
        }

        public ExponentialBackOff build() {
            return new ExponentialBackOff(this);
        }

        /**
         * Set the using initial retry interval in milliseconds.
         * @param initialIntervalMillis
         * @return this builder
         */
        public Builder setInitialIntervalMillis(int initialIntervalMillis) {
            this.initialIntervalMillis = initialIntervalMillis;
            return this;
        }

        public Builder setMaxElapsedTimeMillis(int maxElapsedTimeMillis) {
            this.maxElapsedTimeMillis = maxElapsedTimeMillis;
            return this;
        }

        public Builder setMaxIntervalMillis(int maxIntervalMillis) {
            this.maxIntervalMillis = maxIntervalMillis;
            return this;
        }

        public Builder setMultiplier(double multiplier) {
            this.multiplier = multiplier;
            return this;
        }
    }
}
