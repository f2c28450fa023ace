/*
 * Wraps a Labeled target as a Component. getSpec supplies CardListCodec options. writeTo emits a
 * computed field name and then the target, encoded by PayloadAdapter inside its own JSON object.
 * getTag, getLabel and name return decoder output keyed by fresh seeds, and toString joins a
 * computed prefix, the target and a decoded ending. equals and hashCode depend only on the target.
 */
package app.model26;

import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec10.CardListCodec;
import app.adapter.PayloadAdapter;
import app.config.AdapterConfig;
import app.util3.Objects2;
import app.wrapper.Labeled;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import json.JsonWriter;

public final class ExpressionHolder implements Component {

    public final Labeled target;

    public ExpressionHolder(Labeled target) {
        this.target = target;
    }

    @Override
    public final Options2 getSpec() {
        CardListCodec adapter = CardListCodec.INSTANCE;
        AdapterConfig config = Defaults.CONFIG;
        return new Options2(adapter, false);
    }

    @Override
    public final void writeTo(JsonWriter writer, Context2 ctx) {
        int seed = PcgRandom.getInt();
        // The key mixes the seed with the constant and keeps 16 bits; each character then becomes
        // code + key + index.
        short key = (short) (~-16705 & seed | ~seed & ~0x4140);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[index] = codec.charOf(key + index + codec.codeOf(ch));
            index = (index & 1) + (index | 1);
        }
        writer.name(new String(chars, 0, index));
        Codec codec = PayloadAdapter.INSTANCE;
        AdapterConfig config = Defaults.CONFIG;
        // beginObject and endObject bracket the codec call, so whatever PayloadAdapter writes for
        // the target lands inside one object under the name above.
        writer.beginObject();
        codec.toJson(writer, ctx, this.target);
        writer.endObject();
    }


    @Override
    public final String getTag() {
        return FileUtils2.decode("",
                (short) (PcgRandom.getInt() ^ 0xffff8327));
    }

    @Override
    public final String getLabel() {
        int seed = RandomSource.nextSeedInt();
        int seed2 = RandomSource.nextSeedInt();
        return IntegrityChecker.decode("",
                (short) (~-24165 & seed | ~seed & ~0x5e64), (short) (~-24250 & seed2 | ~seed2 & ~0x5eb9));
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExpressionHolder)) return false;
        ExpressionHolder that = (ExpressionHolder) other;
        // Equality rests on the target alone, through Objects2.equalsSafe, while hashCode calls
        // the target directly and so needs it non-null.
        return Objects2.equalsSafe(this.target, that.target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }


    @Override
    public final String name() {
        return AppBootstrap.decode("", (short) (PcgRandom.getInt() ^ 0xffffd57c),
                (short) (PcgRandom.getInt() ^ 0xffffc0fb));
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.nextInt();
        short key = (short) (~22789 & seed | ~seed & 0x5905);
        int seed2 = SeedProvider.nextInt();
        short step = (short) (~31195 & seed2 | ~seed2 & 0x79db);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int scaled = index * step;
            // offset is (index*step) XOR key, and the next line adds it to the code; with step 2
            // and key 1, index 3 gives an offset of 7.
            int offset = (scaled | key) & (~scaled | ~key);
            chars[index] = codec.charOf((offset & code) + (offset | code));
            index++;
        }
        String prefix = new String(chars, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(target);
        int endSeed = SeedSourceF.nextHash();
        // The closing piece comes from LibraryLocator.decode with one key mixed from a SeedSourceF
        // hash.
        return builder.append(LibraryLocator.decode("", (short) (~-26865 & endSeed | ~endSeed & ~0x68f0))).toString();
    }
}
