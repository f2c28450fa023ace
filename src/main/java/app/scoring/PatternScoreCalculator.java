/*
 * Scores a text token held by a ComponentHost as the product of a base weight, a pattern weight, a
 * substitution factor and a doubling factor. Four regular expressions are compiled once at class
 * load from strings decoded at runtime. computeScore tries the skip pattern first, then the other
 * three in order. Only when none of them match does it count lower- and upper-case letters and sum
 * binomials over the counts. Each substitution entry on the host multiplies in a further binomial
 * sum over how often its key and value characters occur.
 */
package app.scoring;

import text.TextDirectionHelper;

import text.segmentation.Segmentation;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import app.scoring.model.ComponentHost;

public final class PatternScoreCalculator extends TextDirectionHelper {
    public static final Pattern primaryPattern = Pattern.compile(FileUtils2.decodeString("", (short) (0x27F6 ^ SeedProvider.getSeedInt())));
    public static final Pattern secondaryPattern;
    public static final Pattern tertiaryPattern;
    public static final Pattern skipPattern;
    static {
        int seed = SeedProvider.getSeedInt();
        // (seed | c) & (~seed | ~c) is seed XOR 25831, which becomes the decoding key.
        secondaryPattern = Pattern.compile(SignatureUtils.decodeString("", (short) ((seed | 0x64E7) & (~seed | ~(25831)))));
        int seed2 = SeedSourceF.getSeed();
        // Another XOR by the same identity: seed2 XOR -11754, cut to a short.
        short seed3 = (short) ((seed2 | 0xFFFFD216) & (~seed2 | ~(-11754)));
        short seed4 = (short) (0xFFFFF96C ^ SeedSourceF.getSeed());
        int[] accum = new int["".length()];
        int len = 0;
        CharCursor cursor = new CharCursor("");
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int pos = codec.measure(code);
            // + binds tighter than &, and (a & b) + (a | b) = a + b, so the argument is pos +
            // seed3 + len + seed4.
            accum[len] = codec.transform((seed3 + len & pos) + (seed3 + len | pos) + seed4);
            len++;
        }
        tertiaryPattern = Pattern.compile(new String(accum, 0, len));
        int seed6 = SeedProvider.getSeedInt();
        // ~28069 & s | ~s & 28069 keeps the bits set in exactly one of the two, so the key is
        // seed6 XOR 28069.
        skipPattern = Pattern.compile(NetProbe.decodeShifted("", (short) (~28069 & seed6 | ~seed6 & (0x6DA5))));
    }

    public PatternScoreCalculator(Object delegate) {
        super(delegate);
    }

    @Override
    public final double computeScore(ComponentHost host) {
        int weightSum = host.baseWeight;
        // Written back to the host as baseScore; WeightCalculator kind 2 multiplies that field.
        host.baseScore = weightSum;

        CharSequence text = host.token;
        Segmentation segmentation = Segmentation.of(text);
        int weight;
        Matcher skipMatcher = skipPattern.matcher(text);
        // A skip-pattern hit anywhere, or an equals match against the segmentation, gives the
        // minimal weight 1 without trying the other patterns.
        if (skipMatcher.find(0) || segmentation.equals(text)) {
            weight = 1;
        } else {
            weight = 2;
            // The patterns are checked in order and the first hit stops the loop, which leaves i
            // below 3 and weight at 2.
            Pattern[] patterns = {primaryPattern, secondaryPattern, tertiaryPattern};
            int i = 0;
            while (i < 3) {
                if (patterns[i].matcher(text).find()) {
                    break;
                }
                i++;
            }
            // No pattern matched: weight by the lower/upper case combinations
            if (i >= 3) {
                int count = 0;
                int lowerCount = 0;
                int upperCount = 0;
                for (int pos = 0; pos < text.length(); pos++) {
                    int l = Character.isLowerCase(text.charAt(pos)) ? 1 : 0;
                    // (a & b) + (a | b) is a + b, so each lower- or upper-case char adds one to
                    // its counter.
                    lowerCount = (lowerCount & l) + (lowerCount | l);
                    int u = Character.isUpperCase(text.charAt(pos)) ? 1 : 0;
                    upperCount = (upperCount & u) + (upperCount | u);
                }
                // Sums C(upper + lower, k) for k from 1 to the smaller count; "aBc" has 2 lower
                // and 1 upper, giving C(3,1) = 3. With no letters of one case the sum is empty and
                // weight becomes 0.
                for (int k = 1; k <= Math.min(upperCount, lowerCount); k++) {
                    int t = upperCount;
                    int b = lowerCount;
                    // Bitwise addition, so t ends as upperCount + lowerCount.
                    while (b != 0) {
                        int x = t ^ b;
                        b = (t & b) << 1;
                        t = x;
                    }
                    count += binomial(t, k);
                }
                segmentation.finish();
                weight = count;
            }
        }

        int caseDiff = 1;
        if (!host.substituted) {
            caseDiff = 1;
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) host.substitutions.entrySet()) {
                Character key = (Character) entry.getKey();
                Character value = (Character) entry.getValue();
                Segmentation segmentation1 = Segmentation.of(text);
                char[] chars = segmentation1.chars;
                char[] buf = Arrays.copyOf(chars, chars.length);
                int keyPos = 0;
                int upperCount = 0;
                int len = buf.length;
                int i = 0;
                while (i < len) {
                    char c = buf[i];
                    // keyPos counts the entry's key char and upperCount counts its value char, the
                    // latter incremented by carry addition.
                    if (c == key.charValue()) {
                        keyPos++;
                    }
                    if (c == value.charValue()) {
                        int x = upperCount;
                        int y = 1;
                        while (y != 0) {
                            int z = x ^ y;
                            y = (x & y) << 1;
                            x = z;
                        }
                        upperCount = x;
                    }
                    int z = i;
                    int w = 1;
                    while (w != 0) {
                        int v = z ^ w;
                        w = (z & w) << 1;
                        z = v;
                    }
                    i = z;
                }
                // If either char is absent, the entry only doubles the factor.
                if (keyPos == 0 || upperCount == 0) {
                    caseDiff *= 2;
                } else {
                    // Otherwise the factor is multiplied by the sum of C(key count + value count,
                    // k) for k up to the smaller count; a key seen once and a value seen twice
                    // give C(3,1) = 3.
                    int min = Math.min(upperCount, keyPos);
                    int sum = 0;
                    for (int k2 = 1; k2 <= min; k2++) {
                        int total = upperCount + keyPos;
                        int b1 = binomial(total, k2);
                        sum += b1;
                    }
                    int diff = sum;
                    caseDiff *= diff;
                }
            }
        }
        // The factors are multiplied as ints before widening to double, and a doubled host counts
        // twice; for example 10 * 3 * 3 * 2 = 180.
        return weightSum * weight * caseDiff * (host.doubled ? 2 : 1);
    }
}
