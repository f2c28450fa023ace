/*
 * Pairs a Resources.Theme with a resource id as a value key. Two keys are equal when
 * Objects2.areEqual accepts their themes and their ids match, and hashCode combines both with the
 * 31 multiplier. toString wraps the theme in two decoded pieces and appends the id.
 */
package app.colors2;

import android.content.res.Resources;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class ThemedColorKey {
    public final Resources.Theme theme;
    public final int resId;

    /**
     * The id comes first and the theme second, the reverse of the field order.
     */
    public ThemedColorKey(int resId, Resources.Theme theme) {
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemedColorKey)) return false;
        ThemedColorKey themedColorKey = (ThemedColorKey) obj;
        return Objects2.areEqual(this.theme, themedColorKey.theme) && this.resId == themedColorKey.resId;
    }

    @Override
    public final int hashCode() {
        // A null theme throws NullPointerException here.
        return this.theme.hashCode() * 31 + Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        String str = "";
        // Both pieces are decoded from the same str variable, each by a different decoder with its
        // own keys.
        StringBuilder sb = new StringBuilder(ByteStreams.decodeStringWithKey(str, (short) (PcgRandom.getInt() ^ -16113), (short) (PcgRandom.getInt() ^ -5545))).append(this.theme);
        return androidx.activity.b_2.m(sb.append(AppBootstrap.decodeShiftedString(str, (short) (SeedSourceD.seed() ^ -9791))), this.resId, ')');
    }
}
