/*
 * An Event2 that carries text, which is checked with Objects2.checkNotNullParameter before it is
 * stored. equals and hashCode use text alone. toString passes a builder holding a decoded prefix,
 * the text and a decoded suffix to androidx.activity.b_2.n and returns its result.
 */
package app.text2;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.SignatureUtils;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

public final class NameSegment extends app.text2.Event2 {
    public final String text;

    public NameSegment(String text) {
        super();
        int seed = SeedProvider.seed();
        Objects2.checkNotNullParameter(text, CheckUtils.decode("", (short) ((seed | 0x88d) & (~seed | ~2189)), (short) (SeedProvider.seed() ^ 0x2480)));
        this.text = text;
    }

    @Override
    public final int hashCode() {
        // This hash agrees with equals, which compares only text.
        return text.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameSegment)) {
            return false;
        }
        NameSegment segment = (NameSegment) other;
        if (!Objects2.areEqual(text, segment.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.seed();
        StringBuilder builder = new StringBuilder(FileUtils2.decode("",
                (short) (~-7719 & seed | ~seed & ~0x1e26)));
        String text = this.text;
        int seed1 = SlotStore.seed();
        return androidx.activity.b_2.n(builder, text, SignatureUtils.decode("", (short) (~-28939 & seed1 | ~seed1 & ~0x710a)));
    }
}
