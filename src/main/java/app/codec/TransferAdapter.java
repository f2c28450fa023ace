/*
 * Turns a Settings2 value into a flat run of JSON name/value pairs and builds one back from such
 * pairs. write() casts its argument and, for each of 22 fields, works out a key name at runtime
 * from a literal and a short key taken from a seed source. It emits that key with w.name and
 * passes the value to a shared codec from Defaults or to a nested record codec. read() matches
 * incoming names against FIELD_NAMES and sends each index to the same codec used on the write
 * side, then builds Settings2 once selectName gives an index outside 0 to 21. A round trip depends
 * on three things lining up: the order of write's pairs, the FIELD_NAMES positions and the case
 * numbers in read.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.api.Options2;
import app.codec3.LevelAdapter;
import app.codec3.ModeCodec;
import app.codec3.ReasonCodec;
import app.coroutine.Lists;
import app.model46.Endpoint;
import app.model46.RequestRecord;
import app.model46.Settings2;
import app.settings.LevelValue;
import app.settings.ModeValue;
import app.settings.ReasonValue;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.strings.SeedHolder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.strings.TextDecoder;

// Reads and writes transfer records field by field; the JSON field names are decoded at runtime.
public final class TransferAdapter implements Codec {

    /**
     * Single shared instance. The class holds only static fields, so one object can serve every
     * caller.
     */
    public static final TransferAdapter INSTANCE = new TransferAdapter();
    // Field names, indexed by the switch in read()
    public static final List FIELD_NAMES = Lists.of(new String[]{"", "accountId", "amount", "category", "icon", "createdDate", "startDate", "date", "fundsAvailableDate", "wireTransferCompletedDate", "wireTransferSubmittedDate", "isCancellable", "isTrackable", "isWireTransfer", "wireTransferStatus", "frequency", "formattedDescription", "type", "fromAccount", "toAccount", "sequence", "transferType"});

    /**
     * Throws ClassCastException if v is not a Settings2. No beginObject or endObject is written
     * for the enclosing object, so the caller must open it before and close it after. Only the
     * nested style and layout values are framed here.
     */
    @Override
    public void write(JsonWriter w, Context2 ctx, Object v) {
        Settings2 s = (Settings2) v;
        {
            // The (short) cast keeps only the low 16 bits of seed XOR the constant and reads them
            // as a signed value.
            short k1 = (short) (SeedSourceD.nextInt() ^ 0xffffd461);
            int seed = SeedSourceD.nextInt();
            // (seed | C) & (~seed | ~C) is the bitwise identity for seed ^ C. Here -27561 and
            // 0xffff9457 are the same 32-bit pattern, so the second key is seed ^ 0xffff9457 cut
            // to a short.
            Objects2.consume(w, ArchiveUtils.decodeString("", k1, (short) ((seed | 0xffff9457) & (~seed | ~-27561))));
        }
        {
            int seed = SeedHolder.getSeed();
            // The key is the seed XOR 0xffffc30b, because -15605 has that same bit pattern. The
            // result goes to Objects2.consume with ctx rather than to w.name.
            Objects2.consume(ctx, NetProbe.decodeShifted("", (short) ((seed | 0xffffc30b) & (~seed | ~-15605))));
        }
        {
            int seed = SeedProvider.getSeedInt();
            // The expression reduces to seed ^ 0x7e9e. A seed of 0 gives k = 32414, and a seed of
            // 0x7e9e gives k = 0.
            short k = (short) ((seed | 0x7e9e) & (~seed | ~32414));
            // The array is sized by the literal's UTF-16 length. That length is never smaller than
            // its number of code points, so z cannot run past the array in this loop or in the
            // loops below, and new String(o, 0, z) keeps only the filled slots.
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                int mask = k + z;
                // Each position z gets its own offset: k + z XORed with a table entry that repeats
                // every ShortTable.table.length positions. The table must not be empty, or z % 0
                // throws ArithmeticException.
                o[z] = codec.transform(codec.measure(cp) - (mask ^ ShortTable.table[z % ShortTable.table.length]));
                z++;
            }
            Objects2.consume(s, new String(o, 0, z));
        }
        {
            int seed = SeedSourceD.nextInt();
            short k1 = (short) ((seed | 0xffffc985) & (~seed | ~-13947));
            int seed2 = SeedSourceD.nextInt();
            // ~-12792 is 0x31f7, so this is (seed2 & 0x31f7) | (~seed2 & ~0x31f7), the bitwise
            // complement of seed2 ^ 0x31f7. For example, seed2 = 0 gives k2 = -12792.
            short k2 = (short) (~-12792 & seed2 | ~seed2 & ~0x31f7);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // The offset moves by one per position through k1 + z, while k2 adds the same
                // amount to every character.
                o[z] = codec.transform(codec.measure(cp) - (k1 + z) + k2);
                z++;
            }
            // First key written, paired with s.name on the next line. For read() to send it to
            // case 0, it must equal the FIELD_NAMES entry at index 0.
            w.name(new String(o, 0, z));
        }
        Defaults.header.write(w, ctx, s.name);
        {
            short k1 = (short) (RandomSource2.nextInt() ^ 0xffff91fe);
            int seed = RandomSource2.nextInt();
            short k2 = (short) (~-17745 & seed | ~seed & ~0x4550);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // Same shape as the previous loop, but here the position term is added and k2 is
                // subtracted: k1 + z + measure(cp) - k2.
                o[z] = codec.transform(k1 + z + codec.measure(cp) - k2);
                z++;
            }
            w.name(new String(o, 0, z));
        }
        {
            DoubleCodec tc = Defaults.textCodec;
            // label uses the text codec, and read() decodes it with the same codec in case 1.
            tc.write(w, ctx, s.label);
        }
        {
            int seed = SlotStore.getIntHashSeed();
            short k1 = (short) (~-10077 & seed | ~seed & ~0x275c);
            short k2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffaee8);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // The position term grows by k2 per character. With k2 = 3, positions 0, 1 and 2
                // get 2*k1, 2*k1+3 and 2*k1+6 before the table XOR.
                int mask = k1 + k1 + z * k2;
                o[z] = codec.transform((mask ^ ShortTable.table[z % ShortTable.table.length]) + codec.measure(cp));
                z++;
            }
            w.name(new String(o, 0, z));
        }
        // ratio is the only field passed to numberCodec. read() casts what that codec returns to
        // Double in case 2, so it has to produce a Double or null there.
        Defaults.numberCodec.write(w, ctx, s.ratio);
        {
            int seed = SeedProvider.getSeedInt();
            // The key is built inside AppBootstrap.decodeShiftedString from the literal and one
            // short key. That key is seed ^ 0xd94, since 3476 is 0xd94.
            w.name(AppBootstrap.decodeShiftedString("", (short) ((seed | 0xd94) & (~seed | ~3476))));
        }
        {
            DoubleCodec tc2 = Defaults.textCodec;
            tc2.write(w, ctx, s.hint);
        }
        {
            int seed = SeedSourceF.getSeedValue();
            // Each call to getSeedValue() reads the seed source again, so the two keys passed to
            // ByteCodec.decodeString come from two separate values.
            w.name(ByteCodec.decodeString("", (short) (~-27198 & seed | ~seed & ~0x6a3d), (short) (SeedSourceF.getSeedValue() ^ 0xffffd916)));
        }
        {
            DoubleCodec tc3 = Defaults.textCodec;
            tc3.write(w, ctx, s.summary);
        }
        {
            int seed = RandomSource2.nextInt();
            short k = (short) ((seed | 0xffffa028) & (~seed | ~-24536));
            // The array is sized to this 11-character literal. The key term k + k + k + z triples
            // k and adds the position, so k = 5 gives 15, 16 and 17 for the first three
            // characters.
            int[] o = new int["@PDAUGG(FZL".length()];
            CharCursor cur = new CharCursor("@PDAUGG(FZL");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                o[z] = codec.transform(codec.measure(cp) - (k + k + k + z));
                z++;
            }
            w.name(new String(o, 0, z));
        }
        {
            DoubleCodec tc4 = Defaults.textCodec;
            tc4.write(w, ctx, s.caption);
        }
        {
            int seed = SeedProvider.getSeedInt();
            // 4446 is 0x115e, so (~0x115e & seed) | (~seed & 0x115e) is seed ^ 0x115e.
            w.name(ReflectiveUtils.decodeString("", (short) (~4446 & seed | ~seed & 0x115e)));
        }
        {
            DoubleCodec tc5 = Defaults.textCodec;
            tc5.write(w, ctx, s.footer);
        }
        {
            int seed = PcgRandom.getInt();
            // Key for the prefix value written next, which read() takes in case 7.
            w.name(NetProbe.decodeText("", (short) ((seed | 0xffffeb54) & (~seed | ~-5292))));
        }
        {
            DoubleCodec tc6 = Defaults.textCodec;
            tc6.write(w, ctx, s.prefix);
        }
        // Decoded inline without its own block. The key is one RandomSource.nextInt2() value XOR
        // 0xffff99be, cut to a short.
        w.name(ByteStreams.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffff99be)));
        {
            DoubleCodec tc7 = Defaults.textCodec;
            tc7.write(w, ctx, s.suffix);
        }
        {
            short k = (short) (PcgRandom.getInt() ^ 0xfffffbf8);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // The position term is added, so each following character shifts by one more than
                // the one before.
                o[z] = codec.transform(k + k + z + codec.measure(cp));
                z++;
            }
            w.name(new String(o, 0, z));
        }
        {
            DoubleCodec tc8 = Defaults.textCodec;
            tc8.write(w, ctx, s.tooltip);
        }
        {
            short k1 = (short) (SeedSourceD.nextInt() ^ 0xffff9e09);
            int seed = SeedSourceD.nextInt();
            // The second key comes from another SeedSourceD.nextInt() call and is seed ^ 0x73a4,
            // because ~-29605 is 0x73a4.
            w.name(IntegrityChecker.decodeString("", k1, (short) (~-29605 & seed | ~seed & ~0x73a4)));
        }
        {
            DoubleCodec tc9 = Defaults.textCodec;
            tc9.write(w, ctx, s.note);
        }
        {
            short k1 = (short) (RandomSource.nextInt2() ^ 0xffffb3b6);
            int seed = RandomSource.nextInt2();
            short k2 = (short) (~-18284 & seed | ~seed & ~0x476b);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                int mask = z * k2 + k1;
                // The table entry is XORed with z * k2 + k1 and then subtracted. The multiplier
                // makes neighbouring offsets differ by k2 before the XOR.
                o[z] = codec.transform(codec.measure(cp) - (ShortTable.table[z % ShortTable.table.length] ^ mask));
                z++;
            }
            w.name(new String(o, 0, z));
        }
        {
            DoubleCodec fc = Defaults.flagCodec;
            // The three flag fields, enabled, visible and required, all use flagCodec and match
            // read() cases 11 to 13.
            fc.write(w, ctx, s.enabled);
        }
        {
            short k1 = (short) (SeedSourceF.getSeedValue() ^ 0xffff8682);
            int seed = SeedSourceF.getSeedValue();
            short k2 = (short) (~-5758 & seed | ~seed & ~0x167d);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // The position term is z * k2 XOR k1, so at z = 0 the offset is k1 alone.
                o[z] = codec.transform(((z * k2) ^ k1) + codec.measure(cp));
                z++;
            }
            w.name(new String(o, 0, z));
        }
        {
            DoubleCodec fc2 = Defaults.flagCodec;
            fc2.write(w, ctx, s.visible);
        }
        {
            short k = (short) (SeedProvider.getSeedInt() ^ 0x3115);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // k is counted three times, plus one per position, as in the 11-character loop
                // above, but here the term is added.
                o[z] = codec.transform(k + k + k + z + codec.measure(cp));
                z++;
            }
            w.name(new String(o, 0, z));
        }
        {
            DoubleCodec fc3 = Defaults.flagCodec;
            fc3.write(w, ctx, s.required);
        }
        {
            int seed = SeedProvider.getSeedInt();
            short k = (short) (~2367 & seed | ~seed & 0x93f);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // The position term k + k + z is XORed with the cycling table entry before being
                // added.
                o[z] = codec.transform((ShortTable.table[z % ShortTable.table.length] ^ (k + k + z)) + codec.measure(cp));
                z++;
            }
            w.name(new String(o, 0, z));
        }
        // Each enum-like field gets its codec from Defaults.codecFor with a specific instance.
        // read() asks for the same instances in cases 14, 15 and 17: ModeCodec for mode,
        // ReasonCodec for unit and LevelAdapter for kind.
        Defaults.codecFor(ModeCodec.INSTANCE).write(w, ctx, s.mode);
        {
            int seed = PcgRandom.getInt();
            int seed2 = PcgRandom.getInt();
            w.name(ArchiveUtils.decodeString("", (short) (~-30890 & seed | ~seed & ~0x78a9), (short) ((seed2 | 0xffffa2b7) & (~seed2 | ~-23881))));
        }
        Defaults.codecFor(ReasonCodec.INSTANCE).write(w, ctx, s.unit);
        {
            int seed = SeedSourceD.nextInt();
            // Key for code, which read() takes as text in case 16.
            w.name(NetProbe.decodeShifted("", (short) ((seed | 0xffffe2b8) & (~seed | ~-7496))));
        }
        {
            DoubleCodec tc10 = Defaults.textCodec;
            tc10.write(w, ctx, s.code);
        }
        {
            int seed = PcgRandom.getInt();
            short k = (short) ((seed | 0xffffa710) & (~seed | ~-22768));
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // The key and position are added first, then XORed with the table entry, then
                // subtracted.
                o[z] = codec.transform(codec.measure(cp) - ((k + z) ^ ShortTable.table[z % ShortTable.table.length]));
                z++;
            }
            w.name(new String(o, 0, z));
        }
        Defaults.codecFor(LevelAdapter.INSTANCE).write(w, ctx, s.kind);
        {
            int seed = SeedSourceF.getSeedValue();
            short k1 = (short) (~-28520 & seed | ~seed & ~0x6f67);
            // As in the loops above, each call to getSeedValue() is separate, so k1 and k2 come
            // from two values.
            short k2 = (short) (SeedSourceF.getSeedValue() ^ 0xffff90a7);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                o[z] = codec.transform(codec.measure(cp) - (k1 + z) + k2);
                z++;
            }
            w.name(new String(o, 0, z));
        }
        {
            // The style record is wrapped in its own beginObject and endObject here. read()
            // instead passes FiveStringCodec to an Options2 with false, so both sides must agree
            // on that framing for case 18 to parse what this writes.
            Codec styleCodec = FiveStringCodec.INSTANCE;
            w.beginObject();
            styleCodec.write(w, ctx, s.style);
            w.endObject();
        }
        {
            int seed = SlotStore.getIntHashSeed();
            int seed2 = SlotStore.getIntHashSeed();
            w.name(TextDecoder.decode("", (short) (~-24596 & seed | ~seed & ~0x6013), (short) (~-4929 & seed2 | ~seed2 & ~0x1340)));
        }
        {
            // layout follows the same framing as style and matches read() case 19 with
            // FiveFieldRecordCodec.
            Codec layoutCodec = FiveFieldRecordCodec.INSTANCE;
            w.beginObject();
            layoutCodec.write(w, ctx, s.layout);
            w.endObject();
        }
        {
            int seed = SlotStore.getIntHashSeed();
            int seed2 = SlotStore.getIntHashSeed();
            // Key for title (read case 20). Both short keys come from two separate
            // getIntHashSeed() calls.
            w.name(ByteStreams.decodeStringWithKey("", (short) (~-8789 & seed | ~seed & ~0x2254), (short) ((seed2 | 0xfffffd4c) & (~seed2 | ~-692))));
        }
        {
            DoubleCodec tc11 = Defaults.textCodec;
            tc11.write(w, ctx, s.title);
        }
        // Last key, for subtitle (read case 21). After it, write returns without closing anything.
        w.name(AppBootstrap.decodeShiftedString("", (short) (RandomSource.nextInt2() ^ 0xffffaacb)));
        {
            DoubleCodec tc12 = Defaults.textCodec;
            tc12.write(w, ctx, s.subtitle);
        }
    }

    /**
     * A field missing from the input stays null and reaches the Settings2 constructor as null. A
     * name seen twice keeps the value read last, since each case just overwrites its local.
     * Dispatch goes by name index, not position, so input order does not matter.
     */
    @Override
    public Object read(JsonReader r, Context2 ctx) {
        {
            int seed = SlotStore.getIntHashSeed();
            // -13449 and 0xffffcb77 share a bit pattern, so k1 is seed ^ 0xffffcb77. k2 is the
            // complement of seed2 ^ 0x4697.
            short k1 = (short) ((seed | 0xffffcb77) & (~seed | ~-13449));
            int seed2 = SlotStore.getIntHashSeed();
            short k2 = (short) (~-18072 & seed2 | ~seed2 & ~0x4697);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                o[z] = codec.transform(codec.measure(cp) - (k1 + z) - k2);
                z++;
            }
            Objects2.consume(r, new String(o, 0, z));
        }
        {
            int seed = SeedSourceF.getSeedValue();
            short k = (short) (~-18845 & seed | ~seed & ~0x499c);
            int[] o = new int["".length()];
            CharCursor cur = new CharCursor("");
            int z = 0;
            while (cur.hasNext()) {
                int cp = cur.nextCodePoint();
                CharCodec codec = CharCodec.forCode(cp);
                // k is counted three times, plus one per position, and subtracted from each
                // measured code point.
                o[z] = codec.transform(codec.measure(cp) - (k + k + k + z));
                z++;
            }
            Objects2.consume(ctx, new String(o, 0, z));
        }
        // One local per constructor argument, all null at the start, so a field is set only when
        // its case runs.
        String name = null;
        String label = null;
        Double ratio = null;
        String hint = null;
        String summary = null;
        String caption = null;
        String footer = null;
        String prefix = null;
        String suffix = null;
        String tooltip = null;
        String note = null;
        Boolean enabled = null;
        Boolean visible = null;
        Boolean required = null;
        ModeValue mode = null;
        ReasonValue unit = null;
        String code = null;
        LevelValue kind = null;
        RequestRecord style = null;
        Endpoint layout = null;
        String title = null;
        String subtitle = null;
        // The loop exits only through the default branch. Each matched case reads one value and
        // goes back for the next name.
        while (true) {
            switch (r.selectName(FIELD_NAMES)) {
                case 0:
                    // Defaults.header is the same codec write() uses for s.name.
                    name = (String) Defaults.header.read(r, ctx);
                    break;
                case 1:
                    label = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 2:
                    ratio = (Double) Defaults.numberCodec.read(r, ctx);
                    break;
                case 3:
                    hint = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 4:
                    summary = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 5:
                    caption = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 6:
                    footer = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 7:
                    prefix = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 8:
                    suffix = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 9:
                    tooltip = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 10:
                    note = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 11:
                    enabled = (Boolean) Defaults.flagCodec.read(r, ctx);
                    break;
                case 12:
                    visible = (Boolean) Defaults.flagCodec.read(r, ctx);
                    break;
                case 13:
                    required = (Boolean) Defaults.flagCodec.read(r, ctx);
                    break;
                case 14:
                    mode = (ModeValue) Defaults.codecFor(ModeCodec.INSTANCE).read(r, ctx);
                    break;
                case 15:
                    unit = (ReasonValue) Defaults.codecFor(ReasonCodec.INSTANCE).read(r, ctx);
                    break;
                case 16:
                    code = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 17:
                    kind = (LevelValue) Defaults.codecFor(LevelAdapter.INSTANCE).read(r, ctx);
                    break;
                case 18:
                    // A new Options2 wrapping FiveStringCodec with false is built each time this
                    // field appears.
                    style = (RequestRecord) new Options2(FiveStringCodec.INSTANCE, false).read(r, ctx);
                    break;
                case 19:
                    // Same pattern as case 18, with FiveFieldRecordCodec producing an Endpoint.
                    layout = (Endpoint) new Options2(FiveFieldRecordCodec.INSTANCE, false).read(r, ctx);
                    break;
                case 20:
                    title = (String) Defaults.textCodec.read(r, ctx);
                    break;
                case 21:
                    subtitle = (String) Defaults.textCodec.read(r, ctx);
                    break;
                // Any index other than 0 to 21 ends reading. So whatever selectName returns for an
                // unmatched or finished name decides when the record is complete.
                default:
                    Objects2.keepAlive(name);
                    Objects2.keepAlive(style);
                    Objects2.keepAlive(layout);
                    // The arguments follow case order 0 to 21, the same order write() emits its
                    // pairs in.
                    return new Settings2(name, label, ratio, hint, summary, caption, footer, prefix, suffix, tooltip, note, enabled, visible, required, mode, unit, code, kind, style, layout, title, subtitle);
            }
        }
    }
}
