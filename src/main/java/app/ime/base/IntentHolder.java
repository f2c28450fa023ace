/*
 * Pairs an Intent with an int so that both can cross a process boundary as one Parcelable.
 * writeToParcel writes the int, then a 0/1 presence marker, then the intent's own fields. The
 * CREATOR, a ParcelCreator built with type 0, reads those three items back in the same order to
 * rebuild a holder. toString joins three pieces built at run time from character codes with a
 * rendering of the int and the intent, and closes the text with '}'.
 */
package app.ime.base;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class IntentHolder
implements Parcelable {
    /**
     * Type 0 selects the branch of ParcelCreator.createFromParcel that reads the int, the presence
     * marker and the Intent, in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(0);
    /**
     * toString renders this value specially when it is -1 or 0, and in plain decimal otherwise.
     */
    public final int value;
    /**
     * Can be null; writeToParcel records whether it is present so the reader knows whether to read
     * an Intent.
     */
    public final Intent intent;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int prefixSeed = SeedProvider.getSeedInt();
        // The key mixes the seed bits with a fixed constant. Each character position below then
        // adds its own offset to this key.
        short prefixKey = (short) ((prefixSeed | 0x47a2) & (~prefixSeed | ~18338));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int addend = codec.measure(ch);
            // This is the XOR of position and key. With key 5 and position 3, it gives 6.
            int total = ~prefixLength & prefixKey | ~prefixKey & prefixLength;
            // Adds addend into total by carry propagation. With total 5 and addend 3, the pairs
            // (total, addend) go 6/2, 4/4, 0/8, 8/0, leaving 8.
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            // The codec turns the summed code back into a character code for the output array.
            prefixCodes[prefixLength] = codec.transform(total);
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        StringBuilder stringBuilder = new StringBuilder(prefix);
        int value = this.value;
        String valueText;
        // There are three renderings: one text for -1, another for 0, and plain decimal for
        // anything else, so 42 becomes "42".
        if (value != -1) {
            if (value != 0) {
                valueText = String.valueOf(value);
            } else {
                int valueSeed = RandomSource.nextInt();
                short valueKey = (short) (~-6789 & valueSeed | ~valueSeed & ~0x1a84);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(ch);
                    int addend = codec.measure(ch);
                    // (k & n) + (k | n) equals k + n, so total starts at key plus position. For k
                    // = 6 and n = 3, that is 2 + 7 = 9.
                    int total = (valueKey & valueLength) + (valueKey | valueLength);
                    while (addend != 0) {
                        int partial = total ^ addend;
                        addend = (total & addend) << 1;
                        total = partial;
                    }
                    valueCodes[valueLength] = codec.transform(total);
                    valueLength++;
                }
                valueText = new String(valueCodes, 0, valueLength);
            }
        } else {
            int valueSeed = SeedProvider.getSeedInt();
            short valueKey = (short) ((valueSeed | 0x2025) & (~valueSeed | ~8229));
            int[] valueCodes = new int["".length()];
            CharCursor valueCursor = new CharCursor("");
            int valueLength = 0;
            while (valueCursor.hasNext()) {
                int ch = valueCursor.nextChar();
                CharCodec codec = CharCodec.forCode(ch);
                int measured = codec.measure(ch);
                // In this branch the start is twice the key, the carry loop adds the position, and
                // the measured code is added only when transform is called.
                int total = valueKey + valueKey;
                int addend = valueLength;
                while (addend != 0) {
                    int partial = total ^ addend;
                    addend = (total & addend) << 1;
                    total = partial;
                }
                valueCodes[valueLength] = codec.transform(total + measured);
                // Increments valueLength by the same carry-based addition, which gives the same
                // result as valueLength++.
                int step = 1;
                while (step != 0) {
                    int partial = valueLength ^ step;
                    step = (valueLength & step) << 1;
                    valueLength = partial;
                }
            }
            valueText = new String(valueCodes, 0, valueLength);
        }
        StringBuilder stringBuilder2 = stringBuilder.append(valueText);
        int offsetSeed = SeedSourceF.nextSeed();
        short offsetKey = (short) ((offsetSeed | 0xffffb0eb) & (~offsetSeed | ~-20245));
        int stepSeed = SeedSourceF.nextSeed();
        short stepKey = (short) ((stepSeed | 0xffffdc6e) & (~stepSeed | ~-9106));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is reduced by (position * stepKey) XOR offsetKey, so the offset changes
            // with every position.
            suffixCodes[suffixLength] = codec.transform(codec.measure(ch) - (suffixLength * stepKey ^ offsetKey));
            suffixLength++;
        }
        // StringBuilder.append(Object) writes "null" for a missing intent, so toString works with
        // or without one.
        return stringBuilder2.append(new String(suffixCodes, 0, suffixLength)).append(this.intent).append('}').toString();
    }

    /**
     * Both values are stored as given. A null intent is allowed, and writeToParcel handles it.
     */
    public IntentHolder(Intent intent, int value) {
        this.value = value;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int keySeed = RandomSource2.nextInt();
        // The key and the step come from two separate draws, each mixed with its own constant.
        short key = (short) (~-13960 & keySeed | ~keySeed & ~0x3687);
        int stepSeed = RandomSource2.nextInt();
        short step = (short) (~-9761 & stepSeed | ~stepSeed & ~0x2620);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The mask cycles through ShortTable by position modulo the table length, so the text
            // can be longer than the table.
            short mask = ShortTable.table[length % ShortTable.table.length];
            int total = length * step;
            int addend = key;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            // Subtracts (position * step + key) XOR mask from each measured code before transform.
            codes[length] = codec.transform(measured - (~total & mask | ~mask & total));
            length++;
        }
        // The parcel is checked against null, with the text built above passed to the check,
        // before anything is written.
        Objects2.checkParameterNotNull(parcel, new String(codes, 0, length));
        // The write order is int, presence marker, then intent fields. It must stay in step with
        // case 0 of ParcelCreator.createFromParcel.
        parcel.writeInt(this.value);
        Intent intent = this.intent;
        // The marker 1 means Intent fields follow, and 0 means they do not. The reader then passes
        // the rest of the parcel to Intent.CREATOR only when it sees a nonzero marker.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
