/*
 * Record wrapping a PaymentAccount value, compared by it through Codec.Objects2.areEqual. toString
 * starts with text from NetProbe.decodeText and appends the value. It then adds a suffix decoded
 * by raising each code point by a key plus its index.
 */
package app.payment2;

import app.account6.PaymentAccount;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Codec;
import app.core3.AbstractRecord;

public final class ValueHolder extends AbstractRecord {
    public final PaymentAccount value;

    public ValueHolder(PaymentAccount value) {
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueHolder)) return false;

        ValueHolder that = (ValueHolder) o;
        return Codec.Objects2.areEqual(value, that.value);
    }

    @Override public int hashCode() {
        // hashCode requires value to be non-null, even though the constructor stores whatever it
        // is given.
        return value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("", (short) (SeedSourceF.nextSeed() ^ -13886))).append(value);

        // decode the suffix
        short key = (short) (SeedSourceD.nextSeed() ^ 0xffff97f5);
        int[] suffix = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // With key 7, the code point at n=2 rises by 9 before encode maps it back.
            suffix[n] = codec.encode(key + n + decoded);
            n++;
        }
        return builder.append(new String(suffix, 0, n)).toString();
    }
}
