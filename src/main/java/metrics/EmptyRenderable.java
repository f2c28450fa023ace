package metrics;

public final class EmptyRenderable implements Renderable {
    public static final EmptyRenderable INSTANCE = new EmptyRenderable();
}
