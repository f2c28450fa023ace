/*
 * ListHolder wraps an ItemList2 as a Keyed value. It delegates equality and hashing to that list
 * and shows it between two fixed pieces of text.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.util3.Objects2;

public final class ListHolder implements Keyed {
   public final ItemList2 list;

   public ListHolder(ItemList2 list) {
      this.list = list;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof ListHolder ? Objects2.areEqual(this.list, ((ListHolder)obj).list) : false;
      }
   }

   @Override
   public final int hashCode() {
      // A null list hashes to 0. Otherwise the hash is ItemList2's, which is the underlying List's
      // hash.
      return this.list == null ? 0 : this.list.hashCode();
   }

   @Override
   public final String toString() {
      return CheckUtils.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffffdca5))
         + this.list
         + ReflectiveUtils.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffffe056));
   }
}
