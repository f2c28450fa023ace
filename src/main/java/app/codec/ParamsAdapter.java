/*
 * Maps a Descriptor to a JSON object with six named fields and back. write casts its argument and
 * null-checks the writer, context and descriptor, with messages built by seeded character loops or
 * decode helpers. It then emits each field name followed by its value: amount through
 * Defaults.numberCodec, four strings through Defaults.stringCodec and status through a wrapped
 * EnumTypeAdapter. read does the same null checks, then dispatches on the index selectName returns
 * against FIELD_NAMES, and builds the Descriptor once an index outside 0 to 5 comes back.
 */
package app.codec;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.codec3.EnumTypeAdapter;
import app.coroutine.Lists;
import app.model46.Descriptor;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.settings.Mode;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ParamsAdapter implements Codec {

    public static final ParamsAdapter INSTANCE = new ParamsAdapter();

    /**
     * Name table for selectName in read; its order fixes what indices 0 to 5 mean there, so
     * reordering it changes which Descriptor argument each field fills.
     */
    public static final List FIELD_NAMES = Lists.listOfArray(new String[]{"", "", "", "", "", ""});

    @Override
    public final void write(JsonWriter jsonWriter, Context2 context2, Object object) {
        Descriptor descriptor = (Descriptor) object;
        int nextInt = MersenneRandom.nextInt();
        // (a | b) & (~a | ~b) is a ^ b, so the key is the random value XORed with -19593, narrowed
        // to short.
        short intHash = (short) ((nextInt | -19593) & (~nextInt | ~-19593));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            // Subtracts intHash + i from each measured character, with the sum written as (intHash
            // & i) + (intHash | i).
            iArr[i] = codecForCode.transform(codecForCode.measure(nextChar) - ((intHash & i) + (intHash | i)));
            i++;
        }
        Objects2.requireNonNull(jsonWriter, new String(iArr, "".length(), i));
        int nextInt2 = RandomSource.nextInt2();
        int nextInt3 = RandomSource.nextInt2();
        // Both decode keys use the XOR form (~c & x) | (~x & ~(-c)), here with the constants
        // -15075 and -24471.
        Objects2.requireNonNull(context2, ByteCodec.decodeString("", (short) ((~-15075 & nextInt2) | (~nextInt2 & ~15074)), (short) ((nextInt3 | -24471) & (~nextInt3 | ~-24471))));
        short nextInt4 = (short) (PcgRandom.getInt() ^ 33296);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec codecForCode2 = CharCodec.forCode(nextChar2);
            int measure = codecForCode2.measure(nextChar2);
            int i3 = nextInt4;
            int i4 = nextInt4;
            // Carry-adds nextInt4 to itself, doubling it; for 6 the pairs go 0/12 then 12/0,
            // giving 12.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int i6 = i2;
            // Adding nextInt4 once more makes i7 three times the key before the loop below adds
            // the index.
            int i7 = i3 + nextInt4;
            while (i6 != 0) {
                int i8 = i7 ^ i6;
                i6 = (i7 & i6) << 1;
                i7 = i8;
            }
            // Each character is reduced by three times the key plus its index.
            iArr2[i2] = codecForCode2.transform(measure - i7);
            i2 = (i2 & 1) + (i2 | 1);
        }
        Objects2.requireNonNull(descriptor, new String(iArr2, "".length(), i2));
        short nextInt5 = (short) (RandomSource.nextInt2() ^ 53404);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i9 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CharCodec codecForCode3 = CharCodec.forCode(nextChar3);
            // Here the key is XORed with the index instead of added to it.
            iArr3[i9] = codecForCode3.transform(codecForCode3.measure(nextChar3) - (nextInt5 ^ i9));
            i9 = (i9 & 1) + (i9 | 1);
        }
        jsonWriter.name(new String(iArr3, "".length(), i9));
        // Amount is written first through the number codec, and each later value follows its own
        // field name.
        Defaults.numberCodec.write(jsonWriter, context2, descriptor.amount);
        int nextInt6 = PcgRandom.getInt();
        short intHash2 = (short) ((nextInt6 | -23610) & (~nextInt6 | ~-23610));
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i10 = 0;
        while (charCursor4.hasNext()) {
            int nextChar4 = charCursor4.nextChar();
            CharCodec codecForCode4 = CharCodec.forCode(nextChar4);
            int measure2 = codecForCode4.measure(nextChar4);
            int i11 = intHash2;
            int i12 = i10;
            // i13 starts as key XOR index; the carry loop then adds the measured character to it.
            int i13 = (i11 | i12) & (~i11 | ~i12);
            int i14 = measure2;
            while (i14 != 0) {
                int i15 = i13 ^ i14;
                i14 = (i13 & i14) << 1;
                i13 = i15;
            }
            iArr4[i10] = codecForCode4.transform(i13);
            i10 = (i10 & 1) + (i10 | 1);
        }
        jsonWriter.name(new String(iArr4, "".length(), i10));
        // One codec instance is reused for the code, title, note and symbol values.
        DoubleCodec doubleCodec = Defaults.stringCodec;
        doubleCodec.write(jsonWriter, context2, descriptor.code);
        jsonWriter.name(ByteStreams.decodeString("", (short) (SeedSourceD.nextSeedValue() ^ 60684)));
        doubleCodec.write(jsonWriter, context2, descriptor.title);
        int seedValue2 = SeedSourceF.getSeedValue();
        short seedValue3 = (short) ((~-18126 & seedValue2) | (~seedValue2 & ~18125));
        int[] iArr5 = new int["".length()];
        CharCursor charCursor5 = new CharCursor("");
        int i16 = 0;
        while (charCursor5.hasNext()) {
            int nextChar5 = charCursor5.nextChar();
            CharCodec codecForCode5 = CharCodec.forCode(nextChar5);
            // (s & s) + (s | s) is 2 * s, so each character becomes twice the key plus its index
            // plus its measured value.
            int i17 = (seedValue3 & seedValue3) + (seedValue3 | seedValue3);
            iArr5[i16] = codecForCode5.transform(i17 + i16 + codecForCode5.measure(nextChar5));
            i16 = (i16 & 1) + (i16 | 1);
        }
        jsonWriter.name(new String(iArr5, "".length(), i16));
        doubleCodec.write(jsonWriter, context2, descriptor.note);
        int nextInt7 = MersenneRandom.nextInt();
        jsonWriter.name(IntegrityChecker.decodeString("", (short) ((~-23578 & nextInt7) | (~nextInt7 & ~23577)), (short) (MersenneRandom.nextInt() ^ 42500)));
        doubleCodec.write(jsonWriter, context2, descriptor.symbol);
        int nextInt8 = RandomSource2.nextInt();
        int nextInt9 = RandomSource2.nextInt();
        jsonWriter.name(AppBootstrap.decodeStringTable("", (short) ((~-16448 & nextInt8) | (~nextInt8 & ~16447)), (short) ((~-15481 & nextInt9) | (~nextInt9 & ~15480))));
        // Status goes through EnumTypeAdapter wrapped by Defaults.wrap, and read uses the same
        // wrapped form.
        Defaults.wrap(EnumTypeAdapter.INSTANCE).write(jsonWriter, context2, descriptor.status);
    }

    @Override
    public final Object read(JsonReader jsonReader, Context2 context2) {
        int nextInt = MersenneRandom.nextInt();
        short intHash = (short) ((nextInt | -5443) & (~nextInt | ~-5443));
        short nextInt2 = (short) (MersenneRandom.nextInt() ^ 50852);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            // The key is the index times nextInt2, XORed with intHash, then added to the measured
            // character.
            int i4 = (i * nextInt2) ^ intHash;
            iArr[i] = codecForCode.transform((i4 & measure) + (i4 | measure));
            i = (i & 1) + (i | 1);
        }
        Objects2.requireNonNull(jsonReader, new String(iArr, "".length(), i));
        int seedValue = SeedSourceF.getSeedValue();
        short seedValue2 = (short) ((seedValue | -22865) & (~seedValue | ~-22865));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i6 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec codecForCode2 = CharCodec.forCode(nextChar2);
            int measure2 = codecForCode2.measure(nextChar2);
            // (s & s) + (s | s) + s is 3 * s; the two carry loops below then add the index and the
            // measured character.
            int i7 = ((seedValue2 & seedValue2) + (seedValue2 | seedValue2)) + seedValue2;
            int i8 = i6;
            int i9 = i7;
            while (i8 != 0) {
                int i10 = i9 ^ i8;
                i8 = (i9 & i8) << 1;
                i9 = i10;
            }
            while (measure2 != 0) {
                int i12 = i9 ^ measure2;
                measure2 = (i9 & measure2) << 1;
                i9 = i12;
            }
            iArr2[i6] = codecForCode2.transform(i9);
            i6 = (i6 & 1) + (i6 | 1);
        }
        Objects2.requireNonNull(context2, new String(iArr2, "".length(), i6));
        // All six start null, and any field absent from the input stays null in the returned
        // Descriptor.
        Double d = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Mode mode = null;
        while (true) {
            // Indices 1 to 4 fill the four strings in FIELD_NAMES order, 5 reads the status and 0
            // the amount; a repeated name keeps its last value.
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName == 1) {
                    str = (String) Defaults.stringCodec.read(jsonReader, context2);
                } else if (selectName == 2) {
                    str2 = (String) Defaults.stringCodec.read(jsonReader, context2);
                } else if (selectName == 3) {
                    str3 = (String) Defaults.stringCodec.read(jsonReader, context2);
                } else if (selectName == 4) {
                    str4 = (String) Defaults.stringCodec.read(jsonReader, context2);
                } else if (selectName != 5) {
                    // Any index outside 0 to 5 ends reading, passing the values gathered so far to
                    // the constructor in this order.
                    return new Descriptor(d, str, str2, str3, str4, mode);
                } else {
                    mode = (Mode) Defaults.wrap(EnumTypeAdapter.INSTANCE).read(jsonReader, context2);
                }
            } else {
                // Index 0 reads the amount through the number codec and casts the result to
                // Double.
                d = (Double) Defaults.numberCodec.read(jsonReader, context2);
            }
        }
    }
}
