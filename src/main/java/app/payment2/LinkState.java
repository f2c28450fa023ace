/*
 * State wrapping one AccountRef target, compared by target through Codec.Objects2.areEqual.
 * toString seeds a StringBuilder with text from FileUtils2.of. It then hands that builder, the
 * target and a piece from SignatureUtils.decode to StringTables.appendObjectAndString, which
 * yields the result.
 */
package app.payment2;

import annotation.values.AccountRef;
import app.compose.screens.StringTables;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;

public final class LinkState extends State {
    public final AccountRef target;

    public LinkState(AccountRef target) {
        this.target = target;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinkState)) return false;

        LinkState that = (LinkState) o;
        return app.util3.Codec.Objects2.areEqual(target, that.target);
    }

    @Override public int hashCode() {
        // A null target hashes to 0 here instead of being dereferenced.
        return target == null ? 0 : target.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(FileUtils2.of("", (short) (RandomSource.nextInt2() ^ -32135)));
        return StringTables.appendObjectAndString(builder, target, SignatureUtils.decode("", (short) (SeedProvider.getSeedInt() ^ 0xfce)));
    }
}
