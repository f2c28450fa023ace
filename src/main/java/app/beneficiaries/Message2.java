/*
 * Immutable message model that pairs a balance header with two text fields. The constructor
 * decodes one literal character by character and stores the result in both title and summary.
 * Equality is null-safe over all three fields, while hashCode folds them with a factor of 31 and
 * needs them non-null. toString decodes four separators and interleaves them with origin, title
 * and summary, in that order.
 */
package app.beneficiaries;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.dispatch3.BalanceHeader;
import headers.DefaultBalanceHeader;
import helpers.BuilderSupport;
import app.util3.Objects2;

public final class Message2 extends Model {
    public final BalanceHeader origin;
    public final String title;
    public final String summary;

    public Message2(DefaultBalanceHeader origin) {
        this.origin = origin;
        // Both text fields hold the same decoded literal.
        short key = (short) (MersenneRandom.nextInt() ^ 0xfffff922);
        int shiftSeed = MersenneRandom.nextInt();
        // (s | C) & (~s | ~C) is s XOR C, so the shift is the seed XOR a fixed constant.
        short shift = (short) ((shiftSeed | 0xffff8c08) & (~shiftSeed | ~-29688));
        // The array is sized by the literal's char count, one code per char, and length doubles as
        // the next write index and the final count.
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int offset = key + length;
            // (a & b) + (a | b) equals a + b, so sum is key + index + code; for example, offset 5
            // and code 3 give 1 + 7 = 8.
            int sum = (offset & code) + (offset | code);
            // The shift is added with the same identity, so each output code is the input code
            // plus key, index and shift.
            codes[length] = codec.fromCode((sum & shift) + (sum | shift));
            // This loop adds 1 to length bitwise: XOR gives the sum bits and the AND shifted left
            // gives the carry, repeating until no carry remains.
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        title = new String(codes, 0, length);
        this.summary = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message2)) {
            return false;
        }
        Message2 rhs = (Message2) other;
        return Objects2.equalsSafe(origin, rhs.origin)
                && Objects2.equalsSafe(title, rhs.title)
                && Objects2.equalsSafe(summary, rhs.summary);
    }

    @Override
    public int hashCode() {
        // origin and summary are dereferenced here, so a null in either throws
        // NullPointerException even though equals accepts nulls. The title step goes through
        // BuilderSupport.hashStep with multiplier 31.
        int hash = origin.hashCode() * 31;
        hash = BuilderSupport.hashStep(title, hash, 31);
        return hash + summary.hashCode();
    }

    @Override
    public String toString() {
        short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffffa1e9);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // (k & k) + (k | k) is 2k, so sum starts at twice the key. The loop then adds the
            // index, and each char is lowered by 2k + index.
            int sum = (prefixKey & prefixKey) + (prefixKey | prefixKey);
            int addend = prefixLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            prefixCodes[prefixLength] = codec.fromCode(code - sum);
            // (x & 1) + (x | 1) is x + 1 for any x, which advances the write index.
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // The output order is prefix, origin, first separator, title, second separator, summary,
        // suffix.
        StringBuilder builder = new StringBuilder(prefix).append(origin);
        int firstSeed = RandomSource.nextInt2();
        // (K & s) | (~s & ~K) is the complement of s XOR K, which still gives a seed-dependent
        // 16-bit key.
        short firstKey = (short) (~-14084 & firstSeed | ~firstSeed & ~0x3703);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.entries by index modulo the table length, so the
            // table must be non-empty or the modulo throws.
            short mask = ShortTable.entries[firstLength % ShortTable.entries.length];
            int sum = firstKey;
            int addend = firstLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // (m | s) & (~m | ~s) is m XOR s, so each code is lowered by the mask XOR (key +
            // index).
            firstCodes[firstLength] = codec.fromCode(code - ((mask | sum) & (~mask | ~sum)));
            int carry = 1;
            while (carry != 0) {
                int next = firstLength ^ carry;
                carry = (firstLength & carry) << 1;
                firstLength = next;
            }
        }
        StringBuilder withTitle = builder.append(new String(firstCodes, 0, firstLength)).append(title);
        int secondSeed = SeedSourceF.getSeed();
        short secondKey = (short) ((secondSeed | 0xffffc019) & (~secondSeed | ~-16359));
        int secondShiftSeed = SeedSourceF.getSeed();
        short secondShift = (short) (~-4100 & secondShiftSeed | ~secondShiftSeed & ~0x1003);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int sum = secondKey;
            int addend = secondLength;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int difference = code - sum;
            // Each char is first lowered by key + index and then raised by the shift through the a
            // & b + a | b sum identity.
            secondCodes[secondLength] = codec.fromCode((difference & secondShift) + (difference | secondShift));
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        StringBuilder withSecondSeparator = withTitle.append(new String(secondCodes, 0, secondLength));
        String summary = this.summary;
        short suffixKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9d7a);
        short suffixShift = (short) (SlotStore.getIntHashSeed() ^ 0xffffc2d7);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code becomes key + index + code - shift, with the key and index summed through
            // the a & b + a | b identity.
            suffixCodes[suffixLength] = codec.fromCode(
                    (suffixKey & suffixLength) + (suffixKey | suffixLength) + codec.toCode(ch) - suffixShift);
            suffixLength = (suffixLength & 1) + (suffixLength | 1);
        }
        // The builder, the summary and the decoded suffix are passed to a helper, and its result
        // is returned as the text form.
        return androidx.activity.b_2.n(withSecondSeparator, summary, new String(suffixCodes, 0, suffixLength));
    }
}
