/*
 * Descriptor variant wrapping a list of items. Equality and hashing are delegated to that list,
 * and toString joins a label built at run time, the list and a closing text through StringTables.
 * The constructor keeps the given list reference, so later changes to that list show through items
 * and alter hashCode.
 */
package app.model25;

import java.util.ArrayList;
import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class ItemList extends Descriptor {

  public final List items;

  public ItemList(ArrayList items) {
    this.items = items;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ItemList)) {
      return false;
    }
    ItemList that = (ItemList) other;
    if (!Objects2.areEqual(this.items, that.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.items.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(
        FileUtils2.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xfffffccf)));
    List items = this.items;
    short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe305);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      int measured = codec.measure(ch);
      // Each code XORs the table entry picked by index modulo the table length with key + key +
      // index, since (~a & b) | (~b & a) is XOR; the carry loop then adds the measured char.
      short tableValue = ShortTable.table[index % ShortTable.table.length];
      int mix = key + key + index;
      int sum = ~mix & tableValue | ~tableValue & mix;
      while (measured != 0) {
        int next = sum ^ measured;
        measured = (sum & measured) << 1;
        sum = next;
      }
      codes[index] = codec.transform(sum);
      // Advances index by one with the same carry addition.
      int step = 1;
      while (step != 0) {
        int next = index ^ step;
        step = (index & step) << 1;
        index = next;
      }
    }
    // The builder already holds the label; the helper appends the items and then the closing text.
    return StringTables.appendListAndString(builder, items, new String(codes, 0, index));
  }
}
