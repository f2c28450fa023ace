/*
 * Pairs a nullable Double amount with a currency string, and both take part in equality and in a
 * hash combined with 31. toString builds three labels in turn. The prefix mixes a PcgRandom factor
 * and key. The currency label mixes ShortTable entries with a RandomSource factor and offset. The
 * suffix comes from CheckUtils with two SeedSourceF keys. The amount is appended after the first
 * label and the currency after the second.
 */
package app.card;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class CardPrice {
    public final java.lang.Double amount;
    public final String currency;

    public CardPrice(java.lang.Double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) { return true; }
        if (!(other instanceof CardPrice)) { return false; }
        CardPrice cast_other = (CardPrice) other;
        return (Objects2.valuesEqual(this.amount, cast_other.amount) && Objects2.valuesEqual(this.currency, cast_other.currency));
    }

    @Override
    public final int hashCode() {
        // Example: an amount hash of 7 and a currency hash of 2 give 7*31+2 = 219. A null field
        // contributes 0.
        return ((((this.amount == null ? 0 : this.amount.hashCode()) * 31) + (this.currency == null ? 0 : this.currency.hashCode())));
    }

    @Override
    public final String toString() {
        // The labels are decoded from their encoded form at run time.
        int prefixSeed = PcgRandom.getInt();
        // Equals ~(prefixSeed ^ 0x4ec0) in 16 bits. The factor below is the XNOR form of the same
        // kind, taken from the next PcgRandom value.
        short prefixKey = (short) (~-20161 & prefixSeed | ~prefixSeed & ~0x4ec0);
        int prefixFactorSeed = PcgRandom.getInt();
        short prefixFactor = (short) ((prefixFactorSeed | 0xffffaf67) & (~prefixFactorSeed | ~-20633));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // By Java precedence this is (index * prefixFactor) ^ prefixKey, so the shift changes
            // with the position. With factor 3 and key 1, index 2 gives 6^1 = 7.
            prefixCodes[prefixLength] = codec.intToChar(codec.charToInt(ch) - (prefixLength * prefixFactor ^ prefixKey));
            prefixLength++;
        }
        // The Double is appended through StringBuilder.append(Object), so a null amount becomes
        // the text "null".
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(amount);
        int currencyOffsetSeed = RandomSource.nextInt2();
        short currencyOffset = (short) (~-29613 & currencyOffsetSeed | ~currencyOffsetSeed & ~0x73ac);
        int currencyFactorSeed = RandomSource.nextInt2();
        short currencyFactor = (short) (~-18729 & currencyFactorSeed | ~currencyFactorSeed & ~0x4928);
        int[] currencyCodes = new int["".length()];
        CharCursor currencyCursor = new CharCursor("");
        int currencyLength = 0;
        while (currencyCursor.hasNext()) {
            int ch = currencyCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The modulo wraps the index around ShortTable.table, so labels longer than the table
            // reuse its entries from the start. An empty table would make this throw
            // ArithmeticException.
            short tableValue = ShortTable.table[currencyLength % ShortTable.table.length];
            int mask = currencyLength * currencyFactor + currencyOffset;
            // The shift is the table entry XOR (index * currencyFactor + currencyOffset), so every
            // term depends on the position.
            currencyCodes[currencyLength] = codec.intToChar(codec.charToInt(ch) - (tableValue ^ mask));
            currencyLength++;
        }
        builder.append(new String(currencyCodes, 0, currencyLength)).append(currency);
        int suffixSeed = SeedSourceF.getSeed();
        int suffixOffsetSeed = SeedSourceF.getSeed();
        // The first SeedSourceF value feeds the first CheckUtils key and the second feeds the
        // second, so reordering the calls above changes which seed goes where.
        return builder.append(CheckUtils.decodeWithKeys("", (short) (~-15115 & suffixSeed | ~suffixSeed & ~0x3b0a), (short) ((suffixOffsetSeed | 0xffff9ae5) & (~suffixOffsetSeed | ~-25883)))).toString();
    }

}
