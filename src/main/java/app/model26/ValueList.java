/*
 * Holds a list of items as a Keyed value whose equality, hash and text all come from that list.
 * The list may be null: equals handles it through Objects2.areEqual, and hashCode maps it to 0.
 * toString builds a prefix and then lets StringTables.appendListAndString add the list and a
 * closing string.
 */
package app.model26;

import java.util.List;

import app.api.Keyed;
import app.compose.screens.StringTables;
import app.reflect2.ArchiveUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class ValueList implements Keyed {
  /**
   * Stored as given, with no copy or null check here, so later changes made through the caller's
   * reference show up in equals and hashCode.
   */
  public final List items;

  public ValueList(List items) {
    this.items = items;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ValueList)) {
      return false;
    }
    ValueList valueList = (ValueList) obj;
    if (!Objects2.areEqual(this.items, valueList.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    List list = this.items;
    return list == null ? 0 : list.hashCode();
  }

  @Override
  public final String toString() {
    int seed = SeedSourceF.nextSeed();
    StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("", (short) ((seed | 0xffffde65) & (~seed | ~-8603))));
    List list = this.items;
    int seed1 = MersenneRandom.nextInt();
    int seed2 = MersenneRandom.nextInt();
    // Both keys come from separate MersenneRandom.nextInt calls made before the append, and
    // ArchiveUtils builds the text that follows the list.
    return StringTables.appendListAndString(sb, list, ArchiveUtils.decodeString("", (short) ((seed1 | 0xffffb6ba) & (~seed1 | ~-18758)), (short) (~-32340 & seed2 | ~seed2 & ~0x7e53)));
  }
}
