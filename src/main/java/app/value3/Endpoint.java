/*
 * Immutable triple of host, path and kind. The constructor decodes two messages and passes host
 * and path through Objects2.requireText before any field is assigned; kind gets no check. Equality
 * is null-safe for the two strings and compares kind by identity, and hashCode folds all three
 * with a factor of 31. toString decodes four pieces and interleaves them with host, path and kind.
 */
package app.value3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import decoding.StringCipher;
import helpers.BuilderSupport;
import app.util3.Objects2;

public final class Endpoint {
    public final String host;
    public final String path;
    public final EndpointKind kind;

    public Endpoint(String host, String path, EndpointKind kind) {
        // Both arguments are null-checked with a decoded message.
        int firstSeed = SeedSourceF.getSeed();
        // (s | C) & (~s | ~C) is s XOR C, so the key is the seed XOR a fixed constant.
        short firstKey = (short) ((firstSeed | 0xffff8584) & (~firstSeed | ~-31356));
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each char of the host message is lowered by key XOR index.
            firstCodes[firstLength] = codec.fromCode(codec.toCode(ch) - (firstKey ^ firstLength));
            // (x & 1) + (x | 1) is x + 1, which advances the write index.
            firstLength = (firstLength & 1) + (firstLength | 1);
        }
        Objects2.requireText(host, new String(firstCodes, 0, firstLength));
        int secondSeed = SlotStore.getIntHashSeed();
        short secondKey = (short) ((secondSeed | 0xffffd50a) & (~secondSeed | ~-10998));
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The loop starts from key XOR index and adds the code bitwise, so this message raises
            // chars where the host message lowers them.
            int sum = secondKey ^ secondLength;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            secondCodes[secondLength] = codec.fromCode(sum);
            // This carry loop adds 1 to the index bitwise.
            int carry = 1;
            while (carry != 0) {
                int next = secondLength ^ carry;
                carry = (secondLength & carry) << 1;
                secondLength = next;
            }
        }
        Objects2.requireText(path, new String(secondCodes, 0, secondLength));
        this.host = host;
        this.path = path;
        // kind is stored without a check, but hashCode calls kind.hashCode(), so hashing needs a
        // non-null kind.
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Endpoint)) {
            return false;
        }
        Endpoint rhs = (Endpoint) other;
        return Objects2.equalsSafe(host, rhs.host)
                && Objects2.equalsSafe(this.path, rhs.path)
                && kind == rhs.kind;
    }

    @Override
    public int hashCode() {
        // host is dereferenced here, so a null host throws NullPointerException.
        int hash = host.hashCode() * 31;
        hash = BuilderSupport.hashStep(path, hash, 31);
        return hash + kind.hashCode();
    }

    @Override
    public String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(StringCipher.decode("",
                (short) (((seed = RandomSource.nextInt2()) | 0xffffe413) & (~seed | ~-7149)))).append(host);
        int firstSeed = SeedSourceD.getValue();
        short firstKey = (short) (~-13974 & firstSeed | ~firstSeed & ~0x3695);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The starting sum is 2 × key + index, and the loop adds the code; for example, key 3,
            // index 1 and code 10 give 7 + 10 = 17.
            int sum = (firstKey & firstKey) + (firstKey | firstKey) + firstLength;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            firstCodes[firstLength] = codec.fromCode(sum);
            firstLength++;
        }
        StringBuilder withPath = builder.append(new String(firstCodes, 0, firstLength)).append(path);
        int secondSeed = SlotStore.getIntHashSeed();
        short secondKey = (short) ((secondSeed | 0xffffa8e9) & (~secondSeed | ~-22295));
        int secondStepSeed = SlotStore.getIntHashSeed();
        short secondStep = (short) (~-30273 & secondStepSeed | ~secondStepSeed & ~0x7640);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset is (index × step) XOR key, because multiplication binds before XOR.
            secondCodes[secondLength] = codec.fromCode(codec.toCode(ch) - (secondLength * secondStep ^ secondKey));
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        // The output order is prefix, host, first separator, path, second separator, kind, suffix.
        StringBuilder withKind = withPath.append(new String(secondCodes, 0, secondLength)).append(this.kind);
        int suffixSeed = RandomSource.nextInt2();
        short suffixKey = (short) (~-32341 & suffixSeed | ~suffixSeed & ~0x7e54);
        int suffixStepSeed = RandomSource.nextInt2();
        short suffixStep = (short) ((suffixStepSeed | 0xffffea31) & (~suffixStepSeed | ~-5583));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable.entries by position modulo the table length, so
            // the table must be non-empty.
            short mask = ShortTable.entries[suffixLength % ShortTable.entries.length];
            // The carry loop makes sum equal to index × step + key.
            int sum = suffixLength * suffixStep;
            int addend = suffixKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // Each code is lowered by the mask XOR that sum.
            suffixCodes[suffixLength] = codec.fromCode(code - (mask ^ sum));
            int carry = 1;
            while (carry != 0) {
                int next = suffixLength ^ carry;
                carry = (suffixLength & carry) << 1;
                suffixLength = next;
            }
        }
        return withKind.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
