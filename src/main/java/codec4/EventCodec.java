/*
 * Writes a context object as JSON and refuses to read one back. encode takes a context4.Context2
 * value and passes the writer, the serialization context and the value to Objects2.verify with
 * computed labels. It then emits name/value pairs: the key through Defaults.stringCodec, each of
 * the three attribute fields only when it is a ConstantValue, then the key info and kind strings.
 * decode builds its labels and throws what ComposeUtils.checkedStateException returns, so it never
 * yields a value.
 */
package codec4;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Defaults;

import com.launchdarkly.sdk.android.o0_2;

import context4.Context2;
import context4.KeyInfo;
import context4.Kind;

import json.JsonReader;
import json.JsonWriter;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.compose.util2.ComposeUtils;
import app.util3.Objects2;

public final class EventCodec implements Codec {
    /**
     * Shared instance; the class has no instance fields, so one object serves all callers.
     */
    public static final EventCodec instance = new EventCodec();

    @Override // api.Codec
    public final void encode(JsonWriter writer, api.Context2 context, Object obj) {
        // The value must be a context4.Context2, or the cast throws ClassCastException before
        // anything is written.
        Context2 context2 = (Context2) obj;
        short intSeed = (short) (SlotStore.getIntHashSeed() ^ 0xffff9245);
        int intHashSeed = SlotStore.getIntHashSeed();
        Objects2.verify(writer, ByteCodec.decodeString("", intSeed, (short) (~-17982 & intHashSeed | ~intHashSeed & ~0x463d)));
        // Decodes the obfuscated parameter names and field names.
        short intSeed2 = (short) (PcgRandom.getInt() ^ 0xffff9e43);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // doubled is 2 * intSeed2 and offset is 3 * intSeed2; the loop then adds the index, so
            // each code value drops by 3 * intSeed2 + index.
            int doubled = (intSeed2 & intSeed2) + (intSeed2 | intSeed2);
            int offset = (doubled & intSeed2) + (doubled | intSeed2);
            int carry = length;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            iArr[length] = codec.fromValue(value - offset);
            int one = 1;
            while (one != 0) {
                int sum = length ^ one;
                one = (length & one) << 1;
                length = sum;
            }
        }
        Objects2.verify(context, new String(iArr, 0, length));
        short intSeed3 = (short) (SeedSourceD.nextValue() ^ 0xffffa285);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int length2 = 0;
        while (charCursor2.hasNext()) {
            int ch = charCursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (a | b) & (~a | ~b) is a XOR b, so each code value is reduced by intSeed3 XOR index.
            iArr2[length2] = codec.fromValue(codec.toValue(ch) - ((intSeed3 | length2) & (~intSeed3 | ~length2)));
            int one = 1;
            while (one != 0) {
                int sum = length2 ^ one;
                one = (length2 & one) << 1;
                length2 = sum;
            }
        }
        // Kept in str because the same label is reused later for the checks on the key info and
        // the kind.
        String str = new String(iArr2, 0, length2);
        Objects2.verify(context2, str);
        // Each writer.name call must directly precede the value it labels; reordering these pairs
        // would attach values to the wrong names.
        writer.name(NetProbe.decodeText("", (short) (SeedSourceD.nextValue() ^ 0xffffa874)));
        Defaults.stringCodec.write(writer, context, context2.key);
        o0_2 attributes = context2.attributes;
        // An attribute field that is not a ConstantValue writes neither a name nor a value, so it
        // is absent from the output.
        if (attributes instanceof ConstantValue) {
            short intSeed5 = (short) (SeedProvider.getSeedInt() ^ 0x3b2c);
            int[] iArr3 = new int["".length()];
            CharCursor charCursor3 = new CharCursor("");
            int length3 = 0;
            while (charCursor3.hasNext()) {
                int ch = charCursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // Adds intSeed5 plus the index to the code value, with the inner loop doing the
                // addition.
                int sum = (intSeed5 & length3) + (intSeed5 | length3);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                iArr3[length3] = codec.fromValue(sum);
                length3++;
            }
            writer.name(new String(iArr3, 0, length3));
            // Wrapped in Defaults.optional so the constant's contents are written through the
            // general-purpose codec.
            Defaults.optional(Defaults.anyCodec).write(writer, context, (ConstantValue) attributes);
        }
        o0_2 privateAttributes = context2.privateAttributes;
        if (privateAttributes instanceof ConstantValue) {
            int intSeed6 = PcgRandom.getInt();
            writer.name(LibraryLocator.decryptString("", (short) ((intSeed6 | 0xffffa25f) & (~intSeed6 | ~-23969))));
            Defaults.optional(Defaults.anyCodec).write(writer, context, (ConstantValue) privateAttributes);
        }
        o0_2 anonymousAttributes = context2.anonymousAttributes;
        if (anonymousAttributes instanceof ConstantValue) {
            writer.name(IntegrityChecker.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffceea), (short) (PcgRandom.getInt() ^ 0xffffebdb)));
            Defaults.optional(Defaults.anyCodec).write(writer, context, (ConstantValue) anonymousAttributes);
        }
        int seedF = SeedSourceF.nextSeed();
        int seedF2 = SeedSourceF.nextSeed();
        writer.name(AppBootstrap.decodeStringTable("", (short) (~-24161 & seedF | ~seedF & ~0x5e60),
                (short) (~-32257 & seedF2 | ~seedF2 & ~0x7e00)));
        // Key info and kind are written on every call, after the optional attribute blocks, and
        // both are checked with the label kept in str.
        KeyInfo keyInfo = context2.keyInfo;
        Objects2.verify(keyInfo, str);
        writer.stringValue(keyInfo.value);
        short intSeed7 = (short) (SeedProvider.getSeedInt() ^ 0x214a);
        int seedInt = SeedProvider.getSeedInt();
        short s = (short) ((seedInt | 0x1aa1) & (~seedInt | ~6817));
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int length4 = 0;
        while (charCursor4.hasNext()) {
            int ch = charCursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Each code value gets (index * s) XOR intSeed7 added; at index 0 the product is 0, so
            // only intSeed7 applies.
            int scaled = length4 * s;
            iArr4[length4] = codec.fromValue(((scaled | intSeed7) & (~scaled | ~intSeed7)) + value);
            length4++;
        }
        writer.name(new String(iArr4, 0, length4));
        Kind kind = context2.settings;
        Objects2.verify(kind, str);
        writer.stringValue(kind.value);
    }

    @Override // api.Codec
    public final Object decode(JsonReader reader, api.Context2 context) {
        short seedD = (short) (SeedSourceD.nextValue() ^ 0xffffca17);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int ch = charCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // offset is 2 * seedD plus seedD, which gives 3 * seedD. The index is added next, and
            // (a & b) + (a | b) equals a + b.
            int offset = seedD + seedD;
            int carry = seedD;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int shifted = offset + length;
            iArr[length] = codec.fromValue((shifted & value) + (shifted | value));
            int one = 1;
            while (one != 0) {
                int sum = length ^ one;
                one = (length & one) << 1;
                length = sum;
            }
        }
        String typeName = new String(iArr, 0, length);
        int intHashSeed = SlotStore.getIntHashSeed();
        // Every call ends in this throw regardless of the reader's content, so callers cannot read
        // this type back through this codec.
        throw ComposeUtils.checkedStateException(reader, typeName, context,
                SignatureUtils.decodeString2("", (short) ((intHashSeed | 0xffffb839) & (~intHashSeed | ~-18375))),
                ArchiveUtils.decodeString2("", (short) (RandomSource2.nextInt() ^ 0xffffa795),
                        (short) (RandomSource2.nextInt() ^ 0xffffbd21)));
    }
}
