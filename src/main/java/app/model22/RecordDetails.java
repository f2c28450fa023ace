/*
 * Carries sixteen immutable record attributes (text fields, Double values, a Link mode and a Badge
 * status) and compares them field by field. equals and hashCode visit the fields in declaration
 * order, so adding a field means updating the constructor, both methods and toString together.
 * toString emits one label before each field value, in that same order. Some labels come from
 * static decodeString helpers taking one or two 16-bit keys; others come from inline loops that
 * adjust each character code by a seed-derived amount per position.
 */
package app.model22;

import app.model27.Badge;
import app.model27.Link;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FieldDecoder;
import app.reflect2.FileUtils2;
import app.reflect2.KeyDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NameDecoder;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceE;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SuffixDecoder;
import app.reflect2.TokenDecoder;
import app.util3.Objects2;

public final class RecordDetails {

    public final String title;
    public final String label;
    public final Double weight;
    public final Double scale;
    public final String note;
    public final String caption;
    public final String url;
    public final String host;
    public final String path;
    public final String query;
    public final String owner;
    public final String source;
    public final String target;
    public final Link mode;
    public final Badge status;
    public final Double score;

    /**
     * Stores every argument as given; no argument is checked, so nulls pass straight through to
     * the fields.
     */
    public RecordDetails(
        String title,
        String label,
        Double weight,
        Double scale,
        String note,
        String caption,
        String url,
        String host,
        String path,
        String query,
        String owner,
        String source,
        String target,
        Link mode,
        Badge status,
        Double score) {
        this.title = title;
        this.label = label;
        this.weight = weight;
        this.scale = scale;
        this.note = note;
        this.caption = caption;
        this.url = url;
        this.host = host;
        this.path = path;
        this.query = query;
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.mode = mode;
        this.status = status;
        this.score = score;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordDetails)) {
            return false;
        }
        RecordDetails otherObject = (RecordDetails) other;
        if (!Objects2.areEqual(title, otherObject.title)) {
            return false;
        }
        if (!Objects2.areEqual(label, otherObject.label)) {
            return false;
        }
        if (!Objects2.areEqual(weight, otherObject.weight)) {
            return false;
        }
        if (!Objects2.areEqual(scale, otherObject.scale)) {
            return false;
        }
        if (!Objects2.areEqual(note, otherObject.note)) {
            return false;
        }
        if (!Objects2.areEqual(caption, otherObject.caption)) {
            return false;
        }
        if (!Objects2.areEqual(url, otherObject.url)) {
            return false;
        }
        if (!Objects2.areEqual(host, otherObject.host)) {
            return false;
        }
        if (!Objects2.areEqual(path, otherObject.path)) {
            return false;
        }
        if (!Objects2.areEqual(query, otherObject.query)) {
            return false;
        }
        if (!Objects2.areEqual(owner, otherObject.owner)) {
            return false;
        }
        if (!Objects2.areEqual(source, otherObject.source)) {
            return false;
        }
        if (!Objects2.areEqual(target, otherObject.target)) {
            return false;
        }
        // mode and status are compared by reference rather than through Objects2.areEqual, so only
        // the identical Link or Badge instance matches.
        if (mode != otherObject.mode) {
            return false;
        }
        if (status != otherObject.status) {
            return false;
        }
        if (!Objects2.areEqual(score, otherObject.score)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // title is dereferenced directly, so hashCode requires a non-null title and throws
        // NullPointerException otherwise; every later field adds 0 when null.
        int result = title.hashCode();
        // Each step multiplies by 31 and int overflow wraps silently; e.g. title "a" (97) and
        // label "b" (98) give 31*97 + 98 = 3105 before the remaining fields.
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + (weight == null ? 0 : weight.hashCode());
        result = 31 * result + (scale == null ? 0 : scale.hashCode());
        result = 31 * result + (note == null ? 0 : note.hashCode());
        result = 31 * result + (caption == null ? 0 : caption.hashCode());
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + (host == null ? 0 : host.hashCode());
        result = 31 * result + (path == null ? 0 : path.hashCode());
        result = 31 * result + (query == null ? 0 : query.hashCode());
        result = 31 * result + (owner == null ? 0 : owner.hashCode());
        result = 31 * result + (source == null ? 0 : source.hashCode());
        result = 31 * result + (target == null ? 0 : target.hashCode());
        result = 31 * result + (mode == null ? 0 : mode.hashCode());
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (score == null ? 0 : score.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The field labels are stored obfuscated and decoded here at runtime.
        StringBuilder builder = new StringBuilder(LabelDecoder.decodeString("",
                (short) (SlotStore.getIntHashSeed() ^ 0xFFFFD5D4))).append(title)
                .append(FieldDecoder.decodeString("", (short) (PcgRandom.getInt() ^ 0xFFFFBCAB))).append(label);

        short weightSeed = (short) (RandomSource.nextInt2() ^ 0xFFFFD82A);
        short weightOffset = (short) (RandomSource.nextInt2() ^ 0xFFFFF88D);
        int[] weightCodes = new int["".length()];
        CharCursor weightCursor = new CharCursor("");
        int weightLength = 0;
        while (weightCursor.hasNext()) {
            int ch = weightCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the seed and the position are both subtracted and an offset is added, so the
            // per-character shift is offset - seed - i; e.g. offset 10 and seed 3 at position 2
            // shift the code by +5.
            weightCodes[weightLength] = codec.fromCode(codec.toCode(ch) - (weightSeed + weightLength) + weightOffset);
            weightLength++;
        }
        builder.append(new String(weightCodes, 0, weightLength)).append(weight);

        // SeedProvider takes two keys, each from a separate SeedSourceE.seed() call; Java
        // evaluates the arguments left to right, so the first call feeds the first key.
        builder.append(SeedProvider.decodeString("",
                (short) (SeedSourceE.seed() ^ 0x30AD), (short) (SeedSourceE.seed() ^ 0x3945))).append(scale);

        short noteSeed = (short) (PcgRandom.getInt() ^ 0xFFFF8068);
        short noteStep = (short) (PcgRandom.getInt() ^ 0xFFFFAFB1);
        int[] noteCodes = new int["".length()];
        CharCursor noteCursor = new CharCursor("");
        int noteLength = 0;
        while (noteCursor.hasNext()) {
            int ch = noteCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short mask = ShortTable.VALUES[noteLength % ShortTable.VALUES.length];
            // The position's table mask is XORed with twice the seed plus the position times the
            // step, and the result is added to the character's code.
            noteCodes[noteLength] = codec.fromCode((mask ^ (noteSeed + noteSeed + noteLength * noteStep)) + codec.toCode(ch));
            noteLength++;
        }
        builder.append(new String(noteCodes, 0, noteLength)).append(note);

        short captionSeed = (short) (PcgRandom.getInt() ^ 0xFFFFF21A);
        int[] captionCodes = new int["".length()];
        CharCursor captionCursor = new CharCursor("");
        int captionLength = 0;
        while (captionCursor.hasNext()) {
            int ch = captionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts the seed plus the position from each code, e.g. seed 4 at position 3
            // lowers the code by 7.
            captionCodes[captionLength] = codec.fromCode(codec.toCode(ch) - (captionSeed + captionLength));
            captionLength++;
        }
        builder.append(new String(captionCodes, 0, captionLength)).append(caption);

        // The url, host and path labels come from PairDecoder (two keys), NameDecoder and
        // KeyDecoder, evaluated in the order written because the builder chain runs left to right.
        builder.append(PairDecoder.decodeString("",
                (short) (SeedSourceF.seed() ^ 0xFFFFF74A), (short) (SeedSourceF.seed() ^ 0xFFFFF72D))).append(url)
                .append(NameDecoder.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xFFFF980C)))
                .append(host)
                .append(KeyDecoder.decodeString("", (short) (PcgRandom.getInt() ^ 0xFFFF8790))).append(path);

        short querySeed = (short) (RandomSource.nextInt2() ^ 0xFFFFDCB1);
        int[] queryCodes = new int["".length()];
        CharCursor queryCursor = new CharCursor("");
        int queryLength = 0;
        while (queryCursor.hasNext()) {
            int ch = queryCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is the seed XORed with the position, not added to it; e.g. seed 8 at
            // position 3 gives 11.
            queryCodes[queryLength] = codec.fromCode((querySeed ^ queryLength) + codec.toCode(ch));
            queryLength++;
        }
        builder.append(new String(queryCodes, 0, queryLength)).append(query);

        builder.append(TokenDecoder.decodeString("", (short) (SeedSourceD.seed() ^ 0xFFFFBF55))).append(owner);

        short sourceSeed = (short) (PcgRandom.getInt() ^ 0xFFFF9AAB);
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds twice the seed plus the position to each code.
            sourceCodes[sourceLength] = codec.fromCode(sourceSeed + sourceSeed + sourceLength + codec.toCode(ch));
            sourceLength++;
        }
        builder.append(new String(sourceCodes, 0, sourceLength)).append(source);

        short targetSeed = (short) (MersenneRandom.nextInt() ^ 0xFFFF8281);
        short targetStep = (short) (MersenneRandom.nextInt() ^ 0xFFFF84C7);
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The product of position and step is XORed with the seed, and the result is
            // subtracted from the code.
            targetCodes[targetLength] = codec.fromCode(codec.toCode(ch) - ((targetLength * targetStep) ^ targetSeed));
            targetLength++;
        }
        builder.append(new String(targetCodes, 0, targetLength)).append(target);

        // CheckUtils takes two keys from successive RandomSource2.nextInt() calls, read left to
        // right.
        builder.append(CheckUtils.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xFFFFF355), (short) (RandomSource2.nextInt() ^ 0xFFFF96E2))).append(mode);

        short statusSeed = (short) (RandomSource.nextInt2() ^ 0xFFFF88A7);
        short statusStep = (short) (RandomSource.nextInt2() ^ 0xFFFF903E);
        int[] statusCodes = new int["".length()];
        CharCursor statusCursor = new CharCursor("");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int ch = statusCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The parentheses keep the product inside the XOR: the shift is seed ^ (i * step),
            // added to the code.
            statusCodes[statusLength] = codec.fromCode((statusSeed ^ (statusLength * statusStep)) + codec.toCode(ch));
            statusLength++;
        }
        builder.append(new String(statusCodes, 0, statusLength)).append(status);

        // The closing section decodes the score label through FileUtils2 and a final trailer
        // through SuffixDecoder from its own source string, then returns the whole builder as one
        // string.
        return builder.append(FileUtils2.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xFFFFC0F0))).append(score)
                .append(SuffixDecoder.decodeString("\n", (short) (SeedSourceD.seed() ^ 0xFFFFF4D1))).toString();
    }
    
}
