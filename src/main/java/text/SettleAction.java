package text;

/**
 * A named font setting (the primary and secondary constants of font.spec).
 */
public final class SettleAction {
    public final String name;

    public SettleAction(String name) {
        this.name = name;
    }
}
