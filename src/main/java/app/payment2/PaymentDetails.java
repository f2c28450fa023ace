/*
 * Immutable group of five TokenPair values plus a currency Section, with value-based equals,
 * hashCode and toString over the six fields in declaration order. The constructor is positional:
 * the first five arguments fill method, billing, shipping, contact and options, and the Anchor2
 * becomes currency, so callers must pass them in that order. toString places labels between the
 * field values, and those labels are produced at call time from seed-derived keys through several
 * helper classes.
 */
package app.payment2;

import app.clause.Anchor2;
import app.clause.Section;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DoubleKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SplitKeyDecoder;
import app.reflect2.TwinKeyDecoder;

public final class PaymentDetails {
    public final TokenPair method;
    public final TokenPair billing;
    public final TokenPair shipping;
    public final TokenPair contact;
    public final TokenPair options;
    public final Section currency;

    public PaymentDetails(
        TokenPair tokenPair,
        TokenPair tokenPair2,
        TokenPair tokenPair3,
        TokenPair tokenPair4,
        TokenPair tokenPair5,
        Anchor2 anchor2
    ) {
        super();
        this.method = tokenPair;
        this.billing = tokenPair2;
        this.shipping = tokenPair3;
        this.contact = tokenPair4;
        this.options = tokenPair5;
        this.currency = anchor2;
    }

    @Override
    public final boolean equals(
        Object object
    ) {
        if (this == object) {
            return true;
        }
        if (object instanceof PaymentDetails) {
            PaymentDetails paymentDetails = (PaymentDetails) object;
            Object object_ = paymentDetails.method;
            // Each field pair goes through t70.k_2.m0 in declaration order, and the first mismatch
            // returns false.
            boolean bl = t70.k_2.m0(this.method, object_);
            if (!bl) {
                return false;
            }
            object_ = paymentDetails.billing;
            bl = t70.k_2.m0(this.billing, object_);
            if (!bl) {
                return false;
            }
            object_ = paymentDetails.shipping;
            bl = t70.k_2.m0(this.shipping, object_);
            if (!bl) {
                return false;
            }
            object_ = paymentDetails.contact;
            bl = t70.k_2.m0(this.contact, object_);
            if (!bl) {
                return false;
            }
            object_ = paymentDetails.options;
            bl = t70.k_2.m0(this.options, object_);
            if (!bl) {
                return false;
            }
            object_ = paymentDetails.currency;
            bl = t70.k_2.m0(this.currency, object_);
            if (!bl) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All six fields are dereferenced without null checks, so hashCode throws
        // NullPointerException if any of them is null. The fold gives method*31^5 + billing*31^4 +
        // shipping*31^3 + contact*31^2 + options*31 + currency. For example, a method hash of 1
        // with every other hash 0 gives 28629151.
        int hash = this.method.hashCode() * 31;
        hash = (this.billing.hashCode() + hash) * 31;
        hash = (this.shipping.hashCode() + hash) * 31;
        hash = (this.contact.hashCode() + hash) * 31;
        hash = (this.options.hashCode() + hash) * 31;
        return this.currency.hashCode() + hash;
    }

    @Override
    public final String toString() {
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffc794);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The key is doubled here, so each character's transform input is 2*key + index +
            // measured value.
            codes[length] = codec.transform(key + key + length + codec.measure(ch));
            length++;
        }
        StringBuilder stringBuilder = new StringBuilder(new String(codes, 0, length)).append(this.method);

        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        stringBuilder.append(TwinKeyDecoder.decode("",
                (short) (seed ^ 0xffffc46f), (short) (seed2 ^ 0xffffb333))).append(this.billing);

        // The two keys come from separate RandomSource.nextInt2 calls made in this order, each
        // XORed with its own constant.
        short firstKey = (short) (RandomSource.nextInt2() ^ 0xffffdee7);
        int seed3 = RandomSource.nextInt2();
        stringBuilder.append(DoubleKeyDecoder.decode("", firstKey,
                (short) (seed3 ^ 0xffffb9fd))).append(this.shipping);

        int seed4 = SeedSourceD.nextSeed();
        int seed5 = SeedSourceD.nextSeed();
        // The second key is bitwise complemented after its XOR.
        stringBuilder.append(SplitKeyDecoder.decode("",
                (short) (seed4 ^ 0xffffec75), (short) ~(seed5 ^ 0x3710))).append(this.contact);

        int seed6 = SlotStore.getIntHashSeed();
        stringBuilder.append(ShortKeyDecoder.decode("", (short) ~(seed6 ^ 0x442f))).append(this.options);

        key = (short) (SeedSourceD.nextSeed() ^ 0xfffff5cf);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // A per-position ShortTable value, cycled by index modulo the table length, is XORed
            // with 2*key + index before the measured value is added. An empty ShortTable would
            // make the modulo throw ArithmeticException.
            short tableKey = ShortTable.values[length % ShortTable.values.length];
            codes[length] = codec.transform((tableKey ^ (key + key + length)) + measured);
            length++;
        }
        stringBuilder.append(new String(codes, 0, length)).append(this.currency);

        // key and offset come from consecutive RandomSource draws and are added with the index to
        // each measured value.
        key = (short) ~(RandomSource.nextInt2() ^ 0x3e73);
        short offset = (short) (RandomSource.nextInt2() ^ 0xffffd80a);
        codes = new int["".length()];
        cursor = new CharCursor("");
        length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[length] = codec.transform(key + length + codec.measure(ch) + offset);
            length++;
        }
        return stringBuilder.append(new String(codes, 0, length)).toString();
    }

}
