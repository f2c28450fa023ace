/*
 * Value object pairing a list made from a Section with an owner anchor. It is compared and hashed
 * by both fields and printed as labelled text. Only the owner may be null in hashing.
 */
package app.noop;

import java.util.List;

import app.clause.Anchor2;
import app.clause.Section;

import app.coroutine.Lists;

import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

public final class Snapshot {
   public final List items;
   public final Anchor2 owner;

   public Snapshot(Section section, Anchor2 owner) {
      // Lists.toList runs once here, and equals and hashCode then work on the stored list.
      this.items = Lists.toList(section);
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Snapshot)) {
         return false;
      } else {
         Snapshot snapshot = (Snapshot)other;
         if (!Objects2.areEqual(this.items, snapshot.items)) {
            return false;
         } else if (!Objects2.areEqual(this.owner, snapshot.owner)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // items.hashCode() is called directly, so this relies on a non-null list, while a null owner
      // counts as 0; an items hash of 5 with an owner hash of 3 gives 5*31+3 = 158.
      int result = this.items.hashCode() * 31;
      Anchor2 owner = this.owner;
      int ownerHash;
      if (owner == null) {
         ownerHash = 0;
      } else {
         ownerHash = owner.hashCode();
      }

      return result + ownerHash;
   }

   @Override
   public final String toString() {
      // The text interleaves three decoded labels with items and owner, and each label's keys come
      // from fresh random draws at call time.
      StringBuilder builder = new StringBuilder(
            AppBootstrap.decodeStringTable(
               "",
               (short)(SeedProvider.getSeedInt() ^ 3073),
               (short)(SeedProvider.getSeedInt() ^ 16868)
            )
         )
         .append(this.items);
      short key = (short)(MersenneRandom.nextInt() ^ -11013);
      int seed = MersenneRandom.nextInt();
      builder = builder.append(CheckUtils.decodeWithKeys("", key, (short)(seed ^ -25101)))
         .append(this.owner);
      seed = RandomSource2.nextInt();
      return builder.append(FileUtils2.decodeString("", (short)(seed ^ -22210))).toString();
   }
}
