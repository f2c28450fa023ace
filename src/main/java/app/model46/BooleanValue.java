/*
 * Holds a single Boolean behind the Valued interface, with equality and hash based on that Boolean
 * alone. toString places the value between two labels that are rebuilt on every call. The leading
 * label comes from IntegrityChecker.decodeString with two keys derived from PcgRandom draws. The
 * trailing label comes from a per-character loop keyed by two MersenneRandom draws.
 */
package app.model46;

import app.api.Valued;
import app.reflect2.IntegrityChecker;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

public final class BooleanValue implements Valued {
  public final Boolean value;

  public BooleanValue(Boolean value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BooleanValue)) return false;
    BooleanValue other = ((BooleanValue) o);
    if (!Objects2.areEqual(value, other.value)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    var hash = 0;
    // With value Boolean.TRUE the hash is 31*0 + 1231 = 1231, and a null value hashes to 0.
    hash = 31 * hash + (value == null ? 0 : value.hashCode());
    return hash;
  }

  @Override
  public final String toString() {
    // Labels are stored encoded and decoded on every call.
    var sb = new StringBuilder();
    var props = "";
    var seed = PcgRandom.getInt();
    // This equals seed XOR 0xffff89cf cut to 16 bits, because ~-30257 is the complement of that
    // constant.
    var first = (short) ((seed | 0xffff89cf) & (~seed | ~-30257));
    var seed2 = PcgRandom.getInt();
    var second = (short) ((seed2 | 0xfffffe96) & (~seed2 | ~-362));
    sb.append(IntegrityChecker.decodeString(props, first, second));
    sb.append(value);
    seed = MersenneRandom.nextInt();
    var key = (short) ((seed | 0xffffdd7c) & (~seed | ~-8836));
    seed2 = MersenneRandom.nextInt();
    var step = (short) ((seed2 | 0xffff86c8) & (~seed2 | ~-31032));
    var codes = new int["".length()];
    var cursor = new CharCursor("");
    var index = 0;

    while (cursor.hasNext()) {
      var c = cursor.nextChar();
      var codec = CharCodec.forCode(c);
      var v = codec.measure(c);
      var mask = ShortTable.table[index % ShortTable.table.length];
      // The parentheses are needed because ^ binds looser than + and -, so mask is XORed with
      // index*step+key before the subtraction; for example, index 1, step 3 and key 4 give mask ^
      // 7.
      codes[index] = codec.transform(v - (mask ^ (index * step + key)));
      index++;
    }

    sb.append(new String(codes, 0, index));
    return sb.toString();
  }
}
