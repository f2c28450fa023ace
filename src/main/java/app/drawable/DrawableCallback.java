/*
 * Listener told when a Drawable is attached, detached or changed.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

  void onDrawableAttached(Drawable d);

  void onDrawableDetached(Drawable d);

  void onDrawableChanged(Drawable d);
}
