/*
 * Target is a Message2 that holds an AccountRef link, which may be null. Equality is based on the
 * link, and the hash is 0 when there is no link. toString decodes a prefix in a loop, decodes a
 * suffix with OffsetDecoder, and joins them around the link through StringTables.appendAndBuild.
 */
package app.invest;

import app.reflect2.CharCodec;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;

import app.compose.screens.StringTables;
import annotation.values.AccountRef;
import app.util3.Objects2;

public final class Target extends Message2 {
    /**
     * Unlike Holder, this constructor does not check the argument for null, so the link can be
     * null; hashCode accounts for that.
     */
    public final AccountRef link;

    public Target(AccountRef accountRef) {
        this.link = accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Target)) {
            return false;
        }
        return Objects2.areEqual(this.link, ((Target) obj).link);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.link;
        if (accountRef == null) {
            // With no link the hash is 0, so hashCode works even when the link is missing.
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        // s is the PcgRandom value XORed with 0xffffffcf and truncated to 16 bits.
        short s = (short) (PcgRandom.getInt() ^ 0xffffffcf);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Character-wise decoding of the obfuscated literal.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // (s & i) + (s | i) equals s + i, so each measured code is reduced by the key plus its
            // position.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - ((s & i) + (s | i)));
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        StringBuilder builder = new StringBuilder(str);
        int seed = PcgRandom.getInt();
        // The suffix keys come from two more PcgRandom reads, taken after the prefix loop has
        // finished.
        return StringTables.appendAndBuild(builder, this.link, OffsetDecoder.decode("", (short) (~(seed ^ 0x4251)), (short) (PcgRandom.getInt() ^ 0xffffea8f)));
    }
}
