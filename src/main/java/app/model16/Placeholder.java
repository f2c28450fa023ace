package app.model16;

public final class Placeholder extends Base {

    public static final Placeholder INSTANCE = new Placeholder();
}
