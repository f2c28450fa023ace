/*
 * Grades an input string into one of the AmountLevel constants by the probability a word segmenter
 * assigns to it. classify tokenizes the input with a ClassDescriptorLoader over the helper's
 * EmojiSource and segments it with a WordSegmenter. It buckets the resulting probability into
 * levels 0 to 4 and writes the level into the SegmentResult's count. It then picks the
 * highest-priority token match and handles it according to its kind. The returned level is count
 * plus one, with empty input mapped to NONE; two static helpers build PendingRequest rows for
 * display.
 */
package app.amount;

import app.accounts.types.ClassDescriptorLoader;
import app.classify.Classifier;
import app.clause.Anchor2;
import app.clause.Section;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.codec.DualKeyDecoder;
import app.codec.KeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.codec.PairDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.coroutine.Lists;
import app.mellenor.TransferHelper;
import app.key.PendingRequest;
import app.match.ComponentHost;
import app.resources.TextRefs;
import app.scoring.PatternScoreCalculator;
import app.state11.AnchorType;
import app.text.emoji.EmojiSource;
import app.util3.Objects2;
import text.segmentation.BundleDefaults;
import text.segmentation.SegmentMatcher;
import text.segmentation.SegmentResult;
import text.segmentation.WordSegmenter;

import com.selvenia.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AmountClassifier implements Classifier {

    /**
     * Supplies the target that both the tokenizer and the segmenter are built over; classify casts
     * that target to EmojiSource, so any other type fails with ClassCastException.
     */
    public final TransferHelper services;

    public AmountClassifier(TransferHelper services) {
        this.services = services;
    }

    /**
     * Builds a row whose title comes from the titleRes string resource and whose subtitle formats
     * the savings-account resource with name and lastFour, in that order, as its arguments.
     */
    public static PendingRequest savingsAccountRow(String name, int titleRes, String lastFour) {
        return new PendingRequest(null, TextRefs.ofResource(titleRes, null, null, false, 14), null,
                TextRefs.ofResource(R.string.savings_account_name_last_four, null, Lists.of(new String[]{name, lastFour}), false, 10),
                null, null, 48);
    }

    /**
     * Builds a row from an already resolved title and subtitle, with the same trailing value 48
     * that savingsAccountRow uses.
     */
    public static PendingRequest row(Anchor2 title, Section subtitle) {
        return new PendingRequest(null, title, null, subtitle, null, null, 48);
    }

    /**
     * Only input length and the segmenter's probability decide the result: empty input gives NONE,
     * and otherwise the level written at the bucketing step plus one selects the constant.
     */
    public LevelCode classify(String input) {
        int seed = SlotStore.getIntHashSeed();
        // A null input fails here, before the length check, so the empty-string path never sees
        // null.
        Objects2.checkNotNull(input, NetProbe.decodeText("", (short) ((seed | 0xffffc280) & (~seed | ~-15744))));
        // 0 stands for empty input, otherwise the score shifted by one
        int code = 0;
        if (input.length() != 0) {
            TransferHelper helper = services;
            // Calling getClass() on the helper makes a null services field fail here with
            // NullPointerException rather than deeper inside the tokenizer.
            helper.getClass();
            List emoji = Collections.emptyList();
            System.nanoTime();
            EmojiSource target = (EmojiSource) helper.target;
            ClassDescriptorLoader tokenizer = new ClassDescriptorLoader(target, emoji);
            ArrayList tokens = tokenizer.tokenize(input);
            EmojiSource target2 = (EmojiSource) helper.target;
            WordSegmenter segmenter = new WordSegmenter(target2);
            // The segmenter receives both the raw input and the tokenizer's output, so tokenizing
            // must come first.
            SegmentResult result = segmenter.segment(input, tokens);
            System.nanoTime();
            double prob = result.probability;
            // Dividing by 0.027777777777777776, which is 1/36, is the same as multiplying the
            // probability by 36; the other three calls scale it down by 10, 10^4 and 10^10.
            Objects2.formatDuration(Objects2.divide(prob, 0.027777777777777776));
            Objects2.formatDuration(prob / 10.0);
            Objects2.formatDuration(prob / 10000.0);
            Objects2.formatDuration(prob / 1.0E10);
            int level;
            // Each bound is a power of ten plus 5, so a value exactly at the power still falls in
            // the lower bucket. For example, a probability of 1,000,000 is below 1,000,005 and
            // gives level 1, while 2,000,000 gives level 2, and anything at or above
            // 10,000,000,005 gives level 4.
            if (prob < 1000.0 + 5.0) {
                level = 0;
            } else if (prob < 1.0E6 + 5.0) {
                level = 1;
            } else if (prob < 1.0E8 + 5.0) {
                level = 2;
            } else if (prob < 5.0 + 1.0E10) {
                level = 3;
            } else {
                level = 4;
            }
            // The level is stored on the result and read back at the end to form the return code,
            // so the bucketing must finish before any match handling.
            result.count = level;
            List matches = result.tokens;
            int zeroIndex = BundleDefaults.ZERO_INDEX;
            // Match handling is skipped when the segmenter found no tokens or when the level is
            // above 2; in both cases the level stays as bucketed.
            if (matches.size() == 0) {
                int defaultIndex = BundleDefaults.ZERO_INDEX;
            } else if (level > 2) {
                int defaultIndex = BundleDefaults.ZERO_INDEX;
            } else {
                // Starting from the first match, a later candidate replaces the current best only
                // when its priority is strictly higher, so ties keep the earliest one. For
                // example, priorities 2, 5, 5 select the second match.
                ComponentHost best = (ComponentHost) matches.get(0);
                if (matches.size() > 1) {
                    for (ComponentHost candidate : (List<ComponentHost>) matches.subList(1, matches.size())) {
                        if (candidate.priority() > best.priority()) {
                            best = candidate;
                        }
                    }
                }
                // This is true only when the segmenter produced exactly one match.
                boolean negationNear = matches.size() == 1;
                // The branch follows the ordinal that AnchorType reports for the chosen match's
                // kind; ordinals without a case of their own fall to default.
                switch (AnchorType.ordinal(best.kind)) {
                    case 1: {
                        int patternSeed = SeedSourceF.nextSeed();
                        short patternKey = (short) (~-3087 & patternSeed | ~patternSeed & ~0xc0e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCode(ch);
                            int value = codec.measure(ch);
                            codes[length] = codec.transform(patternKey + patternKey + length + value);
                            length++;
                        }
                        String expectedPattern = new String(codes, 0, length);
                        String expected = best.expected;
                        boolean isEmojiSequence = expectedPattern.equals(expected);
                        boolean isEmojiWithText = best.hint;
                        boolean hasControlChars = best.flagged;
                        // When the expected text matches, the score check runs only if there are
                        // several matches, the control-character flag is set, or the
                        // emoji-with-text hint is set.
                        if (isEmojiSequence) {
                            if (!negationNear || hasControlChars || isEmojiWithText) {
                                double score = best.score;
                                // The sign is -1 below 4, 0 at exactly 4 and 1 above 4; for
                                // example, a score of 3.5 gives -1.
                                int sign = score < 4.0 ? -1 : score == 4.0 ? 0 : 1;
                            }
                        } else {
                            short pairKey = (short) (SignatureUtils.getBuilderSize() ^ 0x371e);
                            int pairSeed = SignatureUtils.getBuilderSize();
                            if (!PairDecoder.decode("", pairKey,
                                    (short) ((pairSeed | 0x5d70) & (~pairSeed | ~23920))).equals(expected)) {
                                String pattern3 = AppBootstrap.decodeStringTable("",
                                        (short) (SeedSourceF.nextSeed() ^ 0xffff9312), (short) (SeedSourceF.nextSeed() ^ 0xffff9dc3));
                                int xorSeed = SignatureUtils.getBuilderSize();
                                short xorKey = (short) ((xorSeed | 0x5b21) & (~xorSeed | ~23329));
                                int stepSeed = SignatureUtils.getBuilderSize();
                                short step = (short) (~16744 & stepSeed | ~stepSeed & 0x4168);
                                int[] altCodes = new int["".length()];
                                CharCursor altCursor = new CharCursor("");
                                int altLength = 0;
                                while (altCursor.hasNext()) {
                                    int ch = altCursor.next();
                                    CharCodec codec = CharCodec.forCode(ch);
                                    int value = codec.measure(ch);
                                    int product = altLength * step;
                                    altCodes[altLength] = codec.transform(((product | xorKey) & (~product | ~xorKey)) + value);
                                    altLength++;
                                }
                                String[] parts = new String[3];
                                String pattern1 = new String(altCodes, 0, altLength);
                                int firstSeed = MersenneRandom.nextInt();
                                parts[0] = KeyDecoder.decode("", (short) ((firstSeed | 0xffff8d47) & (~firstSeed | ~-29369)));
                                parts[1] = pattern3;
                                parts[2] = pattern1;
                                Arrays.asList(parts).contains(expected);
                            }
                        }
                        // Candidate patterns are collected in a fixed order: the first one always,
                        // then at most one of the word or symbol patterns, then the hint and
                        // control-character ones as their flags allow.
                        ArrayList<String> matchers = new ArrayList<>();
                        int listSeed = SeedProvider.seed();
                        short listKey = (short) (~-32218 & listSeed | ~listSeed & ~0x7dd9);
                        int[] listCodes = new int["".length()];
                        CharCursor listCursor = new CharCursor("");
                        int listLength = 0;
                        while (listCursor.hasNext()) {
                            int ch = listCursor.next();
                            CharCodec codec = CharCodec.forCode(ch);
                            int value = codec.measure(ch);
                            short tableValue = ShortTable.KEYS[listLength % ShortTable.KEYS.length];
                            int mixed = tableValue ^ (listKey + listKey + listLength);
                            listCodes[listLength] = codec.transform(mixed + value);
                            listLength++;
                        }
                        matchers.add(new String(listCodes, 0, listLength));
                        CharSequence inputSeq = best.text;
                        SegmentMatcher segmentMatcher = SegmentMatcher.of(inputSeq);
                        // The word pattern is tested first; the symbol pattern is checked only
                        // when no word match is found and the segment matcher does not equal the
                        // matched text.
                        if (PatternScoreCalculator.wordPattern.matcher(inputSeq).find()) {
                            int offsetSeed = SignatureUtils.getBuilderSize();
                            short offsetKey = (short) ((offsetSeed | 0x207) & (~offsetSeed | ~519));
                            int addSeed = SignatureUtils.getBuilderSize();
                            short addKey = (short) (~27443 & addSeed | ~addSeed & 0x6b33);
                            int[] wordCodes = new int["".length()];
                            CharCursor wordCursor = new CharCursor("");
                            int wordLength = 0;
                            while (wordCursor.hasNext()) {
                                int ch = wordCursor.next();
                                CharCodec codec = CharCodec.forCode(ch);
                                int value = codec.measure(ch);
                                int base = offsetKey + wordLength;
                                wordCodes[wordLength] = codec.transform(base + value + addKey);
                                wordLength++;
                            }
                            matchers.add(new String(wordCodes, 0, wordLength));
                        } else if (PatternScoreCalculator.symbolPattern.matcher(inputSeq).find() && !segmentMatcher.equals(inputSeq)) {
                            int symbolSeed = SeedProvider.seed();
                            matchers.add(NetProbe.decodeShifted("",
                                    (short) (~-23164 & symbolSeed | ~symbolSeed & ~0x5a7b)));
                        }
                        // This entry needs both the emoji-with-text hint and a priority of at
                        // least 4; for example, a hinted match with priority 3 adds nothing here.
                        if (isEmojiWithText && best.priority() >= 4) {
                            int tableSeed = RandomSource.nextValue();
                            short tableKey = (short) ((tableSeed | 0xffffafeb) & (~tableSeed | ~-20501));
                            int[] hintCodes = new int["".length()];
                            CharCursor hintCursor = new CharCursor("");
                            int hintLength = 0;
                            while (hintCursor.hasNext()) {
                                int ch = hintCursor.next();
                                CharCodec codec = CharCodec.forCode(ch);
                                hintCodes[hintLength] = codec.transform(codec.measure(ch)
                                        - (ShortTable.KEYS[hintLength % ShortTable.KEYS.length] ^ tableKey + hintLength));
                                hintLength++;
                            }
                            matchers.add(new String(hintCodes, 0, hintLength));
                        }
                        // Added last, so when both this and the hint entry apply, the
                        // control-character pattern follows the hint pattern in the array.
                        if (hasControlChars) {
                            int firstKeySeed = SlotStore.getIntHashSeed();
                            int secondKeySeed = SlotStore.getIntHashSeed();
                            matchers.add(DualKeyDecoder.decode("",
                                    (short) (~-9179 & firstKeySeed | ~firstKeySeed & ~0x23da),
                                    (short) (~-21319 & secondKeySeed | ~secondKeySeed & ~0x5346)));
                        }
                        // The segment matcher is released only after both pattern tests that use
                        // it have run.
                        segmentMatcher.release();
                        int defaultIndex = BundleDefaults.ZERO_INDEX;
                        String[] patterns = (String[]) matchers.toArray(new String[matchers.size()]);
                        break;
                    }
                    case 2: {
                        int defaultIndex = BundleDefaults.ZERO_INDEX;
                        break;
                    }
                    case 3: {
                        int defaultIndex = BundleDefaults.ZERO_INDEX;
                        String prefix = best.extra;
                        // The match's extra text must be non-null for this kind, or length()
                        // throws NullPointerException.
                        prefix.length();
                        break;
                    }
                    case 4: {
                        int defaultIndex = BundleDefaults.ZERO_INDEX;
                        break;
                    }
                    case 5: {
                        int defaultIndex = BundleDefaults.ZERO_INDEX;
                        short labelKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff8e37);
                        int[] labelCodes = new int["".length()];
                        CharCursor labelCursor = new CharCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int ch = labelCursor.next();
                            CharCodec codec = CharCodec.forCode(ch);
                            int value = codec.measure(ch);
                            codes: {
                            }
                            labelCodes[labelLength] = codec.transform(labelKey + labelLength + value);
                            labelLength++;
                        }
                        new String(labelCodes, 0, labelLength).equals(best.label);
                        break;
                    }
                    case 6: {
                        int defaultIndex = BundleDefaults.ZERO_INDEX;
                        break;
                    }
                    default: {
                        int defaultIndex = BundleDefaults.ZERO_INDEX;
                        break;
                    }
                }
            }
            // Adding one keeps 0 free for empty input, so levels 0 to 4 become codes 1 to 5; for
            // example, level 2 gives code 3 and LARGE.
            code = result.count + 1;
        }

        AmountLevel amountLevel;
        // Codes 0 to 5 map one-to-one onto the six constants.
        switch (code) {
            case 0:
                amountLevel = AmountLevel.NONE;
                break;
            case 1:
                amountLevel = AmountLevel.SMALL;
                break;
            case 2:
                amountLevel = AmountLevel.MEDIUM;
                break;
            case 3:
                amountLevel = AmountLevel.LARGE;
                break;
            case 4:
                amountLevel = AmountLevel.HUGE;
                break;
            case 5:
                amountLevel = AmountLevel.MAX;
                break;
            // Reached only if the stored count falls outside 0 to 4, since count plus one then
            // lies outside 1 to 5; the message joins a prefix, the offending code and a suffix.
            default: {
                short offsetKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffaa0e);
                short subtractKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffc9b1);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int value = codec.measure(ch);
                    int base = offsetKey + prefixLength;
                    prefixCodes[prefixLength] = codec.transform(base + value - subtractKey);
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                short baseKey = (short) (SeedSourceF.nextSeed() ^ 0xffff89d8);
                short stepKey = (short) (SeedSourceF.nextSeed() ^ 0xffffd611);
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec codec = CharCodec.forCode(ch);
                    int value = codec.measure(ch);
                    short tableValue = ShortTable.KEYS[suffixLength % ShortTable.KEYS.length];
                    int mixed = baseKey + baseKey + suffixLength * stepKey;
                    suffixCodes[suffixLength] = codec.transform((tableValue ^ mixed) + value);
                    suffixLength++;
                }
                String msg = androidx.activity.b_2.j(prefix, code, new String(suffixCodes, 0, suffixLength));
                // An out-of-range code is reported as an error rather than clamped to the nearest
                // level.
                throw new IllegalArgumentException(msg);
            }
        }
        return amountLevel;
    }
}
