/*
 * Content subtype holding one list, with equals and hashCode based only on that list. toString
 * wraps the list between two decoded strings.
 */
package app.model24;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.AppBootstrap;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ItemList extends Content {
   public final List items;

   /**
    * The parameter is an ArrayList, but the field is typed List. No null check is made here, so a
    * null list makes hashCode throw NullPointerException.
    */
   public ItemList(ArrayList items) {
      this.items = items;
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
      if (!Objects2.areEqual(items, other.items)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return items.hashCode();
   }

   @Override
   public final String toString() {
      int seed = PcgRandom.getInt();
      int seed1 = PcgRandom.getInt();
      // The prefix and the suffix each come from a decoding call keyed by two shorts derived from
      // fresh PcgRandom values.
      StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
            (short) ((seed | 0xffffd425) & (~seed | ~-11227)),
            (short) ((seed1 | 0xffff95b5) & (~seed1 | ~-27211))));
      List items = this.items;
      int seed2 = PcgRandom.getInt();
      int seed3 = PcgRandom.getInt();
      return StringTables.appendListAndString(builder, items,
            CheckUtils.decodeWithKeys("", (short) ((seed2 | 0xffff9bef) & (~seed2 | ~-25617)),
                  (short) ((seed3 | 0xfffff185) & (~seed3 | ~-3707))));
   }
}
