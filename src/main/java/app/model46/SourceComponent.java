package app.model46;

import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import json.JsonWriter;
import app.api.Options2;
import app.card2.Descriptor;
import app.codec.ChainAdapter;
import app.state.Header;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedTextDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.StringUnmasker;

public final class SourceComponent implements Component {
    public static final Descriptor DESCRIPTOR = new Descriptor(17, 0);
    public final String source;

    public SourceComponent(String source) {
        // decode the obfuscated null-check message
        short key = (short) (SeedProvider.getSeedInt() ^ 0x38b0);
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x6c00);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + offset);
            length++;
        }
        Objects2.checkNotNull(source, new String(codes, 0, length));
        this.source = source;
    }

    @Override
    public Options2 createHandler() {
        ChainAdapter adapter = ChainAdapter.INSTANCE;
        // reading the field makes sure Defaults is initialized
        Header header = Defaults.header;
        return new Options2(adapter, false);
    }

    @Override
    public void writeTo(JsonWriter writer, Context2 ctx) {
        // decode the obfuscated null-check message
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffce36);
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffa37c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(key + length + codec.toCode(ch) - offset);
            length++;
        }
        Objects2.checkNotNull(ctx, new String(codes, 0, length));
        writer.name(KeyedTextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff9c5c), (short) (RandomSource.nextInt2() ^ 0xffffa387)));
        Defaults.header.write(writer, ctx, source);
    }

    @Override
    public String getMimeType() {
        short key = (short) (SeedSourceD.getSeedValue() ^ 0xffffc250);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public String getLabel() {
        return DESCRIPTOR.label();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceComponent)) return false;
        SourceComponent that = (SourceComponent) other;
        return Objects2.areEqual(this.source, that.source);
    }

    @Override
    public int hashCode() {
        int result = source.hashCode();
        return result;
    }

    @Override
    public String name() {
        short key = (short) (PcgRandom.getInt() ^ 0xffffa522);
        short offset = (short) (PcgRandom.getInt() ^ 0xffffeaa5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - offset);
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff89eb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (3 * key + length));
            length++;
        }
        String prefix = new String(codes, 0, length);
        return androidx.activity.b_2.n(new StringBuilder(prefix), source, StringUnmasker.unmask("", (short) (MersenneRandom.nextInt() ^ 0xfffff8e7)));
    }
}
