/*
 * Component that reports a tagged source. Its options wrap the shared list adapter, and its report
 * writes the tag's value into JSON through the default value adapter. Its tag, title, name and
 * text form are strings decoded at runtime. The key for each decode is a fresh seed from one of
 * several random sources, combined bitwise with a fixed constant, so results depend on those
 * sources.
 */
package app.session14;

import com.launchdarkly.sdk.l_2;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;

import adapters.ValueAdapter;

import json.JsonWriter;

import app.codec12.ListAdapter2;

import app.context4.Tag;

import app.util3.Objects2;

public final class LogTask implements Component {
    /**
     * getTitle reads field b of this record to pick one of its three decoding paths.
     */
    public static final l_2 version = new l_2(29, 0);
    /**
     * Its value is written by writeReport, and it drives equality and hashing.
     */
    public final Tag source;

    public LogTask(Tag tag) {
        this.source = tag;
    }

    @Override
    public final Options2 buildConfig() {
        ListAdapter2 listAdapter = ListAdapter2.instance;
        ValueAdapter adapter = Defaults.adapter;
        // The options pair the shared list adapter with a false flag.
        return new Options2(listAdapter, false);
    }

    @Override
    public final void writeReport(JsonWriter jsonWriter, Context2 context2) {
        int seed = PcgRandom.getInt();
        // The context is checked for null before anything is written, with a message decoded from
        // a seed-derived key.
        Objects2.checkNotNull(context2, AppBootstrap.decodeStringTable("", (short) ((seed | 0xffffe313) & (~seed | ~-7405)), (short) (PcgRandom.getInt() ^ 0xffffe78e)));
        // Both keys for the field-name loop are the int hash seed XORed with a constant.
        short intHashSeed = (short) (SlotStore.getIntHashSeed() ^ 0xffffdde3);
        short intHashSeed2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffe947);
        // Builds the field name code point by code point. Each character is measured by its codec,
        // offset by (i * second key) XOR first key, and transformed back. The array is sized to
        // the source length, so i stays within it.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr[i] = forCode.transform((i * intHashSeed2 ^ intHashSeed) + forCode.measure(nextChar));
            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b. For i = 2 it
            // gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // Only the first i entries, the code points actually produced, become the name.
        jsonWriter.name(new String(iArr, 0, i));
        ValueAdapter adapter = Defaults.adapter;
        jsonWriter.endArray();
        int seed1 = SlotStore.getIntHashSeed();
        String message = KeyDecoder.decode("", (short) (~-28989 & seed1 | ~seed1 & ~0x713c));
        Tag tag = this.source;
        // This null check on the tag runs after the first name has already been written to the
        // writer.
        Objects2.checkNotNull(tag, message);
        int seed2 = RandomSource.nextInt2();
        jsonWriter.name(SignatureUtils.decodeString("", (short) (~-1264 & seed2 | ~seed2 & ~0x4ef)));
        // Serialization of the tag's value is delegated to the default adapter, together with the
        // caller's context.
        Defaults.adapter.write(jsonWriter, context2, tag.value);
        jsonWriter.beginArray();
    }

    @Override
    public final String getTag() {
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        // The two keys are each the XOR or XNOR of a fresh Mersenne seed with a constant.
        return ArchiveUtils.decodeString("", (short) ((seed | 0xffff9c44) & (~seed | ~-25532)), (short) (~-31446 & seed1 | ~seed1 & ~0x7ad5));
    }

    @Override
    public final String getTitle() {
        String str;
        // version.b selects the derivation: 26 and 27 each have their own key scheme, and every
        // other value takes the default branch.
        switch (version.b) {
            case 26: {
                short nextInt2 = (short) (RandomSource.nextInt2() ^ 0xffffba68);
                int seed = RandomSource.nextInt2();
                short nextInt22 = (short) ((seed | 0xffff967b) & (~seed | ~-27013));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    // (nextInt2 & i) + (nextInt2 | i) equals nextInt2 + i, so each step subtracts
                    // the first key plus the position, then adds the second key.
                    iArr[i] = forCode.transform(forCode.measure(nextChar) - ((nextInt2 & i) + (nextInt2 | i)) + nextInt22);
                    i = (i & 1) + (i | 1);
                }
                str = new String(iArr, 0, i);
                break;
            }
            case 27: {
                int seed = RandomSource.nextInt2();
                str = ProbeUtil.decode("", (short) (~-3958 & seed | ~seed & ~0xf75));
                break;
            }
            default: {
                int seed = RandomSource.nextInt2();
                short nextInt23 = (short) (~-22821 & seed | ~seed & ~0x5924);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i2 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CharCodec forCode2 = CharCodec.forCode(nextChar2);
                    // Each code point is lowered by twice the key plus its position. For example,
                    // key 5 at position 3 subtracts 13.
                    iArr2[i2] = forCode2.transform(forCode2.measure(nextChar2) - (nextInt23 + nextInt23 + i2));
                    i2++;
                }
                str = new String(iArr2, 0, i2);
                break;
            }
        }
        return str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogTask)) {
            return false;
        }
        // Equality rests only on the source tag, compared through Objects2.areEqual.
        if (Objects2.areEqual(this.source, ((LogTask) o).source)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the tag's value, so instances whose tags have equal values share a hash.
        return this.source.value.hashCode();
    }

    @Override
    public final String name() {
        int seed = SlotStore.getIntHashSeed();
        int seed1 = SlotStore.getIntHashSeed();
        // The name is decoded with two keys, each a fresh slot-store seed combined with a
        // constant.
        return ByteOps.decodeChars("", (short) (~-26430 & seed | ~seed & ~0x673d), (short) ((seed1 | 0xffffa2c6) & (~seed1 | ~-23866)));
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short nextInt2 = (short) ((seed | 0xffff80a1) & (~seed | ~-32607));
        short nextInt22 = (short) (MersenneRandom.nextInt() ^ 0xffffa725);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int offset = nextInt2 + nextInt2 + i * nextInt22;
            // ~offset & t | ~t & offset is offset XOR t. Each position mixes a cycling ShortTable
            // entry with twice the first key plus i times the second.
            int mixed = ~offset & tableValue | ~tableValue & offset;
            iArr[i] = forCode.transform(mixed + measure);
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(iArr, 0, i);
        // The text is the decoded prefix, then the source tag's own toString, then a decoded
        // suffix.
        StringBuilder builder = new StringBuilder(prefix).append(this.source);
        int seed1 = PcgRandom.getInt();
        return builder.append(AppBootstrap.decodeShiftedString("", (short) ((seed1 | 0xffffa5b5) & (~seed1 | ~-23115)))).toString();
    }
}
