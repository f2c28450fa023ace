/*
 * Serializes an AuthKey as an object with four named fields. name and value are written through
 * the shared Defaults.header, then the texts of its scope Level and its priority Priority are
 * written as plain strings. Along the way, write computes strings from keys drawn from PcgRandom,
 * SeedSourceD, KeySource and Flags. Three of them go to Objects2.assign with the writer, the
 * context and the value. The string held in t4 is also assigned to the scope and priority objects
 * before their text is read. read builds three strings the same way and always throws the
 * exception that ComposeUtils.checkedStateException returns.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.AuthKey;
import app.model27.Level;
import app.model27.Priority;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoderB;
import app.state.Header;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class MessageCodec implements Codec {
    public static final MessageCodec INSTANCE = new MessageCodec();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object target) {
        AuthKey v = (AuthKey) target;

        // Decode the obfuscated literal character by character.
        int h1 = PcgRandom.getInt();
        // With A = ~B, (~A & h | ~h & ~B) equals ~(h XOR B), and the cast keeps 16 bits as the
        // key.
        short k1 = (short) (~-26290 & h1 | ~h1 & ~0x66b1);
        int[] b1 = new int["".length()];
        CharCursor c1 = new CharCursor("");
        int i1 = 0;
        while (c1.hasNext()) {
            int ch = c1.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            int sum = k1;
            int carry = k1;
            // This loop doubles k1 by carry addition; key then becomes 3*k1, and the next loop
            // adds i1, so position 2 with k1 = 5 gets key 17.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int key = sum + k1;
            int step = i1;
            while (step != 0) {
                int next = key ^ step;
                step = (key & step) << 1;
                key = next;
            }
            // (key & sp) + (key | sp) equals key + sp, because the shared bits counted by AND make
            // up what OR leaves out.
            b1[i1] = h.transform((key & sp) + (key | sp));
            i1++;
        }
        Objects2.assign(out, new String(b1, 0, i1));

        int h2 = SeedSourceD.nextValue();
        short k2 = (short) (~-32479 & h2 | ~h2 & ~0x7ede);
        int[] b2 = new int["".length()];
        CharCursor c2 = new CharCursor("");
        int i2 = 0;
        while (c2.hasNext()) {
            int ch = c2.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            short tbl = ShortTable.table[i2 % ShortTable.table.length];
            // seed = 2*k2 + i2 is XORed with this position's table entry, and the result is then
            // added to sp in the same way.
            int seed = k2 + k2 + i2;
            int x = (tbl | seed) & (~tbl | ~seed);
            b2[i2] = h.transform((x & sp) + (x | sp));
            // (i & 1) + (i | 1) is i + 1: for i = 2 it is 0 + 3 = 3, and for i = 3 it is 1 + 3 =
            // 4.
            i2 = (i2 & 1) + (i2 | 1);
        }
        Objects2.assign(ctx, new String(b2, 0, i2));

        int h3 = KeySource.nextInt();
        short k3 = (short) ((h3 | 0xffffc263) & (~h3 | ~-15773));
        int h4 = KeySource.nextInt();
        short k4 = (short) ((h4 | 0xffffa65c) & (~h4 | ~-22948));
        int[] b3 = new int["".length()];
        CharCursor c3 = new CharCursor("");
        int i3 = 0;
        while (c3.hasNext()) {
            int ch = c3.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            // sum starts at k3 + i3, and the loop adds sp into it, using up sp; k4 is then added
            // before the transform.
            int sum = (k3 & i3) + (k3 | i3);
            while (sp != 0) {
                int next = sum ^ sp;
                sp = (sum & sp) << 1;
                sum = next;
            }
            b3[i3] = h.transform((sum & k4) + (sum | k4));
            int step = 1;
            while (step != 0) {
                int next = i3 ^ step;
                step = (i3 & step) << 1;
                i3 = next;
            }
        }
        // t4 is kept because the same string is later assigned to the scope and priority objects,
        // not only to v.
        String t4 = new String(b3, 0, i3);
        Objects2.assign(v, t4);

        short k5 = (short) (KeySource.nextInt() ^ 0xffffdb4e);
        int[] b5 = new int["".length()];
        CharCursor c5 = new CharCursor("");
        int i5 = 0;
        while (c5.hasNext()) {
            int ch = c5.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            // (k5 & k5) + (k5 | k5) is 2*k5, so each character loses 2*k5 + i5.
            b5[i5] = h.transform(h.measure(ch) - ((k5 & k5) + (k5 | k5) + i5));
            int step = 1;
            while (step != 0) {
                int next = i5 ^ step;
                step = (i5 & step) << 1;
                i5 = next;
            }
        }
        out.name(new String(b5, 0, i5));

        Header node = Defaults.header;

        // Each out.name call is followed directly by the value for that field, so names and values
        // must stay paired in this order.
        node.write(out, ctx, v.name);

        out.name(StringDecoderB.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xffffec71)));

        node.write(out, ctx, v.value);

        short k6 = (short) (Flags.nextInt() ^ 0xffff8a9e);
        short k7 = (short) (Flags.nextInt() ^ 0xfffff3ec);
        int[] b6 = new int["".length()];
        CharCursor c6 = new CharCursor("");
        int i6 = 0;
        while (c6.hasNext()) {
            int ch = c6.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            // Each position subtracts k6 + i6 and adds k7.
            b6[i6] = h.transform(h.measure(ch) - ((k6 & i6) + (k6 | i6)) + k7);
            i6 = (i6 & 1) + (i6 | 1);
        }
        out.name(new String(b6, 0, i6));

        // scope must be non-null, because its text field is read below.
        Level r = v.scope;
        Objects2.assign(r, t4);
        out.stringValue(r.text);

        short k8 = (short) (SeedSourceD.nextValue() ^ 0xffffa446);
        int h9 = SeedSourceD.nextValue();
        out.name(ByteOps.decodeChars("", k8, (short) ((h9 | 0xffffa6c5) & (~h9 | ~-22843))));

        Priority r2 = v.priority;
        // priority gets the same t4 string as scope, and like scope it must be non-null for its
        // text to be read.
        Objects2.assign(r2, t4);
        out.stringValue(r2.text);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        int h1 = Flags.nextInt();
        short k1 = (short) ((h1 | 0xffffa623) & (~h1 | ~-23005));
        short k2 = (short) (Flags.nextInt() ^ 0xffff8136);
        int[] bb = new int["".length()];
        CharCursor cc = new CharCursor("");
        int ii = 0;
        while (cc.hasNext()) {
            int ch = cc.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            short sel = ShortTable.table[ii % ShortTable.table.length];
            int base = k1;
            int carry = k1;
            while (carry != 0) {
                int next = base ^ carry;
                carry = (base & carry) << 1;
                base = next;
            }
            int mul = ii * k2;
            // key = 2*k1 + ii*k2; ~key & sel | ~sel & key on the next line is key XOR the table
            // entry, and sp is then added.
            int key = (base & mul) + (base | mul);
            bb[ii] = h.transform((~key & sel | ~sel & key) + sp);
            int step = 1;
            while (step != 0) {
                int next = ii ^ step;
                step = (ii & step) << 1;
                ii = next;
            }
        }
        String typeTag = new String(bb, 0, ii);

        int h2 = KeySource.nextInt();
        short k3 = (short) ((h2 | 0xffffead2) & (~h2 | ~-5422));
        int[] b6 = new int["".length()];
        CharCursor c6 = new CharCursor("");
        int i6 = 0;
        while (c6.hasNext()) {
            int ch = c6.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            b6[i6] = h.transform(h.measure(ch) - ((k3 & i6) + (k3 | i6)));
            int step = 1;
            while (step != 0) {
                int next = i6 ^ step;
                step = (i6 & step) << 1;
                i6 = next;
            }
        }
        String t5 = new String(b6, 0, i6);
        int h6 = SeedSourceD.nextValue();
        int h7 = SeedSourceD.nextValue();
        // read never returns normally; it throws what checkedStateException builds from the
        // reader, the context and the three computed strings.
        throw ComposeUtils.checkedStateException(in, typeTag, ctx, t5,
                ByteCodec.decodeString("",
                (short) ((h6 | 0xffffdcf9) & (~h6 | ~-8967)), (short) (~-8923 & h7 | ~h7 & ~0x22da)));
    }
}
