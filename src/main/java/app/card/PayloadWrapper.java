/*
 * Wraps a ValueHolder and implements app.api.d0_2. It supplies a document string from a shared
 * Descriptor, two decoded literal strings from name and c, a fresh app.api.x_2 built on
 * HeaderCodec.INSTANCE, and output through b. b writes a decoded string through F, and the adapter
 * d writes the payload between jsonWriter.g() and jsonWriter.f(). equals compares the payloads
 * through t70.k_2.m0, but hashCode hashes payload.value, so both must be non-null for hashing.
 */
package app.card;

import app.card2.Descriptor;
import app.codec6.HeaderCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.report2.ReportWriter;
import app.values4.ValueHolder;

import app.api.d0_2;
import app.api.x_2;

public final class PayloadWrapper implements d0_2 {

    /**
     * Created once as Descriptor(29, 0) and shared by all instances; d() returns its document() on
     * every call.
     */
    public static final Descriptor DEFAULT = new Descriptor(29, 0);

    public final ValueHolder payload;

    public PayloadWrapper(ValueHolder payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        int i = MersenneRandom.nextInt();
        short s = (short) (i ^ 0xffff97ef);
        int i2 = MersenneRandom.nextInt();
        StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeWith("", s, (short) ((i2 | 0xffffbc0e) & (~i2 | ~-17394))))
                .append(this.payload);
        int i3 = RandomSource2.nextInt();
        int i4 = RandomSource2.nextInt();
        return sb.append(ByteOps.decodeChars("", (short) ((i3 | 0xffffccaf) & (~i3 | ~-13137)),
                (short) (~-5600 & i4 | ~i4 & ~0x15df))).toString();
    }

    @Override
    public String d() {
        return DEFAULT.document();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadWrapper)) {
            return false;
        }
        PayloadWrapper payloadWrapper = (PayloadWrapper) obj;
        return t70.k_2.m0(this.payload, payloadWrapper.payload);
    }

    @Override
    public int hashCode() {
        // Hashes payload.value rather than payload itself, while equals compares the payload
        // objects.
        return this.payload.value.hashCode();
    }

    @Override
    public x_2 a() {
        // Builds a new x_2 on each call, with false as its second argument.
        return new x_2(HeaderCodec.INSTANCE, false);
    }

    @Override
    public String name() {
        int i = SeedProvider.getSeedInt();
        // With 7208 equal to 0x1c28, (i | 0x1c28) & (~i | ~7208) reduces to i XOR 0x1c28.
        return ProbeUtil.decodeString("", (short) ((i | 0x1c28) & (~i | ~7208)));
    }

    @Override
    public String c() {
        int i = RandomSource.nextInt2();
        return NetProbe.decodeShifted("", (short) ((i | 0xffffa52b) & (~i | ~-23253)));
    }

    @Override
    public void b(q5.e_2 jsonWriter, m5.l_2 context2) {
        // context2 goes to t70.k_2.v0 with a decoded string before anything is written.
        t70.k_2.v0(context2, ReflectiveUtils.decode("", (short) (SeedProvider.getSeedInt() ^ 0x38f3)));
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffff9dc0);
        int intHashSeed = SlotStore.getIntHashSeed();
        short s2 = (short) ((intHashSeed | 0xffff9e33) & (~intHashSeed | ~-25037));
        // Decode the encoded literal character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // sum begins at s + index and the carry loop adds code into it, leaving code at 0. The
            // stored value is therefore code + s + index + s2.
            int sum = s + index;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum + s2);
            index++;
        }
        jsonWriter.F(new String(codes, 0, index));
        m5.a_2 adapter = ReportWriter.instance;
        jsonWriter.g();
        // ReportWriter.instance writes the payload through d, using the same writer and context.
        adapter.d(jsonWriter, context2, this.payload);
        jsonWriter.f();
    }
}
