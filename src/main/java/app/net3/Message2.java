/*
 * Immutable message made of a header, a body and an optional footer. Both constructors end in the
 * three-argument one, which runs Objects2.validate on the header and then the body before
 * assigning any field; the footer is not checked. The flag constructor may swap the header for a
 * fresh default TextSpec, and copyWith picks fields from an existing message by bit mask before
 * going through the same checks. equals, hashCode and toString cover all three fields.
 */
package app.net3;

import app.clause.Anchor2;
import app.clause.ComposableFactory;
import app.clause.Section;
import app.clause.TextSpec;
import app.hash.HashCombiner;
import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ClassSeed;
import app.reflect2.HashSeed;
import app.reflect2.LabelDecoder;
import app.reflect2.MemorySeed;
import app.reflect2.NameDecoder;
import app.reflect2.ProcessSeed;
import app.reflect2.ShortTable;
import app.reflect2.ThreadSeed;
import app.reflect2.TimeSeed;
import app.text.TextFactory;
import app.util3.Objects2;

public final class Message2 {
    
    /**
     * Header.
     */
    public final TextSpec header;
    
    /**
     * Body.
     */
    public final Anchor2 body;
    
    /**
     * Footer.
     */
    public final ComposableFactory footer;
    
    /**
     * Construct a {@link Message2} without footer; bit 1 of {@code flags} selects the default header.
     */
    public Message2(TextSpec header, Section body, int flags) {
        // flags + 1 - (flags | 1) is nonzero exactly when the lowest bit of flags is set, and then
        // a new default TextSpec replaces header. For example, flags 5 gives 5 + 1 - 5 = 1
        // (default header), and flags 4 gives 4 + 1 - 5 = 0 (given header). The footer here is
        // always null.
        this(flags + 1 - (flags | 1) != 0 ? TextFactory.create("", null, false, 3) : header, body, null);
    }
    
    /**
     * Construct a {@link Message2}.
     */
    public Message2(TextSpec header, Anchor2 body, ComposableFactory footer) {
        int seed = ThreadSeed.seed();
        short key = (short) ((seed | 0xffffb832) & (~seed | ~-18382));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // Each output is (key ^ index) + value, with the inner loop doing the addition by
            // carry. For example, key 6, index 1 and value 10 give 7 + 10 = 17.
            int sum = key ^ index;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[index] = codec.write(sum);
            int carry = 1;
            while (carry != 0) {
                int next = index ^ carry;
                carry = (index & carry) << 1;
                index = next;
            }
        }
        // The header check runs before the body's message text is built and checked.
        Objects2.validate(header, new String(chars, 0, index));
        short key1 = (short) (MemorySeed.seed() ^ 0xffffd3f1);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // (a & b) + (a | b) equals a + b, so each output is key1 + index1 + value.
            int sum = (key1 & index1) + (key1 | index1);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars1[index1] = codec.write(sum);
            // The same identity adds 1: index1 3 gives (3 & 1) + (3 | 1) = 1 + 3 = 4.
            index1 = (index1 & 1) + (index1 | 1);
        }
        Objects2.validate(body, new String(chars1, 0, index1));
        this.header = header;
        this.body = body;
        // footer is stored as given, with no check, so it may be null.
        this.footer = footer;
    }
    
    /**
     * Compare all fields.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message2)) {
            return false;
        }
        Message2 other = (Message2) o;
        TextSpec otherHeader = other.header;
        // All three fields, including the nullable footer, are compared through Objects2.areEqual.
        if (!Objects2.areEqual(this.header, otherHeader)) {
            return false;
        }
        if (!Objects2.areEqual(body, other.body)) {
            return false;
        }
        if (!Objects2.areEqual(footer, other.footer)) {
            return false;
        }
        return true;
    }
    
    /**
     * Compute hash code over all fields.
     */
    @Override public final int hashCode() {
        // header is multiplied by 31 and HashCombiner.combine folds in body with the same factor.
        // footer then adds the hash of its content field, and a non-null footer is cast to
        // ContentWrapper for that.
        int result = header.hashCode() * 31;
        result = HashCombiner.combine(body, result, 31);
        return result + (footer == null ? 0 : ((ContentWrapper) footer).content.hashCode());
    }
    
    /**
     * Derive a string representation suitable for debugging.
     */
    @Override public final String toString() {
        int seed = TimeSeed.seed();
        int seed1 = TimeSeed.seed();
        StringBuilder builder = new StringBuilder(
                NameDecoder.decode("",
                        (short) (~13366 & seed | ~seed & 0x3436),
                        (short) ((seed1 | 0x62cb) & (~seed1 | ~25291)))
        ).append(header);
        int seed2 = ProcessSeed.seed();
        short key = (short) ((seed2 | 0xffffd04d) & (~seed2 | ~-12211));
        int seed3 = ProcessSeed.seed();
        short key1 = (short) (~-15125 & seed3 | ~seed3 & ~0x3b14);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // Each output is value + ((index * key1) ^ key): the OR/AND-NOT pair is XOR and the
            // final AND/OR sum is addition. For example, index 2, key1 3, key 5 and value 10 give
            // (6 ^ 5) + 10 = 13.
            int product = index * key1;
            int mixed = (product | key) & (~product | ~key);
            chars[index] = codec.write((mixed & value) + (mixed | value));
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, index)).append(body);
        short key2 = (short) (TimeSeed.seed() ^ 0x5b78);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // The three carry loops compute key2 + key2 + index1, which is then added to value.
            int sum = key2;
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = index1;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars1[index1] = codec.write((sum & value) + (sum | value));
            index1 = (index1 & 1) + (index1 | 1);
        }
        // The output order is: NameDecoder text, header, built text, body, built text, footer,
        // closing text.
        StringBuilder builder2 = builder1.append(new String(chars1, 0, index1)).append(footer);
        int seed4 = HashSeed.seed();
        short key3 = (short) ((seed4 | 0xffffd023) & (~seed4 | ~-12253));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.read(code);
            // mask repeats over ShortTable.VALUES by position, and each output is value + (mask ^
            // (2 * key3 + index2)). For example, mask 1, key3 2, index2 1 and value 8 give 8 + (1
            // ^ 5) = 12.
            short mask = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            int doubled = key3 + key3;
            int offset = (doubled & index2) + (doubled | index2);
            int mixed = (mask | offset) & (~mask | ~offset);
            chars2[index2] = codec.write((mixed & value) + (mixed | value));
            index2 = (index2 & 1) + (index2 | 1);
        }
        return builder2.append(new String(chars2, 0, index2)).toString();
    }
    
    /**
     * Copy a {@link Message2}; each set bit of {@code fields} takes the matching field from {@code orig}.
     */
    public static Message2 copyWith(Message2 orig, TextSpec header, ComposableFactory footer, int fields) {
        // The value-1 bit of fields takes header from orig; otherwise the header argument is kept.
        if ((1 & fields) != 0) {
            header = orig.header;
        }
        Anchor2 body;
        // fields + 2 - (2 | fields) is nonzero exactly when the value-2 bit is set. Then body
        // comes from orig; otherwise body is null, since there is no body argument. For example,
        // fields 6 gives 6 + 2 - 6 = 2 (orig body), and fields 5 gives 5 + 2 - 7 = 0 (null).
        if (fields + 2 - (2 | fields) != 0) {
            body = orig.body;
        } else {
            body = null;
        }
        // The value-4 bit takes footer from orig; otherwise the footer argument is kept.
        if ((fields & 4) != 0) {
            footer = orig.footer;
        }
        int seed = BaseSeed.seed();
        Objects2.validate(header, LabelDecoder.decode("", (short) (~-26960 & seed | ~seed & ~0x694f)));
        int seed1 = ClassSeed.seed();
        short key = (short) (~-24022 & seed1 | ~seed1 & ~0x5dd5);
        short key1 = (short) (ClassSeed.seed() ^ 0xffff9ad9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // Each output is the input minus ((index * key1) ^ key), since multiplication binds
            // before XOR.
            chars[index] = codec.write(codec.read(code) - (index * key1 ^ key));
            index++;
        }
        Objects2.validate(body, new String(chars, 0, index));
        // The constructor validates header and body again after the checks above.
        return new Message2(
                header,
                body,
                footer
        );
    }
}
