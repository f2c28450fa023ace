/*
 * Implements m5.d0_2 around a Tag delegate. a() pairs HolderCodec.INSTANCE with false in a new
 * m5.x_2. b() sends a decoded name to the writer and then passes the delegate to
 * PairHandler.INSTANCE. c() and name() rebuild their strings on every call, and d() returns the
 * shared IDENTIFIER's value. equals and hashCode depend only on the delegate, and toString frames
 * it with two more computed strings.
 */
package app.model22;

import app.codec9.HolderCodec;
import context.ContextSpec;
import app.model27.Tag;
import app.codec11.PairHandler;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import text.FieldDecoder;
import app.reflect2.MersenneRandom;
import text.NameDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class ProfileHandler implements m5.d0_2 {

    /**
     * A single static instance shared by every handler; d() reads its value on each call.
     */
    public static final ContextSpec IDENTIFIER = new ContextSpec(12, 0);

    public final Tag delegate;

    public ProfileHandler(Tag delegate) {
        this.delegate = delegate;
    }

    @Override
    public m5.x_2 a() {
        HolderCodec adapter = HolderCodec.INSTANCE;
        b20.v2_2 adapters = m5.b_2.a;
        return new m5.x_2(adapter, false);
    }

    @Override
    public void b(q5.e_2 writer, m5.l_2 context) {
        // The name is written before the delegate, and the delegate write sits between writer.g()
        // and writer.f() in that order.
        writer.F(KEY2());
        m5.a_2 adapter = PairHandler.INSTANCE;
        b20.v2_2 adapters = m5.b_2.a;
        writer.g();
        adapter.d(writer, context, delegate);
        writer.f();
    }

    // Decodes the obfuscated operation id.
    private static String KEY() {
        short mask = (short) (RandomSource.nextInt2() ^ 0xffff88d8);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // (~j & mask) | (~mask & j) is j XOR mask, so at j = 0 the shift is just mask.
            int shift = ~j & mask | ~mask & j;
            // (a & b) + (a | b) is a + b, so each character's code is raised by j XOR mask.
            temp[j] = codec.transform((shift & code) + (shift | code));
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }

    // Decodes the obfuscated name of the written variable.
    private static String KEY2() {
        int key = MersenneRandom.nextInt();
        // The key is a MersenneRandom value XOR 0xffff8b1a, cut to 16 bits.
        return FieldDecoder.decode("", (short) (key ^ 0xffff8b1a));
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
        short mask = (short) (RandomSource2.nextInt() ^ 0xffffe526);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The two carry loops add j and then the code onto mask, so sum is mask + j + code;
            // mask 10, j 1 and code 65 give 76.
            int sum = mask;
            int current = j;
            while (current != 0) {
                int partial = sum ^ current;
                current = (sum & current) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            temp[j] = codec.transform(sum);
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProfileHandler)) return false;
        ProfileHandler that = (ProfileHandler) obj;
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
        int key = SeedSourceF.getInt();
        // The key is the seed XOR 0xffff887a, cut to 16 bits.
        return NameDecoder.decode("", (short) ((key | 0xffff887a) & (~key | ~-30598)));
    }

    // Decodes the obfuscated text closing the description.
    private static String KEY4() {
        int key = SeedSourceF.getInt();
        short mask = (short) ((key | 0xffffd898) & (~key | ~-10088));
        short step = (short) (SeedSourceF.getInt() ^ 0xfffffc49);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int scaled = j * step;
            // Each character loses (j * step) XOR mask, which changes with position; j++ below is
            // the only index update.
            temp[j] = codec.transform(code - ((scaled | mask) & (~scaled | ~mask)));
            j++;
        }
        return new String(temp, 0, j);
    }
}
