/*
 * Wrapper around non-null text, with equality and hash code from the text alone. toString passes a
 * builder holding a decoded head, the text and a decoded suffix to a helper and returns its
 * result.
 */
package app.login;

import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TextLabel extends BaseValue2 {
    public final String text;

    public TextLabel(String str) {
        int seed = RandomSource.nextInt2();
        // A null text throws here, before the field is set.
        Objects2.requireNonNull(str, NetProbe.decodeString("", (short) (~-8992 & seed | ~seed & ~0x231f)));
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextLabel) && Objects2.areEqual(this.text, ((TextLabel) obj).text);
    }

    public final int hashCode() {
        // The constructor check means text is non-null, so its hash can be taken directly.
        return this.text.hashCode();
    }

    public final String toString() {
        int headSeed = SeedProvider.getSeedInt();
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString("", (short) (~4058 & headSeed | ~headSeed & 0xfda)));
        String str = this.text;
        int value = SeedSourceF.getValue();
        // Returns whatever that helper produces from the builder, the text and the second decoded
        // piece.
        return androidx.activity.b_2.n(sb, str, LibraryLocator.decodeString("", (short) ((value | 0xffffe926) & (~value | ~-5850))));
    }
}
