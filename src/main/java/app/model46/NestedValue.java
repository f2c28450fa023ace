package app.model46;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class NestedValue {
  public final ItemList2 inner;

  public NestedValue(ItemList2 inner) {
    this.inner = inner;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NestedValue)) return false;
    NestedValue other = ((NestedValue) o);
    if (!Objects2.areEqual(inner, other.inner)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var hash = 0;
    hash = 31 * hash + (inner == null ? 0 : inner.hashCode());
    return hash;
  }

  @Override
  public final String toString() {
    // Labels are stored encoded and decoded on every call.
    var sb = new StringBuilder();
    var props = "";
    var seed = SeedSourceD.nextInt();
    // This is seed XOR 0xffffeea1 cut to 16 bits, since ~-4447 is that constant's complement.
    var key = (short) ((seed | 0xffffeea1) & (~seed | ~-4447));
    var codes = new int["".length()];
    var cursor = new CharCursor("");
    var index = 0;

    while (cursor.hasNext()) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      // key is widened to int before summing, so key+key+key (at most 98301 in magnitude) does not
      // wrap; with key 10 and index 2 the value is raised by 32.
      codes[index] = codec.transform(key + key + key + index + v);
      index++;
    }

    sb.append(new String(codes, 0, index));
    sb.append(inner);
    seed = RandomSource.nextInt();
    sb.append(SignatureUtils.decodeString(props, (short) ((seed | 0xffff87de) & (~seed | ~-30754))));
    return sb.toString();
  }
}
