/*
 * Serializes a TrackDetails as seven named JSON values and rebuilds it from them. The label goes
 * through textCodec, four strings go through stringCodec, and two lists have elements handled by
 * OptionHintCodec and EntryCodec. In write, each key name comes from its own seed calls mixed with
 * constants, sometimes through a loop over each character, and the values follow in the order
 * label, title, subtitle, description, note, hints, entries. read's case indices follow that same
 * order against FIELD_KEYS, and read needs a label before it builds the result.
 */
package codec3;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.api.ElementCodec;
import app.coroutine.Lists;
import app.features.TrackDetails;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.KeySeed;
import app.reflect2.OffsetSeed;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;
import java.util.Objects;

/**
 * Codec for a {@link TrackDetails}: a required label, four string components and
 * two nullable lists.
 */
public final class ManifestCodec implements Codec {
    public static final ManifestCodec INSTANCE = new ManifestCodec();

    /**
     * There are seven entries, one for each case in read, and their order must match those case
     * indices.
     */
    private static final List FIELD_KEYS = Lists.listOf(new String[]{"", "", "", "", "",
            "", ""});

    @Override
    public void write(JsonWriter w, Context2 ctx, Object value) {
        TrackDetails v = (TrackDetails) value;
        // Key names are decoded at runtime.
        int keySeed = KeySeed.getSeed();
        // This equals the seed XOR -12354; key2 comes from a second getSeed call, so the two keys
        // need not share a seed value.
        short key1 = (short) ((keySeed | 0xffffcfbe) & (~keySeed | ~-12354));
        short key2 = (short) (KeySeed.getSeed() ^ 0xffffd112);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            // This loop adds index1 to key1 by carry propagation instead of the + operator.
            int sum = key1;
            int carry = index1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, and the next loop adds key2, so each output code is
            // code + key1 + index1 + key2.
            int total = (sum & code) + (sum | code);
            int carry2 = key2;
            while (carry2 != 0) {
                int partial = total ^ carry2;
                carry2 = (total & carry2) << 1;
                total = partial;
            }
            chars1[index1] = codec.fromInt(total);
            // This equals index1 + 1.
            index1 = (index1 & 1) + (index1 | 1);
        }
        w.name(new String(chars1, 0, index1));
        Defaults.textCodec.write(w, ctx, v.label);
        int randomSeed = RandomSource2.nextInt();
        // The result is the random seed XOR -31235.
        short key3 = (short) ((randomSeed | 0xffff85fd) & (~randomSeed | ~-31235));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toInt(ch);
            // Adding key3 to itself doubles it; with key3 = 4 the loop yields 8, and the character
            // becomes code - (8 + index2).
            int doubled = key3;
            int carry = key3;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            chars2[index2] = codec.fromInt(code - (doubled + index2));
            index2 = (index2 & 1) + (index2 | 1);
        }
        w.name(new String(chars2, 0, index2));
        DoubleCodec stringCodec = Defaults.stringCodec;
        stringCodec.write(w, ctx, v.title);
        int providerSeed = SeedProvider.getSeedInt();
        // ~20634 & s | ~s & 0x509a is a plain XOR of s with 0x509a, which is 20634.
        w.name(StringDecoder.decode("", (short) (~20634 & providerSeed | ~providerSeed & 0x509a)));
        stringCodec.write(w, ctx, v.subtitle);
        int slotSeed = SlotStore.getIntHashSeed();
        // As with the other ~-c forms, key4 and key5 are each the complement of their seed XOR
        // their constant.
        short key4 = (short) (~-16089 & slotSeed | ~slotSeed & ~0x3ed8);
        int slotSeed2 = SlotStore.getIntHashSeed();
        short key5 = (short) (~-19450 & slotSeed2 | ~slotSeed2 & ~0x4bf9);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // The code is shifted down by key4 + index3, and then key5 is added back through (a &
            // b) + (a | b).
            int shifted = codec.toInt(ch) - ((key4 & index3) + (key4 | index3));
            chars3[index3] = codec.fromInt((shifted & key5) + (shifted | key5));
            // Increments index3 by one through carry propagation; index3 is also the character
            // count given to the String constructor.
            int carry = 1;
            while (carry != 0) {
                int partial = index3 ^ carry;
                carry = (index3 & carry) << 1;
                index3 = partial;
            }
        }
        w.name(new String(chars3, 0, index3));
        stringCodec.write(w, ctx, v.description);
        int sourceSeed = SeedSourceD.getSeedValue();
        short key6 = (short) ((sourceSeed | 0xffffc7ed) & (~sourceSeed | ~-14355));
        int sourceSeed2 = SeedSourceD.getSeedValue();
        short key7 = (short) ((sourceSeed2 | 0xffff8f48) & (~sourceSeed2 | ~-28856));
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is shifted by key6 plus its position, minus key7.
            chars4[index4] = codec.fromInt(key6 + index4 + codec.toInt(ch) - key7);
            index4++;
        }
        w.name(new String(chars4, 0, index4));
        stringCodec.write(w, ctx, v.note);
        int slotSeed3 = SlotStore.getIntHashSeed();
        int slotSeed4 = SlotStore.getIntHashSeed();
        // DualKeyDecoder gets two keys, each from its own SlotStore seed call and its own
        // constant.
        w.name(DualKeyDecoder.decode("", (short) (~-296 & slotSeed3 | ~slotSeed3 & ~0x127),
                (short) ((slotSeed4 | 0xffffab58) & (~slotSeed4 | ~-21672))));
        OptionHintCodec hintCodec = OptionHintCodec.INSTANCE;
        // Each hint is encoded by OptionHintCodec through an ElementCodec inside a wrapped list
        // codec; case 5 in read builds the same chain, so both directions agree.
        Defaults.wrap(Defaults.listOf(Defaults.wrap(new ElementCodec(hintCodec, false)))).write(w, ctx, v.hints);
        int offsetSeed = OffsetSeed.getSeed();
        w.name(AppBootstrap.decodeShiftedString("", (short) ((offsetSeed | 0xffffe853) & (~offsetSeed | ~-6061))));
        EntryCodec entryCodec = EntryCodec.INSTANCE;
        // Entries nest EntryCodec in the same way, so each element must be an ItemSummary, because
        // EntryCodec.write casts to that type.
        Defaults.wrap(Defaults.listOf(Defaults.wrap(new ElementCodec(entryCodec, false)))).write(w, ctx, v.entries);
    }

    @Override
    public Object read(JsonReader r, Context2 ctx) {
        String label = null;
        String title = null;
        String subtitle = null;
        String description = null;
        String note = null;
        List hints = null;
        List entries = null;
        while (true) {
            // A repeated name overwrites the earlier value, and fields that never appear stay
            // null.
            switch (r.selectName(FIELD_KEYS)) {
                case 0 -> label = (String) Defaults.textCodec.read(r, ctx);
                case 1 -> title = (String) Defaults.stringCodec.read(r, ctx);
                case 2 -> subtitle = (String) Defaults.stringCodec.read(r, ctx);
                case 3 -> description = (String) Defaults.stringCodec.read(r, ctx);
                case 4 -> note = (String) Defaults.stringCodec.read(r, ctx);
                case 5 -> {
                    OptionHintCodec hintCodec = OptionHintCodec.INSTANCE;
                    hints = (List) Defaults.wrap(Defaults.listOf(Defaults.wrap(new ElementCodec(hintCodec, false)))).read(r, ctx);
                }
                case 6 -> {
                    EntryCodec entryCodec = EntryCodec.INSTANCE;
                    entries = (List) Defaults.wrap(Defaults.listOf(Defaults.wrap(new ElementCodec(entryCodec, false)))).read(r, ctx);
                }
                // Any index outside 0 to 6 ends the loop; if no label was read, requireNonNull
                // then throws NullPointerException and no TrackDetails is built.
                default -> {
                    // The label is required.
                    Objects.requireNonNull(label);
                    return new TrackDetails(label, title, subtitle, description, note, hints, entries);
                }
            }
        }
    }
}
