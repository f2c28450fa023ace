/*
 * Serializes a ClientConfig as a sequence of JSON names and values through a JsonWriter. Each
 * field name is computed at run time, either by a static helper or by an inline loop over code
 * points, using 16-bit keys taken from random or seed sources. Before any field is written, the
 * writer, the context and the config are each passed to Objects2.check with a computed message,
 * and the scope is checked the same way before its wireName is emitted. Nested values go through
 * codecs assembled from Defaults. read builds three strings and throws whatever
 * ComposeUtils.checkedStateException returns.
 */
package app.codec11;

import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.ClientConfig;
import app.model27.FrameKind;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

// Codec for ClientConfig. Writing always emits title and scope; every
// other field is written only when it holds a ConstantValue. Reading is
// not supported and always throws.
public final class EventCodec2 implements Codec {

    /**
     * The class has no instance fields, so this one shared object can serve every call.
     */
    public static final EventCodec2 INSTANCE = new EventCodec2();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object config) {
        // The cast throws ClassCastException for any argument that is not a ClientConfig.
        ClientConfig value = (ClientConfig) config;
        // XOR with the constant, then the short cast keeps only the low 16 bits; the value is
        // sign-extended again when it is used in int arithmetic below.
        short r1 = (short) (PcgRandom.getInt() ^ 0xffffc2d6);
        short r2 = (short) (PcgRandom.getInt() ^ 0xfffff946);
        int[] out = new int["".length()];
        CharCursor it = new CharCursor("");
        int pos = 0;
        // Each pass reads one code point and asks its CharCodec for a numeric form. It adds a key
        // that depends on the position and stores the codec's transform of the sum.
        while (it.hasNext()) {
            int cp = it.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int covered = c.measure(cp);
            // (a & b) + (a | b) always equals a + b, so k1 is r1 + pos; for r1 = 5 and pos = 2
            // this is 0 + 7 = 7.
            int k1 = (r1 & pos) + (r1 | pos);
            // This is addition by carry propagation: XOR adds without carries, and the shifted AND
            // is the carry, repeated until no carry is left. For k1 = 3 and covered = 1, k1 goes
            // 3, 2, 0, 4 and the loop ends with k1 = 4.
            while (covered != 0) {
                int carry = k1 ^ covered; covered = (k1 & covered) << 1; k1 = carry;
            }
            int k2 = k1 - r2;
            out[pos] = c.transform(k2);
            // pos | 1 plus pos & 1 is pos + 1: pos = 2 gives 3 + 0 and pos = 3 gives 3 + 1, so the
            // index moves up by one.
            int orBits = pos | 1, andBits = pos & 1; pos = orBits + andBits;
        }
        // Only the first pos entries of the array are used, so the string holds exactly the code
        // points the loop produced.
        Objects2.check(writer, new String(out, 0, pos));

        int seed3 = RandomSource.nextInt2();
        // ~-455 equals 0x1c6, so this is (0x1c6 & s) | (~s & ~0x1c6), the complement of s XOR
        // 0x1c6, cut to 16 bits; the line below follows the same pattern with 0x3920.
        short r3 = (short) (~-455 & seed3 | ~seed3 & ~0x1c6);
        int seed4 = RandomSource.nextInt2();
        short r4 = (short) (~-14625 & seed4 | ~seed4 & ~0x3920);
        int[] k = new int["".length()];
        CharCursor u = new CharCursor("");
        int index = 0;
        while (u.hasNext()) {
            int cp = u.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int c0 = c.measure(cp);
            // The key is twice r3 plus index times r4. It is then XORed with a ShortTable entry.
            int ks = r3 + r3 + index * r4;
            // index % table.length cycles through the table, so text longer than the table reuses
            // its entries.
            int k2 = ShortTable.table[index % ShortTable.table.length] ^ ks;
            // Another a & b plus a | b sum, so enc = k2 + c0.
            int enc = (k2 & c0) + (k2 | c0);
            k[index++] = c.transform(enc);
        }
        Objects2.check(context, new String(k, 0, index));

        int checkSeed = PcgRandom.getInt();
        // checkText is computed once and reused for both the config check and the scope check
        // further down.
        String checkText = AppBootstrap.decodeShiftedString("", (short) ((checkSeed | 0xffff8b84) & (~checkSeed | ~-29820)));
        Objects2.check(config, checkText);
        int nameSeed1 = SlotStore.getIntHashSeed();
        int nameSeed2 = SlotStore.getIntHashSeed();
        writer.name(ByteCodec.decodeString("", (short) (~-29148 & nameSeed1 | ~nameSeed1 & ~0x71db), (short) ((nameSeed2 | 0xffffb9ca) & (~nameSeed2 | ~-17974))));
        // title goes straight to Defaults.stringCodec, without the ConstantValue test applied to
        // the later fields.
        Defaults.stringCodec.write(writer, context, value.title);
        int scopeSeed = RandomSource.nextInt2();
        writer.name(CheckUtils.decodeString("", (short) ((scopeSeed | 0xffffa35b) & (~scopeSeed | ~-23717))));
        // frameKindCodec is only used later, for the note list; scope itself is written from its
        // wireName.
        FrameKindCodec frameKindCodec = FrameKindCodec.instance;
        FrameKind scope = value.scope;
        // The check runs before scope.wireName is read on the next line.
        Objects2.check(scope, checkText);
        writer.stringValue(scope.wireName);
        // A null field fails instanceof, so it emits neither its name nor its value; subtitle,
        // summary and detail all go through the same intCodec-based constant codec.
        if (value.subtitle instanceof ConstantValue) {
            int seed = PcgRandom.getInt();
            writer.name(ReflectiveUtils.decodeString("", (short) ((seed | 0xffffc6f4) & (~seed | ~-14604))));
            Defaults.constantOf(Defaults.intCodec).write(writer, context, (ConstantValue<?>) value.subtitle);
        }
        if (value.summary instanceof ConstantValue) {
            int seed = SeedProvider.getSeedInt();
            writer.name(NetProbe.decodeText("", (short) (~1842 & seed | ~seed & 0x732)));
            Defaults.constantOf(Defaults.intCodec).write(writer, context, (ConstantValue<?>) value.summary);
        }
        if (value.detail instanceof ConstantValue) {
            // This key comes directly from PcgRandom XOR a constant, with no separate seed
            // variable.
            writer.name(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff8bf2)));
            Defaults.constantOf(Defaults.intCodec).write(writer, context, (ConstantValue<?>) value.detail);
        }
        if (value.note instanceof ConstantValue) {
            int seed = RandomSource.nextInt2();
            short r5 = (short) (~-14469 & seed | ~seed & ~0x3884);
            int[] q = new int["".length()];
            CharCursor g = new CharCursor("");
            int p = 0;
            while (g.hasNext()) {
                int cp = g.nextChar();
                CharCodec c = CharCodec.forCode(cp);
                int c0 = c.measure(cp);
                // seq starts at 2·r5 + p, and the carry loop then adds c0, so the transformed
                // value is 2·r5 + p + c0.
                int seq = r5 + r5 + p;
                while (c0 != 0) {
                    int carry = seq ^ c0; c0 = (seq & c0) << 1; seq = carry;
                }
                q[p++] = c.transform(seq);
            }
            writer.name(new String(q, 0, p));
            // note holds a list of FrameKind values, each written by frameKindCodec inside
            // Defaults.wrapList.
            Defaults.constantOf(Defaults.wrapList(frameKindCodec)).write(writer, context, (ConstantValue<?>) value.note);
        }
        if (value.footer instanceof ConstantValue) {
            short first = (short) (PcgRandom.getInt() ^ 0xfffff4bd);
            int seed = PcgRandom.getInt();
            writer.name(IntegrityChecker.decodeString("", first, (short) (~-7167 & seed | ~seed & ~0x1bfe)));
            // footer nests three levels, a list of arrays of lists, and ModeCodec3.instance writes
            // the innermost elements.
            Defaults.constantOf(Defaults.wrapList(Defaults.wrapArray(Defaults.wrapList(ModeCodec3.instance)))).write(writer, context, (ConstantValue<?>) value.footer);
        }
        if (value.extra instanceof ConstantValue) {
            // The two keys come from two separate SeedSourceD calls, evaluated left to right.
            writer.name(AppBootstrap.decodeStringTable("", (short) (SeedSourceD.getValue() ^ 0xffffca7f), (short) (SeedSourceD.getValue() ^ 0xfffffcb5)));
            // extra, tail, badge, caption and suffix are all written through Defaults.valueCodec
            // wrapped by constantOf.
            Defaults.constantOf(Defaults.valueCodec).write(writer, context, (ConstantValue<?>) value.extra);
        }
        if (value.tail instanceof ConstantValue) {
            int seed = SlotStore.getIntHashSeed();
            short r6 = (short) (~-29127 & seed | ~seed & ~0x71c6);
            short r7 = (short) (SlotStore.getIntHashSeed() ^ 0xffff85fd);
            int[] s = new int["".length()];
            CharCursor j = new CharCursor("");
            int p = 0;
            while (j.hasNext()) {
                int cp = j.nextChar();
                CharCodec c = CharCodec.forCode(cp);
                // Multiplication binds tighter than XOR, so the product comes first. For r6 = 6,
                // r7 = 3 and p = 1, 6 ^ 3 = 5, and the measured value is then added to that.
                int enc = (r6 ^ p * r7) + c.measure(cp);
                s[p++] = c.transform(enc);
            }
            writer.name(new String(s, 0, p));
            Defaults.constantOf(Defaults.valueCodec).write(writer, context, (ConstantValue<?>) value.tail);
        }
        if (value.badge instanceof ConstantValue) {
            int seed = SeedSourceF.getValue();
            short r8 = (short) (~-2221 & seed | ~seed & ~0x8ac);
            int[] w = new int["".length()];
            CharCursor b = new CharCursor("");
            int p = 0;
            while (b.hasNext()) {
                int cp = b.nextChar();
                CharCodec c = CharCodec.forCode(cp);
                int c0 = c.measure(cp);
                // (r8 & r8) + (r8 | r8) is 2·r8, and the loop below adds r8 again, so k1 ends at
                // 3·r8; k2 then adds p.
                int k1 = (r8 & r8) + (r8 | r8);
                int add = r8;
                while (add != 0) {
                    int carry = k1 ^ add; add = (k1 & add) << 1; k1 = carry;
                }
                int k2 = ((k1 & p) + (k1 | p));
                // This loop leaves c0 at zero, so the next line's (k2 & 0) + (k2 | 0) returns k2
                // unchanged.
                while (c0 != 0) {
                    int carry = k2 ^ c0; c0 = (k2 & c0) << 1; k2 = carry;
                }
                int enc = (k2 & c0) + (k2 | c0);
                w[p++] = c.transform(enc);
            }
            writer.name(new String(w, 0, p));
            Defaults.constantOf(Defaults.valueCodec).write(writer, context, (ConstantValue<?>) value.badge);
        }
        if (value.caption instanceof ConstantValue) {
            int seed = MersenneRandom.nextInt();
            writer.name(SignatureUtils.decodeString("", (short) ((seed | 0xffffcc30) & (~seed | ~-13264))));
            Defaults.constantOf(Defaults.valueCodec).write(writer, context, (ConstantValue<?>) value.caption);
        }
        if (value.suffix instanceof ConstantValue) {
            int seed = RandomSource2.nextInt();
            short r9 = (short) (~-19849 & seed | ~seed & ~0x4d88);
            int seed2 = RandomSource2.nextInt();
            short r10 = (short) (~-28811 & seed2 | ~seed2 & ~0x708a);
            int[] h = new int["".length()];
            CharCursor e = new CharCursor("");
            int p = 0;
            while (e.hasNext()) {
                int cp = e.nextChar();
                CharCodec c = CharCodec.forCode(cp);
                int c0 = c.measure(cp);
                // k2 = r9 + p and k1 = k2 + c0, and the loop then adds r10, so the transformed
                // value is r9 + p + c0 + r10.
                int k2 = (r9 & p) + (r9 | p), k1 = (k2 & c0) + (k2 | c0), add = r10;
                while (add != 0) {
                    int carry = k1 ^ add; add = (k1 & add) << 1; k1 = carry;
                }
                h[p++] = c.transform(k1);
            }
            writer.name(new String(h, 0, p));
            Defaults.constantOf(Defaults.valueCodec).write(writer, context, (ConstantValue<?>) value.suffix);
        }
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        // The three loops below build strings with keys that are subtracted rather than added.
        int seed1 = RandomSource2.nextInt();
        short r1 = (short) (~-25010 & seed1 | ~seed1 & ~0x61b1);
        int[] out = new int["".length()];
        CharCursor it = new CharCursor("");
        int pos = 0;
        while (it.hasNext()) {
            int cp = it.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int pc = c.measure(cp);
            // k1 is 2·r1, and the carry loop adds pos, so pc − (2·r1 + pos) is transformed.
            int k1 = (r1 & r1) + (r1 | r1);
            int k2 = k1;
            int add = pos;
            while (add != 0) { int carry = k2 ^ add; add = (k2 & add) << 1; k2 = carry; }
            out[pos] = c.transform(pc - k2);
            int orBits = pos | 1, andBits = pos & 1; pos = orBits + andBits;
        }
        String f = new String(out, 0, pos);
        int seed2 = SeedSourceD.getValue();
        short r2 = (short) (~-14872 & seed2 | ~seed2 & ~0x3a17);
        int[] j = new int["".length()];
        CharCursor x = new CharCursor("");
        int p = 0;
        while (x.hasNext()) {
            int cp = x.nextChar();
            CharCodec c = CharCodec.forCode(cp);
            int c0 = c.measure(cp);
            int k = ShortTable.table[p % ShortTable.table.length], k1 = r2 + p;
            // (~k1 & k) | (~k & k1) is k XOR k1, so the subtracted key is the table entry XOR (r2
            // + p).
            j[p++] = c.transform(c0 - (~k1 & k | ~k & k1));
        }
        String t = new String(j, 0, p);
        int seed3 = RandomSource2.nextInt();
        short r3 = (short) (~-16897 & seed3 | ~seed3 & ~0x4200);
        short r4 = (short) (RandomSource2.nextInt() ^ 0xffffb8f7);
        int[] e = new int["".length()];
        CharCursor c = new CharCursor("");
        int n = 0;
        while (c.hasNext()) {
            int cp = c.nextChar();
            CharCodec d = CharCodec.forCode(cp);
            int c0 = d.measure(cp);
            // k1 = r3 + n, and the next line adds r4, giving c0 − (r3 + n) + r4.
            int k1 = (r3 & n) + (r3 | n), k2 = (c0 - k1);
            e[n++] = d.transform((k2 & r4) + (k2 | r4));
        }
        String q = new String(e, 0, n);
        // Since the returned value is thrown, read never returns normally.
        throw ComposeUtils.checkedStateException(reader, f, context, t, q);
    }
}
