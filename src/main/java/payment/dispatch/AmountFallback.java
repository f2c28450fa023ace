/*
 * Reads a numeric amount for an attribute id by choosing between two runtime-decoded formats and
 * delegating to DateParsing.parseAmount. A pattern built once at class load decides the format: if
 * the id yields any match the first format is used, otherwise the second. An IllegalStateException
 * from parsing is logged at ERROR with the id and turned into 0L, while other exceptions
 * propagate.
 */
package payment.dispatch;

import androidx.fragment.app.y_2;

import app.datetime2.DateParser;
import app.datetime2.DateParsing;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.text3.SettleAction;

import logging.LoggerHolder;

import logging2.LogLevel2;

public final class AmountFallback implements AmountReader {
    /**
     * Every instance shares this pattern, which the static block below sets once, before any
     * readAmount call.
     */
    public static final SettleAction pattern;

    static {
        // the pattern text is decoded at runtime
        int seed = SlotStore.getIntHashSeed();
        short shift = (short) ((seed | 0xffff9d84) & (~seed | ~-25212));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode((shift ^ index) + codec.toCode(ch));
            index++;
        }
        // Each character was shifted by the mask XOR its position before the text becomes the
        // pattern.
        pattern = new SettleAction(new String(codes, 0, index));
    }

    /**
     * The parser used for every call, which the constructor stores unchanged.
     */
    public final DateParsing source;

    public AmountFallback(DateParser source) {

    this.source = source;
    }

    @Override
    public long readAmount(String attrId) {
        try {
            DateParsing parser = this.source;
            // Only whether findAll yields at least one hit matters, and the iterator is not
            // consumed further.
            boolean matches = SettleAction.findAll(pattern, attrId).iterator().hasNext();
            String format;
            if (matches) {
                int seed = SeedSourceF.getSeedValue();
                short shift = (short) (~-28117 & seed | ~seed & ~0x6dd4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(shift + index + codec.toCode(ch));
                    index++;
                }
                format = new String(codes, 0, index);
            } else {
                if (matches) {
                    throw new y_2(12);
                }
                int seed = SlotStore.getIntHashSeed();
                short shift = (short) (~-30098 & seed | ~seed & ~0x7591);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // This branch adds twice the shift plus the position to each character.
                    codes[index] = codec.fromCode(shift + shift + index + codec.toCode(ch));
                    index++;
                }
                format = new String(codes, 0, index);
            }
            return DateParsing.parseAmount(parser, attrId, format);
        } catch (IllegalStateException iaex) {
            int seed = SeedSourceF.getSeedValue();
            short mask = (short) (~-31103 & seed | ~seed & ~0x797e);
            int seed2 = SeedSourceF.getSeedValue();
            short step = (short) (~-29948 & seed2 | ~seed2 & ~0x74fb);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Decoding the error text subtracts the position times the step, XORed with the
                // mask, from each character.
                codes[index] = codec.fromCode(codec.toCode(ch) - ((index * step) ^ mask));
                index++;
            }
            // The id is appended so the log names the attribute that failed.
            String message = new String(codes, 0, index).concat(attrId);
            LoggerHolder.INSTANCE.getLogger().log(LogLevel2.ERROR, message, iaex);
            // Callers get 0 both for a parsed zero and for a failed parse.
            return 0L;
        }
    }
}
