package com.tortazo.threatmetrix.tmxprofiling;

/**
 * Time source of the profiling metrics.
 */
public final class ddgggdd {

    private ddgggdd() {
    }

    /**
     * Clock readings.
     */
    public static final class ddgdddg {

        private ddgdddg() {
        }

        /** The current time in milliseconds. */
        public static long vv007600760076v0076() {
            return System.currentTimeMillis();
        }
    }
}
