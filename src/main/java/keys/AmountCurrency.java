/*
 * Wraps a java.util.Currency as an immutable value compared by that currency alone; the four
 * constants all point to one US dollar instance, and fromCode builds the others.
 */
package keys;

import java.util.Currency;

/**
 * The currency an amount is shown in; US dollars by default.
 */
public final class AmountCurrency {

    public static final AmountCurrency DEFAULT = new AmountCurrency(Currency.getInstance("USD"));
    public static final AmountCurrency DEFAULT_CURRENCY = DEFAULT;
    public static final AmountCurrency STANDARD = DEFAULT;
    public static final AmountCurrency INSTANCE = DEFAULT;

    public final Currency currency;

    public AmountCurrency(Currency currency) {
        this.currency = currency;
    }

    /** The currency of an ISO 4217 code. */
    public static AmountCurrency fromCode(String code) {
        // Currency.getInstance throws IllegalArgumentException for a code it does not know, such
        // as "XYZ".
        return new AmountCurrency(Currency.getInstance(code));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AmountCurrency && currency.equals(((AmountCurrency) o).currency);
    }

    @Override
    public int hashCode() {
        // Hashes only the wrapped currency, so instances that are equal agree; a null currency
        // passed to the constructor makes this and equals throw.
        return currency.hashCode();
    }
}
