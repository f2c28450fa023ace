/*
 * Sheet content that carries a single enabled flag, compares and hashes by that flag, and wraps it
 * in decoded labels in toString.
 */
package app.flow12;

import app.reflect2.LabelDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedStore;
import app.reflect2.TextDecoder;

public final class EnabledContent extends SheetContent {
    public final boolean enabled;

    public EnabledContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EnabledContent) && this.enabled == ((EnabledContent) obj).enabled);
    }

    @Override
    public final int hashCode() {
        // true yields 1 and false yields 0, so the hash is the flag as an int.
        boolean z = this.enabled;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(TextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff8837)));
        boolean enabled = this.enabled;
        int seed = SeedStore.current();
        // The builder, the flag and the closing label go to com.launchdarkly.sdk.android.j_2.o,
        // and its result is returned.
        return com.launchdarkly.sdk.android.j_2.o(builder, enabled, LabelDecoder.decode("", (short) (seed ^ 0xffffd67d)));
    }
}
