/*
 * Wraps a list of items, with equality and hash taken from the list itself. toString surrounds the
 * list's text with a decoded prefix and suffix, both rebuilt on each call from seed-derived keys.
 */
package app.labels;

import java.util.ArrayList;
import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ListHolder extends MenuItemHolder {
  public final List items;

  public ListHolder(ArrayList arrayList) {
    // Keeps the caller's list without copying, so later changes to that list alter this holder's
    // equals and hashCode results.
    this.items = arrayList;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ListHolder)) {
      return false;
    }
    return Objects2.equal(this.items, ((ListHolder) other).items);
  }

  public final int hashCode() {
    List items2 = this.items;
    // A null list hashes to 0 instead of throwing.
    return items2 == null ? 0 : items2.hashCode();
  }

  public final String toString() {
    // the prefix and suffix are stored encoded and decoded char by char
    short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xfffff43b);
    int[] chars1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int n1 = 0;
    while (cursor1.hasNext()) {
      int ch = cursor1.next();
      CharCodec codec = CharCodec.of(ch);
      short mask = ShortTable.KEYS[n1 % ShortTable.KEYS.length];
      // The shift (key1 + n1) XOR the mask cycling through ShortTable.KEYS is subtracted from each
      // decoded character.
      chars1[n1] = codec.encode(codec.decode(ch) - ((key1 + n1) ^ mask));
      n1++;
    }
    StringBuilder sb = new StringBuilder(new String(chars1, 0, n1));
    List list = this.items;
    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffbca6);
    short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffd9cc);
    int[] chars2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int n2 = 0;
    while (cursor2.hasNext()) {
      int ch = cursor2.next();
      CharCodec codec = CharCodec.of(ch);
      // The net shift is key3 - key2 - n2; key3 9, key2 4 and n2 1 give 4.
      chars2[n2] = codec.encode(codec.decode(ch) - (key2 + n2) + key3);
      n2++;
    }
    return StringTables.appendListAndString(sb, list, new String(chars2, 0, n2));
  }
}
