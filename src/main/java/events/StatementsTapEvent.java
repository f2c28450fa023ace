/*
 * A tap event type whose name is "tap_statements". All its instances compare equal and hash alike
 * regardless of value. toString ignores value and produces its text on each call through a decode
 * helper.
 */
package events;

import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;

public final class StatementsTapEvent extends TapEvent {

  public StatementsTapEvent(final String str) {
    super(str);
  }

  public static final StatementsTapEvent STATEMENTS = new StatementsTapEvent("tap_statements");

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof StatementsTapEvent)) {
      return false;
    }

    final StatementsTapEvent o = (StatementsTapEvent)obj;

    boolean _equals_ = true;

    _equals_ = _equals_ && true;
    return _equals_;
  }

  @Override
  public int hashCode() {
    return -1960434966;
  }

  // Decodes the obfuscated label.
  @Override
  public String toString() {
    final int seed = SlotStore.seed();
    final int seed1 = SlotStore.seed();
    // Both keys come from separate seed reads and are XORed with different masks. Each is cut to
    // 16 bits before being passed on.
    return CheckUtils.decode("", (short) (seed ^ 0xffffceca), (short) (seed1 ^ 0xffffd2ba));
  }
}
