/*
 * Detail holding a LabeledConfig as its state plus a title, computed once in the constructor from
 * a character string and a key from SlotStore.getIntHashSeed. key is the same String object as
 * title. equals compares state, title and key, and hashCode chains them by 31. toString
 * interleaves the three fields with strings rebuilt on each call from random-source keys.
 */
package app.documents.screen;

import app.dispatch3.BalanceHeader;
import app.helpers.ObjectHelpers;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class TextOption extends Detail {
    public final BalanceHeader state;
    public final String title;
    public final String key;

    public TextOption(app.io2.LabeledConfig value) {
        this.state = value;
        int hash = SlotStore.getIntHashSeed();
        // Since -31904 is 0xFFFF8360, (hash | K) & (~hash | ~K) is hash ^ K, cut to 16 bits.
        short rotationAmount = (short) ((hash | 0xFFFF8360) & (~hash | ~-31904));
        String lemon = "";
        int[] buffer = new int[lemon.length()];
        CharCursor cursor = new CharCursor(lemon);
        int idx = 0;

        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int base = codec.measure(ch);

            int sum = rotationAmount + idx;

            // The carry loop adds the measured code to rotationAmount + idx.
            while (base != 0) {
                int rotated = sum ^ base;
                int carry = (sum & base) << 1;
                sum = rotated;
                base = carry;
            }

            buffer[idx] = codec.transform(sum);
            // (idx & 1) + (idx | 1) equals idx + 1, a plain increment.
            idx = (idx & 1) + (idx | 1);
        }
        this.title = new String(buffer, 0, idx);
        // title and key hold the same reference, so once title matches in equals, the key check
        // matches too.
        this.key = this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextOption)) {
            return false;
        }
        TextOption that = (TextOption) other;
        if (!app.util3.Objects2.areEqual(this.state, that.state)) {
            return false;
        }
        if (!app.util3.Objects2.areEqual(this.title, that.title)) {
            return false;
        }
        return app.util3.Objects2.areEqual(this.key, that.key);
    }

    @Override
    public final int hashCode() {
        // state is hashed without a null check.
        int result = this.state.hashCode() * 31;
        int combined = ObjectHelpers.hashStep(this.title, result, 31);
        int keyHash = this.key.hashCode();
        // The carry loop adds keyHash to combined, finishing the 31-based chain.
        while (combined != 0) {
            int sum = keyHash ^ combined;
            combined = (keyHash & combined) << 1;
            keyHash = sum;
        }
        return keyHash;
    }

    @Override
    public final String toString() {
        short baseRotation = (short) (PcgRandom.getInt() ^ 0xFFFFE444);
        String label = "";
        int[] buffer = new int[label.length()];
        CharCursor cursor = new CharCursor(label);
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int transformed = codec.measure(ch);
            // result starts at twice the key; the two carry loops then add pos and the measured
            // code. E.g. key 5, pos 1 and code 20 give 31.
            int result = baseRotation + baseRotation;
            int i2 = pos;
            while (i2 != 0) {
                int xor = result ^ i2;
                int and = result & i2;
                int shift = (int) and << (int) ((char) 1);
                result = xor;
                i2 = shift;
            }
            int rev = transformed;
            while (rev != 0) {
                int xor = result ^ rev;
                int and = result & rev;
                int shift = (int) and << (int) ((char) 1);
                result = xor;
                rev = shift;
            }
            int encoded = codec.transform(result);
            buffer[pos] = encoded;
            pos++;
        }
        String prefix = new String(buffer, 0, pos);

        StringBuilder stringBuilder = new StringBuilder(prefix)
            .append(this.state);
        short rotationAmount = (short) (MersenneRandom.nextInt() ^ 0xFFFFFA11);
        int seedAgain = MersenneRandom.nextInt();
        // Since -15560 is 0xFFFFC338, the second key is seedAgain ^ 0xFFFFC338 cut to 16 bits.
        StringBuilder appended = stringBuilder.append(IntegrityChecker.decodeString("", rotationAmount, (short) ((seedAgain | 0xFFFFC338) & (~seedAgain | ~-15560))))
            .append(this.title);
        int filterSeed = SeedProvider.getSeedInt();
        // 507 is 0x1FB, so this reduces to filterSeed ^ 0x1FB.
        short filterRotationAmount = (short) ((filterSeed | 0x1FB) & (~filterSeed | ~507));
        String filterLabel = "";
        int seventhRotation = (short) (SeedProvider.getSeedInt() ^ 0x2C3E);
        int[] filterBuffer = new int[filterLabel.length()];
        CharCursor filterCursor = new CharCursor(filterLabel);
        int filterIndex = 0;
        while (filterCursor.hasNext()) {
            int currentPos = filterIndex;
            int ch = filterCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int transformed = codec.measure(ch);
            int seedA = filterRotationAmount;
            int seedB = seventhRotation;
            // The modulo wraps positions past the table's length back to its start.
            short first = ShortTable.table[filterIndex % ShortTable.table.length];
            int positionTerm = filterIndex * seedB;
            // (a & b) + (a | b) is a + b, so merged = table entry ^ (index × seventhRotation +
            // filterRotationAmount). E.g. index 2, seeds 1 and 3, and entry 0 give 7, which is
            // subtracted from the code.
            int baseMerge = (positionTerm & seedA) + (positionTerm | seedA);
            int merged = first ^ baseMerge;
            int encoded = transformed - merged;
            filterBuffer[filterIndex] = codec.transform(encoded);
            filterIndex = currentPos + 1;
        }
        StringBuilder withFilter = appended.append(new String(filterBuffer, 0, filterIndex));
        String keyValue = this.key;
        int keySeed = RandomSource.nextInt2();
        int rawKey = RandomSource.nextInt2();
        // Since -12126 is 0xFFFFD0A2, this is keySeed ^ 0xFFFFD0A2. The next key uses ~-22190 =
        // 0x56AD, giving the complement of rawKey ^ 0x56AD.
        short keyRotationAmount = (short) ((keySeed | 0xFFFFD0A2) & (~keySeed | ~-12126));
        short rotationKey = (short) (~-22190 & rawKey | ~rawKey & ~0x56AD);
        return androidx.activity.b_2.n(withFilter, keyValue, CheckUtils.decodeWithKeys("", keyRotationAmount, rotationKey));
    }
}
