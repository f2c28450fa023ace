/*
 * Serializes a ContextKey2 value as JSON fields, and never deserializes one. write computes
 * several strings from per-call keys drawn from SlotStore, PcgRandom, Flags, SeedProvider and
 * HashSource. It passes three of them to Objects2.assign, one each with the writer, the context
 * and the value. It then writes named fields for alias and token through the shared
 * Defaults.header. Only when origin is a ConstantValue does it add a third field, written by the
 * codec that Defaults returns for CONSTANT_KIND. read builds three strings the same way and always
 * ends by throwing what ComposeUtils.checkedStateException returns.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.api.ConstantValue;
import app.api.Defaults;
import app.compose.util2.ComposeUtils;
import app.model27.ContextKey2;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;
import app.reflect2.HashSource;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class ContainerCodec implements Codec {
    /**
     * Single shared instance; the class holds no fields, so one instance serves every call.
     */
    public static final ContainerCodec INSTANCE = new ContainerCodec();

    @Override
    public final void write(JsonWriter out, Context2 ctx, Object target) {
        // The cast throws ClassCastException if target is not a ContextKey2.
        ContextKey2 v = (ContextKey2) target;

        // Decode the obfuscated literal character by character.
        int h1 = SlotStore.getIntHashSeed();
        // (h | C) & (~h | ~C) is h XOR C, here with C = 0xffffb79b; the cast keeps only the low 16
        // bits.
        short k1 = (short) ((h1 | 0xffffb79b) & (~h1 | ~-18533));
        short k2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffd237);
        int[] b1 = new int["".length()];
        CharCursor c1 = new CharCursor("");
        int i1 = 0;
        while (c1.hasNext()) {
            int ch = c1.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            // Positions pick table entries cyclically: with a 4-entry table, position 5 uses entry
            // 1.
            short sel = ShortTable.table[i1 % ShortTable.table.length];
            int base = k1;
            int carry = k1;
            // This loop adds carry into base using only XOR and a shifted AND, and stops when no
            // carry remains; base ends as 2*k1, and the next loop adds i1*k2 to it.
            while (carry != 0) {
                int next = base ^ carry;
                carry = (base & carry) << 1;
                base = next;
            }
            int mul = i1 * k2;
            while (mul != 0) {
                int next = base ^ mul;
                mul = (base & mul) << 1;
                base = next;
            }
            // (sel | base) & (~sel | ~base) is sel XOR base; the measured value sp is added, and
            // the sum goes through the character's codec.
            b1[i1] = h.transform(((sel | base) & (~sel | ~base)) + sp);
            i1++;
        }
        Objects2.assign(out, new String(b1, 0, i1));

        int h3 = PcgRandom.getInt();
        short k3 = (short) ((h3 | 0xffffa609) & (~h3 | ~-23031));
        int[] b3 = new int["".length()];
        CharCursor c3 = new CharCursor("");
        int i3 = 0;
        while (c3.hasNext()) {
            int ch = c3.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            int sum = k3;
            int carry = i3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Each position shifts by k3 + i3, so with k3 = 10 the third character (i3 = 2) gets
            // sp − 12.
            b3[i3] = h.transform(sp - sum);
            // Adds 1 to i3 through the carry loop; i3 ends equal to the count of characters read,
            // which sets the string length below.
            int step = 1;
            while (step != 0) {
                int next = i3 ^ step;
                step = (i3 & step) << 1;
                i3 = next;
            }
        }
        Objects2.assign(ctx, new String(b3, 0, i3));

        Objects2.assign(v, ByteCodec.decodeString("", (short) (Flags.nextInt() ^ 0xffff86f3), (short) (Flags.nextInt() ^ 0xffff9920)));

        short k6 = (short) (Flags.nextInt() ^ 0xffffd7ac);
        int[] b6 = new int["".length()];
        CharCursor c6 = new CharCursor("");
        int i6 = 0;
        while (c6.hasNext()) {
            int ch = c6.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            // base starts at 2*k6 and the loop adds k6 again, giving 3*k6, so each character loses
            // 3*k6 + i6.
            int base = k6 + k6;
            int carry = k6;
            while (carry != 0) {
                int next = base ^ carry;
                carry = (base & carry) << 1;
                base = next;
            }
            b6[i6] = h.transform(sp - (base + i6));
            int step = 1;
            while (step != 0) {
                int next = i6 ^ step;
                step = (i6 & step) << 1;
                i6 = next;
            }
        }
        out.name(new String(b6, 0, i6));

        // Both alias and token are written by this one Header instance, so changing
        // Defaults.header changes both fields.
        Header node = Defaults.header;

        node.write(out, ctx, v.alias);

        int h10 = SeedProvider.getSeedInt();
        out.name(ReflectiveUtils.decodeString("", (short) ((h10 | 0x339f) & (~h10 | ~13215))));

        node.write(out, ctx, v.token);

        // origin is optional in the output: its name and value are written only for ConstantValue
        // instances, and anything else, null included, adds no field.
        com.launchdarkly.sdk.android.o0_2 origin = v.origin;
        if (origin instanceof ConstantValue) {
            int h11 = HashSource.nextHash();
            out.name(NetProbe.decodeText("", (short) ((h11 | 0xffff8ec5) & (~h11 | ~-28987))));
            Defaults.codecFor(Defaults.CONSTANT_KIND).write(out, ctx, (ConstantValue) origin);
        }
    }

    @Override
    public final Object read(JsonReader in, Context2 ctx) {
        int h11 = SeedProvider.getSeedInt();
        String t1 = ByteStreams.decodeString("", (short) ((h11 | 0x1456) & (~h11 | ~5206)));
        int h12 = HashSource.nextHash();
        String t2 = LibraryLocator.decryptString("", (short) ((h12 | 0xffffc7a7) & (~h12 | ~-14425)));

        int h13 = PcgRandom.getInt();
        short k7 = (short) (~-9563 & h13 | ~h13 & ~0x255a);
        int h14 = PcgRandom.getInt();
        short k8 = (short) ((h14 | 0xffffd69b) & (~h14 | ~-10597));
        int[] b7 = new int["".length()];
        CharCursor c7 = new CharCursor("");
        int i7 = 0;
        while (c7.hasNext()) {
            int ch = c7.nextChar();
            CharCodec h = CharCodec.forCode(ch);
            int sp = h.measure(ch);
            int val = i7 * k8;
            // (val | k7) & (~val | ~k7) is val XOR k7 with val = i7*k8; at i7 = 0 this leaves just
            // k7.
            b7[i7] = h.transform(sp - ((val | k7) & (~val | ~k7)));
            i7++;
        }
        // The throw means read never returns normally; the reader, the context and the three
        // strings all go into the exception that checkedStateException supplies.
        throw ComposeUtils.checkedStateException(in, t1, ctx, t2, new String(b7, 0, i7));
    }
}
