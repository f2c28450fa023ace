/*
 * Wraps a UserIdentity as a Described item whose key comes from the shared TYPE holder and whose
 * options pair ListWrapperAdapter with a false flag. serialize checks the context, writes one
 * field name and hands the model to RequestCodec for the value. text, name and toString build
 * their strings at call time from keys taken from seed and random sources. Equality and hashing
 * depend only on the model.
 */
package app.model22;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec11.RequestCodec;
import app.codec9.ListWrapperAdapter;
import app.context4.KeyHolder;
import app.model27.UserIdentity;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonWriter;

public final class ListRenderer implements Described {
    /**
     * One KeyHolder is shared by every instance, so key() returns the same result for all of them.
     */
    public static final KeyHolder TYPE = new KeyHolder(7, 0);
    public final UserIdentity model;

    @Override
    public final Options2 options() {
        // A new Options2 is built on each call.
        ListWrapperAdapter codec = ListWrapperAdapter.INSTANCE;
        Object defaults = Defaults.DEFAULT;
        return new Options2(codec, false);
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Context2 context2) {
        int hM = SlotStore.getIntHashSeed();
        // context2 is checked through Objects2.checkNotNullParameter before the writer is used at
        // all.
        Objects2.checkNotNullParameter(context2,
                CheckUtils.decodeWithKeys("", (short) (~-6062 & hM | ~hM & ~0x17ad),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffa1a6)));
        int hM1 = RandomSource2.nextInt();
        jsonWriter.name(FileUtils2.decodeString("", (short) (~-30582 & hM1 | ~hM1 & ~0x7775)));
        Codec valueCodec = RequestCodec.INSTANCE;
        Object defaults = Defaults.DEFAULT;
        jsonWriter.endArray();
        // The model is written through RequestCodec with the same context that was checked above.
        valueCodec.write(jsonWriter, context2, this.model);
        jsonWriter.beginArray();
    }

    @Override
    public final String text() {
        int hM = SlotStore.getIntHashSeed();
        short s = (short) ((hM | 0xffffeb86) & (~hM | ~-5242));
        // decode the inline obfuscated text
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.next();
            CharCodec charCodec = CharCodec.of(i1);
            int i2 = charCodec.decode(i1);
            // ShortTable.table is indexed modulo its length, so its key sequence repeats for
            // strings longer than the table.
            short s1 = ShortTable.table[i % ShortTable.table.length];
            int i3 = s + s;
            // Since + binds tighter than ^, each code point gets table[i % length] XOR (2 * s + i)
            // added to it; with table entry 1, s = 2 and index 1, it adds 1 ^ 5 = 4.
            is[i] = charCodec.encode((s1 ^ (i3 & i) + (i3 | i)) + i2);
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        return new String(is, 0, i);
    }

    @Override
    public final String key() {
        return TYPE.key();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListRenderer)) {
            return false;
        }
        ListRenderer other = (ListRenderer) obj;
        // Two renderers are equal when their models are equal per Objects2.areEqual; the class is
        // final, so the instanceof test keeps equals symmetric.
        return Objects2.areEqual(this.model, other.model);
    }

    @Override
    public final int hashCode() {
        // model is dereferenced directly, so hashCode needs a non-null model.
        return this.model.hashCode();
    }

    @Override
    public final String name() {
        int hM = PcgRandom.getInt();
        int hM1 = PcgRandom.getInt();
        return ArchiveUtils.decodeWithKeys("",
                (short) (~-25274 & hM | ~hM & ~0x62b9), (short) ((hM1 | 0xffffa6e6) & (~hM1 | ~-22810)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("",
                (short) (SeedSourceD.nextSeed() ^ 0xffffe888))).append(this.model);
        int hM = MersenneRandom.nextInt();
        short s = (short) ((hM | 0xffffb978) & (~hM | ~-18056));
        // decode the inline obfuscated text
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.next();
            CharCodec charCodec = CharCodec.of(i1);
            int i2 = charCodec.decode(i1);
            short s1 = ShortTable.table[i % ShortTable.table.length];
            int i3 = s;
            int i4 = i;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            is[i] = charCodec.encode(i2 - ((s1 | i3) & (~s1 | ~i3)));
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        // The model's own toString text sits between the NetProbe prefix and the piece built in
        // this method.
        return builder.append(new String(is, 0, i)).toString();
    }

    public ListRenderer(UserIdentity model) {
        this.model = model;
    }
}
