/*
 * Holds six parts fixed at construction: key, kind, label, type, mode and suffix. equals compares
 * key, label and suffix through Objects2.equalsSafe, and kind, type and mode by reference.
 * hashCode folds the same six parts with the 31-multiplier scheme. toString places a separately
 * computed text piece before each part and rebuilds every piece from fresh seeds on each call.
 */
package app.model26;

import app.util3.Objects2;
import app.wrapper.Kind;
import app.wrapper.Mode;
import app.wrapper.TypeInfo;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class Descriptor {

    public final String key;

    public final Kind kind;

    public final String label;

    public final TypeInfo type;

    public final Mode mode;

    public final String suffix;

    public Descriptor(String key, Kind kind, String label, TypeInfo type, Mode mode, String suffix) {
        this.key = key;
        this.kind = kind;
        this.label = label;
        this.type = type;
        this.mode = mode;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Descriptor)) return false;
        Descriptor that = (Descriptor) o;
        // kind, type and mode are compared with ==, so two descriptors holding equal but distinct
        // instances of these are not equal.
        return Objects2.equalsSafe(this.key, that.key) &&
                this.kind == that.kind &&
                Objects2.equalsSafe(this.label, that.label) &&
                this.type == that.type &&
                this.mode == that.mode &&
                Objects2.equalsSafe(this.suffix, that.suffix);
    }

    @Override
    public final int hashCode() {
        // Inline 31*h + part for each field
        int h = this.key.hashCode();
        // key and suffix are hashed with no null guard, so both must be non-null; kind, label,
        // type and mode count as 0 when null.
        h = 31 * h + (kind == null ? 0 : kind.hashCode());
        h = 31 * h + (label == null ? 0 : label.hashCode());
        h = 31 * h + (type == null ? 0 : type.hashCode());
        h = 31 * h + (mode == null ? 0 : mode.hashCode());
        // Example: if key hashes to 1 and every other part to 0, the result is 31 to the fifth
        // power, 28629151.
        return 31 * h + suffix.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        // The opening piece comes from ByteCodec.decode with two keys mixed from RandomSource2
        // seeds; then come key, a separator from CheckUtils.decode, and kind.
        StringBuilder builder = new StringBuilder(ByteCodec.decode("",
                (short) (~-9497 & seed | ~seed & ~0x2518), (short) (~-27194 & seed2 | ~seed2 & ~0x6a39)))
                .append(key).append(CheckUtils.decode("", (short) (SeedProvider.nextInt() ^ 0xe5b))).append(kind);

        int labelSeed = MersenneRandom.nextInt();
        // The OR/AND mix equals labelSeed XOR the constant, kept to 16 bits.
        short labelKey = (short) ((labelSeed | 0xffffe849) & (~labelSeed | ~-6071));
        int[] labelChars = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code drops by labelKey XOR its position.
            labelChars[labelIndex] = codec.charOf(codec.codeOf(ch) - (labelKey ^ labelIndex));
            // increment without using '+'
            int carry = 1;
            // The carry loop adds 1 to labelIndex and stops once no carry bit remains.
            while (carry != 0) {
                int partial = labelIndex ^ carry;
                carry = (labelIndex & carry) << 1;
                labelIndex = partial;
            }
        }
        StringBuilder withLabel = builder.append(new String(labelChars, 0, labelIndex)).append(label);

        short typeKey = (short) (PcgRandom.getInt() ^ 0xffffdb25);
        int[] typeChars = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
            int ch = typeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // sum starts as typeIndex XOR typeKey and the carry loop adds the code, so each
            // character is code + (typeKey XOR typeIndex).
            int sum = ~typeIndex & typeKey | ~typeKey & typeIndex;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            typeChars[typeIndex] = codec.charOf(sum);
            typeIndex = (typeIndex & 1) + (typeIndex | 1);
        }
        StringBuilder withType = withLabel.append(new String(typeChars, 0, typeIndex)).append(type);

        short modeKey = (short) (MersenneRandom.nextInt() ^ 0xffff89e9);
        int[] modeChars = new int["".length()];
        CharCursor modeCursor = new CharCursor("");
        int modeIndex = 0;
        while (modeCursor.hasNext()) {
            int ch = modeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int sum = modeKey;
            int carry = modeIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is modeKey + modeIndex from the carry loop, and (sum & code) + (sum | code) adds
            // the code; with key 2, a code at index 1 rises by 3.
            modeChars[modeIndex] = codec.charOf((sum & code) + (sum | code));
            modeIndex = (modeIndex & 1) + (modeIndex | 1);
        }
        StringBuilder withMode = withType.append(new String(modeChars, 0, modeIndex)).append(mode);

        int suffixSeed = SeedSourceF.nextHash();
        short suffixKey = (short) ((suffixSeed | 0xfffff4d2) & (~suffixSeed | ~-2862));
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int sum = suffixKey;
            // Feeding the key in as both addends doubles it, so each code rises by 2*suffixKey
            // plus its position.
            int carry = suffixKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            suffixChars[suffixIndex] = codec.charOf(sum + suffixIndex + code);
            suffixIndex++;
        }
        StringBuilder withSuffixLabel = withMode.append(new String(suffixChars, 0, suffixIndex));
        String suffix = this.suffix;
        int endSeed = SlotStore.getIntHashSeed();
        int endSeed2 = SlotStore.getIntHashSeed();
        // The built text, the suffix field and a closing piece from IntegrityChecker.decode go to
        // androidx.activity.b_2.n, whose result is returned.
        return androidx.activity.b_2.n(withSuffixLabel, suffix,
                IntegrityChecker.decode("", (short) (~-31733 & endSeed | ~endSeed & ~0x7bf4), (short) (~-28037 & endSeed2 | ~endSeed2 & ~0x6d84)));
    }
}
