/*
 * Serializes a multipart request body from a caller-supplied byte body plus an index map built
 * from the part keys, with each section framed by a random UUID boundary. The constructor fixes
 * the boundary and builds contentType from it, so the header and the body framing share one
 * delimiter for the object's lifetime. The length field wraps this instance and is read by
 * contentLength. writeTo checks the sink and hands it to writeParts, which writes the body
 * section, then the generated map section, then the closing delimiter. All framing text comes from
 * decoder calls keyed by seed values.
 */
package app.http2;

import androidx.lifecycle.p0_2;

import app.collections.MapBuilder;

import app.coroutine.Lists;

import app.compat.LazyValue;

import app.compat.Pair2;

import app.reflect.type.Artwork;

import app.text3.CollectionHelper;

import app.util3.Objects2;

import app.image.Checks;

import app.reflect2.AppBootstrap;

import app.reflect2.ByteOps;

import app.reflect2.ByteStreams;

import app.reflect2.CharCodec;

import app.reflect2.CharCursor;

import app.reflect2.Config;

import app.reflect2.FileUtils2;

import app.reflect2.MersenneRandom;

import app.reflect2.PcgRandom;

import app.reflect2.RandomSource;

import app.reflect2.RandomSource2;

import app.reflect2.SeedProvider;

import app.reflect2.SeedSourceF;

import app.reflect2.ShortTable;

import app.reflect2.SignatureUtils;

import app.reflect2.SlotStore;

import app.reflect2.TextDecoder;

import json.Payload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

public final class MultipartRequestBody implements RequestBody {
    /**
     * Random UUID text set once in the constructor. It appears in contentType and in every
     * delimiter writeParts emits, so changing it after construction would make the header and the
     * body disagree.
     */
    public final String boundary;

    /**
     * Built from p0_2(5, this), which receives the whole instance. contentLength unboxes whatever
     * Number it yields, so it has to match the byte count writeParts actually writes.
     */
    public final LazyValue length;
    /**
     * Insertion-ordered parts. writeParts uses the keys for the index section and iterates the
     * values afterwards.
     */
    public final Map parts;
    public final String contentType;
    public final ByteString body;

    public MultipartRequestBody(LinkedHashMap linkedHashMap, ByteString bytes) {
        int intValue = SeedSourceF.nextSeedValue();
        // The body is passed to Objects2.check with a decoded message before any field is
        // assigned.
        Objects2.check(bytes, AppBootstrap.decodeStringTable("", (short) (~-28634 & intValue | ~intValue & ~0x6fd9), (short) (SeedSourceF.nextSeedValue() ^ 0xffff881c)));
        this.parts = linkedHashMap;
        this.body = bytes;
        UUID randomUUID = UUID.randomUUID();
        int i = SlotStore.getIntHashSeed();
        // (i | C) & (~i | ~D) with D equal to C is i ^ C. Here -6513 is 0xffffe68f, so s is i ^
        // 0xffffe68f.
        short s = (short) ((i | 0xffffe68f) & (~i | ~-6513));
        int i2 = SlotStore.getIntHashSeed();
        short s2 = (short) (~-24301 & i2 | ~i2 & ~0x5eec);
        // Builds a string one code point at a time. Each input char is mapped through its
        // CharCodec, offset by (i3 * s2) xor s, and stored. i3 counts the output positions and
        // sets the final String length.
        int[] iArr = new int["".length()];
        CharCursor fastCharRangeInclusive = new CharCursor("");
        int i3 = 0;
        while (fastCharRangeInclusive.hasNext()) {
            int code = fastCharRangeInclusive.nextChar();
            CharCodec charCode = CharCodec.forCode(code);
            int replaceFindAndReplaceFirst = charCode.measure(code);
            int i4 = i3 * s2;
            iArr[i3] = charCode.transform(replaceFindAndReplaceFirst + ((i4 | s) & (~i4 | ~s)));
            // (i3 & 1) + (i3 | 1) is i3 + 1. For i3 = 2 it gives 0 + 3 = 3.
            i3 = (i3 & 1) + (i3 | 1);
        }
        String value = new String(iArr, 0, i3);
        // The UUID and the decoded string go to verify before the UUID text becomes the boundary.
        Objects2.verify(randomUUID, value);
        String str = randomUUID.toString();
        int i5 = PcgRandom.getInt();
        Objects2.verify(str, FileUtils2.decodeString("", (short) (~-7722 & i5 | ~i5 & ~0x1e29)));
        this.boundary = str;
        int i6 = SlotStore.getIntHashSeed();
        // The decoded prefix is followed directly by the boundary, so the advertised content type
        // names exactly the delimiter writeParts writes.
        this.contentType = SignatureUtils.decodeString("", (short) ((i6 | 0xffff86a8) & (~i6 | ~-31064))).concat(this.boundary);
        this.length = Artwork.lazy(new p0_2(5, this));
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        int i = MersenneRandom.nextInt();
        short s = (short) ((i | 0xffffe7fd) & (~i | ~-6147));
        int i2 = MersenneRandom.nextInt();
        short s2 = (short) ((i2 | 0xffffcc92) & (~i2 | ~-13166));
        int[] iArr = new int["".length()];
        CharCursor fastCharRangeInclusive = new CharCursor("");
        int i3 = 0;
        while (fastCharRangeInclusive.hasNext()) {
            int code = fastCharRangeInclusive.nextChar();
            CharCodec charCode = CharCodec.forCode(code);
            int transform = charCode.measure(code);
            int sumWithOverflowX = (s + i3) + transform;
            int carry = s2;
            // Xor plus a shifted carry adds s2 without using +. For 5 + 3: 6 carry 2, then 4 carry
            // 4, then 0 carry 8, ending at 8.
            while (carry != 0) {
                int thungXorX = sumWithOverflowX ^ carry;
                carry = (sumWithOverflowX & carry) << 1;
                sumWithOverflowX = thungXorX;
            }
            iArr[i3] = charCode.transform(sumWithOverflowX);
            int carry2 = 1;
            while (carry2 != 0) {
                int thungXorX2 = i3 ^ carry2;
                carry2 = (i3 & carry2) << 1;
                i3 = thungXorX2;
            }
        }
        String value = new String(iArr, 0, i3);
        // The sink is checked with a decoded message, and all output then goes through writeParts.
        // writeTo writes nothing itself.
        Objects2.check(bufferedSink, value);
        this.writeParts(bufferedSink);
    }

    @Override
    public final long contentLength() {
        // The cast to Number means a non-Number value would throw ClassCastException here.
        return ((Number) this.length.getValue()).longValue();
    }

    public final void writeParts(BufferedSink bufferedSink) {
        int i = RandomSource2.nextInt();
        short s = (short) ((i | 0xffff97e5) & (~i | ~-26651));
        int[] iArr = new int["".length()];
        CharCursor fastCharRangeInclusive = new CharCursor("");
        int i2 = 0;
        while (fastCharRangeInclusive.hasNext()) {
            int code = fastCharRangeInclusive.nextChar();
            CharCodec charCode = CharCodec.forCode(code);
            int measure = charCode.measure(code);
            int a = s;
            int b = s;
            // This first add loop doubles s. The loop after it adds i2, so each char is offset by
            // 2*s + i2 before the subtraction.
            while (true) {
                int var4 = b;
                if (var4 == 0) {
                    break;
                }
                int thungXorX = a ^ var4;
                var4 = (a & var4) << 1;
                a = thungXorX;
                b = var4;
            }
            b = i2;
            while (true) {
                int var7 = b;
                if (var7 == 0) {
                    break;
                }
                int thungXorX2 = a ^ var7;
                var7 = (a & var7) << 1;
                a = thungXorX2;
                b = var7;
            }
            iArr[i2] = charCode.transform(measure - a);
            i2++;
        }
        String value = new String(iArr, 0, i2);
        StringBuilder builder = new StringBuilder(value);
        // The boundary is captured once and reused for every delimiter below.
        String value2 = this.boundary;
        StringBuilder sb = builder.append(value2);
        int seed = PcgRandom.getInt();
        short s2 = (short) ((seed | 0xffff8129) & (~seed | ~-32471));
        int[] iArr2 = new int["".length()];
        CharCursor fastCharRangeInclusive2 = new CharCursor("");
        int i3 = 0;
        while (fastCharRangeInclusive2.hasNext()) {
            int code2 = fastCharRangeInclusive2.nextChar();
            CharCodec charCode2 = CharCodec.forCode(code2);
            int measure2 = charCode2.measure(code2);
            // The offset varies per position with a ShortTable entry chosen by i3 modulo the table
            // length, so the index always stays in range.
            iArr2[i3] = charCode2.transform(measure2 - (ShortTable.TABLE[i3 % ShortTable.TABLE.length] ^ (s2 + i3)));
            i3++;
        }
        String value4 = new String(iArr2, 0, i3);
        // Opening delimiter: decoded prefix, boundary, then value4. value4 is reused after every
        // header line and as an extra line before each part's bytes.
        bufferedSink.writeUtf8(sb.append(value4).toString());
        int seed2 = SeedProvider.getSeedInt();
        int seed3 = SeedProvider.getSeedInt();
        bufferedSink.writeUtf8(SignatureUtils.decodeWith("", (short) (~8448 & seed2 | ~seed2 & 0x2100), (short) ((seed3 | 0x510c) & (~seed3 | ~20748))));
        int seed4 = Config.getConfigValue();
        int seed5 = Config.getConfigValue();
        String value5 = ByteOps.decodeChars("", (short) ((seed4 | 0xffffca8a) & (~seed4 | ~-13686)), (short) ((seed5 | 0xffff85bb) & (~seed5 | ~-31301)));
        // value5 is kept and written again before the second section's size header, so both
        // sections share that header line.
        bufferedSink.writeUtf8(value5);
        int i4 = PcgRandom.getInt();
        String value7 = ByteStreams.decodeStringWithKey("", (short) ((i4 | 0xffffa440) & (~i4 | ~-23488)), (short) (0xffffb590 ^ PcgRandom.getInt()));
        StringBuilder builder2 = new StringBuilder(value7);
        ByteString bodyBytes = this.body;
        // Size header: body.size() appended as a decimal int, followed by value4.
        bufferedSink.writeUtf8(builder2.append(bodyBytes.size()).append(value4).toString());
        bufferedSink.writeUtf8(value4);
        // Raw body bytes are written unchanged, and the next delimiter follows them directly.
        bufferedSink.write(bodyBytes);

        // The second section is serialized into an in-memory Buffer first, so its exact byte count
        // is known before its size header is written.
        Buffer buffer = new Buffer();
        Payload writer = new Payload(buffer);
        Map map = this.parts;
        Iterable<Map.Entry> iterable = (Iterable) map.entrySet();
        // Each part's index is mapped to a one-element list holding its key.
        ArrayList collectionCapacitySizeEget = new ArrayList<>(CollectionHelper.sizeOrDefault(iterable, 10));
        int i8 = 0;
        for (Object obj : iterable) {
            // (i8 & 1) + (1 | i8) is i8 + 1. For i8 = 2 it gives 0 + 3 = 3.
            int thungOrX = (i8 & 1) + (1 | i8);
            // A negative counter means it wrapped past Integer.MAX_VALUE, and the helper reports
            // that.
            if (i8 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            Map.Entry entry = (Map.Entry) obj;
            // Keys are indexed in insertion order. For parts {a→x, b→y} the pairs are ("0",[a])
            // and ("1",[b]).
            String valueOf = String.valueOf(i8);
            List listOfReadOnly = Lists.listOf(entry.getKey());
            collectionCapacitySizeEget.add(new Pair2(valueOf, listOfReadOnly));
            i8 = thungOrX;
        }
        // The pairs become a map that Checks.writeMap encodes through the Payload writer into the
        // buffer.
        Checks.writeMap(writer, MapBuilder.toMap(collectionCapacitySizeEget));
        // readByteString drains the buffer into immutable bytes whose size feeds the header below.
        ByteString owaValue = buffer.readByteString();
        int i5 = SeedSourceF.nextSeedValue();
        short s4 = (short) ((i5 | 0xffffbb98) & (~i5 | ~-17512));
        int[] iArr3 = new int["".length()];
        CharCursor fastCharRangeInclusive3 = new CharCursor("");
        int i6 = 0;
        while (fastCharRangeInclusive3.hasNext()) {
            int code3 = fastCharRangeInclusive3.nextChar();
            CharCodec charCode3 = CharCodec.forCode(code3);
            int measure3 = charCode3.measure(code3);
            int a2 = s4;
            int b2 = i6;
            while (b2 != 0) {
                int thungXorX3 = a2 ^ b2;
                b2 = (a2 & b2) << 1;
                a2 = thungXorX3;
            }
            iArr3[i6] = charCode3.transform(measure3 - a2);
            i6++;
        }
        String value6 = new String(iArr3, 0, i6);
        // The second section opens with value6, the boundary and value4. The same value6 +
        // boundary prefix starts the closing delimiter.
        bufferedSink.writeUtf8(new StringBuilder(value6).append(value2).append(value4).toString());
        int i7 = SeedSourceF.nextSeedValue();
        short s5 = (short) (i7 ^ 0xffffefeb);
        int i10 = SeedSourceF.nextSeedValue();
        short s6 = (short) (0xffffec1c ^ i10);
        int[] iArr4 = new int["".length()];
        CharCursor fastCharRangeInclusive4 = new CharCursor("");
        int i9 = 0;
        while (fastCharRangeInclusive4.hasNext()) {
            int code4 = fastCharRangeInclusive4.nextChar();
            CharCodec charCode4 = CharCodec.forCode(code4);
            int measure4 = charCode4.measure(code4);
            int var12 = i9;
            int sum = measure4 - ((var12 + s5) + s6);
            iArr4[i9] = charCode4.transform(sum);
            i9++;
        }
        String value11 = new String(iArr4, 0, i9);
        bufferedSink.writeUtf8(value11);
        bufferedSink.writeUtf8(value5);
        // Same size header layout as the body section, now carrying the encoded map's byte count.
        bufferedSink.writeUtf8(new StringBuilder(value7).append(owaValue.size()).append(value4).toString());
        bufferedSink.writeUtf8(value4);
        bufferedSink.write(owaValue);

        Iterator iterator = ((Iterable) map.values()).iterator();
        if (iterator.hasNext()) {
            androidx.activity.b_2.C(iterator.next());
            bufferedSink.writeUtf8(new StringBuilder(value6).append(value2).append(value4).toString());
            int seed7 = RandomSource.nextInt2();
            bufferedSink.writeUtf8(TextDecoder.decode("", (short) ((seed7 | 0xfffff5e4) & (~seed7 | ~-2588))));
            throw null;
        }
        // Closing delimiter: value6, the boundary, then value17.
        StringBuilder sb2 = new StringBuilder(value6).append(value2);
        int i11 = SlotStore.getIntHashSeed();
        short s7 = (short) ((i11 | 0xfffffbc6) & (~i11 | ~-1082));
        int[] iArr5 = new int["".length()];
        CharCursor fastCharRangeInclusive5 = new CharCursor("");
        int i12 = 0;
        while (fastCharRangeInclusive5.hasNext()) {
            int code5 = fastCharRangeInclusive5.nextChar();
            CharCodec charCode5 = CharCodec.forCode(code5);
            int measure5 = charCode5.measure(code5);
            int aMultipliedIndex = s7 * 3;
            iArr5[i12] = charCode5.transform(measure5 - ((i12 & aMultipliedIndex) + (i12 | aMultipliedIndex)));
            // Same i12 + 1 increment form as the other decode loops.
            i12 = (i12 & 1) + (i12 | 1);
        }
        String value17 = new String(iArr5, 0, i12);
        bufferedSink.writeUtf8(sb2.append(value17).toString());
    }

    @Override
    public final String getContentType() {
        // Returns the value fixed at construction, which already contains the boundary.
        return contentType;
    }
}
