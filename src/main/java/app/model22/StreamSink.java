/*
 * Wraps one value, accepted as a ConstantValue but stored under the wider o0_2 type, and
 * serializes it as a single named JSON entry. encode first passes ctx and a decoded name to
 * Objects2.checkField, then writes a decoded property name and the value through the codec found
 * from the wrapped default key. name, typeName and toString decode their text at call time from
 * 16-bit seeds. description returns the static kind label, and equality and hashing use the
 * delegate alone.
 */
package app.model22;

import app.codec9.ListAdapter3;
import app.api.Component;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import json.JsonWriter;
import modes2.AccountRole;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;

public final class StreamSink implements Component {

    public static final AccountRole kind = new AccountRole(8, 0);

    public final com.launchdarkly.sdk.android.o0_2 delegate;

    /**
     * Only ConstantValue is accepted here, so for any non-null argument the instanceof test in
     * encode passes.
     */
    public StreamSink(final ConstantValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public Options2 options() {
        ListAdapter3 adapter = ListAdapter3.INSTANCE;
        Header header = Defaults.HEADER;
        return new Options2(adapter, false);
    }

    @Override
    public String description() {
        return kind.label();
    }

    @Override
    public String name() {
        return ReflectiveUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xFFFFA930));
    }

    @Override
    public String typeName() {
        int hash = SeedProvider.getSeedInt();
        // ~21066 is the complement of 0x524a, so seed is hash XOR 0x524a cut to 16 bits.
        short seed = (short) (~21066 & hash | ~hash & 0x524a);
        // Decodes the obfuscated literal one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.codeOf(ch);
            // (seed & seed) + (seed | seed) is 2 * seed, and the carry loop adds seed again, so
            // each code point drops by 3 * seed + index; e.g. seed 4 at index 2 subtracts 14.
            int shift = (seed & seed) + (seed | seed);
            int addend = seed;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            codes[index] = charCodec.charOf(code - (shift + index));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        return new String(codes, 0, index);
    }

    @Override
    public String toString() {
        int hash = SlotStore.getIntHashSeed();
        return NetProbe.decodeString("", (short) (~-32189 & hash | ~hash & ~0x7dbc)) + delegate +
            ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x1BD5));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamSink)) {
            return false;
        }
        StreamSink that = (StreamSink) o;
        if (!Objects2.equalsSafe(this.delegate, that.delegate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public void encode(final JsonWriter out, final Context2 ctx) {
        Objects2.checkField(ctx, AppBootstrap.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xFFFFDA6E)));
        com.launchdarkly.sdk.android.o0_2 fval = delegate;
        // A null delegate fails this test, so nothing is written after the check.
        if (fval instanceof ConstantValue) {
            short seed = (short) (PcgRandom.getInt() ^ 0xfffff853);
            int hash = PcgRandom.getInt();
            short key = (short) (~-18959 & hash | ~hash & ~0x4a0e);
            // Decodes the obfuscated field name.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec charCodec = CharCodec.of(ch);
                // (seed & index) + (seed | index) is seed + index, so each code point loses seed +
                // index + key; index then steps by one.
                codes[index] = charCodec.charOf(charCodec.codeOf(ch) - ((seed & index) + (seed | index)) - key);
                index = (index & 1) + (index | 1);
            }
            out.name(new String(codes, 0, index));
            // The codec is found from DEFAULT_KEY after Defaults.keyOf and Defaults.wrapKey,
            // unlike DualWriter's direct lookup.
            Defaults.codecFor(Defaults.wrapKey(Defaults.keyOf(Defaults.DEFAULT_KEY)))
                .write(out, ctx, (ConstantValue) fval);
        }
    }
}
