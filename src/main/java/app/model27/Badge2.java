package app.model27;

/** The kind of a card as the server names it; {@link #name} is the server's text. */
public enum Badge2 {
    DIGITAL("DIGITAL"),
    PHYSICAL("PHYSICAL"),
    VIRTUAL("VIRTUAL"),
    UNKNOWN("UNKNOWN");

    /** What a kind the app does not know reads as. */
    public static final Badge2 FALLBACK = UNKNOWN;

    public final String name;

    Badge2(String name) {
        this.name = name;
    }
}
