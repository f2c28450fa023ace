/*
 * Implements m5.d0_2 around a ContextKey2 delegate. a() pairs SingleValueCodec.INSTANCE with false
 * in a new m5.x_2. b() sends a computed name to the writer and then passes the delegate to
 * ContainerCodec.INSTANCE. c() and name() rebuild their strings through per-character addition and
 * subtraction on every call, and d() returns the value of the static IDENTIFIER. equals and
 * hashCode rest only on the delegate, and toString frames it with two further computed strings.
 */
package app.model22;

import app.codec9.SingleValueCodec;
import context.ContextSpec;
import app.model27.ContextKey2;
import app.codec11.ContainerCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import text.KeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import text.SymbolDecoder;

public final class ResultHandler implements m5.d0_2 {

    /**
     * A single static instance shared by every handler; d() reads its value on each call.
     */
    public static final ContextSpec IDENTIFIER = new ContextSpec(10, 0);

    public final ContextKey2 delegate;

    public ResultHandler(ContextKey2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public m5.x_2 a() {
        SingleValueCodec adapter = SingleValueCodec.INSTANCE;
        b20.v2_2 adapters = m5.b_2.a;
        return new m5.x_2(adapter, false);
    }

    @Override
    public void b(q5.e_2 writer, m5.l_2 context) {
        // The name goes to the writer first, and the delegate write is then placed between
        // writer.g() and writer.f() in that order.
        writer.F(KEY2());
        m5.a_2 adapter = ContainerCodec.INSTANCE;
        b20.v2_2 adapters = m5.b_2.a;
        writer.g();
        adapter.d(writer, context, delegate);
        writer.f();
    }

    // Decodes the obfuscated operation id.
    private static String KEY() {
        int key = RandomSource2.nextInt();
        // The offset is the complement of key XOR 0x286e, since ~-10351 equals 0x286e.
        short offset = (short) (~-10351 & key | ~key & ~0x286e);
        int key2 = RandomSource2.nextInt();
        // factor is key2 XOR 0xffffe336, cut to 16 bits.
        short factor = (short) ((key2 | 0xffffe336) & (~key2 | ~-7370));
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // sum starts at offset + j; the first loop adds the code and the second adds factor,
            // so offset 2, j 3, code 70 and factor 5 give 80.
            int sum = offset + j;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            int addend = factor;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            temp[j] = codec.transform(sum);
            // This equals j + 1, since (j & 1) + (j | 1) adds 1 for even and odd j alike.
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }

    // Decodes the obfuscated name of the written variable.
    private static String KEY2() {
        int key = MersenneRandom.nextInt();
        // The key is a MersenneRandom value XOR 0xffffd0d5, cut to 16 bits.
        return SymbolDecoder.decode("", (short) ((key | 0xffffd0d5) & (~key | ~-12075)));
    }

    @Override
    public String c() {
        return KEY();
    }

    @Override
    public String d() {
        return IDENTIFIER.value();
    }

    @Override
    public String name() {
        short mask = (short) (RandomSource2.nextInt() ^ 0xffff8436);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // shift starts at twice mask and the loop adds j, so each character loses 2 * mask +
            // j; mask 4 and j 3 take off 11.
            int shift = mask + mask;
            int current = j;
            while (current != 0) {
                int partial = shift ^ current;
                current = (shift & current) << 1;
                shift = partial;
            }
            temp[j] = codec.transform(code - shift);
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResultHandler)) return false;
        ResultHandler that = (ResultHandler) obj;
        return t70.k_2.m0(this.delegate, that.delegate);
    }

    @Override
    public int hashCode() {
        // delegate is dereferenced, so hashCode throws NullPointerException for a null delegate,
        // while equals accepts one.
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder(KEY3()).append(delegate)
                .append(KEY4())
                .toString();
    }

    // Decodes the obfuscated text placed before the delegate.
    private static String KEY3() {
        int key = RandomSource.nextInt2();
        // The key is the seed XOR 0xfffffa0b, cut to 16 bits.
        return KeyDecoder.decode("", (short) ((key | 0xfffffa0b) & (~key | ~-1525)));
    }

    // Decodes the obfuscated text closing the description.
    private static String KEY4() {
        int key = SeedSourceF.getInt();
        // Both values are seeds XOR a constant (0xffffff1f here, 0xffff87e8 for step), cut to 16
        // bits.
        short offset = (short) ((key | 0xffffff1f) & (~key | ~-225));
        int key2 = SeedSourceF.getInt();
        short step = (short) ((key2 | 0xffff87e8) & (~key2 | ~-30744));
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // The character loses offset + j, and the loop below adds step; code 90, offset 5, j 2
            // and step 3 give 86.
            int current = codec.measure(ch) - (offset + j);
            int span = step;
            while (span != 0) {
                int partial = current ^ span;
                span = (current & span) << 1;
                current = partial;
            }
            temp[j] = codec.transform(current);
            // A plain increment; the result takes exactly the j filled slots.
            j++;
        }
        return new String(temp, 0, j);
    }
}
