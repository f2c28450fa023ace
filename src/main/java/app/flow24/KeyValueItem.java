/*
 * Wraps a PaymentAccount as a list entry whose equality and hash depend on that account alone. The
 * constructor passes the account to a null check before storing it. toString places the account's
 * text between two strings, each built character by character from shifted codes.
 */
package app.flow24;

import app.account6.PaymentAccount;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.util3.Objects2;

public final class KeyValueItem extends PaymentEntry {
    public final PaymentAccount key;

    public KeyValueItem(final PaymentAccount key) {
        super();
        int seed = PcgRandom.seed();
        // The message key equals seed XOR 0xffffc2f3, because (a|b)&(~a|~b) is a^b and ~-15629 is
        // ~0xffffc2f3. key goes through Objects2.checkNotNull before the field is set.
        Objects2.checkNotNull(key, CheckUtils.decode("", (short) ((seed | 0xffffc2f3) & (~seed | ~-15629))));
        this.key = key;
    }

    @Override
    public final String toString() {
        // Decode the text placed before the key.
        short firstKey = (short) (MersenneRandom.seed() ^ 0xfffffdba);
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each output code is the input code minus (firstKey XOR position).
            firstChars[firstCount] = codec.encode(codec.decode(ch) - ((firstKey | firstCount) & (~firstKey | ~firstCount)));
            int increment = 1;
            // Adds one to firstCount by carry propagation. For 3 the steps are partial 2 carry 2,
            // then 0 carry 4, then 4 carry 0, giving 4.
            while (increment != 0) {
                int partial = firstCount ^ increment;
                increment = (firstCount & increment) << 1;
                firstCount = partial;
            }
        }
        String prefix = new String(firstChars, 0, firstCount);
        StringBuilder builder = new StringBuilder(prefix).append(this.key);
        // Decode the text placed after the key.
        int seed = PcgRandom.seed();
        short secondKey = (short) ((seed | 0xffffcb58) & (~seed | ~-13480));
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int offset = (secondKey | secondCount) & (~secondKey | ~secondCount);
            // (offset & code) + (offset | code) equals offset + code, so this adds (secondKey XOR
            // position) to each code.
            secondChars[secondCount] = codec.encode((offset & code) + (offset | code));
            secondCount++;
        }
        return builder.append(new String(secondChars, 0, secondCount)).toString();
    }

    @Override
    public final int hashCode() {
        // Hashes only key, which matches equals comparing only key.
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyValueItem)) {
            return false;
        }
        final KeyValueItem keyValueItem = (KeyValueItem) object;
        return Objects2.areEqual(this.key, keyValueItem.key);
    }
}
