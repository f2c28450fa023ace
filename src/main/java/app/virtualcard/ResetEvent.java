package app.virtualcard;

public final class ResetEvent extends CardEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
