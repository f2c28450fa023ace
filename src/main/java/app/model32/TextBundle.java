/*
 * Carries three strings as a Parcelable value: label, detail and code. The constructor passes each
 * argument, with a runtime-decoded message, to Objects2.validate before storing any field. equals
 * and hashCode use all three strings, and toString puts decoded separators between them.
 * writeToParcel writes the strings in field order, which is the layout each entry takes inside a
 * ParcelableList parcel.
 */
package app.model32;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.reflect2.CharCodec;

import app.reflect2.ShortTable;

import app.reflect2.RandomSource;

import app.reflect2.SignatureUtils;

import app.reflect2.CharCursor;

import app.reflect2.SeedProvider;

import app.reflect2.SeedSourceD;

import app.reflect2.MersenneRandom;

import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class TextBundle implements Parcelable {

    public final String label;
    public final String detail;
    public final String code;

    public TextBundle(String label, String detail, String code) {
        // Null checks; the messages are decoded at runtime.
        int labelSeed = SeedProvider.next();
        short labelKey = (short) ((labelSeed | 0x124a) & (~labelSeed | ~4682));
        int labelStepSeed = SeedProvider.next();
        short labelStep = (short) ((labelStepSeed | 0x7db5) & (~labelStepSeed | ~32181));
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // Position times step is XORed with the key. (m & v) + (m | v) then adds that mix to
            // the measured value; for 4 and 9 that is 0 + 13 = 13.
            int mixed = labelIndex * labelStep ^ labelKey;
            labelCodes[labelIndex] = codec.transform((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int partial = labelIndex ^ increment;
                increment = (labelIndex & increment) << 1;
                labelIndex = partial;
            }
        }
        Objects2.validate(label, new String(labelCodes, 0, labelIndex));

        int detailSeed = SeedProvider.next();
        short detailKey = (short) ((detailSeed | 0x7332) & (~detailSeed | ~29490));
        int[] detailCodes = new int["".length()];
        CharCursor detailCursor = new CharCursor("");
        int detailIndex = 0;
        while (detailCursor.hasNext()) {
            int codePoint = detailCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int sum = detailKey;
            int carry = detailKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The carry loop made sum twice detailKey, and this line adds detailKey again to reach
            // three times it. With key 2, sum is 4 and total is 6; position and measured value are
            // then added.
            int total = (sum & detailKey) + (sum | detailKey);
            detailCodes[detailIndex] = codec.transform((total & detailIndex) + (total | detailIndex) + value);
            detailIndex++;
        }
        Objects2.validate(detail, new String(detailCodes, 0, detailIndex));

        int codeSeed = SeedSourceD.next();
        short codeKey = (short) ((codeSeed | 0xffffa34f) & (~codeSeed | ~-23729));
        int[] codeCodes = new int["".length()];
        CharCursor codeCursor = new CharCursor("");
        int codeIndex = 0;
        while (codeCursor.hasNext()) {
            int codePoint = codeCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short mask = ShortTable.table[codeIndex % ShortTable.table.length];
            int sum = codeKey;
            int carry = codeKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Twice the key plus the position is XORed with the table entry and then added to the
            // measured value.
            int shifted = sum + codeIndex;
            int mixed = (mask | shifted) & (~mask | ~shifted);
            codeCodes[codeIndex] = codec.transform((mixed & value) + (mixed | value));
            codeIndex++;
        }
        Objects2.validate(code, new String(codeCodes, 0, codeIndex));
        this.label = label;
        this.detail = detail;
        this.code = code;
    }

    @Override public int describeContents() { return 0; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextBundle)) return false;
        TextBundle that = (TextBundle) other;
        // Content equality on all three strings also keeps ParcelableList comparisons
        // content-based.
        if (!Objects2.equalsSafe(label, that.label)) return false;
        if (!Objects2.equalsSafe(detail, that.detail)) return false;
        return Objects2.equalsSafe(code, that.code);
    }

    @Override
    public final int hashCode() {
        // label's hash times 31 starts the value, StringTables.combineHash folds in detail, and
        // code's hash is added last. A null label or code throws NullPointerException here.
        int result = label.hashCode() * 31;
        result = StringTables.combineHash(detail, result, 31);
        return code.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Text segments are decoded at runtime.
        int prefixSeed = RandomSource.next();
        short prefixKey = (short) (~-15285 & prefixSeed | ~prefixSeed & ~0x3bb4);
        int prefixStepSeed = RandomSource.next();
        short prefixStep = (short) ((prefixStepSeed | 0xffff84b8) & (~prefixStepSeed | ~-31560));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int sum = prefixKey;
            int carry = prefixIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum holds prefixKey + prefixIndex, and the measured value and the step are added to
            // it.
            prefixCodes[prefixIndex] = codec.transform(sum + value + prefixStep);
            int increment = 1;
            while (increment != 0) {
                int partial = prefixIndex ^ increment;
                increment = (prefixIndex & increment) << 1;
                prefixIndex = partial;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixIndex);
        StringBuilder builder = new StringBuilder(prefix).append(label);
        short detailKey = (short) (RandomSource.next() ^ 0xffffcf3d);
        int[] detailCodes = new int["".length()];
        CharCursor detailCursor = new CharCursor("");
        int detailIndex = 0;
        while (detailCursor.hasNext()) {
            int codePoint = detailCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            // (k & k) + (k | k) is k + k, so the start is twice detailKey before the carry loop
            // adds the position. Key 3 at position 2 gives 8, which is then subtracted.
            int sum = (detailKey & detailKey) + (detailKey | detailKey);
            int carry = detailIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            detailCodes[detailIndex] = codec.transform(value - sum);
            detailIndex = (detailIndex & 1) + (detailIndex | 1);
        }
        StringBuilder detailBuilder = builder.append(new String(detailCodes, 0, detailIndex)).append(this.detail);
        short codeKey = (short) (RandomSource.next() ^ 0xffffdbd5);
        int[] codeCodes = new int["".length()];
        CharCursor codeCursor = new CharCursor("");
        int codeIndex = 0;
        while (codeCursor.hasNext()) {
            int codePoint = codeCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short mask = ShortTable.table[codeIndex % ShortTable.table.length];
            int shifted = codeKey + codeIndex;
            // key + position XOR the table entry is subtracted from each measured code.
            codeCodes[codeIndex] = codec.transform(value - ((mask | shifted) & (~mask | ~shifted)));
            codeIndex = (codeIndex & 1) + (codeIndex | 1);
        }
        StringBuilder codeBuilder = detailBuilder.append(new String(codeCodes, 0, codeIndex));
        String code = this.code;
        int suffixSeed = MersenneRandom.next();
        // The last separator comes from SignatureUtils.decode, using two 16-bit keys drawn from
        // MersenneRandom. b_2.n receives the builder, code and that separator.
        return androidx.activity.b_2.n(codeBuilder, code,
                SignatureUtils.decode("", (short) ((suffixSeed | 0xffffae4a) & (~suffixSeed | ~-20918)), (short) (MersenneRandom.next() ^ 0xffff99fd)));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int parcelSeed = RandomSource2.next();
        short parcelKey = (short) ((parcelSeed | 0xffffed1d) & (~parcelSeed | ~-4835));
        short parcelStep = (short) (RandomSource2.next() ^ 0xffffd597);
        int[] parcelCodes = new int["".length()];
        CharCursor parcelCursor = new CharCursor("");
        int parcelIndex = 0;
        while (parcelCursor.hasNext()) {
            int codePoint = parcelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            int offset = parcelKey + parcelIndex;
            // (o & v) + (o | v) is o + v, so each code is key + position + value, minus the step.
            parcelCodes[parcelIndex] = codec.transform((offset & value) + (offset | value) - parcelStep);
            parcelIndex = (parcelIndex & 1) + (parcelIndex | 1);
        }
        // dest and a decoded message are checked before any string is written.
        Objects2.validate(dest, new String(parcelCodes, 0, parcelIndex));
        // The strings are written as label, detail, code. A reader must take them back in that
        // order, and ParcelableList expects each bundle to fill exactly these three entries.
        dest.writeString(label);
        dest.writeString(detail);
        dest.writeString(code);
    }

    /**
     * Static CREATOR that Android uses to rebuild bundles, built as o_2(10).
     */
    public static final Creator<TextBundle> CREATOR =
        new o_2(10);

}
