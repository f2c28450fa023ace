/*
 * Wraps one ValueHolder in an immutable field and rejects a null argument in the constructor
 * before storing it.
 */
package app.clause;

import app.events.ValueHolder;
import app.util3.Objects2;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;

public final class NonNullHolder {
   public final ValueHolder value;

   public NonNullHolder(final ValueHolder value) {
      super();
      int seed = MersenneRandom.nextInt();
      // The check runs before the assignment, so a null value never reaches the field.
      Objects2.checkNotNull(value, LibraryLocator.decryptString("", (short)(~-14614 & seed | ~seed & ~0x3915)));
      this.value = value;
   }
}
