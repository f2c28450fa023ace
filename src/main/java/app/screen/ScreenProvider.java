package app.screen;

/** Turns the stream of a screen's requests into the stream of its results. */
public interface ScreenProvider {
    ScreenResult provide(RequestContext upstream);
}
