/*
 * Holds two non-null strings and a non-null ComposedItem as an immutable value. The constructor
 * rejects a null in any slot with its own decoded message before storing anything. equals compares
 * all three fields in order, hashCode folds them with multiplier 31, and toString joins the fields
 * with decoded separators.
 */
package app.flow;

import com.google.android.gms.internal.measurement.k3_2;

import app.compose.screens.StringTables;
import app.items5.ComposedItem;
import app.reflect2.ByteCodec;
import reflect.ByteCodecs;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import reflect.TextDecoder;
import app.util3.Objects2;

public final class TextAndRef extends k3_2 {
    public final String first;
    public final String second;
    public final ComposedItem third;

    public TextAndRef(String str, String str2, ComposedItem item) {
        super();
        int seedF = SeedSourceF.getSeed();
        int seedF2 = SeedSourceF.getSeed();
        // The first argument is checked before the message for the second is even built, so a null
        // first argument stops construction early.
        Objects2.requireNonNull(str, ByteCodecs.decode("", (short) (~-21661 & seedF | ~seedF & ~0x549c), (short) ((seedF2 | 0xffffa69a) & (~seedF2 | ~-22886))));
        int seedINT = SeedProvider.getSeedInt();
        short s3 = (short) (~20567 & seedINT | ~seedINT & 0x5057);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int sum = s3;
            int carry = i;
            // This loop adds i to s3 one carry at a time. For example, s3 = 5 and i = 3 give 5 ^ 3
            // = 6 with carry 2, then 6 ^ 2 = 4 with carry 4, then 4 ^ 4 = 0 with carry 8, and
            // finally 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = codec.transform(measured - sum);
            // Advances i by one, since (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        Objects2.requireNonNull(str2, new String(codes, 0, i));
        int intHashSeed = SlotStore.getIntHashSeed();
        int intHashSeed2 = SlotStore.getIntHashSeed();
        // The item check comes last; all three checks finish before any field is assigned, so a
        // partly filled instance is never produced.
        Objects2.requireNonNull(item, ByteCodec.decode("", (short) ((intHashSeed | 0xffff8e37) & (~intHashSeed | ~-29129)), (short) (~-19468 & intHashSeed2 | ~intHashSeed2 & ~0x4c0b)));
        this.first = str;
        this.second = str2;
        this.third = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextAndRef)) {
            return false;
        }
        TextAndRef textAndRef = (TextAndRef) obj;
        // The comparison short-circuits: third is compared only when first and second already
        // match.
        return Objects2.equal(this.first, textAndRef.first) && Objects2.equal(this.second, textAndRef.second) && Objects2.equal(this.third, textAndRef.third);
    }

    @Override
    public final int hashCode() {
        // The hash of first is scaled by 31 before second is folded in by StringTables.combine,
        // and third's hash is added at the end.
        int i = this.first.hashCode() * 31;
        int combined = StringTables.combine(this.second, i, 31);
        return this.third.hashCode() + combined;
    }

    @Override
    public final String toString() {
        int seedNextInt = MersenneRandom.nextInt();
        short s = (short) (~-28039 & seedNextInt | ~seedNextInt & ~0x6d86);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code is measured minus (3 * s + i), so the shift grows by one per position.
            codes[i] = codec.transform(codec.measure(code) - (s + s + s + i));
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sbAppend = new StringBuilder(prefix).append(this.first);
        int seedF = SeedSourceF.getSeed();
        // The pieces are appended in a fixed order: prefix, first, separator, second, separator,
        // third, suffix.
        StringBuilder sbAppend2 = sbAppend.append(ReflectiveUtils.decodeString("", (short) ((seedF | 0xffff9be8) & (~seedF | ~-25624)))).append(this.second);
        int seedINT = SeedProvider.getSeedInt();
        StringBuilder sbAppend3 = sbAppend2.append(TextDecoder.decodeText("", (short) (~9383 & seedINT | ~seedINT & 0x24a7))).append(this.third);
        int intHashSeed = SlotStore.getIntHashSeed();
        short s5 = (short) (~-5055 & intHashSeed | ~intHashSeed & ~0x13be);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (s5 & i2) + (s5 | i2) is s5 + i2. The loop below then adds measured to that.
            int sum = (s5 & i2) + (s5 | i2);
            // sum + measured by carry-propagating addition
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes2[i2] = codec.transform(sum);
            i2 = (i2 & 1) + (i2 | 1);
        }
        return sbAppend3.append(new String(codes2, 0, i2)).toString();
    }
}
