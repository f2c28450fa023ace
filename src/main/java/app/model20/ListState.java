/*
 * A ConnectionMetadata variant that holds a list of items and delegates equality and hashing
 * entirely to that list. toString passes StringTables.appendListAndString a builder that already
 * holds a decoded prefix, along with the items and a decoded suffix.
 */
package app.model20;

import java.util.ArrayList;
import java.util.List;

import app.compose.screens.StringTables;
import app.util3.Objects2;
import app.reflect2.ArchiveUtils;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

public final class ListState extends ConnectionMetadata {
   public final List items;

   public ListState(ArrayList items) {
      // The caller's list is stored by reference, so later changes to it change equals and
      // hashCode.
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListState)) {
         return false;
      } else {
         ListState that = (ListState)other;
         if (!Objects2.areEqual(this.items, that.items)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      int seed;
      // The first key is seed XOR 22535 as a 16-bit value. The second key comes from a separate
      // SeedSourceF draw.
      return StringTables.appendListAndString(new StringBuilder(ArchiveUtils.decodeString("",
            (short)(((seed = SeedSourceF.nextSeed()) | 0xffffa7f9) & (~seed | ~-22535)), (short)(SeedSourceF.nextSeed() ^ 0xfffff2be))), this.items,
            NetProbe.decodeShifted("", (short)(SlotStore.getIntHashSeed() ^ 0xffff97d4)));
   }
}
