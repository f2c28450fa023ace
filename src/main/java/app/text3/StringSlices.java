/*
 * Provides String helpers that keep or drop a clamped number of characters from either end, plus a
 * last-character accessor. Each trimming helper passes its string to
 * Objects2.checkNotNullParameter, rejects a negative count with IllegalArgumentException, clamps
 * the count to the length, slices with substring, and hands the slice to
 * Objects2.checkNotNullExpressionValue before returning it. Labels and messages for these checks
 * come from per-call loops or decode helpers fed by seed-derived keys. last relies on
 * StringUtils2.lastIndex for its position.
 */
package app.text3;

import java.util.NoSuchElementException;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public abstract class StringSlices extends StringUtils2 {
    /** Prefix trimming — drop first N chars */
    public static String dropFirst(int n, String self) {
        // The label for this check comes from ByteStreams.decode with the seed XORed against a
        // constant and cut to a short.
        Objects2.checkNotNullParameter(self, ByteStreams.decode("", (short) (RandomSource2.seed() ^ 0xfffffe32)));
        // Only negative counts are rejected; zero is allowed and yields the whole string.
        if (n < 0) {
            // decode an obfuscated string
            short prefixKey = (short) (RandomSource2.seed() ^ 0xffffe2b2);
            short prefixStep = (short) (RandomSource2.seed() ^ 0xffff963d);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int offset = prefixIndex * prefixStep;
                // (~a & b | ~b & a) is a ^ b, so each code drops by prefixKey ^ (prefixIndex *
                // prefixStep).
                prefixCodes[prefixIndex] = codec.fromCode(code - (~prefixKey & offset | ~offset & prefixKey));
                // Ripple-carry increment of prefixIndex by one; from 3 the passes give 2, 0, then
                // 4.
                int increment = 1;
                while (increment != 0) {
                    int sum = prefixIndex ^ increment;
                    increment = (prefixIndex & increment) << 1;
                    prefixIndex = sum;
                }
            }
            String prefix = new String(prefixCodes, 0, prefixIndex);
            // decode an obfuscated string
            short suffixKey = (short) (SlotStore.seed() ^ 0xffffe797);
            short suffixStep = (short) (SlotStore.seed() ^ 0xffffcc9d);
            int[] suffixCodes = new int["".length()];
            CharCursor suffixCursor = new CharCursor("");
            int suffixIndex = 0;
            while (suffixCursor.hasNext()) {
                int ch = suffixCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short mask = ShortTable.values[suffixIndex % ShortTable.values.length];
                int offset = suffixIndex * suffixStep + suffixKey;
                // offset = suffixIndex * suffixStep + suffixKey, XORed with the wrapped table
                // entry before being subtracted from the code.
                suffixCodes[suffixIndex] = codec.fromCode(code - (~offset & mask | ~mask & offset));
                int increment = 1;
                while (increment != 0) {
                    int sum = suffixIndex ^ increment;
                    increment = (suffixIndex & increment) << 1;
                    suffixIndex = sum;
                }
            }
            // The rejected n sits between the prefix and the suffix in the message built by
            // androidx.activity.b_2.j.
            String message = androidx.activity.b_2.j(prefix, n, new String(suffixCodes, 0, suffixIndex));
            throw new IllegalArgumentException(message.toString());
        }
        int len = self.length();
        // Clamps n to the length: for "hello", n = 2 gives "llo", and n = 9 gives substring(5),
        // the empty string rather than an exception.
        String result = self.substring(n > len ? len : n);
        // decode an obfuscated string
        short resultKey = (short) (SeedSourceD.seed() ^ 0xffffe79e);
        int[] resultCodes = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultIndex = 0;
        while (resultCursor.hasNext()) {
            int ch = resultCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = resultKey + resultKey;
            // doubled is 2 * resultKey, and (a & b) + (a | b) adds resultIndex, so each code rises
            // by 2 * resultKey + resultIndex.
            resultCodes[resultIndex] = codec.fromCode((doubled & resultIndex) + (doubled | resultIndex) + code);
            resultIndex = (resultIndex & 1) + (resultIndex | 1);
        }
        Objects2.checkNotNullExpressionValue(result, new String(resultCodes, 0, resultIndex));
        return result;
    }

    /** Last character; throws NoSuchElementException if empty */
    public static char last(CharSequence self) {
        // Emptiness is tested through length() before any index is computed, so an empty sequence
        // never reaches charAt.
        if (self.length() == 0) {
            int keySeed;
            int stepSeed;
            throw new NoSuchElementException(CheckUtils.decodePair("",
                    (short) (((keySeed = RandomSource.seed()) | 0xffffbc7b) & (~keySeed | ~-17285)),
                    (short) (~-1027 & (stepSeed = RandomSource.seed()) | ~stepSeed & ~0x402)));
        }
        // The position comes from StringUtils2.lastIndex, reached only for non-empty input.
        return self.charAt(StringUtils2.lastIndex(self));
    }

    /** Suffix trimming — keep only last N chars */
    public static String takeLast(int n, String self) {
        // decode an obfuscated string
        int paramSeed = MersenneRandom.seed();
        // (s | K) & (~s | ~K) is s ^ K, so paramKey is the seed XORed with a constant and cut to a
        // short.
        short paramKey = (short) ((paramSeed | 0xffffe001) & (~paramSeed | ~-8191));
        int[] paramCodes = new int["".length()];
        CharCursor paramCursor = new CharCursor("");
        int paramIndex = 0;
        while (paramCursor.hasNext()) {
            int ch = paramCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[paramIndex % ShortTable.values.length];
            int offset = paramKey;
            int carry = paramIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Subtracts the wrapped table entry XORed with paramKey + paramIndex, the sum left by
            // the carry loop.
            paramCodes[paramIndex] = codec.fromCode(code - (mask ^ offset));
            int increment = 1;
            while (increment != 0) {
                int sum = paramIndex ^ increment;
                increment = (paramIndex & increment) << 1;
                paramIndex = sum;
            }
        }
        // Here the null-check label is built in its own loop before the check, which still runs
        // before n is validated.
        Objects2.checkNotNullParameter(self, new String(paramCodes, 0, paramIndex));
        if (n < 0) {
            // decode an obfuscated string
            short prefixKey = (short) (SeedSourceF.seed() ^ 0xfffff1af);
            short prefixStep = (short) (SeedSourceF.seed() ^ 0xffff9682);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // (prefixKey & prefixIndex) + (prefixKey | prefixIndex) is prefixKey +
                // prefixIndex, so each code moves by prefixKey + prefixIndex - prefixStep.
                prefixCodes[prefixIndex] = codec.fromCode((prefixKey & prefixIndex) + (prefixKey | prefixIndex) + codec.toCode(ch) - prefixStep);
                prefixIndex++;
            }
            String prefix = new String(prefixCodes, 0, prefixIndex);
            int keySeed = PcgRandom.seed();
            int stepSeed = PcgRandom.seed();
            // The suffix comes from ByteStreams.decodePair with two keys, each a seed XORed with a
            // constant in the (s | K) & (~s | ~K) form.
            String message = androidx.activity.b_2.j(prefix, n,
                    ByteStreams.decodePair("", (short) ((keySeed | 0xffff87b0) & (~keySeed | ~-30800)),
                    (short) ((stepSeed | 0xffffcb31) & (~stepSeed | ~-13519))));
            throw new IllegalArgumentException(message.toString());
        }
        int len = self.length();
        // Starts at len - min(n, len): for "hello", n = 2 gives substring(3) = "lo", and n = 9
        // gives substring(0), the whole string.
        String result = self.substring(len - (n > len ? len : n));
        // decode an obfuscated string
        int resultSeed = RandomSource.seed();
        // ~-3288 is 0xcd7, so resultKey is the complement of resultSeed ^ 0xcd7, cut to a short.
        short resultKey = (short) (~-3288 & resultSeed | ~resultSeed & ~0xcd7);
        short resultStep = (short) (RandomSource.seed() ^ 0xffffeeed);
        int[] resultCodes = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultIndex = 0;
        while (resultCursor.hasNext()) {
            int ch = resultCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = resultKey;
            int carry = resultIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // offset is resultKey + resultIndex from the carry loop, so each code becomes code -
            // offset + resultStep.
            resultCodes[resultIndex] = codec.fromCode(code - offset + resultStep);
            int increment = 1;
            while (increment != 0) {
                int sum = resultIndex ^ increment;
                increment = (resultIndex & increment) << 1;
                resultIndex = sum;
            }
        }
        Objects2.checkNotNullExpressionValue(result, new String(resultCodes, 0, resultIndex));
        return result;
    }

    /** Prefix trimming — keep only first N chars */
    public static String takeFirst(int n, String self) {
        Objects2.checkNotNullParameter(self, FileUtils2.decode("", (short) (MersenneRandom.seed() ^ 0xffffd6c8)));
        // n = 0 passes this test and yields the empty string.
        if (n < 0) {
            // decode an obfuscated string
            int keySeed = RandomSource.seed();
            short prefixKey = (short) (~-18695 & keySeed | ~keySeed & ~0x4906);
            int stepSeed = RandomSource.seed();
            short prefixStep = (short) (~-27252 & stepSeed | ~stepSeed & ~0x6a73);
            int[] prefixCodes = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int offset = (prefixKey & prefixIndex) + (prefixKey | prefixIndex);
                int shifted = (offset & code) + (offset | code);
                // Three (a & b) + (a | b) sums in a row, so each code rises by prefixKey +
                // prefixIndex + prefixStep.
                prefixCodes[prefixIndex] = codec.fromCode((shifted & prefixStep) + (shifted | prefixStep));
                prefixIndex++;
            }
            String prefix = new String(prefixCodes, 0, prefixIndex);
            int suffixSeed = SeedSourceF.seed();
            String message = androidx.activity.b_2.j(prefix, n,
                    NetProbe.decode("",
                    (short) ((suffixSeed | 0xffffcafe) & (~suffixSeed | ~-13570))));
            throw new IllegalArgumentException(message.toString());
        }
        int len = self.length();
        // The end index is min(n, len): "hello" with n = 2 gives "he", and with n = 9 the whole
        // string.
        String result = self.substring(0, n > len ? len : n);
        // decode an obfuscated string
        int resultSeed = RandomSource.seed();
        short resultKey = (short) ((resultSeed | 0xffff8e92) & (~resultSeed | ~-29038));
        int[] resultCodes = new int["".length()];
        CharCursor resultCursor = new CharCursor("");
        int resultIndex = 0;
        while (resultCursor.hasNext()) {
            int ch = resultCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[resultIndex % ShortTable.values.length];
            int doubled = (resultKey & resultKey) + (resultKey | resultKey);
            int offset = (doubled & resultIndex) + (doubled | resultIndex);
            // doubled is 2 * resultKey and offset adds resultIndex; that offset is XORed with the
            // wrapped table entry and added to the code.
            resultCodes[resultIndex] = codec.fromCode(((mask | offset) & (~mask | ~offset)) + code);
            resultIndex++;
        }
        // The slice is checked with its label and then returned unchanged.
        Objects2.checkNotNullExpressionValue(result, new String(resultCodes, 0, resultIndex));
        return result;
    }
}
