/*
 * Plugs a Component into the encoder, with one sink value fixed by the constructor to the shared
 * DefaultPolicy instance. When encodeTo runs, it stores a string built by per-character key
 * arithmetic in the context. Only when the sink is a ConstantValue does it also write a field
 * name, followed by the sink encoded with the codec for Defaults.KIND. getName, name and toString
 * each build text the same way, using keys drawn from a seed source on every call. equals and
 * hashCode look only at the sink.
 */
package app.model22;

import app.api.Component;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.DefaultPolicy;
import app.api.Defaults;
import app.api.Options2;
import app.context4.Settings2;
import app.codec9.RightAdapter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;
import json.e_2;

public final class FallbackSource implements Component {
    /**
     * Shared by all instances; getDescription returns this object's description, so every
     * FallbackSource reports the same text.
     */
    public static final Settings2 VERSION = new Settings2(11, 0);
    /**
     * The only per-instance state: equals and hashCode read it, and encodeTo writes it out only
     * when it is a ConstantValue.
     */
    public final o0_2 sink;

    /**
     * Takes no arguments, so the sink cannot be supplied by the caller and is always the
     * DefaultPolicy singleton.
     */
    public FallbackSource() {
        DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
        this.sink = defaultPolicy;
    }

    @Override // app.api.Component
    public final Options2 defaults() {
        // A new Options2 is built on each call around the RightAdapter singleton, with the flag
        // set to false.
        RightAdapter rightAdapter = RightAdapter.INSTANCE;
        Header header = Defaults.HEADER;
        return new Options2(rightAdapter, false);
    }

    @Override // app.api.Component
    public final void encodeTo(e_2 writer, Context2 context) {
        // The short cast keeps only the low 16 bits of the random value xor the mask, so the key
        // lies in -32768..32767 and changes from call to call.
        short nextInt = (short) (MersenneRandom.nextInt() ^ 0xffffb7c5);
        // One output slot is reserved per source character; i counts how many slots are filled and
        // is used as the length of the result.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // The shift for each character is key + i, so for key 5 the character at index 2 has 7
            // added to its measured value before transform.
            int sum = nextInt + i;
            // addition carried out with xor and shifted carries
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            iArr[i] = codec.transform(sum);
            i++;
        }
        // The string is put into the context before the sink check, so it is stored even when
        // nothing is written to the writer.
        Objects2.put(context, new String(iArr, 0, i));
        o0_2 value = this.sink;
        // For any sink that is not a ConstantValue, encodeTo writes nothing to the writer.
        if (value instanceof ConstantValue) {
            // The field name goes through F first and the value through the KIND codec second;
            // keep this order so the value follows its name.
            writer.F(LibraryLocator.decryptString("", (short) (SeedSourceF.nextHash() ^ 0xffffbfc0)));
            Defaults.codecFor(Defaults.KIND).write(writer, context, (ConstantValue) value);
        }
    }

    @Override // app.api.Component
    public final String getName() {
        short nextValue = (short) (SlotStore.getIntHashSeed() ^ 0xffff883c);
        int seed = SlotStore.getIntHashSeed();
        // (seed | K) & (~seed | ~K) equals seed ^ K, and -30271 has the same bits as 0xffff89c1,
        // so the second key is the next seed xor that mask.
        return IntegrityChecker.decodeString("", nextValue, (short) ((seed | 0xffff89c1) & (~seed | ~-30271)));
    }

    @Override // app.api.Component
    public final String getDescription() {
        return VERSION.description();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity returns true at once; null and other classes fail the instanceof test, and
        // otherwise only the sinks are compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackSource)) {
            return false;
        }
        return Objects2.equalTo(this.sink, ((FallbackSource) obj).sink);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the sink alone, the same field equals compares.
        return this.sink.hashCode();
    }

    @Override // app.api.Component
    public final String name() {
        int seed = SeedSourceD.nextValue();
        // ~-4507 is 0x119a, so first is the bitwise complement of seed ^ 0x119a; second is seed2 ^
        // 0xffffd5fd, by the same identity as in getName.
        short first = (short) (~-4507 & seed | ~seed & ~0x119a);
        int seed2 = SeedSourceD.nextValue();
        short second = (short) ((seed2 | 0xffffd5fd) & (~seed2 | ~-10755));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // Table entries repeat with the index, so positions i and i plus the table length read
            // the same entry.
            short tableValue = ShortTable.table[i % ShortTable.table.length];
            int sum = i * second;
            int carry = first;
            // addition carried out with xor and shifted carries
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (t | s) & (~t | ~s) is t ^ s, so each measured value loses tableValue ^ (i * second
            // + first) before transform.
            iArr[i] = codec.transform(measure - ((tableValue | sum) & (~tableValue | ~sum)));
            i++;
        }
        return new String(iArr, 0, i);
    }

    @Override // java.lang.Object
    public final String toString() {
        short first = (short) (RandomSource.nextInt2() ^ 0xffff85c0);
        int seed = RandomSource.nextInt2();
        short second = (short) ((seed | 0xffff9040) & (~seed | ~-28608));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            int key = i * second ^ first;
            // (key & m) + (key | m) equals key + m; for key 6 and m 3 it is 2 + 7 = 9.
            iArr[i] = codec.transform((key & measure) + (key | measure));
            // Adds one to i with the same carry loop: i ^ step, then the carries are shifted left
            // until none are left.
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        String prefix = new String(iArr, 0, i);
        // The result is the built prefix, then the sink's own string form, then a built suffix.
        StringBuilder append = new StringBuilder(prefix).append(this.sink);
        short nextValue = (short) (SeedSourceD.nextValue() ^ 0xffffc2cf);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            // Each character is shifted by three times nextValue plus its index.
            iArr2[i2] = codec2.transform(nextValue + nextValue + nextValue + i2 + codec2.measure(nextChar2));
            // (i2 & 1) + (i2 | 1) is i2 + 1; for 2 it gives 0 + 3, and for 3 it gives 1 + 3.
            i2 = (i2 & 1) + (i2 | 1);
        }
        return append.append(new String(iArr2, 0, i2)).toString();
    }
}
