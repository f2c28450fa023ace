/*
 * Writes a Detail as its text string. It reads a value back as whatever AccountRole.of returns for
 * the text that ComposeUtils.getCheckedName yields. write computes three strings from keys drawn
 * from KeySource, RandomSource and SeedSourceD, and passes them in turn to Objects2.assign with
 * the writer, the context and the value, before the text is written. read computes one string from
 * a SlotStore key and gets another from LibraryLocator.decryptString, and both go to
 * getCheckedName.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.Detail;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;
import modes2.AccountRole;

public final class TokenCodec implements Codec {
    public static final TokenCodec INSTANCE = new TokenCodec();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object target) {
        Detail v = (Detail) target;

        // Decode the obfuscated literal character by character.
        short k1 = (short) (KeySource.nextInt() ^ 0xffffdeed);
        int[] b1 = new int["".length()];
        CharCursor c1 = new CharCursor("");
        int i1 = 0;
        while (c1.hasNext()) {
            int ch = c1.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            // sum is 3*k1, and (sum & i1) + (sum | i1) adds the position, so with k1 = 2 the
            // character at position 4 loses 10.
            int sum = k1 + k1 + k1;
            b1[i1] = h.transform(sp - ((sum & i1) + (sum | i1)));
            i1++;
        }
        Objects2.assign(out, new String(b1, 0, i1));

        int h2 = RandomSource.nextInt2();
        short k2 = (short) (~-18316 & h2 | ~h2 & ~0x478b);
        int[] b2 = new int["".length()];
        CharCursor c2 = new CharCursor("");
        int i2 = 0;
        while (c2.hasNext()) {
            int ch = c2.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            // (k2 | i2) & (~k2 | ~i2) is k2 XOR i2, so the amount subtracted varies with position
            // by XOR rather than by addition.
            b2[i2] = h.transform(h.measure(ch) - ((k2 | i2) & (~k2 | ~i2)));
            i2++;
        }
        Objects2.assign(ctx, new String(b2, 0, i2));

        int h3 = SeedSourceD.nextValue();
        short k3 = (short) (~-25363 & h3 | ~h3 & ~0x6312);
        int[] b3 = new int["".length()];
        CharCursor c3 = new CharCursor("");
        int i3 = 0;
        while (c3.hasNext()) {
            int ch = c3.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            // sum starts as k3 XOR i3, and the loop adds sp to it using only XOR and a shifted AND
            // until no carry is left.
            int sum = k3 ^ i3;
            while (sp != 0) {
                int next = sum ^ sp;
                sp = (sum & sp) << 1;
                sum = next;
            }
            b3[i3] = h.transform(sum);
            i3++;
        }
        Objects2.assign(v, new String(b3, 0, i3));

        // Only the text of the Detail is written, as a bare string.
        out.stringValue(v.text);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        short k5 = (short) (SlotStore.getIntHashSeed() ^ 0xfffff039);
        int[] b5 = new int["".length()];
        CharCursor c5 = new CharCursor("");
        int i5 = 0;
        while (c5.hasNext()) {
            int ch = c5.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            // acc becomes k5 + i5 through the carry loop, and sp is then added to it.
            int acc = k5;
            int carry = i5;
            while (carry != 0) {
                int next = acc ^ carry;
                carry = (acc & carry) << 1;
                acc = next;
            }
            b5[i5] = h.transform(acc + sp);
            i5 = (i5 & 1) + (i5 | 1);
        }
        String stage7 = new String(b5, 0, i5);
        int h7 = RandomSource.nextInt2();
        String h8 = ComposeUtils.getCheckedName(in, stage7, ctx,
                LibraryLocator.decryptString("", (short) ((h7 | 0xffff8812) & (~h7 | ~-30702))));
        Detail.Companion.getClass();
        // The returned object comes from AccountRole.of applied to the checked name, not from
        // constructing a Detail.
        return AccountRole.of(h8);
    }
}
