/*
 * Writes a Link as its text, and reads it back by matching that text against Link.values(),
 * returning FALLBACK when nothing matches. write first computes two strings from KeySource and
 * RandomSource keys and passes them to Objects2.assign with the writer and the context. It then
 * passes a third string, from StringDecoderB, to Objects2.assign with the value itself. read
 * builds a type tag and a second string the same way, and gives both to
 * ComposeUtils.getCheckedName, whose result is the text searched for.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.model27.Link;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSource;
import app.reflect2.KeySource;
import app.reflect2.RandomSource;
import app.reflect2.StringDecoderB;
import app.reflect2.Flags;
import app.compose.util2.ComposeUtils;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ModeCodec implements Codec {
    public static final ModeCodec INSTANCE = new ModeCodec();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object target) {
        Link v = (Link) target;

        // Decode the obfuscated literal character by character.
        short k1 = (short) (KeySource.nextInt() ^ 0xffff88d5);
        int h2 = KeySource.nextInt();
        short k2 = (short) ((h2 | 0xfffff600) & (~h2 | ~-2560));
        int[] b1 = new int["".length()];
        CharCursor c1 = new CharCursor("");
        int i1 = 0;
        while (c1.hasNext()) {
            int ch = c1.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            // (k1 & i1) + (k1 | i1) is k1 + i1, so with k1 = 4 and k2 = 1, position 3 adds 8 to
            // the measured value.
            b1[i1] = h.transform((k1 & i1) + (k1 | i1) + h.measure(ch) + k2);
            i1++;
        }
        Objects2.assign(out, new String(b1, 0, i1));

        short k3 = (short) (RandomSource.nextInt2() ^ 0xffffa55e);
        int[] b2 = new int["".length()];
        CharCursor c2 = new CharCursor("");
        int i2 = 0;
        while (c2.hasNext()) {
            int ch = c2.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            // sum is 2*k3, and the loop then adds i2, so the shift grows by one per position.
            int sum = (k3 & k3) + (k3 | k3);
            int carry = i2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            b2[i2] = h.transform(sp - sum);
            // (i2 & 1) + (i2 | 1) adds 1: for i2 = 4 it is 0 + 5 = 5.
            i2 = (i2 & 1) + (i2 | 1);
        }
        Objects2.assign(ctx, new String(b2, 0, i2));

        int h5 = HashSource.nextHash();
        Objects2.assign(v, StringDecoderB.decodeString("", (short) ((h5 | 0xffffe439) & (~h5 | ~-7111))));

        // The Link is written as a bare string holding its text.
        out.stringValue(v.text);
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        int h3 = RandomSource.nextInt2();
        short k3 = (short) ((h3 | 0xffff8f27) & (~h3 | ~-28889));
        short k4 = (short) (RandomSource.nextInt2() ^ 0xffffe905);
        int[] bb = new int["".length()];
        CharCursor cc = new CharCursor("");
        int ii = 0;
        while (cc.hasNext()) {
            int ch = cc.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            // Each position subtracts k3 + ii and adds k4.
            bb[ii] = h.transform(h.measure(ch) - (k3 + ii) + k4);
            ii = (ii & 1) + (ii | 1);
        }
        String typeTag = new String(bb, 0, ii);

        int h4 = Flags.nextInt();
        short k6 = (short) (~-9818 & h4 | ~h4 & ~0x2659);
        int h5 = Flags.nextInt();
        short k7 = (short) (~-26407 & h5 | ~h5 & ~0x6726);
        int[] b4 = new int["".length()];
        CharCursor c4 = new CharCursor("");
        int i4 = 0;
        while (c4.hasNext()) {
            int ch = c4.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            // Each measured value gets k6 + i4 − k7 added before the transform.
            b4[i4] = h.transform(k6 + i4 + h.measure(ch) - k7);
            i4++;
        }
        // The name returned by getCheckedName is the text looked up in the search below.
        String h6 = ComposeUtils.getCheckedName(in, typeTag, ctx, new String(b4, 0, i4));

        Link.Companion.getClass();
        Link[] vals = Link.values();
        int n = vals.length;
        int i6 = 0;
        // Linear search by text; falls back to FALLBACK when nothing matches.
        while (true) {
            Link candidate;
            if (i6 < n) {
                candidate = vals[i6];
                // Matching stops at the first constant whose text matches, so earlier constants
                // take precedence over later ones with the same text.
                if (!Objects2.matches(candidate.text, h6)) {
                    i6 = (i6 & 1) + (i6 | 1);
                    continue;
                }
            } else {
                candidate = null;
            }
            return candidate == null ? Link.FALLBACK : candidate;
        }
    }
}
