/*
 * Writes a CardPrice as two named fields, an amount as a Double through b_2.f and a currency as a
 * String through b_2.e, and reads them back in any order by key index. Each field name is rebuilt
 * just before its value is written, so the name-then-value order must hold for both pairs.
 */
package app.codec6;

import java.util.List;

import app.card.CardPrice;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;

public final class ValueCodec implements a_2 {

    public static final ValueCodec INSTANCE = new ValueCodec();

    public static final List keys = c_2.n0(new String[]{"", ""});

    @Override
    public void d(e_2 writer, l_2 context, Object value) {
        final CardPrice cardPrice = (CardPrice) value;

        // the field names are kept encoded and decoded character by character
        final int amountSeed = MersenneRandom.nextInt();
        // (C & s) | (~s & ~C) keeps the bits where the seed matches 0x24b2, so the key is the
        // complement of the seed XOR 0x24b2.
        final short amountKey = (short) (~-9395 & amountSeed | ~amountSeed & ~0x24b2);
        final int[] amountCodes = new int["".length()];
        final CharCursor amountCursor = new CharCursor("");
        int amountIndex = 0;
        while (amountCursor.hasNext()) {
            final int ch = amountCursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Here the shift is added rather than subtracted: twice the key plus the position.
            amountCodes[amountIndex] = codec.fromCode(codec.toCode(ch) + amountKey + amountKey + amountIndex);
            amountIndex++;
        }
        writer.F(new String(amountCodes, 0, amountIndex));

        b_2.f.d(writer, context, cardPrice.amount);

        final short currencyMask = (short) (SeedProvider.getSeedInt() ^ 0x4953);
        final int currencySeed = SeedProvider.getSeedInt();
        final short currencyStep = (short) (~4788 & currencySeed | ~currencySeed & 0x12b4);
        final int[] currencyCodes = new int["".length()];
        final CharCursor currencyCursor = new CharCursor("");
        int currencyIndex = 0;
        while (currencyCursor.hasNext()) {
            final int ch = currencyCursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds before XOR, so index 2 with a step of 3 shifts by 6 ^ mask,
            // while index 0 shifts by the mask alone.
            currencyCodes[currencyIndex] = codec.fromCode(codec.toCode(ch) - (currencyIndex * currencyStep ^ currencyMask));
            currencyIndex++;
        }
        writer.F(new String(currencyCodes, 0, currencyIndex));

        b_2.e.d(writer, context, cardPrice.currency);

    }

    @Override
    public Object e(d_2 reader, l_2 context) {
        Double amount = null;
        String currency = null;

        while (true) {
            final int i = reader.B(keys);

            if (i == 0) {
                amount = (Double) b_2.f.e(reader, context);
            } else if (i == 1) {
                currency = (String) b_2.e.e(reader, context);
            } else {
                // A key that never appears leaves its field null in the returned CardPrice.
                return new CardPrice(amount, currency);
            }

        }

    }

}
