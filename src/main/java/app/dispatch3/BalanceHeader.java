package app.dispatch3;

/**
 * Base of the styled text parts (spans, labels, font styles and families).
 */
public abstract class BalanceHeader {

    public BalanceHeader() {
    }
}
