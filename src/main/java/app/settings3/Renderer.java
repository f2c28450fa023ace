/*
 * Turns a descriptor into text with the help of a Detail; FqNameRenderer, PathRenderer and
 * SimpleNameRenderer implement it as singletons.
 */
package app.settings3;

import app.metadata.CardStateHolder;

public interface Renderer {
    String render(CardStateHolder cardStateHolder, Detail detail);
}
