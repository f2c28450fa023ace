/*
 * Holds twelve public final values that the constructor sets once, and gives them value semantics.
 * equals compares them in declaration order and stops at the first mismatch. hashCode folds their
 * hashes with the multiply-by-31 scheme. toString appends each value after a separator text. Each
 * separator is rebuilt on every toString call from a literal and short keys. The keys are derived
 * from seeds taken from the reflect2 sources, and each separator is produced either by a helper
 * decoder or by an inline loop over CharCursor and CharCodec.
 */
package app.model22;

import app.model27.Kind;
import app.model27.Mode;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LabelDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SymbolDecoder;
import app.reflect2.TextRestorer;
import app.reflect2.TextUnmasker;
import app.reflect2.TokenDecoder;

public final class Config {
    public final String label;
    public final String subtitle;
    public final String url;
    public final String host;
    public final Double rating;
    public final String author;
    public final String category;
    public final Kind kind;
    public final Binding status;
    public final Mode mode;
    public final Boolean flag;
    public final Integer priority;

    /**
     * Stores every argument as given, with no checks, so any field may be null here; however,
     * hashCode dereferences label, so a Config with a null label cannot be hashed.
     */
    public Config(String label, String subtitle, String url, String host, Double rating, String author, String category, Kind kind, Binding status, Mode mode, Boolean flag, Integer priority) {
        this.label = label;
        this.subtitle = subtitle;
        this.url = url;
        this.host = host;
        this.rating = rating;
        this.author = author;
        this.category = category;
        this.kind = kind;
        this.status = status;
        this.mode = mode;
        this.flag = flag;
        this.priority = priority;
    }

    /**
     * Identity returns true at once; after the type check, each field pair must match, and the
     * first differing field ends the comparison with false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Config)) {
            return false;
        }
        Config other = (Config) o;
        String lhs = this.label;
        String rhs = other.label;
        if (!app.util3.Objects2.areEqual(lhs, rhs)) {
            return false;
        }
        boolean same = app.util3.Objects2.areEqual(this.subtitle, other.subtitle);
        if (!same) {
            return false;
        }
        same = app.util3.Objects2.areEqual(this.url, other.url);
        if (!same) {
            return false;
        }
        same = app.util3.Objects2.areEqual(this.host, other.host);
        if (!same) {
            return false;
        }
        same = app.util3.Objects2.areEqual(this.rating, other.rating);
        if (!same) {
            return false;
        }
        same = app.util3.Objects2.areEqual(this.author, other.author);
        if (!same) {
            return false;
        }
        same = app.util3.Objects2.areEqual(this.category, other.category);
        if (!same) {
            return false;
        }
        // kind, and mode further down, are compared by reference identity rather than through
        // areEqual, so they match only when both sides hold the very same object or both are null.
        Kind lhsKind = this.kind;
        Kind rhsKind = other.kind;
        if (lhsKind != rhsKind) {
            return false;
        }
        same = app.util3.Objects2.areEqual(this.status, other.status);
        if (!same) {
            return false;
        }
        Mode lhsMode = this.mode;
        Mode rhsMode = other.mode;
        if (lhsMode != rhsMode) {
            return false;
        }
        same = app.util3.Objects2.areEqual(this.flag, other.flag);
        if (!same) {
            return false;
        }
        same = app.util3.Objects2.areEqual(this.priority, other.priority);
        if (!same) {
            return false;
        }
        return true;
    }

    /**
     * Computes ((label*31 + subtitle)*31 + url)*31 and so on up to + priority, with int wraparound
     * and 0 for each null field. The bit tricks and carry loops below are only other ways to add
     * two ints, so the result equals the plain polynomial.
     */
    @Override
    public final int hashCode() {
        // label is dereferenced without a null check, so hashCode throws NullPointerException when
        // label is null.
        int h = this.label.hashCode() * 31;
        int none = 0;
        String subtitle = this.subtitle;
        int withSubtitle = (h + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String url = this.url;
        int withUrl = (withSubtitle + (url == null ? 0 : url.hashCode())) * 31;
        String host = this.host;
        int withHost = (withUrl + (host == null ? 0 : host.hashCode())) * 31;
        Double rating = this.rating;
        int ratingHash;
        if (rating == null) {
            ratingHash = 0;
        } else {
            ratingHash = rating.hashCode();
        }
        // (a & b) + (a | b) equals a + b: for a = 6 and b = 3, a & b = 2 and a | b = 7, giving 9.
        int withRating = ((withHost & ratingHash) + (withHost | ratingHash)) * 31;
        String author = this.author;
        int authorHash;
        if (author == null) {
            authorHash = 0;
        } else {
            authorHash = author.hashCode();
        }
        // carry-based addition
        while (authorHash != 0) {
            // Trace for withRating = 5 and authorHash = 3: sum 6, carry 2; then sum 4, carry 4;
            // then sum 0, carry 8; then sum 8, carry 0, so withRating ends as 8.
            int sum = withRating ^ authorHash;
            authorHash = (withRating & authorHash) << 1;
            withRating = sum;
        }
        int withAuthor = withRating * 31;
        String category = this.category;
        int categoryHash;
        if (category == null) {
            categoryHash = 0;
        } else {
            categoryHash = category.hashCode();
        }
        int withCategory = ((withAuthor & categoryHash) + (withAuthor | categoryHash)) * 31;
        Kind kind = this.kind;
        int kindHash;
        if (kind == null) {
            kindHash = 0;
        } else {
            kindHash = kind.hashCode();
        }
        int withKind = ((withCategory & kindHash) + (withCategory | kindHash)) * 31;
        Binding status = this.status;
        int statusHash;
        if (status == null) {
            statusHash = 0;
        } else {
            statusHash = status.hashCode();
        }
        // The same loop adds statusHash into withKind; because the carry shifts left each round,
        // it ends after at most 32 rounds.
        while (statusHash != 0) {
            int sum = withKind ^ statusHash;
            statusHash = (withKind & statusHash) << 1;
            withKind = sum;
        }
        int withStatus = withKind * 31;
        Mode mode = this.mode;
        int modeHash;
        if (mode == null) {
            modeHash = 0;
        } else {
            modeHash = mode.hashCode();
        }
        int withMode = ((withStatus & modeHash) + (withStatus | modeHash)) * 31;
        Boolean flag = this.flag;
        int withFlag = (withMode + (flag == null ? 0 : flag.hashCode())) * 31;
        Integer priority = this.priority;
        return withFlag + (priority != null ? priority.hashCode() : none);
    }

    /**
     * Appends separator-then-field pairs in declaration order and then a closing piece; since
     * append returns the receiver, each with* variable names the same builder.
     */
    @Override
    public final String toString() {
        int labelSeed = SlotStore.getIntHashSeed();
        // With these constants, (~C & s | ~s & D) is the bitwise complement of s ^ 0x2b34 (because
        // ~-11061 == 0x2b34), cut to 16 bits by the short cast; the url key reduces the same way,
        // since 0xffffb29a is ~0x4d65 and ~-19814 is 0x4d65.
        short labelKey = (short) (~-11061 & labelSeed | ~labelSeed & ~0x2b34);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        // Walks the literal one code point at a time: forCode picks a codec, measure turns the
        // code point into a number, the key and position are folded in, and transform maps the
        // result back to a code point stored at the current index.
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (~i & k | ~k & i) is i ^ k, so each output is transform((index ^ labelKey) +
            // measured), and the effective key changes with position.
            labelCodes[labelIndex] = codec.transform((~labelIndex & labelKey | ~labelKey & labelIndex) + codec.measure(codePoint));
            labelIndex++;
        }
        String prefix = new String(labelCodes, 0, labelIndex);
        StringBuilder builder = new StringBuilder(prefix).append(label);

        int subtitleSeed = RandomSource.nextInt2();
        short subtitleKey = (short) (~-15592 & subtitleSeed | ~subtitleSeed & ~0x3ce7);
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleIndex = 0;
        while (subtitleCursor.hasNext()) {
            int codePoint = subtitleCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // Starts from key + index, and the carry loop adds measured, so each output is
            // transform(subtitleKey + index + measured).
            int sum = subtitleKey + subtitleIndex;
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            subtitleCodes[subtitleIndex] = codec.transform(sum);
            subtitleIndex++;
        }
        StringBuilder withSubtitle = builder.append(new String(subtitleCodes, 0, subtitleIndex)).append(subtitle);

        int urlSeed = PcgRandom.getInt();
        // The url, host, author, status, mode, flag and priority separators come from helper
        // decoders given the literal and one or two short keys; the label, subtitle, rating,
        // category, kind and tail pieces use inline loops.
        StringBuilder withUrl = withSubtitle.append(LibraryLocator.decryptString("",
                (short) ((urlSeed | 0xffffb29a) & (~urlSeed | ~-19814)))).append(this.url);

        short hostKey = (short) (MersenneRandom.nextInt() ^ 0xffffff29);
        int hostSeed = MersenneRandom.nextInt();
        StringBuilder withHost = withUrl.append(TextUnmasker.unmask("", hostKey, (short) ((hostSeed | 0xffffaaf7) & (~hostSeed | ~-21769))))
                .append(host);

        int ratingSeed = RandomSource.nextInt2();
        short ratingKey = (short) (~-11486 & ratingSeed | ~ratingSeed & ~0x2cdd);
        int ratingStepSeed = RandomSource.nextInt2();
        short ratingStep = (short) ((ratingStepSeed | 0xffffda5e) & (~ratingStepSeed | ~-9634));
        int[] ratingCodes = new int["".length()];
        CharCursor ratingCursor = new CharCursor("");
        int ratingIndex = 0;
        while (ratingCursor.hasNext()) {
            int codePoint = ratingCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // index % KEYS.length wraps the table position back to entry 0 after the last entry.
            short mask = ShortTable.KEYS[ratingIndex % ShortTable.KEYS.length];
            int sum = ratingIndex * ratingStep;
            int addend = ratingKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // sum is index * ratingStep + ratingKey (index 2, step 3 and key 1 give 7), and the
            // output subtracts mask ^ sum from measured rather than adding it.
            ratingCodes[ratingIndex] = codec.transform(measured - (mask ^ sum));
            ratingIndex++;
        }
        // append(Object) writes "null" for a null rating, as it does for every other nullable
        // field appended here.
        StringBuilder withRating = withHost.append(new String(ratingCodes, 0, ratingIndex)).append(rating);

        int authorSeed = SeedSourceD.nextInt();
        StringBuilder withAuthor = withRating.append(CheckUtils.decodePair("",
                (short) (~-12405 & authorSeed | ~authorSeed & ~0x3074), (short) (SeedSourceD.nextInt() ^ 0xffffb321))).append(author);

        int categorySeed = MersenneRandom.nextInt();
        short categoryKey = (short) (~-15038 & categorySeed | ~categorySeed & ~0x3abd);
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryIndex = 0;
        while (categoryCursor.hasNext()) {
            int codePoint = categoryCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // (k & k) + (k | k) is 2k and the carry loop adds k again, so sum reaches 3 *
            // categoryKey before the index; for example, key 5 at index 2 gives 17 before measured
            // is added.
            int sum = (categoryKey & categoryKey) + (categoryKey | categoryKey);
            int addend = categoryKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int carry = categoryIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            categoryCodes[categoryIndex] = codec.transform(sum + measured);
            // (i & 1) + (i | 1) equals i + 1: for i = 4 it is 0 + 5, and for i = 5 it is 1 + 5.
            categoryIndex = (categoryIndex & 1) + (categoryIndex | 1);
        }
        StringBuilder withCategory = withAuthor.append(new String(categoryCodes, 0, categoryIndex)).append(category);

        int kindSeed = SeedSourceF.nextInt();
        short kindKey = (short) ((kindSeed | 0xffffe42e) & (~kindSeed | ~-7122));
        int[] kindCodes = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindIndex = 0;
        while (kindCursor.hasNext()) {
            int codePoint = kindCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            short mask = ShortTable.KEYS[kindIndex % ShortTable.KEYS.length];
            // Twice kindKey plus index through the carry loop, with the table mask XORed in, gives
            // transform((mask ^ (2 * kindKey + index)) + measured).
            int sum = kindKey + kindKey;
            int carry = kindIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = mask ^ sum;
            kindCodes[kindIndex] = codec.transform((mixed & measured) + (mixed | measured));
            kindIndex++;
        }
        StringBuilder withKind = withCategory.append(new String(kindCodes, 0, kindIndex)).append(kind);

        int statusSeed = SeedSourceD.nextInt();
        StringBuilder withStatus = withKind.append(TextRestorer.restore("",
                (short) ((statusSeed | 0xffffd020) & (~statusSeed | ~-12256)), (short) (SeedSourceD.nextInt() ^ 0xffffabb8))).append(this.status);

        int modeSeed = PcgRandom.getInt();
        StringBuilder withMode = withStatus.append(LabelDecoder.decode("",
                (short) (~-16927 & modeSeed | ~modeSeed & ~0x421e))).append(mode);

        int flagSeed = RandomSource2.nextInt();
        StringBuilder withFlag = withMode.append(SymbolDecoder.decode("",
                (short) ((flagSeed | 0xffffd0cc) & (~flagSeed | ~-12084)))).append(flag);

        int prioritySeed = SlotStore.getIntHashSeed();
        int priorityStepSeed = SlotStore.getIntHashSeed();
        StringBuilder withPriority = withFlag.append(TokenDecoder.decode("",
                (short) ((prioritySeed | 0xffff8acd) & (~prioritySeed | ~-30003)), (short) ((priorityStepSeed | 0xffff93db) & (~priorityStepSeed | ~-27685))))
                .append(priority);

        short tailKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffb4b4);
        int tailSeed = SlotStore.getIntHashSeed();
        short tailOffset = (short) ((tailSeed | 0xffff8940) & (~tailSeed | ~-30400));
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailIndex = 0;
        while (tailCursor.hasNext()) {
            int codePoint = tailCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // Starts from tailKey + index, adds measured through the carry loop, then subtracts
            // tailOffset, so each output is transform(tailKey + index + measured - tailOffset).
            int sum = (tailKey & tailIndex) + (tailKey | tailIndex);
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            tailCodes[tailIndex] = codec.transform(sum - tailOffset);
            tailIndex++;
        }
        return withPriority.append(new String(tailCodes, 0, tailIndex)).toString();
    }
}
