/*
 * Wraps a list of items as a RootBase variant whose equality and hash follow that list. toString
 * puts a decoded prefix in a builder, then hands it, the list and a decoded closing string to
 * StringTables.appendListAndString, whose result is returned.
 */
package app.accounts4;

import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

public final class ItemList extends RootBase {
  public final List items;

  /**
   * The given list itself is stored, not a copy, so later changes by the caller show up in equals,
   * hashCode and toString.
   */
  public ItemList(ArrayList items) {
    this.items = items;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ItemList)) return false;
    var that = (ItemList) obj;
    if (!Objects2.equal(this.items, that.items)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash follows the list's own hashCode, so it changes if the list is mutated; a null list
    // makes this throw NullPointerException.
    var hash = this.items.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    int seed = MersenneRandom.nextInt();
    StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
        (short) (~-20018 & seed | ~seed & ~0x4e31)));
    List items = this.items;
    int seed1 = SeedSourceF.nextHashInt();
    return StringTables.appendListAndString(builder, items,
        LibraryLocator.decryptString("", (short) (~-26911 & seed1 | ~seed1 & ~0x691e)));
  }
}
