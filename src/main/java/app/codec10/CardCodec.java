/*
 * Converts a Descriptor to and from a JSON object with six named fields. Each field's value goes
 * through a shared adapter from Defaults. write runs checks on its arguments, then emits the
 * fields in a fixed order: key, kind, label, type, mode, suffix. Each field is preceded by a name
 * string computed at run time from a key value. read loops over names matched against FIELD_NAMES,
 * filling a local slot per index until a name does not match. Only the key and the suffix are
 * required on read. INSTANCE has no instance fields, so one object serves every call.
 */
package app.codec10;

import app.adapter.KindAdapter;
import app.adapter.ModeAdapter;
import app.adapter.ModeAdapter2;
import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.coroutine.Lists;
import app.model26.Descriptor;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.state.Header;
import app.util3.Objects2;
import app.wrapper.Kind;
import app.wrapper.Mode;
import app.wrapper.Mode2;

import java.util.List;

import json.JsonReader;
import json.JsonWriter;

public final class CardCodec implements Codec {
    public static final CardCodec INSTANCE = new CardCodec();

    /**
     * The position in this list is the case number in read: 0 key, 1 kind, 2 label, 3 type, 4
     * mode, 5 suffix. Reordering the entries changes which adapter reads which field.
     */
    public static final List FIELD_NAMES = Lists.asList(new String[] { "", "status", "lastFour", "type",
            "fulfillmentStatus", "personId" });

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        // Any value that is not a Descriptor fails here with ClassCastException, before anything
        // is checked or written.
        Descriptor card = (Descriptor) value;
        int writerSeed = MersenneRandom.nextInt();
        int writerSeed2 = MersenneRandom.nextInt();
        // Checks on writer, context and card all run before the first writer.name call.
        Objects2.verify(writer,
                ByteCodec.decodeString("", (short) ((writerSeed | 0xffffe4f9) & (~writerSeed | ~-6919)),
                (short) (~-21877 & writerSeed2 | ~writerSeed2 & ~0x5574)));
        int contextSeed = SeedSourceD.nextInt();
        Objects2.verify(context,
                CheckUtils.decodeString("",
                (short) ((contextSeed | 0xffff87eb) & (~contextSeed | ~-30741))));
        Objects2.verify(card, ReflectiveUtils.decodeString("", (short) (SeedSourceF.nextInt() ^ 0xffff82fd)));
        int keySeed = PcgRandom.getInt();
        writer.name(NetProbe.decodeText("", (short) ((keySeed | 0xffff84c2) & (~keySeed | ~-31550))));
        // The same header adapter writes both the key and the suffix, and read decodes both with
        // Defaults.header.
        Header header = Defaults.header;
        header.write(writer, context, card.key);

        // Inline string decoding; additions are spelled out as xor/carry loops.
        short kindKey = (short) (SeedProvider.nextInt() ^ 0xffa);
        int[] kindCodes = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindIndex = 0;
        while (kindCursor.hasNext()) {
            int ch = kindCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int sum = kindKey;
            int carry = kindIndex;
            // This loop computes sum + carry: xor adds without carries, and the and-shift moves
            // carries left until none remain. For example, 5 + 3 steps through 6/2, 4/4, 0/8 and
            // 8/0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code is the character's decoded value plus key plus position, re-encoded
            // by the same CharCodec that decoded it.
            kindCodes[kindIndex] = codec.encode(sum + decoded);
            int step = 1;
            // The same carry loop with an addend of 1 increments kindIndex. Its final value is the
            // number of codes used to build the String below.
            while (step != 0) {
                int next = kindIndex ^ step;
                step = (kindIndex & step) << 1;
                kindIndex = next;
            }
        }
        writer.name(new String(kindCodes, 0, kindIndex));
        // read wraps each adapter with Defaults.wrap in the same way, so the written and read
        // forms of every field agree.
        Defaults.wrap(ModeAdapter.INSTANCE).write(writer, context, card.kind);

        int labelSeed = PcgRandom.getInt();
        writer.name(LibraryLocator.decryptString("", (short) ((labelSeed | 0xffff896b) & (~labelSeed | ~-30357))));
        Defaults.text.write(writer, context, card.label);

        int typeSeed = SeedSourceF.nextInt();
        writer.name(IntegrityChecker.decodeString("", (short) ((typeSeed | 0xfffff1df) & (~typeSeed | ~-3617)),
                (short) (SeedSourceF.nextInt() ^ 0xffffbdaf)));
        Defaults.wrap(KindAdapter.INSTANCE).write(writer, context, card.type);

        int modeSeed = SeedSourceF.nextInt();
        int modeSeed2 = SeedSourceF.nextInt();
        writer.name(AppBootstrap.decodeStringTable("", (short) (~-16549 & modeSeed | ~modeSeed & ~0x40a4),
                (short) ((modeSeed2 | 0xffffe5d1) & (~modeSeed2 | ~-6703))));
        Defaults.wrap(ModeAdapter2.INSTANCE).write(writer, context, card.mode);

        int suffixSeed = RandomSource2.nextInt();
        // ~-5589 and 0x15d4 are the same bit pattern, so this keeps the bits where seed and that
        // pattern agree, which is ~(seed ^ 0x15d4), cut to 16 bits.
        short suffixKey = (short) (~-5589 & suffixSeed | ~suffixSeed & ~0x15d4);
        int suffixSeed2 = RandomSource2.nextInt();
        short suffixStep = (short) ((suffixSeed2 | 0xffffe647) & (~suffixSeed2 | ~-6585));
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // Here the base depends on position: the index times suffixStep, xored with suffixKey.
            // The loop then adds the decoded value to that base.
            int sum = suffixIndex * suffixStep ^ suffixKey;
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            suffixCodes[suffixIndex] = codec.encode(sum);
            // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3; for i = 3 it gives 1 +
            // 3 = 4.
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        writer.name(new String(suffixCodes, 0, suffixIndex));
        header.write(writer, context, card.suffix);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        // The slots start as null, so any field missing from the input stays null in the
        // Descriptor.
        Mode kind = null;
        String key2 = null;
        Mode2 mode = null;
        Kind type = null;
        String label2 = null;
        String suffix = null;

        int readerSeed = SeedSourceD.nextInt();
        short readerKey = (short) ((readerSeed | 0xffffc575) & (~readerSeed | ~-14987));
        int[] readerCodes = new int["WIDFFR".length()];
        CharCursor readerCursor = new CharCursor("WIDFFR");
        int readerIndex = 0;
        while (readerCursor.hasNext()) {
            int ch = readerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int sum = readerKey;
            int carry = readerKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The loop leaves sum equal to twice readerKey, so offset is three times the key plus
            // the position. (a & b) + (a | b) on the next line then adds offset to decoded.
            int offset = sum + readerKey + readerIndex;
            readerCodes[readerIndex] = codec.encode((offset & decoded) + (offset | decoded));
            int step = 1;
            while (step != 0) {
                int next = readerIndex ^ step;
                step = (readerIndex & step) << 1;
                readerIndex = next;
            }
        }
        Objects2.verify(reader, new String(readerCodes, 0, readerIndex));
        int contextSeed = RandomSource2.nextInt();
        Objects2.verify(context, SignatureUtils.decodeString("",
                (short) ((contextSeed | 0xffff8322) & (~contextSeed | ~-31966))));

        boolean key = true;
        // Each pass reads the value for one matched name. A repeated name overwrites the earlier
        // value, and any result other than 0 to 5 ends the loop.
        while (key) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    key2 = (String) Defaults.header.read(reader, context);
                    break;

                case 1:
                    kind = (Mode) Defaults.wrap(ModeAdapter.INSTANCE).read(reader, context);
                    break;

                case 2:
                    label2 = (String) Defaults.text.read(reader, context);
                    break;

                case 3:
                    type = (Kind) Defaults.wrap(KindAdapter.INSTANCE).read(reader, context);
                    break;

                case 4:
                    mode = (Mode2) Defaults.wrap(ModeAdapter2.INSTANCE).read(reader, context);
                    break;

                case 5:
                    suffix = (String) Defaults.header.read(reader, context);
                    break;

                default:
                    key = false;
                    break;
            }
        }

        // Key and suffix are mandatory. They are checked only after every field is read, so their
        // position in the input does not matter.
        Objects2.checkNotNull(key2);
        Objects2.checkNotNull(suffix);
        return new Descriptor(key2, kind, label2, type, mode, suffix);
    }

}
