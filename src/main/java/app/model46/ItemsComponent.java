package app.model46;

import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import json.JsonWriter;
import app.api.Options2;
import app.codec.WrapperCodec2;
import app.codec3.FullRecordAdapter;
import app.desc.Descriptor;
import app.state.Header;
import app.text.BuilderUtils;
import app.util3.Objects2;
import java.util.List;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedStringDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PairKeyDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;

public final class ItemsComponent implements Described {
    public static final Descriptor DESCRIPTOR = new Descriptor(18, 0);
    public final List items;

    public ItemsComponent(List items) {
        this.items = items;
    }

    @Override
    public Options2 createHandler() {
        WrapperCodec2 codec = WrapperCodec2.INSTANCE;
        // reading the field makes sure Defaults is initialized
        Header header = Defaults.header;
        return new Options2(codec, false);
    }

    @Override
    public void writeTo(JsonWriter writer, Context2 ctx) {
        // decode the obfuscated null-check message
        short key = (short) (SeedSourceF.getSeedValue() ^ 0xffffac6e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
            length++;
        }
        Objects2.checkNotNull(ctx, new String(codes, 0, length));
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffff899f);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            nameCodes[nameLength] = codec.fromCode(offset + nameLength + codec.toCode(ch));
            nameLength++;
        }
        writer.name(new String(nameCodes, 0, nameLength));
        FullRecordAdapter adapter = FullRecordAdapter.INSTANCE;
        Defaults.wrap(Defaults.create(new Options2(adapter, false))).write(writer, ctx, items);
    }

    @Override
    public String getMimeType() {
        return StringDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffb7c));
    }

    @Override
    public String getLabel() {
        return DESCRIPTOR.label();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemsComponent)) return false;
        ItemsComponent that = (ItemsComponent) other;
        return Objects2.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        return result;
    }

    @Override
    public String name() {
        return KeyedStringDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xfffff298), (short) (RandomSource2.nextInt() ^ 0xffffe1af));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(PairKeyDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x48a3), (short) (SeedProvider.getSeedInt() ^ 0x1b0a)));
        List itemList = this.items;
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffff3d);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffac4e);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) + (key ^ (length * step)));
            length++;
        }
        return BuilderUtils.appendAll(builder, itemList, new String(codes, 0, length));
    }
}
