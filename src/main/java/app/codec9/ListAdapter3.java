/*
 * Serializes a ListHolder2 as a JSON object with one field and reads it back. write passes the
 * writer, context and holder to Objects2.check, each with a message string built at runtime. It
 * then writes one field name and hands holder.items to an optional list of optional PairCodec
 * elements. read makes matching argument checks, loops while the next name matches FIELD_NAMES,
 * and wraps the last list it read in a new ListHolder2.
 */
package app.codec9;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model22.ListHolder2;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;

public final class ListAdapter3 implements Codec {
    /**
     * Shared instance: the class has no instance fields, so one object can serve every call.
     */
    public static final ListAdapter3 INSTANCE = new ListAdapter3();
    /**
     * Names that read passes to selectName; read only acts on index 0 of this one-entry list.
     */
    public static final List FIELD_NAMES = Lists.listOf("");

    @Override
    public final void write(JsonWriter writer, Context2 context, Object obj) {
        ListHolder2 holder = (ListHolder2) obj;
        // The expression in the next check, (a | b) & (~a | ~b), equals a ^ b, so ByteCodec's
        // third argument is writerSeed XOR -17284.
        short writerKey = (short) (MersenneRandom.nextInt() ^ 0xffff89ec);
        int writerSeed = MersenneRandom.nextInt();
        Objects2.check(writer, ByteCodec.decodeString("", writerKey, (short) ((writerSeed | (-17284)) & (~writerSeed | ~(-17284)))));
        int contextSeed = RandomSource2.nextInt();
        Objects2.check(context, CheckUtils.decodeString("", (short) ((contextSeed | (-25023)) & (~contextSeed | ~(-25023)))));
        short valueKey = (short) (RandomSource.nextInt2() ^ 0xffffa923);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code point is reduced by its index XOR valueKey, because ~i & k | ~k & i is i ^
            // k. With key 6, the character at index 3 has 5 subtracted before CharCodec.transform.
            valueCodes[valueLength] = codec.transform(codec.measure(ch) - (~valueLength & valueKey | ~valueKey & valueLength));
            // This loop adds 1 to valueLength without +: XOR gives the carry-free sum and the
            // shifted AND carries into the next bit until no carry is left. From 3 it goes to 2
            // with carry 2, then to 0 with carry 4, then to 4.
            int step = 1;
            while (step != 0) {
                int next = valueLength ^ step;
                step = (valueLength & step) << 1;
                valueLength = next;
            }
        }
        Objects2.check(holder, new String(valueCodes, 0, valueLength));
        int itemsSeed = PcgRandom.getInt();
        // The third argument, ~-32670 & s | ~s & ~0x7f9d, is itemsSeed XOR -32670. read only
        // recognizes the name at FIELD_NAMES index 0, so a round trip depends on this name
        // matching it.
        writer.name(NetProbe.decodeText("", (short) (~-32670 & itemsSeed | ~itemsSeed & ~0x7f9d)));
        // The list and each element are both wrapped in Defaults.optional, and elements use
        // PairCodec with a false Options2 flag. read builds the identical chain so the shapes
        // agree.
        Defaults.optional(Defaults.list(Defaults.optional(new Options2(PairCodec.INSTANCE, false)))).write(writer, context, holder.items);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        Objects2.check(reader, ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff2cd)));
        short contextKey = (short) (RandomSource.nextInt2() ^ 0xffff860e);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int sum = contextKey;
            int carry = contextKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int index = contextLength;
            while (index != 0) {
                int next = sum ^ index;
                index = (sum & index) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            contextCodes[contextLength] = codec.transform(sum);
            contextLength++;
        }
        Objects2.check(context, new String(contextCodes, 0, contextLength));
        List list = null;
        // The list is decoded again each time the next name matches index 0, so a repeated field
        // keeps its last value. Any other result ends the loop, and if the field is absent, list
        // stays null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            list = (List) Defaults.optional(Defaults.list(Defaults.optional(new Options2(PairCodec.INSTANCE, false)))).read(reader, context);
        }
        return new ListHolder2(list);
    }
}
