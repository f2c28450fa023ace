/*
 * A Component that encodes a KeyedRecord config together with an optional logger value. encodeTo
 * first stores a built string in the context and writes a field name. It then writes the config
 * with EventCodec between the writer's g and f calls. Only when the logger is a ConstantValue does
 * it add a second name and encode the logger with the KIND codec. The naming methods and toString
 * build their text from keys drawn from several seed sources. equals and hashCode combine the
 * config and the logger.
 */
package app.model22;

import app.api.Codec;
import app.api.Component;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.EventCodec;
import app.codec9.ResultSerializer;
import app.context4.Settings2;
import app.model27.KeyedRecord;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;
import json.e_2;

public final class SettingsSource implements Component {
    /**
     * Shared by all instances; getDescription returns its description, so every SettingsSource
     * reports the same text.
     */
    public static final Settings2 VERSION = new Settings2(9, 0);
    public final KeyedRecord config;
    public final o0_2 logger;

    public SettingsSource(KeyedRecord config2, o0_2 logger2) {
        this.config = config2;
        this.logger = logger2;
    }

    @Override // app.api.Component
    public final Options2 defaults() {
        ResultSerializer resultSerializer = ResultSerializer.INSTANCE;
        Header header = Defaults.HEADER;
        // A new Options2 is built on each call around the ResultSerializer singleton, with the
        // flag set to false.
        return new Options2(resultSerializer, false);
    }

    @Override // app.api.Component
    public final void encodeTo(e_2 writer, Context2 context) {
        int seed = SeedProvider.getSeedInt();
        // The first key is seed ^ 0xc98, since ~3224 is ~0xc98; the second is the next seed xor
        // 0x6f.
        Objects2.put(context, SignatureUtils.decodeWith("", (short) ((seed | 0xc98) & (~seed | ~3224)), (short) (SeedProvider.getSeedInt() ^ 0x6f)));
        int seed1 = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        // -6779 and -17761 have the bits of the masks they pair with, so each key is that seed xor
        // its mask.
        writer.F(ByteOps.decodeChars("", (short) ((seed1 | 0xffffe585) & (~seed1 | ~-6779)), (short) ((seed2 | 0xffffba9f) & (~seed2 | ~-17761))));
        Codec eventCodec = EventCodec.INSTANCE;
        Header header = Defaults.HEADER;
        // The config is encoded between the g and f calls; keep these three steps in this order,
        // after the field name.
        writer.g();
        eventCodec.write(writer, context, this.config);
        writer.f();
        o0_2 value = this.logger;
        // A logger that is not a ConstantValue writes nothing more, so the output then ends with
        // the config.
        if (value instanceof ConstantValue) {
            short nextInt = (short) (RandomSource2.nextInt() ^ 0xffffc7df);
            short nextInt2 = (short) (RandomSource2.nextInt() ^ 0xffffa9e0);
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CharCodec codec = CharCodec.forCode(nextChar);
                int measure = codec.measure(nextChar);
                short tableValue = ShortTable.table[i % ShortTable.table.length];
                int sum = nextInt + nextInt;
                int carry = i * nextInt2;
                // addition carried out with xor and shifted carries
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Each measured value gains tableValue ^ (2 * nextInt + i * nextInt2); for
                // example, a table value of 0 with sum 10 adds 10.
                int key = tableValue ^ sum;
                while (measure != 0) {
                    int partial = key ^ measure;
                    measure = (key & measure) << 1;
                    key = partial;
                }
                iArr[i] = codec.transform(key);
                i++;
            }
            writer.F(new String(iArr, 0, i));
            Defaults.codecFor(Defaults.KIND).write(writer, context, (ConstantValue) value);
        }
    }

    @Override // app.api.Component
    public final String getName() {
        short nextValue = (short) (SeedSourceD.nextValue() ^ 0xffffd0df);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            // Subtracts nextValue + i from each measured value; the next line's (i & 1) + (i | 1)
            // is i + 1.
            iArr[i] = codec.transform(codec.measure(nextChar) - (nextValue + i));
            i = (i & 1) + (i | 1);
        }
        return new String(iArr, 0, i);
    }

    @Override // app.api.Component
    public final String getDescription() {
        return VERSION.description();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSource)) {
            return false;
        }
        SettingsSource other = (SettingsSource) obj;
        // Both fields must match; the logger is compared only when the configs are equal.
        return Objects2.equalTo(this.config, other.config) && Objects2.equalTo(this.logger, other.logger);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The usual 31-based mix of two fields: config hash 2 and logger hash 5 give 2 * 31 + 5 =
        // 67.
        return this.config.hashCode() * 31 + this.logger.hashCode();
    }

    @Override // app.api.Component
    public final String name() {
        int seed = SlotStore.getIntHashSeed();
        // By the (seed | K) & (~seed | ~K) identity, first is seed ^ 0xffff9de8 and second is
        // seed2 ^ 0xffffe2ce, each read from a separate SlotStore call.
        short first = (short) ((seed | 0xffff9de8) & (~seed | ~-25112));
        int seed2 = SlotStore.getIntHashSeed();
        short second = (short) ((seed2 | 0xffffe2ce) & (~seed2 | ~-7474));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            int sum = first;
            int carry = i;
            // addition carried out with xor and shifted carries
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each measured value loses first + i and then second.
            iArr[i] = codec.transform(measure - sum - second);
            // Adds one to i with the carry loop.
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        return new String(iArr, 0, i);
    }

    @Override // java.lang.Object
    public final String toString() {
        int seed = SeedSourceD.nextValue();
        // ~-1395 is 0x572, so the key is the complement of seed ^ 0x572, kept to 16 bits.
        short nextValue = (short) (~-1395 & seed | ~seed & ~0x572);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // Starts at 2 * nextValue and adds nextValue once more, so the loop below subtracts 3
            // * nextValue + i.
            int sum = (nextValue & nextValue) + (nextValue | nextValue);
            int carry = nextValue;
            // addition carried out with xor and shifted carries
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iArr[i] = codec.transform(measure - (sum + i));
            i++;
        }
        String prefix = new String(iArr, 0, i);
        StringBuilder append = new StringBuilder(prefix).append(this.config);
        int seed2 = RandomSource.nextInt2();
        // The result is prefix, config, a separator, logger and a suffix, in that order, each from
        // its own seed call.
        append.append(ReflectiveUtils.decodeString("", (short) ((seed2 | 0xfffff491) & (~seed2 | ~-2927)))).append(this.logger);
        int seed3 = SlotStore.getIntHashSeed();
        return append.append(KeyDecoder.keyBytes("", (short) (~-6028 & seed3 | ~seed3 & ~0x178b))).toString();
    }
}
