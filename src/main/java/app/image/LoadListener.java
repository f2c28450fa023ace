/*
 * Extends ImageListener with a shared NO_OP instance for callers that need no callbacks.
 */
package app.image;

import app.request.ImageListener;

public interface LoadListener extends ImageListener {
   NoOpLoadListener NO_OP = new NoOpLoadListener();
}
