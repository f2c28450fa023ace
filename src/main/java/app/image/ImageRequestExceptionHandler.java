/*
 * Coroutine context element, registered under ExceptionKey.INSTANCE, that receives uncaught
 * exceptions. handleException returns without acting, so the image loader it stores is never read
 * in the code shown.
 */
package app.image;

import app.compose.util.ExceptionHandler;
import app.compose.util.ExceptionKey;

import coroutines.AbstractElement;
import kotlin.coroutines.CoroutineContext;

public final class ImageRequestExceptionHandler extends AbstractElement implements ExceptionHandler {
    public final ImageLoader imageLoader;

    public ImageRequestExceptionHandler(ImageLoader imageLoader) {
        super(ExceptionKey.INSTANCE);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Uncaught exceptions are ignored.
    }
}
