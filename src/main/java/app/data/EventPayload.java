/*
 * Holds the fifteen values of one event in public final fields, all set once by the constructor.
 * equals and hashCode compare and hash those fields in declaration order. toString builds one text
 * of alternating labels and values. Each label is produced at call time by passing an encoded
 * string and key values, taken from the app.reflect2 key holders, through either a per-character
 * shift loop or one of the StringVault, StringStore, StringPool, StringBank, StringSource,
 * StringShelf or StringCodec decoders.
 */
package app.data;

import java.util.List;

import app.reflect2.CodePointCursor;
import app.reflect2.GlyphCodec;
import app.reflect2.KeyBase;
import app.reflect2.KeyMask;
import app.reflect2.KeyMix;
import app.reflect2.KeyOffset;
import app.reflect2.KeySalt;
import app.reflect2.KeyShift;
import app.reflect2.KeySource;
import app.reflect2.KeyStep;
import app.reflect2.KeyTable;
import app.reflect2.StringBank;
import app.reflect2.StringCodec;
import app.reflect2.StringPool;
import app.reflect2.StringShelf;
import app.reflect2.StringSource;
import app.reflect2.StringStore;
import app.reflect2.StringVault;
import app.util3.Objects2;

/**
 * Immutable event payload.
 */
public final class EventPayload extends BaseRecord {

    public final String userKey;
    public final String kind;
    public final long timestampMillis;
    public final String sourceId;
    public final double sampleRate;
    public final long durationMillis;
    public final long startTimeMillis;
    public final String category;
    public final String label;
    /**
     * Stored as the reference passed in and compared through Objects2.equalsSafe, so list contents
     * take part in equality as far as that helper compares them.
     */
    public final List tags;
    public final boolean sampled;
    /**
     * Boxed, so it may hold null; hashCode tests only this field for null.
     */
    public final Long count;
    /**
     * equals matches this field by reference, so two payloads holding equal but distinct context
     * objects are unequal.
     */
    public final EventContext context;
    public final int attempts;
    public final boolean flagged;

    /**
     * Assigns each argument to its field unchanged, with no range or null checks.
     */
    public EventPayload(String userKey,
                        String kind,
                        long timestampMillis,
                        String sourceId,
                        double sampleRate,
                        long durationMillis,
                        long startTimeMillis,
                        String category,
                        String label,
                        List tags,
                        boolean sampled,
                        Long count,
                        EventContext context,
                        int attempts,
                        boolean flagged) {
        // Runs the BaseRecord no-argument constructor before any field here is set.
        super();
        this.userKey = userKey;
        this.kind = kind;
        this.timestampMillis = timestampMillis;
        this.sourceId = sourceId;
        this.sampleRate = sampleRate;
        this.durationMillis = durationMillis;
        this.startTimeMillis = startTimeMillis;
        this.category = category;
        this.label = label;
        this.tags = tags;
        this.sampled = sampled;
        this.count = count;
        this.context = context;
        this.attempts = attempts;
        this.flagged = flagged;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so a null argument returns false here without reaching any
        // field.
        if (!(o instanceof EventPayload)) return false;
        EventPayload that = (EventPayload) o;
        if (!Objects2.equalsSafe(userKey, that.userKey)) return false;
        if (!Objects2.equalsSafe(kind, that.kind)) return false;
        if (timestampMillis != that.timestampMillis) return false;
        if (!Objects2.equalsSafe(sourceId, that.sourceId)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(sampleRate, that.sampleRate) != 0) return false;
        if (durationMillis != that.durationMillis) return false;
        if (startTimeMillis != that.startTimeMillis) return false;
        if (!Objects2.equalsSafe(category, that.category)) return false;
        if (!Objects2.equalsSafe(label, that.label)) return false;
        if (!Objects2.equalsSafe(tags, that.tags)) return false;
        if (sampled != that.sampled) return false;
        if (!Objects2.equalsSafe(count, that.count)) return false;
        if (context != that.context) return false;
        if (attempts != that.attempts) return false;
        return flagged == that.flagged;
    }

    @Override
    public final int hashCode() {
        // Folds every field in order as result = 31 * result + fieldHash; for example, a userKey
        // hash of 1 followed by a kind hash of 2 gives 31 * 1 + 2 = 33 after two steps.
        int result = userKey.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + Long.hashCode(timestampMillis);
        result = 31 * result + sourceId.hashCode();
        result = 31 * result + Double.hashCode(sampleRate);
        result = 31 * result + Long.hashCode(durationMillis);
        result = 31 * result + Long.hashCode(startTimeMillis);
        result = 31 * result + category.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + tags.hashCode();
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (sampled ? 1 : 0);
        // A null count adds 0 instead of calling hashCode on it.
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + context.hashCode();
        result = 31 * result + Integer.hashCode(attempts);
        result = 31 * result + (flagged ? 1 : 0);
        return result;
    }

    /**
     * Appends each field after its label in declaration order, with a closing text after flagged.
     */
    @Override
    public final String toString() {
        // Field labels are kept encoded and decoded on each call.
        short prefixKey = (short) (KeySalt.value() ^ 0xffff903e);
        // The array is sized by the encoded string's char count; a code point never spans more
        // chars than it fills, so it cannot overflow, and only the first prefixLength entries are
        // turned into text.
        int[] prefixChars = new int["".length()];
        CodePointCursor prefixCursor = new CodePointCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            // The codec is chosen per code point, so each character is shifted within its own
            // codec's offset range before fromOffset maps it back.
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // Shift is twice prefixKey plus the position; for example, the character at index 3
            // moves by 2 * prefixKey + 3.
            prefixChars[prefixLength] = codec.fromOffset(prefixKey + prefixKey + prefixLength + offset);
            prefixLength++;
        }
        // The decoded prefix is followed directly by userKey.
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(userKey);

        // Casting the XOR result to short keeps only its low 16 bits as the key.
        short kindKey = (short) (KeyOffset.value() ^ 0xfffff4d7);
        short kindStep = (short) (KeyOffset.value() ^ 0xffff9c75);
        // StringVault takes both a key and a step and returns the label placed before kind.
        builder.append(StringVault.decode("", kindKey, kindStep)).append(kind);

        short timestampKey = (short) (KeyMask.value() ^ 0xffffe27c);
        short timestampStep = (short) (KeyMask.value() ^ 0xffff87d8);
        int[] timestampChars = new int["".length()];
        CodePointCursor timestampCursor = new CodePointCursor("");
        int timestampLength = 0;
        while (timestampCursor.hasNext()) {
            int codePoint = timestampCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // KeyTable entries repeat by position modulo the table length; with a four-entry
            // table, index 5 would use entry 1.
            short tableKey = KeyTable.values[timestampLength % KeyTable.values.length];
            timestampChars[timestampLength] = codec.fromOffset(
                    offset - (tableKey ^ (timestampLength * timestampStep + timestampKey)));
            timestampLength++;
        }
        builder.append(new String(timestampChars, 0, timestampLength)).append(timestampMillis);

        short sourceKey = (short) (KeyShift.value() ^ 0xfffffe44);
        // The step for StringStore is derived inline from KeyShift rather than kept in a local.
        builder.append(StringStore.decode("", sourceKey, (short) (KeyShift.value() ^ 0xffffc2f5))).append(sourceId);

        short sampleRateKey = (short) (KeySalt.value() ^ 0xffffdf41);
        int[] sampleRateChars = new int["".length()];
        CodePointCursor sampleRateCursor = new CodePointCursor("");
        int sampleRateLength = 0;
        while (sampleRateCursor.hasNext()) {
            int codePoint = sampleRateCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // Shift is three times the key plus the position, added to the offset.
            int shift = sampleRateKey + sampleRateKey + sampleRateKey + sampleRateLength;
            sampleRateChars[sampleRateLength] = codec.fromOffset(shift + offset);
            sampleRateLength++;
        }
        builder.append(new String(sampleRateChars, 0, sampleRateLength)).append(sampleRate);

        short durationKey = (short) (KeyShift.value() ^ 0xffffd2a5);
        int[] durationChars = new int["".length()];
        CodePointCursor durationCursor = new CodePointCursor("");
        int durationLength = 0;
        while (durationCursor.hasNext()) {
            int codePoint = durationCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableKey = KeyTable.values[durationLength % KeyTable.values.length];
            // Shift mixes the cycled table entry by XOR with twice the key plus the position, and
            // is then added.
            int shift = tableKey ^ (durationKey + durationKey + durationLength);
            durationChars[durationLength] = codec.fromOffset(shift + offset);
            durationLength++;
        }
        builder.append(new String(durationChars, 0, durationLength)).append(durationMillis);

        short startTimeKey = (short) (KeyMask.value() ^ 0xffffcb56);
        short startTimeStep = (short) (KeyMask.value() ^ 0xffff969c);
        int[] startTimeChars = new int["".length()];
        CodePointCursor startTimeCursor = new CodePointCursor("");
        int startTimeLength = 0;
        while (startTimeCursor.hasNext()) {
            int codePoint = startTimeCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // Key, step and position are all added to the offset, with no table entry involved.
            startTimeChars[startTimeLength] = codec.fromOffset(startTimeKey + startTimeLength + offset + startTimeStep);
            startTimeLength++;
        }
        builder.append(new String(startTimeChars, 0, startTimeLength)).append(startTimeMillis);

        short categoryKey = (short) (KeyBase.value() ^ 0xfffff3b1);
        int[] categoryChars = new int["".length()];
        CodePointCursor categoryCursor = new CodePointCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasNext()) {
            int codePoint = categoryCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // Subtracts twice the key plus the position, the reverse sign of the prefix rule.
            categoryChars[categoryLength] = codec.fromOffset(offset - (categoryKey + categoryKey + categoryLength));
            categoryLength++;
        }
        builder.append(new String(categoryChars, 0, categoryLength)).append(category);

        short labelKey = (short) (KeyMask.value() ^ 0xffffb65f);
        int[] labelChars = new int["".length()];
        CodePointCursor labelCursor = new CodePointCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableKey = KeyTable.values[labelLength % KeyTable.values.length];
            // Subtracts the table entry XOR (key plus position).
            labelChars[labelLength] = codec.fromOffset(offset - (tableKey ^ (labelKey + labelLength)));
            labelLength++;
        }
        builder.append(new String(labelChars, 0, labelLength)).append(label);

        short tagsKey = (short) (KeyOffset.value() ^ 0xffffe7cc);
        short tagsStep = (short) (KeyOffset.value() ^ 0xffff8318);
        // StringPool takes a key and a step; tags is then appended through the list's own
        // toString.
        builder.append(StringPool.decode("", tagsKey, tagsStep)).append(tags);

        short sampledKey = (short) (KeySalt.value() ^ 0xffff925f);
        // The sampled boolean is appended as true or false.
        builder.append(StringBank.decode("", sampledKey, (short) (KeySalt.value() ^ 0xffffcfa2))).append(sampled);

        short countKey = (short) (KeyBase.value() ^ 0xffffb764);
        short countStep = (short) (KeyBase.value() ^ 0xffffcf51);
        int[] countChars = new int["".length()];
        CodePointCursor countCursor = new CodePointCursor("");
        int countLength = 0;
        while (countCursor.hasNext()) {
            int codePoint = countCursor.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableKey = KeyTable.values[countLength % KeyTable.values.length];
            // The position is multiplied by countStep before being added to twice the key, then
            // XORed with the table entry.
            int shift = tableKey ^ (countKey + countKey + countLength * countStep);
            countChars[countLength] = codec.fromOffset(shift + offset);
            countLength++;
        }
        // A null count is appended by StringBuilder as the text null.
        builder.append(new String(countChars, 0, countLength)).append(count);

        short contextKey = (short) (KeyMix.value() ^ 0xffffe214);
        // Appends the context label and context, then the attempts label and attempts, then a
        // one-key closing text from StringStore.decodeSingle.
        builder.append(StringSource.decode("", contextKey)).append(context)
                .append(StringShelf.decode("", (short) (KeySource.value() ^ 0xf46), (short) (KeySource.value() ^ 0x6595)))
                .append(attempts)
                .append(StringStore.decodeSingle("", (short) (KeyBase.value() ^ 0xffffdbfc)));

        boolean flagged = this.flagged;
        short suffixKey = (short) (KeyStep.value() ^ 0xfffffe67);
        // StringCodec takes only a key; its result follows the flagged value as the last part of
        // the text.
        String suffix = StringCodec.decode("", suffixKey);
        return builder.append(flagged).append(suffix).toString();
    }
}
