package app.dispatch7;

import reactive.ScreenProvider;

/**
 * Supplies the {@link ScreenProvider} composed onto the event stream.
 */
public interface SourceProvider {
    ScreenProvider provide();
}
