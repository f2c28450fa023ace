/*
 * Parcelable base exposing a span's start, end and duration in milliseconds.
 */
package app.model14;

import android.os.Parcelable;

public abstract class TimeSpan implements Parcelable {
    public abstract long getStartMillis();

    public abstract long getEndMillis();

    public abstract long getDurationMillis();
}
