/*
 * Immutable value object with fourteen fields: eleven primitive values and three nullable Long
 * values. It provides field-by-field equality, a matching hash and a labelled text form. The
 * constructor stores every argument unchanged, so any range checks are the caller's job. equals
 * and hashCode read the same fourteen fields, so a field added to one must be added to the other.
 * toString walks the fields in declaration order, builds a label for each from a short key taken
 * from one of several generator classes, and appends the field value after the label.
 */
package app.notification.model;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class NotificationInfo {
    public final long sentTime;
    public final long receivedTime;
    public final long expireTime;
    public final long deliveredTime;
    public final long elapsedTime;
    public final long priority;
    public final long ttlMillis;
    public final float scale;
    public final long sequence;
    public final long collapseKey;
    /**
     * messageId, topicId and errorCode are boxed and may be null; every other field is a primitive
     * and always holds a value.
     */
    public final java.lang.Long messageId;
    public final java.lang.Long topicId;
    public final long flags;
    public final java.lang.Long errorCode;

    /**
     * Arguments are assigned one to one in declaration order, with no validation, copying or
     * defaulting.
     */
    public NotificationInfo(long sentTime,
                     long receivedTime,
                     long expireTime,
                     long deliveredTime,
                     long elapsedTime,
                     long priority,
                     long ttlMillis,
                     float scale,
                     long sequence,
                     long collapseKey,
                     java.lang.Long messageId,
                     java.lang.Long topicId,
                     long flags,
                     java.lang.Long errorCode) {
        this.sentTime = sentTime;
        this.receivedTime = receivedTime;
        this.expireTime = expireTime;
        this.deliveredTime = deliveredTime;
        this.elapsedTime = elapsedTime;
        this.priority = priority;
        this.ttlMillis = ttlMillis;
        this.scale = scale;
        this.sequence = sequence;
        this.collapseKey = collapseKey;
        this.messageId = messageId;
        this.topicId = topicId;
        this.flags = flags;
        this.errorCode = errorCode;
    }

    /**
     * Fields are compared in declaration order and the method returns false at the first
     * difference. A null src or one of another class fails the pattern test and yields false, not
     * an exception.
     */
    @Override
    public final boolean equals(final java.lang.Object src) {
        if (this == src) return java.lang.Boolean.TRUE;
        if (!(src instanceof NotificationInfo other)) return java.lang.Boolean.FALSE;
        if (sentTime != other.sentTime) return java.lang.Boolean.FALSE;
        if (receivedTime != other.receivedTime) return java.lang.Boolean.FALSE;
        if (expireTime != other.expireTime) return java.lang.Boolean.FALSE;
        if (deliveredTime != other.deliveredTime) return java.lang.Boolean.FALSE;
        if (elapsedTime != other.elapsedTime) return java.lang.Boolean.FALSE;
        if (priority != other.priority) return java.lang.Boolean.FALSE;
        if (ttlMillis != other.ttlMillis) return java.lang.Boolean.FALSE;
        // Float.compare is used instead of != so that two NaN scales count as equal and 0.0f and
        // -0.0f count as different, which matches how Float.hashCode treats them.
        if (java.lang.Float.compare(scale, other.scale) != 0) return java.lang.Boolean.FALSE;
        if (sequence != other.sequence) return java.lang.Boolean.FALSE;
        if (collapseKey != other.collapseKey) return java.lang.Boolean.FALSE;
        // The boxed Long fields go through Objects2.equal, because == would compare references
        // rather than values.
        if (!Objects2.equal(messageId, other.messageId)) return java.lang.Boolean.FALSE;
        if (!Objects2.equal(topicId, other.topicId)) return java.lang.Boolean.FALSE;
        if (flags != other.flags) return java.lang.Boolean.FALSE;
        return Objects2.equal(errorCode, other.errorCode);
    }

    /**
     * Builds a 31-based hash over all fourteen fields in the same order equals checks them.
     * Primitive fields go through the StringTables mixing helpers, while the nullable Long fields
     * are folded in directly.
     */
    @Override
    public final int hashCode() {
        // Seeds the hash with sentTime's Long hash, already multiplied by 31 ready for the next
        // field.
        int result = java.lang.Long.hashCode(sentTime) * 31;
        result = StringTables.hashMixLong(receivedTime, result, 31);
        result = StringTables.hashMixLong(expireTime, result, 31);
        result = StringTables.hashMixLong(deliveredTime, result, 31);
        result = StringTables.hashMixLong(elapsedTime, result, 31);
        result = StringTables.hashMixLong(priority, result, 31);
        result = StringTables.hashMixLong(ttlMillis, result, 31);
        result = StringTables.hashMixFloat(scale, result, 31);
        result = StringTables.hashMixLong(sequence, result, 31);
        result = StringTables.hashMixLong(collapseKey, result, 31);
        // A null Long adds 0, so a null messageId simply multiplies the running result by 31.
        result = (result + (messageId == null ? 0 : messageId.hashCode())) * 31;
        result = (result + (topicId == null ? 0 : topicId.hashCode())) * 31;
        result = StringTables.hashMixLong(flags, result, 31);
        // The last term is added without a further multiply by 31.
        result = result + (errorCode == null ? 0 : errorCode.hashCode());
        return result;
    }

    /**
     * Produces a label followed by a value for each field in declaration order, then a closing
     * label. Null Long fields print as "null" and scale prints through Float's text form.
     */
    @Override
    public final java.lang.String toString() {
        // The first label comes from ByteStreams using two MersenneRandom-derived shorts; sentTime
        // follows it directly.
        java.lang.StringBuilder builder = new java.lang.StringBuilder(ByteStreams.decodeStringWithKey("",
                (short) (MersenneRandom.nextInt() ^ -731), (short) (MersenneRandom.nextInt() ^ -27448))).append(sentTime);
        builder.append(AppBootstrap.decodeShiftedString("", (short) (PcgRandom.nextInt() ^ -24766))).append(receivedTime);

        // Each block below decodes one obfuscated label and appends the field after it.
        {
            // Each label block takes its key, and sometimes a second short, as a generator value
            // XOR a constant, truncated to a short.
            short key = (short) (MersenneRandom.nextInt() ^ -28182);
            short offset = (short) (MersenneRandom.nextInt() ^ 0xffff9ca1);
            // The code array is sized by the string's char count, which is an upper bound on the
            // number of entries written; count records how many were filled.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code point is shifted down by key plus its position, then by offset. With
                // key 5 and offset 1, the code point at position 2 drops by 8.
                codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) - offset);
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(expireTime);
        }
        builder.append(ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ -12399))).append(deliveredTime);
        builder.append(CheckUtils.decodeString("", (short) (RandomSource.nextInt() ^ -24112))).append(elapsedTime);
        {
            short key = (short) (SlotStore.next() ^ 0xffff8c73);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Here the shift is key XOR position, added rather than subtracted; with key 6,
                // position 3 adds 5.
                codes[count] = codec.fromCode((key ^ count) + codec.toCode(ch));
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(priority);
        }
        {
            short key = (short) (SlotStore.next() ^ 0xffffddd3);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Shift is key plus position, added; position 0 adds exactly key.
                codes[count] = codec.fromCode(key + count + codec.toCode(ch));
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(ttlMillis);
        }
        {
            short key = (short) (RandomSource.nextInt() ^ -3974);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The key counts twice here, so with key 4 position 1 adds 9.
                codes[count] = codec.fromCode(key + key + count + codec.toCode(ch));
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(scale);
        }
        {
            short key = (short) (RandomSource2.nextInt() ^ -7197);
            short step = (short) (RandomSource2.nextInt() ^ 0xffffd543);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Java applies * before ^, so the shift is (position times step) XOR key; with
                // step 2 and key 1, position 3 subtracts 7.
                codes[count] = codec.fromCode(codec.toCode(ch) - (count * step ^ key));
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(sequence);
        }
        {
            short key = (short) (RandomSource2.nextInt() ^ 0xffffbba5);
            short step = (short) (RandomSource2.nextInt() ^ -21589);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The table value repeats every KEYS.length positions, because the modulo wraps
                // count back to the start of ShortTable.KEYS.
                short tableValue = ShortTable.KEYS[count % ShortTable.KEYS.length];
                // Parenthesised so the step and the key are combined first, and the sum is then
                // XORed with the table value before it is subtracted.
                codes[count] = codec.fromCode(codec.toCode(ch) - ((count * step + key) ^ tableValue));
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(collapseKey);
        }
        {
            short key = (short) (RandomSource.nextInt() ^ 0xffffa59e);
            short step = (short) (RandomSource.nextInt() ^ -26503);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Same (position times step) XOR key shift as the sequence label, but added
                // instead of subtracted.
                codes[count] = codec.fromCode((count * step ^ key) + codec.toCode(ch));
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(messageId);
        }
        {
            short key = (short) (PcgRandom.nextInt() ^ -12938);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The key counts three times, so with key 2 position 1 adds 7.
                codes[count] = codec.fromCode(key + key + key + count + codec.toCode(ch));
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(topicId);
        }
        builder.append(SignatureUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffffa15a))).append(flags);
        {
            short key = (short) (SlotStore.next() ^ -12702);
            short offset = (short) (SlotStore.next() ^ 0xffffe908);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Key, position and offset are all added; with key 3 and offset 2, position 1 adds
                // 6.
                codes[count] = codec.fromCode(key + count + codec.toCode(ch) + offset);
                count++;
            }
            builder.append(new java.lang.String(codes, 0, count)).append(errorCode);
        }
        // The closing label is built after errorCode's value and uses twice the key plus position,
        // subtracted.
        short key = (short) (RandomSource.nextInt() ^ 0xffff8c16);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
            count++;
        }
        return builder.append(new java.lang.String(codes, 0, count)).toString();
    }
}
