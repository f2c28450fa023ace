/*
 * Header subtype carrying a single boolean, with value equality and a text form that places the
 * value between two decoded text pieces.
 */
package app.milarel;

import app.header.Header;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;

public final class Flag extends Header {
    public final boolean value;

    public Flag(final boolean value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Flag)) return false;
        final var that = (Flag) other;
        if (this.value != that.value) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, consistent with equals, which compares only
        // value.
        int hash = this.value ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        // The prefix is decoded with two seed-derived 16-bit keys. A helper then appends the
        // boolean and a separately decoded suffix and returns the finished text.
        final short key = (short) (SeedSourceF.nextValue() ^ 0xffffc78f);
        final int seed = SeedSourceF.nextValue();
        final StringBuilder builder = new StringBuilder(CheckUtils.decodeWithKeys("", key, (short) ((seed | 0xffffc536) & (~seed | ~-15050))));
        final int seed1 = MersenneRandom.nextInt();
        return com.launchdarkly.sdk.android.j_2.o(builder, this.value, FileUtils2.decodeString("", (short) ((seed1 | 0xffffe4be) & (~seed1 | ~-6978))));
    }
}
