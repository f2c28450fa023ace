/*
 * Receives Android accessibility on/off changes and routes them by a kind code fixed at
 * construction. Kinds 0 and 1 treat the target as a ListenerHolder and hand the new state to its
 * stored callback. Every other kind treats the target as a j0_2 object and replaces its f field
 * with either the enabled-service list or a default. Because kind and target are final, one
 * listener always takes the same branch for every event.
 */
package app.accessibility3;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.j0_2;

import app.collections.ColorScheme;

import app.function.Function1;

import holder.ListenerHolder;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import app.util3.Objects2;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
   public final int kind;
   public final Object target;

   public AccessibilityListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAccessibilityStateChanged(boolean enabled) {
      int kind = this.kind;
      Object target = this.target;
      // kinds 0 and 1 forward the state to a stored callback; any other kind refreshes the enabled service list
      switch (kind) {
         case 0: {
            // The holder's listener is read on each event, so a callback set or cleared after
            // registration takes effect on the next change, and a null callback makes the event a
            // no-op.
            Function1 callback = (Function1)((ListenerHolder) target).listener;
            if (callback != null) {
               callback.invoke(enabled);
            }
            break;
         }
         case 1: {
            Function1 callback = (Function1)((ListenerHolder) target).listener;
            if (callback != null) {
               callback.invoke(enabled);
            }
            break;
         }
         default: {
            // A target that is not a j0_2 throws ClassCastException here, so any kind other than 0
            // or 1 must be paired with such an object.
            j0_2 platform = (j0_2)target;
            int[] table = j0_2.H;
            int seed = PcgRandom.getInt();
            short offset = (short)(seed ^ -12744);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.next();
               CharCodec codec = CharCodec.of(ch);
               // Each code point is shifted down by offset plus its position, so the key grows by
               // one per character; with offset k, index 2 subtracts k+2.
               codes[index] = codec.encode(codec.decode(ch) - (offset + index));
               index++;
            }
            Objects2.checkNotNull(platform, new String(codes, 0, index));
            // Passing -1 sets every feedback-type bit, so services of all feedback types are
            // listed when enabled; when disabled no query is made and the shared default is stored
            // instead.
            platform.f = enabled ? platform.c.getEnabledAccessibilityServiceList(-1) : ColorScheme.DEFAULT;
            break;
         }
      }
   }
}
