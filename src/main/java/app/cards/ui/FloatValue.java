/*
 * Mutable float holder. copy makes an independent FloatValue with the same value, and assignFrom
 * overwrites this value from another instance.
 */
package app.cards.ui;

import app.dispatch8.ConnectionTask;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.util3.Objects2;

public final class FloatValue extends ConnectionTask {

  public float value;

  public FloatValue(float value) {
    this.value = value;
  }

  @Override
  public final void assignFrom(ConnectionTask to) {
    int seed = RandomSource.nextInt2();
    Objects2.checkNotNullParameter(to, CheckUtils.decodeString("", (short) ((seed | 0xffffaac1) & (~seed | ~-21823))));
    // to must be a FloatValue; any other ConnectionTask subtype fails the cast with
    // ClassCastException.
    this.value = ((FloatValue) to).value;
  }

  @Override
  public final ConnectionTask copy() {
    return new FloatValue(this.value);
  }
}
