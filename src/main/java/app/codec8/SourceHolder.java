/*
 * Wraps a possibly null AccountRef as a Token, with equality via Objects2.equal and a hash of 0
 * when the reference is null. toString decodes a prefix and a suffix with two different additive
 * seed schemes and joins prefix, reference and suffix through Builders.appendAll. No validation
 * happens in the constructor, so every method must tolerate a null source.
 */
package app.codec8;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.text.Builders;
import app.util3.Objects2;

public final class SourceHolder extends Token {
    public final AccountRef source;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceHolder)) {
            return false;
        }
        return Objects2.equal(this.source, ((SourceHolder) obj).source);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.source;
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    /**
     * Accepts null; equals and hashCode both handle that case.
     */
    public SourceHolder(AccountRef accountRef) {
        this.source = accountRef;
    }

    @Override
    public final String toString() {
        short seed = (short) (MersenneRandom.nextInt() ^ 0xffff8fc3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.decode(ch);
            // Prefix characters are shifted up by seed plus position; seed 10 at position 3 adds
            // 13.
            codes[index] = codec.transform(seed + index + value);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        // Read into a local before the suffix is decoded so the same reference is passed to
        // appendAll.
        AccountRef accountRef = this.source;
        short seed2 = (short) (RandomSource.nextInt2() ^ (-25598));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(ch);
            int decode = forCode.decode(ch);
            // Suffix uses twice the second seed plus position, so seed 4 at position 1 adds 9.
            iArr[i] = forCode.transform((seed2 + seed2 + i) + decode);
            i++;
        }
        // The builder already holds the prefix; appendAll receives it with the reference and
        // suffix and returns the final string.
        return Builders.appendAll(builder, accountRef, new String(iArr, 0, i));
    }
}
