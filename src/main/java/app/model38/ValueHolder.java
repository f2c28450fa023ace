/*
 * ValueHolder wraps one ItemList as a Keyed value. Its equality and hash follow that list, and
 * toString places the list between two strings decoded at run time.
 */
package app.model38;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.api.Keyed;
import app.util3.Objects2;

public final class ValueHolder implements Keyed {
  public final ItemList value;

  public ValueHolder(ItemList value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ValueHolder)) return false;
    var other = (ValueHolder) o;
    if (!Objects2.equal(value, other.value)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var result = 0;
    // With one field, the hash equals the list's hash, or 0 when value is null.
    result = result * 31 + (value == null ? 0 : value.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    var sb = new StringBuilder();
    // The two nextSeed calls run left to right, giving the first key and then the second.
    sb.append(ByteStreams.decodeStringWithKey("", (short) (SeedSourceF.nextSeed() ^ 0xffffdb7c),
        (short) (SeedSourceF.nextSeed() ^ 0xffff86bf)));
    sb.append(value);
    sb.append(AppBootstrap.decodeShiftedString("", (short) (SeedSourceD.getSeedValue() ^ 0xffff8eb3)));
    return sb.toString();
  }
}
