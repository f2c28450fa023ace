/*
 * Key type wrapping one label string, equal when the labels are equal and hashed by the label's
 * own String hash. toString builds a decoded prefix, then passes it with the label and a decoded
 * suffix to b_2.n, whose result is returned.
 */
package app.labels;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class LabelKey extends f3_2 {
  public final String label;

  public LabelKey(String label) {
    this.label = label;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LabelKey)) {
      return false;
    }
    return Objects2.equal(this.label, ((LabelKey) other).label);
  }

  public final int hashCode() {
    // Dereferences label directly, so hashing needs a non-null label even though equals compares
    // through Objects2.equal.
    return this.label.hashCode();
  }

  public final String toString() {
    // the prefix is stored encoded and decoded char by char
    short key1 = (short) (SeedSourceD.getSeed() ^ 0xffffc103);
    short key2 = (short) (SeedSourceD.getSeed() ^ 0xfffff62f);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int n = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      short mask = ShortTable.KEYS[n % ShortTable.KEYS.length];
      // The shift (n*key2 + key1) XOR the cycling mask is subtracted, so key2 scales with the
      // position.
      chars[n] = codec.encode(codec.decode(ch) - ((n * key2 + key1) ^ mask));
      n++;
    }
    StringBuilder sb = new StringBuilder(new String(chars, 0, n));
    String str = this.label;
    return androidx.activity.b_2.n(sb, str, KeyedDecoder.decode("", (short) (SeedSourceF.nextSeed() ^ 0xffffb95b), (short) (SeedSourceF.nextSeed() ^ 0xffffad5b)));
  }
}
