/*
 * An immutable record of four strings (name, address, port and protocol) with member-wise
 * equality, a 31-based hash, and a toString that alternates labels with the field values in that
 * order. The constructor passes name and port to Objects2.checkNotNull, each with a message text
 * built at call time, before it assigns any field. Address and protocol are stored without a
 * check. Each label and message comes either from a decoder call or from a per-character loop.
 * That loop's key is a short derived from a seed-source call, mixed with the character's position.
 */
package app.config14;

import app.compose.screens.StringTables;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import reflect.StringDecoder;

import app.util3.Objects2;

public final class Endpoint {
    public final String address;
    public final String name;
    public final String port;
    public final String protocol;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This also covers a null argument, since instanceof is false for null.
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint endpoint = (Endpoint) obj;
        // The fields are compared through Objects2.areEqual in the order name, address, port,
        // protocol, and the first mismatch returns false.
        if (!Objects2.areEqual(this.name, endpoint.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.address, endpoint.address)) {
            return false;
        }
        if (!Objects2.areEqual(this.port, endpoint.port)) {
            return false;
        }
        if (!Objects2.areEqual(this.protocol, endpoint.protocol)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from (name hash × 31 + address hash) × 31 and passes it, with port and multiplier
        // 31, to StringTables.hashMixString, then adds the protocol hash. A null address or
        // protocol counts as 0, while name is dereferenced directly.
        return StringTables.hashMixString(this.port, ((this.name.hashCode() * 31) + (this.address == null ? 0 : this.address.hashCode())) * 31, 31) + (this.protocol == null ? 0 : this.protocol.hashCode());
    }

    public Endpoint(String name, String address, String port, String protocol) {
        // Null checks for the non-null parameters; the parameter names are decoded at runtime.
        int seed = MersenneRandom.nextInt();
        // Because ~-12005 equals 0x2ee4, (~-12005 & seed | ~seed & ~0x2ee4) is ~(seed ^ 0x2ee4),
        // cut to a short and used as the key for the message paired with name.
        Objects2.checkNotNull(name, ByteStreams.decodeString("", (short) (~-12005 & seed | ~seed & ~0x2ee4)));
        int seed2 = SlotStore.getIntHashSeed();
        // (seed2 | M) & (~seed2 | ~M) with M = 0xfffff3a3 equals seed2 ^ M, because ~-3165 is ~M.
        // The same identity recurs in every class here.
        short base = (short) ((seed2 | 0xfffff3a3) & (~seed2 | ~-3165));
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each output code is the codec's transform of twice base, plus the position, plus the
            // codec's measure of the input code.
            out[index] = codec.transform(base + base + index + codec.measure(code));
            // (index & 1) + (index | 1) equals index + 1, since a + b = (a & b) + (a | b); from 2
            // it gives 0 + 3 = 3. The final index is also the length of the String passed on the
            // next line.
            index = (index & 1) + (index | 1);
        }
        // Only name and port go through checkNotNull; hashCode guards address and protocol against
        // null instead.
        Objects2.checkNotNull(port, new String(out, 0, index));
        this.name = name;
        this.address = address;
        this.port = port;
        this.protocol = protocol;
    }

    @Override
    public java.lang.String toString() {
        // Field labels are decoded at runtime.
        short base = (short) (RandomSource.nextInt2() ^ 0xffffc986);
        int seed = RandomSource.nextInt2();
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                base, (short) ((seed | 0xffff833b) & (~seed | ~-31941)))).append(this.name);
        int seed2 = SeedSourceF.getSeed();
        int seed3 = SeedSourceF.getSeed();
        StringBuilder builder2 = builder.append(StringDecoder.decodeKeyed("",
                (short) ((seed2 | 0xffffc824) & (~seed2 | ~-14300)), (short) (~-10103 & seed3 | ~seed3 & ~0x2776))).append(this.address);
        short base2 = (short) (RandomSource2.nextInt() ^ 0xffff87a7);
        int seed4 = RandomSource2.nextInt();
        // (seed4 | 0xffffc9c7) & (~seed4 | ~-13881) is seed4 ^ 0xffffc9c7, since ~-13881 is
        // ~0xffffc9c7. Step scales the position in the loop below.
        short step = (short) ((seed4 | 0xffffc9c7) & (~seed4 | ~-13881));
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int scaled = index * step;
            // This is base2 ^ scaled written out, where scaled is index × step, with the measured
            // code added.
            out[index] = codec.transform((~base2 & scaled | ~scaled & base2) + value);
            // The carry loop adds 1 to index bit by bit: from 5 it gives sum 4 carry 2, then sum 6
            // carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        StringBuilder builder3 = builder2.append(new String(out, 0, index)).append(this.port);
        short base3 = (short) (RandomSource.nextInt2() ^ 0xffffb7c6);
        int[] out2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            int doubled = base3 + base3;
            // (doubled & base3) + (doubled | base3) adds 2 × base3 and base3, so key starts at 3 ×
            // base3 + index2, and the loop below adds value by XOR and carry. With base3 2 and
            // index2 1, key is 7 before value is added.
            int key = (doubled & base3) + (doubled | base3) + index2;
            while (value != 0) {
                int sum = key ^ value;
                value = (key & value) << 1;
                key = sum;
            }
            out2[index2] = codec.transform(key);
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder4 = builder3.append(new String(out2, 0, index2));
        String protocol = this.protocol;
        short base4 = (short) (SeedProvider.getSeedInt() ^ 0x345d);
        int[] out3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // The table entry repeats every ShortTable.table.length positions.
            short mask = ShortTable.table[index3 % ShortTable.table.length];
            // (base4 & base4) + (base4 | base4) is 2 × base4. The carry loop then adds index3, and
            // the output is (key ^ mask) + value written out.
            int key = (base4 & base4) + (base4 | base4);
            int carry = index3;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            out3[index3] = codec.transform((~key & mask | ~mask & key) + value);
            index3++;
        }
        // The builder, the protocol and the last label go to androidx.activity.b_2.n, whose result
        // is returned.
        return androidx.activity.b_2.n(builder4, protocol, new String(out3, 0, index3));
    }
}
