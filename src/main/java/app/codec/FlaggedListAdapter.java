/*
 * Serializes a FlaggedList as two named JSON members, a boolean flag and then a nullable list of
 * nullable items handled by TripleAdapter, and reads them back in any order. Both member names in
 * write are produced at run time from seed-keyed transforms rather than written as literals. Read
 * matches names against KEYS, where index 0 is the flag and index 1 is the list.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.FlaggedList;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

public final class FlaggedListAdapter implements Codec {
    public static final FlaggedListAdapter INSTANCE = new FlaggedListAdapter();
    public static final List KEYS = Lists.listOf(new String[]{"", ""});

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        FlaggedList flaggedList = (FlaggedList) value;
        short s = (short) (SeedProvider.getSeedInt() ^ 0xea2);
        int seedInt = SeedProvider.getSeedInt();
        // Since (a | m) & (~a | ~m) equals a ^ m and 11492 is 0x2ce4, the key passed here is the
        // seed XOR 0x2ce4, cut to 16 bits.
        writer.name(ArchiveUtils.decodeString("", s, (short) ((seedInt | 0x2ce4) & (~seedInt | ~11492))));
        Defaults.BOOLEAN.write(writer, context, flaggedList.flag);
        // Field name is kept encoded and decoded at runtime
        int intR = SlotStore.getIntHashSeed();
        short s3 = (short) (~-28977 & intR | ~intR & ~0x7130);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // (x & x) + (x | x) is x + x, so i9 is twice s3; the next step's (i9 & i) + (i9 | i)
            // is likewise i9 + i, so with s3 = 5 and i = 3 the measure is lowered by 13.
            int i9 = (s3 & s3) + (s3 | s3);
            codes[i] = forCode.transform(measure - ((i9 & i) + (i9 | i)));
            i++;
        }
        writer.name(new String(codes, 0, i));
        TripleAdapter tripleAdapter = TripleAdapter.INSTANCE;
        Options2 options = new Options2(tripleAdapter, false);
        Defaults.nullable(Defaults.listOf(Defaults.nullable(options))).write(writer, context, flaggedList.items);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object read(JsonReader reader, Context2 context) {
        Boolean flag = null;
        List list = null;
        while (true) {
            int index = reader.selectName(KEYS);
            // Any index other than 0 or 1 ends the object and returns the record, and a member
            // never seen leaves its field null.
            if (index != 0) {
                if (index != 1) {
                    return new FlaggedList(flag, list);
                }
                TripleAdapter tripleAdapter = TripleAdapter.INSTANCE;
                Options2 options = new Options2(tripleAdapter, false);
                list = (List) Defaults.nullable(Defaults.listOf(Defaults.nullable(options))).read(reader, context);
            } else {
                flag = (Boolean) Defaults.BOOLEAN.read(reader, context);
            }
        }
    }
}
