/*
 * Writes a ValueQuad as up to four name/value pairs, one for each field that holds a
 * ConstantValue, and hands each value to a codec chosen for that field through
 * Defaults.forConstant. Each field name is rebuilt at call time from a stored string by shifting
 * every character code with keys taken from seed sources, using bitwise loops that do ordinary
 * integer addition. Reading is not supported: read builds an error label and messages the same
 * way, then always throws the failure from ReadHelpers.failure.
 */
package app.codec3;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.json.ReadHelpers;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskProvider;
import app.reflect2.NameDecoder;
import app.reflect2.PhraseDecoder;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.settings.ValueQuad;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonReader;
import json.JsonWriter;

public final class BundleCodec implements Codec {

    /**
     * The class has no instance fields, so this one shared instance can serve every call.
     */
    public static final BundleCodec INSTANCE = new BundleCodec();

    @Override
    public void write(JsonWriter writer, Context2 context, Object rawValue) {
        // The cast throws ClassCastException for any input that is not a ValueQuad.
        ValueQuad value = (ValueQuad) rawValue;
        // each field is written only when it holds a constant value
        o0_2 first = value.first;
        if (first instanceof ConstantValue) {
            // The short cast keeps only the low 16 bits of the mask XOR the constant, so the key
            // follows whatever MaskProvider.current() returns at that moment.
            short key = (short) (MaskProvider.current() ^ 0xffffa184);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // (key & key) + (key | key) is key + key, so each code drops by 2*key + index;
                // with key 5 and index 2 the shift is 12.
                codes[index] = codec.fromCode(codec.toCode(ch) - ((key & key) + (key | key) + index));
                // (index & 1) + (index | 1) equals index + 1: 2 gives 0 + 3 = 3 and 3 gives 1 + 3
                // = 4, so index also counts the characters produced.
                index = (index & 1) + (index | 1);
            }
            // Only the first index slots are used, so the name has exactly as many characters as
            // the cursor yielded.
            writer.name(new String(codes, 0, index));
            Defaults.forConstant(Defaults.BASE_CODEC).write(writer, context, (ConstantValue) first);
        }
        o0_2 second = value.second;
        if (second instanceof ConstantValue) {
            int seed = MaskProvider.current();
            writer.name(LabelDecoder.decode("", (short) (~-27136 & seed | ~seed & ~0x69ff)));
            Defaults.forConstant(Defaults.wrap(SettingCodec.INSTANCE)).write(writer, context, (ConstantValue) second);
        }
        o0_2 third = value.third;
        if (third instanceof ConstantValue) {
            int seed = SeedSource.current();
            // Two separate SeedSource reads give a key that is combined with the index and a step
            // that is the same for every character.
            short key = (short) (~-3322 & seed | ~seed & ~0xcf9);
            int seed2 = SeedSource.current();
            short step = (short) (~-28069 & seed2 | ~seed2 & ~0x6da4);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // (key & index) + (key | index) equals key + index, so each code is first lowered
                // by key + index before step is added.
                int sum = codec.toCode(ch) - ((key & index) + (key | index));
                int carry = step;
                // This loop adds carry to sum without the + operator: XOR adds without carries,
                // and the shifted AND carries them until none remain; 6 + 3 goes next 5, carry 4,
                // then next 1, carry 8, then next 9, carry 0.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(sum);
                index++;
            }
            writer.name(new String(codes, 0, index));
            Defaults.forConstant(Defaults.wrap(ConnectionMetadata.INSTANCE)).write(writer, context, (ConstantValue) third);
        }
        o0_2 fourth = value.fourth;
        if (fourth instanceof ConstantValue) {
            int seed = KeySource.current();
            short key = (short) (~-9775 & seed | ~seed & ~0x262e);
            short step = (short) (KeySource.current() ^ 0xffffe537);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int sum = key + index;
                // Here the character code itself is the carry, so the loop yields key + index +
                // code, and step is subtracted afterwards.
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                codes[index] = codec.fromCode(sum - step);
                // Adds one to index with the same carry technique, keeping index equal to the
                // number of characters written.
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            writer.name(new String(codes, 0, index));
            // The fourth value is written through TokenCodec wrapped by Defaults.wrap, so it comes
            // out as that ModeKind's raw string.
            Defaults.forConstant(Defaults.wrap(TokenCodec.INSTANCE)).write(writer, context, (ConstantValue) fourth);
        }
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        int seed = SaltSource.current();
        short key = (short) (~-20879 & seed | ~seed & ~0x518e);
        int seed2 = SaltSource.current();
        short step = (short) ((seed2 | 0xffff8631) & (~seed2 | ~-31183));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The table is indexed modulo its length, so any index stays in range as long as the
            // table is not empty.
            short tableKey = ShortTable.TABLE[index % ShortTable.TABLE.length];
            // sum starts at 2*key, and the carry loop then adds index*step to it.
            int sum = (key & key) + (key | key);
            int carry = index * step;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each code is raised by TABLE entry XOR (2*key + index*step), and the loop below adds
            // the character code to that amount.
            int total = tableKey ^ sum;
            while (code != 0) {
                int next = total ^ code;
                code = (total & code) << 1;
                total = next;
            }
            codes[index] = codec.fromCode(total);
            int one = 1;
            while (one != 0) {
                int next = index ^ one;
                one = (index & one) << 1;
                index = next;
            }
        }
        String label = new String(codes, 0, index);
        int seed3 = SeedSource.current();
        String detail = NameDecoder.decode("",
                (short) ((seed3 | 0xffffc807) & (~seed3 | ~-14329)));
        int seed4 = SeedSource.current();
        int seed5 = SeedSource.current();
        // No path returns a value: the method always throws the error built from the reader,
        // label, context and two decoded messages.
        throw ReadHelpers.failure(reader, label, context, detail,
                PhraseDecoder.decode("",
                (short) (~-16437 & seed4 | ~seed4 & ~0x4034), (short) ((seed5 | 0xffffc890) & (~seed5 | ~-14192))));
    }
}
