/*
 * An immutable record of a BalanceHeader origin plus a label string and a detail string. The
 * constructor accepts a LabeledConfig, which must be assignable to BalanceHeader for the field
 * assignment to compile. It checks label, then detail, with Objects2.requireNonNull using messages
 * decoded in place, and only then assigns all three fields. equals compares origin, label and
 * detail in order, and hashCode folds the same three, so equal records hash alike. toString
 * appends the fields between decoded separators and passes the last piece to b_2.n.
 */
package app.account7;

import app.compose.screens.StringTables;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Locator extends Base {
    public final BalanceHeader origin;
    public final String label;
    public final String detail;

    public Locator(final LabeledConfig origin, final String label, final String detail) {
        super();
        int seed = SlotStore.getValue();
        // key1 is seed XOR 0xffffaeca, and key2 is the complement of seed1 XOR 0x13f5. Each code
        // point becomes codePoint - (key1 + i) + key2, with the additions done by carry loops or
        // by (a & b) + (a | b).
        short key1 = (short) ((seed | 0xffffaeca) & (~seed | ~-20790));
        int seed1 = SlotStore.getValue();
        short key2 = (short) (~-5110 & seed1 | ~seed1 & ~0x13f5);
        int[] buf = new int["".length()];
        CharCursor scan = new CharCursor("");
        int i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int originalValue = codec.measure(code);
            int enc = key1;
            int carry = i;
            // adds i to the key bit by bit
            while (carry != 0) {
                int sum = enc ^ carry;
                carry = (enc & carry) << 1;
                enc = sum;
            }
            int v = originalValue - enc;
            buf[i] = codec.transform((v & key2) + (v | key2));
            int step = 1;
            // increments i bit by bit
            while (step != 0) {
                int sum = i ^ step;
                step = (i & step) << 1;
                i = sum;
            }
        }

        // Only label and detail are checked; origin is stored as given.
        Objects2.requireNonNull(label, new String(buf, 0, i));
        int seed2 = SlotStore.getValue();
        short key3 = (short) (~-16453 & seed2 | ~seed2 & ~0x4044);
        int seed3 = SlotStore.getValue();
        short key4 = (short) (~-7816 & seed3 | ~seed3 & ~0x1e87);
        buf = new int["".length()];
        scan = new CharCursor("");
        i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (key3 & i) + (key3 | i) is key3 + i, so each code point becomes codePoint + key3 + i
            // - key4.
            buf[i] = codec.transform((key3 & i) + (key3 | i) + codec.measure(code) - key4);
            i = (i & 1) + (i | 1);
        }

        Objects2.requireNonNull(detail, new String(buf, 0, i));
        this.origin = origin;
        this.label = label;
        this.detail = detail;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Locator)) {
                return false;
            } else {
                Locator that = (Locator) other;
                BalanceHeader thatOrigin = that.origin;
                if (!Objects2.areEqual(this.origin, thatOrigin)) {
                    return false;
                } else {
                    String thatLabel = that.label;
                    if (!Objects2.areEqual(this.label, thatLabel)) {
                        return false;
                    } else {
                        String thatDetail = that.detail;
                        if (!Objects2.areEqual(this.detail, thatDetail)) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    public int hashCode() {
        // origin and detail are hashed directly. The label term comes from
        // StringTables.combineHash, and detail's hash is added last with no further multiply.
        int scaled = origin.hashCode() * 31;
        int mixed = StringTables.combineHash(label, scaled, 31);
        return detail.hashCode() + mixed;
    }

    public String toString() {
        int seed = MersenneRandom.nextInt();
        // key1 is the complement of seed XOR 0xbc4. key2 is seed1 XOR 0xffffc8d7, because that
        // constant and -14121 share one 32-bit value.
        short key1 = (short) (~-3013 & seed | ~seed & ~0xbc4);
        int seed1 = MersenneRandom.nextInt();
        short key2 = (short) ((seed1 | 0xffffc8d7) & (~seed1 | ~-14121));
        StringBuilder builder = new StringBuilder(ByteStreams.decodeWithKey("", key1, key2)).append(origin);
        int seed2 = MersenneRandom.nextInt();
        short key3 = (short) ((seed2 | 0xffffc7f9) & (~seed2 | ~-14343));
        int[] buf = new int["".length()];
        CharCursor scan = new CharCursor("");
        int i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point becomes codePoint - (key3 + i).
            buf[i] = codec.transform(codec.measure(code) - (key3 + i));
            i++;
        }

        StringBuilder withLabel = builder.append(new String(buf, 0, i)).append(label);
        int seed3 = SeedSourceF.getValue();
        short key4 = (short) (~-29088 & seed3 | ~seed3 & ~0x719f);
        short key5 = (short) (SeedSourceF.getValue() ^ 0xffffab51);
        buf = new int["".length()];
        scan = new CharCursor("");
        i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int originalValue = codec.measure(code);
            int enc = key4;
            int carry = i;
            while (carry != 0) {
                int sum = enc ^ carry;
                carry = (enc & carry) << 1;
                enc = sum;
            }
            // The carry loop makes enc equal to key4 + i, so each code point becomes codePoint -
            // key4 - i - key5.
            buf[i] = codec.transform(originalValue - enc - key5);
            i = (i & 1) + (i | 1);
        }

        StringBuilder withSeparator = withLabel.append(new String(buf, 0, i));
        String detail = this.detail;
        int seed4 = SeedSourceF.getValue();
        short key6 = (short) (~-15534 & seed4 | ~seed4 & ~0x3cad);
        buf = new int["".length()];
        scan = new CharCursor("");
        i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int originalValue = codec.measure(code);
            // enc starts at 2 * key6, and the loop adds key6 once more to give 3 * key6. For
            // example, key6 = 2 goes to 4 and then 6. The code point then loses 3 * key6 + i.
            int enc = key6 + key6;
            int carry = key6;
            while (carry != 0) {
                int sum = enc ^ carry;
                carry = (enc & carry) << 1;
                enc = sum;
            }
            buf[i] = codec.transform(originalValue - ((enc & i) + (enc | i)));
            int step = 1;
            while (step != 0) {
                int sum = i ^ step;
                step = (i & step) << 1;
                i = sum;
            }
        }

        // The builder, detail and the last decoded piece go to b_2.n, and its result is returned.
        return androidx.activity.b_2.n(withSeparator, detail, new String(buf, 0, i));
    }
}
