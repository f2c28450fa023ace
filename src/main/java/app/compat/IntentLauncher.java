/*
 * Abstract launcher contract: subclasses turn a host and an input into an Intent, and turn a
 * returned Intent and result code into a value. launchActivity itself starts nothing: it only
 * null-checks the host with a computed message and then returns null.
 */
package app.compat;

import android.content.Intent;

import androidx.activity.t_2;

import app.intrinsics.NullGuards;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

public abstract class IntentLauncher {
   public MultiKindWrapper launchActivity(t_2 host, Object input) {
      int seed = SeedSourceF.seed();
      // The key comes from the seed and shifts each code point read by the cursor; i counts the
      // codes filled so far.
      short key = (short) ((seed | 0xffff8169) & (~seed | ~-32407));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         codes[i] = codec.transform(codec.measure(ch) - (key + key + key + i));
         i++;
      }
      // Throws when host is null; otherwise control reaches the null return.
      NullGuards.checkNotNull(host, new String(codes, 0, i));
      return null;
   }

   public abstract Intent createIntent(t_2 host, Object input) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

   public abstract Object parseResult(Intent intent, int resultCode);
}
