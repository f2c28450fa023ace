/*
 * Serializes a Listing as eleven named JSON entries and rebuilds it from them. write emits title,
 * subtitle, kind, region, featured, status, priority, url, description, imageUrl and tags in that
 * order, picking each field's codec from Defaults or the codec11 singletons. read maps selectName
 * indices 0 to 10 onto the same fields, in the same order, with the same codecs. Each key name in
 * write is computed at run time from the seed draws made just before it.
 */
package app.codec9;

import java.util.List;

import app.api.CharSequenceCodec;
import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.FlaggedCodec;
import app.codec11.EnumCodec;
import app.codec11.KindCodec3;
import app.codec11.RecordSerializerA;
import app.coroutine.Lists;
import app.model22.Listing;
import app.model27.AccountEvent;
import app.model27.Badge2;
import app.model27.CardFulfillment;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Codec.Objects2;
import json.JsonReader;
import json.JsonWriter;

/**
 * Codec for {@link Listing}.
 */
public final class MessageAdapter implements Codec {

    public static final MessageAdapter INSTANCE = new MessageAdapter();

    @Override
    public final void write(JsonWriter w, Context2 ctx, Object value) {
        Listing x = (Listing) value;

        // field names are decoded character by character
        short base = (short) (MersenneRandom.next() ^ 0xffffb9ff);
        int seed = MersenneRandom.next();
        // base and offset come from consecutive MersenneRandom.next draws, so swapping these lines
        // swaps which value each gets.
        short offset = (short) (~-9481 & seed | ~seed & ~0x2508);
        // The array is sized to the constant's char count. The loop picks a CharCodec per code
        // point and keeps only the slots it actually fills.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // With base 10, offset 5, index 1 and measure returning 40, transform receives 10 + 1
            // + 40 + 5 = 56.
            chars[index] = codec.transform(base + index + codec.measure(cp) + offset);
            index++;
        }
        // new String(chars, 0, index) uses just the slots the loop wrote.
        w.name(new String(chars, 0, index));
        CharSequenceCodec c = Defaults.stringCodec;
        c.write(w, ctx, x.title);

        seed = SlotStore.getIntHashSeed();
        short shift = (short) ((seed | 0xffffc26f) & (~seed | ~-15761));
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // shift counts twice plus the index: with shift 3, index 2 and measure 100, transform
            // gets 100 - 8 = 92.
            chars[index] = codec.transform(codec.measure(cp) - (shift + shift + index));
            index++;
        }
        w.name(new String(chars, 0, index));
        Defaults.textCodec.write(w, ctx, x.subtitle);

        seed = SeedSourceD.next();
        w.name(AppBootstrap.decode("", (short) ((seed | 0xffff8ef3) & (~seed | ~-28941))));
        Defaults.wrapped(KindCodec3.INSTANCE).write(w, ctx, x.kind);

        // Java evaluates arguments left to right, so the first getIntHashSeed result feeds the
        // first short and the second call feeds the second.
        w.name(ProbeUtil.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8d05),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffb897)));
        c.write(w, ctx, x.region);

        seed = SeedSourceD.next();
        // start and end come from two successive SeedSourceD.next calls. start is added and end
        // subtracted, so start 20, index 0, measure 30 and end 15 give 35.
        short start = (short) ((seed | 0xffff8710) & (~seed | ~-30960));
        seed = SeedSourceD.next();
        short end = (short) (~-12522 & seed | ~seed & ~0x30e9);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            chars[index] = codec.transform(start + index + codec.measure(cp) - end);
            index++;
        }
        w.name(new String(chars, 0, index));
        Defaults.booleanCodec.write(w, ctx, x.featured);

        short first = (short) (SeedProvider.getSeedInt() ^ 0x3286);
        seed = SeedProvider.getSeedInt();
        // first is computed before seed is drawn, so the earlier SeedProvider value goes to the
        // first decode argument.
        w.name(ByteCodec.decode("", first, (short) ((seed | 0x7fc4) & (~seed | ~32708))));
        Defaults.wrapped(EnumCodec.INSTANCE).write(w, ctx, x.status);

        seed = RandomSource2.nextInt();
        w.name(ByteStreams.decode("", (short) (~-16153 & seed | ~seed & ~0x3f18)));
        Defaults.wrapped(RecordSerializerA.INSTANCE).write(w, ctx, x.priority);

        seed = SeedSourceD.next();
        w.name(SignatureUtils.decode("", (short) (~-17372 & seed | ~seed & ~0x43db),
                (short) (SeedSourceD.next() ^ 0xffffe33b)));
        c.write(w, ctx, x.url);

        short step = (short) (SeedProvider.getSeedInt() ^ 0x54d3);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // Here step counts three times: step 1, index 0 and measure 50 give 47.
            chars[index] = codec.transform(codec.measure(cp) - (step + step + step + index));
            index++;
        }
        w.name(new String(chars, 0, index));
        c.write(w, ctx, x.description);

        seed = RandomSource.nextInt2();
        short mask = (short) ((seed | 0xffffef9c) & (~seed | ~-4196));
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // mask is XORed with the index rather than added: mask 6 and index 1 give 7, so
            // measure 20 yields 13.
            chars[index] = codec.transform(codec.measure(cp) - (mask ^ index));
            index++;
        }
        w.name(new String(chars, 0, index));
        c.write(w, ctx, x.imageUrl);

        seed = RandomSource2.nextInt();
        short xorKey = (short) (~-14726 & seed | ~seed & ~0x3985);
        chars = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // Here the XOR result is added: xorKey 4 and index 1 give 5, plus measure 30 is 35.
            chars[index] = codec.transform((xorKey ^ index) + codec.measure(cp));
            index++;
        }
        w.name(new String(chars, 0, index));
        RecordCodec4 tagCodec = RecordCodec4.INSTANCE;
        // Each tag element passes through RecordCodec4 in a non-flagged FlaggedCodec. Both the
        // element codec and the list codec are wrapped by Defaults.wrapped, and read uses the same
        // chain.
        Defaults.wrapped(Defaults.listOf(Defaults.wrapped(new FlaggedCodec(tagCodec, false)))).write(w, ctx, x.tags);
    }

    /**
     * There are eleven entries, one per case 0 to 10 in read. Their position, not their text,
     * decides which field a matched key fills.
     */
    public static final List fieldNames = Lists.ofArray(new String[]{"", "", "", "",
            "", "", "", "", "", "", ""});

    @Override
    public final Object read(JsonReader r, Context2 ctx) {
        String title = null;
        String subtitle = null;
        Badge2 kind = null;
        String region = null;
        Boolean featured = null;
        AccountEvent status = null;
        CardFulfillment priority = null;
        String url = null;
        String description = null;
        String imageUrl = null;
        List tags = null;
        // The loop runs until selectName returns a value outside 0 to 10. A repeated key
        // overwrites the earlier value, and a missing key leaves its local null.
        while (true) {
            switch (r.selectName(fieldNames)) {
            case 0: title = (String) Defaults.stringCodec.read(r, ctx); break;
            case 1: subtitle = (String) Defaults.textCodec.read(r, ctx); break;
            case 2: kind = (Badge2) Defaults.wrapped(KindCodec3.INSTANCE).read(r, ctx); break;
            case 3: region = (String) Defaults.stringCodec.read(r, ctx); break;
            case 4: featured = (Boolean) Defaults.booleanCodec.read(r, ctx); break;
            case 5: status = (AccountEvent) Defaults.wrapped(EnumCodec.INSTANCE).read(r, ctx); break;
            case 6: priority = (CardFulfillment) Defaults.wrapped(RecordSerializerA.INSTANCE).read(r, ctx); break;
            case 7: url = (String) Defaults.stringCodec.read(r, ctx); break;
            case 8: description = (String) Defaults.stringCodec.read(r, ctx); break;
            case 9: imageUrl = (String) Defaults.stringCodec.read(r, ctx); break;
            case 10:
                RecordCodec4 tagCodec = RecordCodec4.INSTANCE;
                tags = (List) Defaults
                    .wrapped(Defaults.listOf(Defaults.wrapped(new FlaggedCodec(tagCodec, false))))
                    .read(r, ctx); break;
            default:
                // Only subtitle goes through checkNotNullValue before construction. The other ten
                // fields may reach the Listing constructor as null.
                Objects2.checkNotNullValue(subtitle);
                return new Listing(title, subtitle, kind, region, featured, status, priority,
                        url, description, imageUrl, tags);
            }
        }
    }
}
