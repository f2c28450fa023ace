package com.tortazo.threatmetrix.tmxprofiling;

import com.tortazo.threatmetrix.TMXStatusCode;

/**
 * Class to record profiling metrics of internal operations. Provides storage and retrieval of internal metrics.
 */

public class hhohhho
{
    public static final hhohhho INSTANCE = new hhohhho();
    public String name = null;
    public int count = 0;
    public long lastMarkTime = 0;             // Time last mark was called
    public long startTime    = 0;             // Start time of profiled operation
    public long endTime      = 0;             // End time of profiled operation
    public TMXStatusCode status  = TMXStatusCode.TMX_OK;             // status of the operation.

    public static hhohhho getInstance()
    {
        return INSTANCE;
    }

    public void setCount(int num)
    {
        // Replaces the count that mark() increments.
        count = num;
    }

    /**
     * Returns the time elapsed for the operation that was mark and complete.
     *
     * @return  the elapsed time between the start and end of the operation.
     */
    public long getElapsed()
    {
        // endTime stays 0 until complete() runs, so an unfinished operation reports 0 instead of a
        // partial or negative span.
        if (endTime == 0)
            return 0;
        return endTime - startTime;
    }

    public long getLastMarkTime()
    { return lastMarkTime; }

    public void complete(String name, TMXStatusCode status)
    {
        // The span starts at the latest mark(), not the first. With marks at 1000 and 1200 and
        // complete at 1250, getElapsed() gives 50. Without any mark, startTime is 0.
        startTime = lastMarkTime;
        endTime   = ddgggdd.ddgdddg.vv007600760076v0076();
        this.name = name;
        this.status   = status;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Increments the mark count and records the current time as the last mark time.
     */
    public void mark()
    {
        count++;
        lastMarkTime = ddgggdd.ddgdddg.vv007600760076v0076();
    }

    /**
     * Gets the total number of marks that were set.
     *
     * @return      The total number of marks that were set.
     */
    public int getCount()
    {
        return count;
    }

    public TMXStatusCode getStatus()
    {
        return status;
    }

    /**
     * Returns the time elapsed since mark() was last called.
     *
     * @return  the elapsed time between the current time and when the last time was set.
     */
    public long getTimeSinceMark()
    {
        // Before any mark(), lastMarkTime is 0, so this returns the raw reading itself.
        return ddgggdd.ddgdddg.vv007600760076v0076() - lastMarkTime;
    }
}
