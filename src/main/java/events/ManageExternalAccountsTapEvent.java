/*
 * A tap event type whose name is "tap_manage_external_accounts". Every instance equals every other
 * and hashes to one constant. toString does not return value; it computes its text on each call
 * with a decode helper and two seed-derived keys.
 */
package events;

import app.reflect2.IntegrityChecker;
import app.reflect2.SlotStore;

public final class ManageExternalAccountsTapEvent extends TapEvent {

  public ManageExternalAccountsTapEvent(final String str) {
    super(str);
  }

  /**
   * A shared instance whose value holds the event name. equals ignores value, so an instance built
   * with any other name still compares equal to this one.
   */
  public static final ManageExternalAccountsTapEvent MANAGE_EXTERNAL_ACCOUNTS = new ManageExternalAccountsTapEvent("tap_manage_external_accounts");

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof ManageExternalAccountsTapEvent)) {
      return false;
    }

    final ManageExternalAccountsTapEvent o = (ManageExternalAccountsTapEvent)obj;

    boolean _equals_ = true;

    _equals_ = _equals_ && true;
    return _equals_;
  }

  @Override
  public int hashCode() {
    return -1905161641;
  }

  // Decodes the obfuscated label.
  @Override
  public String toString() {
    final int seed = SlotStore.seed();
    final int seed1 = SlotStore.seed();
    return IntegrityChecker.decode("", (short) (seed ^ 0xfffff292), (short) ~(seed1 ^ 0x5ae4));
  }
}
