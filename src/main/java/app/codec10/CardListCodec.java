/*
 * Wraps a list of Descriptor values in a JSON object with one named field. write checks its
 * arguments, writes the field name, and passes the items to a list adapter built from
 * CardCodec.INSTANCE. read matches names against the one-entry FIELD_NAMES and builds the same
 * adapter chain to read the list. The result is an ItemList2 whose list stays null if the field
 * never appears.
 */
package app.codec10;

import java.util.List;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model26.ItemList2;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.ByteOps;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class CardListCodec implements Codec {
    public static final CardListCodec INSTANCE = new CardListCodec();

    /**
     * The single entry has index 0, so read handles only case 0 and stops on any other result.
     */
    public static final List FIELD_NAMES = Lists.singletonList("");

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        ItemList2 cardList = (ItemList2) value;

        // The key is a PcgRandom value xored with a constant and truncated to its low 16 bits by
        // the short cast.
        short writerKey = (short) (PcgRandom.getInt() ^ 0xffffb0bc);
        int writerSeed = PcgRandom.getInt();
        Objects2.verify(writer, ArchiveUtils.decodeString("", writerKey,
                (short) (~-30239 & writerSeed | ~writerSeed & ~0x761e)));

        // Inline string decoding; additions are spelled out as xor/carry loops.
        int contextSeed = RandomSource.nextInt2();
        // (s | c) & (~s | ~c) is s ^ c, so contextKey is the seed xored with the constant, cut to
        // 16 bits.
        short contextKey = (short) ((contextSeed | 0xffffd18f) & (~contextSeed | ~-11889));
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextIndex = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The first loop doubles contextKey and the second adds the position. Each code is the
            // decoded value minus that sum; for example, key 10 at position 2 subtracts 22.
            int sum = contextKey;
            int carry = contextKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = contextIndex;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            contextCodes[contextIndex] = codec.encode(decoded - sum);
            int step = 1;
            while (step != 0) {
                int next = contextIndex ^ step;
                step = (contextIndex & step) << 1;
                contextIndex = next;
            }
        }
        Objects2.verify(context, new String(contextCodes, 0, contextIndex));
        Objects2.verify(cardList, ProbeUtil.decodeString("", (short) (SeedSourceD.nextInt() ^ 0xffff9810)));

        int fieldSeed = PcgRandom.getInt();
        short fieldKey = (short) ((fieldSeed | 0xffff9749) & (~fieldSeed | ~-26807));
        int fieldSeed2 = PcgRandom.getInt();
        short fieldShift = (short) ((fieldSeed2 | 0xffffc4f2) & (~fieldSeed2 | ~-15118));
        int[] fieldCodes = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldIndex = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            int sum = fieldKey;
            int carry = fieldIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The key plus the position is subtracted from decoded, and fieldShift is then added
            // back through the carry loop.
            int shifted = decoded - sum;
            int extra = fieldShift;
            while (extra != 0) {
                int partial = shifted ^ extra;
                extra = (shifted & extra) << 1;
                shifted = partial;
            }
            fieldCodes[fieldIndex] = codec.encode(shifted);
            int step = 1;
            while (step != 0) {
                int next = fieldIndex ^ step;
                step = (fieldIndex & step) << 1;
                fieldIndex = next;
            }
        }
        writer.name(new String(fieldCodes, 0, fieldIndex));

        // Items go through a list adapter around CardCodec wrapped in Options2(itemCodec, false).
        // read builds the identical chain, so both sides treat each element the same way.
        CardCodec itemCodec = CardCodec.INSTANCE;
        Defaults.wrap(Defaults.listOf(Defaults.wrap(new Options2(itemCodec, false)))).write(writer, context,
                cardList.items);
    }

    @Override
    public Object read(JsonReader reader, Context2 context) {
        List key = null;

        short readerKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9bd9);
        int readerSeed = SlotStore.getIntHashSeed();
        Objects2.verify(reader, ByteOps.decodeChars("", readerKey,
                (short) (~-27778 & readerSeed | ~readerSeed & ~0x6c81)));

        int contextSeed = MersenneRandom.nextInt();
        short contextKey = (short) ((contextSeed | 0xffffa304) & (~contextSeed | ~-23804));
        short contextStep = (short) (MersenneRandom.nextInt() ^ 0xfffff551);
        int[] contextCodes = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextIndex = 0;
        while (contextCursor.hasNext()) {
            int ch = contextCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            // The modulo wraps positions past the end of the table back to its start. The table
            // must be non-empty, or % throws ArithmeticException.
            short mask = ShortTable.values[contextIndex % ShortTable.values.length];
            // sum starts at twice contextKey, and the loop adds the position times contextStep.
            // The table mask is xored in before the decoded value is added.
            int sum = contextKey + contextKey;
            int carry = contextIndex * contextStep;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            contextCodes[contextIndex] = codec.encode((mask ^ sum) + decoded);
            contextIndex = (contextIndex & 1) + (contextIndex | 1);
        }
        Objects2.verify(context, new String(contextCodes, 0, contextIndex));

        boolean cardList = true;
        // A single pass reads the list when the name matches. Any unmatched result ends the loop,
        // and a repeated name replaces the earlier list.
        while (cardList) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    CardCodec itemCodec = CardCodec.INSTANCE;
                    key = (List) Defaults.wrap(Defaults.listOf(Defaults.wrap(new Options2(itemCodec, false))))
                            .read(reader, context);
                    break;

                default:
                    cardList = false;
                    break;
            }
        }

        // No null check is made here, so input without the field yields an ItemList2 holding null.
        return new ItemList2(key);
    }

}
