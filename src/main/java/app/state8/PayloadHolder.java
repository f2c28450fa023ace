/*
 * State value that wraps one payload. The field is declared as ComposableFactory, but its only
 * assignment is from a ContentWrapper in the constructor. equals compares payloads with
 * Objects2.equal. hashCode hashes the wrapper's content, or returns 0 when the payload is null.
 * toString surrounds the payload's text with decoded pieces.
 */
package app.state8;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.clause.ComposableFactory;
import app.net3.ContentWrapper;
import app.util3.Objects2;

public final class PayloadHolder extends StateValue {
  public final ComposableFactory payload;

  public PayloadHolder(ContentWrapper payload) {
    this.payload = payload;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof PayloadHolder)) {
      return false;
    }

    PayloadHolder other = (PayloadHolder) o;

    if (!Objects2.equal(payload, other.payload)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The cast holds because the constructor takes only a ContentWrapper. Hashing content rather
    // than the wrapper gives two payloads with equal content the same hash.
    return this.payload == null ? 0 : ((ContentWrapper) this.payload).content.hashCode();
  }

  @Override
  public String toString() {
    int seed = SeedProvider.seed();
    short key = (short) ((seed | 0x390e) & (~seed | ~14606));
    int seed2 = SeedProvider.seed();
    short offset = (short) (~5453 & seed2 | ~seed2 & 0x154d);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      chars[index] = codec.fromCode(code - (key + index) - offset);
      index++;
    }
    // The result is a decoded prefix, then the payload's own string form, then a decoded suffix.
    return new StringBuilder(new String(chars, 0, index))
        .append(this.payload)
        .append(CheckUtils.decode("", (short) (SeedSourceF.seed() ^ 0xffffe3df)))
        .toString();
  }}
