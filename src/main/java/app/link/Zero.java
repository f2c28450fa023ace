package app.link;

public final class Zero extends MenuItemHolder {
    public static final Zero INSTANCE = new Zero();
}
