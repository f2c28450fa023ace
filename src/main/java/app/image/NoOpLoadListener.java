/*
 * Gives each of its four callbacks an empty body, so start, success, failure and clear events are
 * all ignored.
 */
package app.image;

import app.request.LoadError;

public final class NoOpLoadListener implements LoadListener {
   @Override
   public final void onLoadCleared() {
   }

   @Override
   public final void onLoadFailed(LoadError error) {
   }

   @Override
   public final void onLoadStarted() {
   }

   @Override
   public final void onSuccess() {
   }
}
