/*
 * Declares a single-method contract that builds a Renderer from an Anchor2.
 */
package app.clause;

import app.core4.Renderer;

public interface RendererFactory {
   Renderer create(Anchor2 anchor);
}
