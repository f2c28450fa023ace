package app.screen;

import reactive.Subscriber;

/** A source of values for a screen that subscribers listen to. */
public interface ScreenResult {
    void subscribe(Subscriber subscriber);
}
