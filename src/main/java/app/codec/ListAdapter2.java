/*
 * Serializes a ListDescriptor as one named field that holds its items, and reads it back. write
 * checks that the writer, context and descriptor are non-null, building each message one character
 * at a time through CharCodec with seed-derived keys. It then emits a field name built the same
 * way and hands the items to a list codec assembled by Defaults. read runs the same checks and
 * loops over JsonReader.selectName against DEFAULT_LIST until a name outside index 0 ends it.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ListDescriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ListAdapter2 implements Codec {

    public static final ListAdapter2 INSTANCE = new ListAdapter2();

    /**
     * One-entry name list for selectName in read, where index 0 is the only result treated as the
     * items field.
     */
    public static final List DEFAULT_LIST = Lists.listOf("");

    @Override
    public final void write(JsonWriter jsonWriter, Context2 context2, Object object) {
        // Any object that is not a ListDescriptor throws ClassCastException here, before any null
        // check runs.
        ListDescriptor listDescriptor = (ListDescriptor) object;
        int intHashSeed = SlotStore.getIntHashSeed();
        // (a | b) & (~a | ~b) equals a ^ b, so this is the seed XORed with a constant and narrowed
        // to short.
        short intHash = (short) ((intHashSeed | -32275) & (~intHashSeed | ~-32275));
        short intHash2 = (short) (SlotStore.getIntHashSeed() ^ 40864);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            int i3 = intHash;
            int i4 = i;
            // Adds i to i3 without +: XOR gives the carry-less sum and (i3 & i4) << 1 the carries,
            // repeated until none are left; for 5 and 3 the pairs go 6/2, 4/4, 0/8, 8/0, ending at
            // 8.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int i2 = i3 + measure;
            // (x & y) + (x | y) equals x + y, so each code point is the transformed sum of the
            // measured character, its index and both keys.
            iArr[i] = codecForCode.transform((i2 & intHash2) + (i2 | intHash2));
            i++;
        }
        // Only the first i slots are used, so the message has exactly as many characters as the
        // cursor produced.
        Objects2.requireNonNull(jsonWriter, new String(iArr, "".length(), i));
        int nextInt = MersenneRandom.nextInt();
        Objects2.requireNonNull(context2, NetProbe.decodeShifted("", (short) ((nextInt | -15937) & (~nextInt | ~-15937))));
        short intHash3 = (short) (SlotStore.getIntHashSeed() ^ 37304);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i6 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec codecForCode2 = CharCodec.forCode(nextChar2);
            int measure2 = codecForCode2.measure(nextChar2);
            int i7 = intHash3 + i6;
            short table = ShortTable.table[i6 % ShortTable.table.length];
            // (~i7 & table) | (~table & i7) is i7 ^ table, mixing key plus index with a ShortTable
            // entry that repeats by index modulo the table length.
            iArr2[i6] = codecForCode2.transform(measure2 - ((~i7 & table) | (~table & i7)));
            // (i6 & 1) + (i6 | 1) equals i6 + 1; for 4 it gives 0 + 5 = 5.
            i6 = (i6 & 1) + (i6 | 1);
        }
        Objects2.requireNonNull(listDescriptor, new String(iArr2, "".length(), i6));
        short intHash4 = (short) (SlotStore.getIntHashSeed() ^ 38789);
        int intHashSeed2 = SlotStore.getIntHashSeed();
        short intHash5 = (short) ((intHashSeed2 | -20748) & (~intHashSeed2 | ~-20748));
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i8 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CharCodec codecForCode3 = CharCodec.forCode(nextChar3);
            int measure3 = codecForCode3.measure(nextChar3) - (intHash4 + i8);
            iArr3[i8] = codecForCode3.transform((measure3 & intHash5) + (measure3 | intHash5));
            i8++;
        }
        jsonWriter.name(new String(iArr3, "".length(), i8));
        EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
        // Items go through a codec that Defaults builds and wraps from
        // Options2(EventDispatcher.INSTANCE, false); the element format comes from that codec, not
        // from this class.
        Defaults.wrap(Defaults.build(Defaults.wrap(new Options2(eventDispatcher, false)))).write(jsonWriter, context2, listDescriptor.items);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 context2) {
        short seedInt = (short) (SeedProvider.getSeedInt() ^ 25577);
        int seedInt2 = SeedProvider.getSeedInt();
        short seedInt3 = (short) ((seedInt2 | 6432) & (~seedInt2 | ~6432));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            iArr[i] = codecForCode.transform(((seedInt & i) + (seedInt | i)) + measure - seedInt3);
            i = (i & 1) + (i | 1);
        }
        Objects2.requireNonNull(jsonReader, new String(iArr, "".length(), i));
        short seedValue = (short) (SeedSourceF.getSeedValue() ^ 57271);
        int seedValue2 = SeedSourceF.getSeedValue();
        // Because ~-8679 is 8678, this is the seed XORed with -8679 in the (c & x) | (~x & ~c)
        // form.
        short seedValue3 = (short) ((~-8679 & seedValue2) | (~seedValue2 & ~8678));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec codecForCode2 = CharCodec.forCode(nextChar2);
            int measure2 = codecForCode2.measure(nextChar2);
            short table = ShortTable.table[i2 % ShortTable.table.length];
            // (s & s) + (s | s) is 2 * s, so the key is twice seedValue plus the index times
            // seedValue3.
            int i3 = ((seedValue & seedValue) + (seedValue | seedValue)) + (i2 * seedValue3);
            iArr2[i2] = codecForCode2.transform(((~i3 & table) | (~table & i3)) + measure2);
            i2 = (i2 & 1) + (i2 | 1);
        }
        Objects2.requireNonNull(context2, new String(iArr2, "".length(), i2));
        // Stays null if the items name never appears, so the returned ListDescriptor can hold a
        // null list.
        List list = null;
        while (true) {
            // A result of 0 reads the items, and a repeated name overwrites the earlier value. Any
            // other result returns at once.
            int selectName = jsonReader.selectName(DEFAULT_LIST);
            if (selectName == 0) {
                EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
                list = (List) Defaults.wrap(Defaults.build(Defaults.wrap(new Options2(eventDispatcher, false)))).read(jsonReader, context2);
            } else {
                return new ListDescriptor(list);
            }
        }
    }
}
