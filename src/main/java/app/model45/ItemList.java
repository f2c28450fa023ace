/*
 * A Lists subtype that pairs a list of items with its owning Section. Equality and hashing cover
 * both fields, and toString places decoded literal pieces between the items and the owner. The
 * constructor takes the narrower Section and ArrayList types but stores them as TextSpecBase and
 * List.
 */
package app.model45;

import java.util.ArrayList;
import java.util.List;

import app.clause.Section;
import app.clause.TextSpecBase;
import app.coroutine.Lists;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Codec;

public final class ItemList extends Lists {
  public final List  items;
  public final TextSpecBase  owner;

  public ItemList(Section owner, ArrayList items) {
    this.items = items;
    this.owner = owner;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ItemList)) {
      return false;
    }
    ItemList other = (ItemList) o;
    return
        Codec.areEqual(items, other.items) &&
        Codec.areEqual(owner, other.owner);
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes as items*31 + owner, where a null owner counts as 0; for example an
    // items hash of 2 with no owner yields 62, while a null items list throws
    // NullPointerException.
    return items.hashCode() * 31 + (owner == null ? 0 : owner.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("",
        (short)(PcgRandom.getInt() ^ 0xffffd690), (short) ~(PcgRandom.getInt() ^ 0x1525)))
        .append(items);

    // decodes an encoded separator string
    short key = (short)(SeedSourceF.getSeed() ^ 0xffff9557);
    short offset = (short)(SeedSourceF.getSeed() ^ 0xffff82c6);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Each decoded code is key + index + original code - offset, so the shift grows by one with
      // each character.
      codes[length] = codec.fromCode(key + length + codec.toCode(ch) - offset);
      length++;
    }
    builder.append(new String(codes, 0, length)).append(owner);

    int seed = RandomSource2.nextInt();
    int seed2 = RandomSource2.nextInt();
    return builder.append(ByteStreams.decodeStringWithKey("", (short)(seed ^ 0xffff8fe3),
        (short) ~(seed2 ^ 0x4c91))).toString();
  }
}
