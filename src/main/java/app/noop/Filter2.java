/*
 * Value object pairing a list built from a source Section with two optional anchors, with
 * equality, hashing and text all derived from those three fields. The constructor's flag bits can
 * drop either anchor, so two filters built from the same sections can still be unequal. toString
 * wraps the fields in decoded text pieces and leaves the final assembly to FormatHelper.
 */
package app.noop;

import java.util.List;

import app.account5.FormatHelper;

import app.clause.Anchor2;
import app.clause.Section;

import app.coroutine.Lists;

import app.compose.screens.StringTables;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class Filter2 {
   public final Anchor2 primary;
   public final List entries;
   public final Anchor2 secondary;

   public Filter2(Section primary, Section source, Section secondary, int flags) {
      // The list is built before the flags are checked, and the 2 bit of flags is never examined.
      List items = Lists.toList(source);
      // flag bits 1 and 4 leave out the primary and secondary values
      if ((flags & 1) != 0) {
         primary = null;
      }

      if ((flags & 4) != 0) {
         secondary = null;
      }

      this.primary = primary;
      this.entries = items;
      this.secondary = secondary;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Filter2)) {
         return false;
      } else {
         Filter2 filter = (Filter2)other;
         // Filters are equal only when primary, entries and secondary all match, which are the
         // same three fields hashCode folds in.
         if (!Objects2.areEqual(this.primary, filter.primary)) {
            return false;
         } else if (!Objects2.areEqual(this.entries, filter.entries)) {
            return false;
         } else if (!Objects2.areEqual(this.secondary, filter.secondary)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Anchor2 primary = this.primary;
      int primaryHash;
      if (primary == null) {
         primaryHash = 0;
      } else {
         primaryHash = primary.hashCode();
      }

      // The hash follows the 31-multiplier pattern, with a null anchor counting as 0: a primary
      // hash of 2 passes 62 to StringTables.combine together with the entries and 31, and the
      // secondary hash is added to that result.
      int result = StringTables.combine(this.entries, primaryHash * 31, 31);
      Anchor2 secondary = this.secondary;
      int secondaryHash;
      if (secondary == null) {
         secondaryHash = 0;
      } else {
         secondaryHash = secondary.hashCode();
      }

      return result + secondaryHash;
   }

   @Override
   public final String toString() {
      int seed = PcgRandom.getInt();
      StringBuilder builder = new StringBuilder(
            SignatureUtils.decodeString(
               "",
               (short)(seed ^ -8403)
            )
         )
         .append(this.primary);
      int seed2 = RandomSource2.nextInt();
      short offset = (short)(seed2 ^ -20489);
      seed2 = RandomSource2.nextInt();
      short shift = (short)(seed2 ^ -26592);
      // decodes the separator placed before the entries
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // Each code point is shifted up by offset, its index and shift, so the same character
         // maps to a different value at each position.
         codes[index] = codec.encode(offset + index + codec.decode(ch) + shift);
         index++;
      }
      String separator = new String(codes, 0, index);
      int seed3 = SlotStore.getIntHashSeed();
      short key = (short)(seed3 ^ -2768);
      // FormatHelper receives the builder already holding the label, primary, separator, entries
      // and a further decoded piece, plus the secondary anchor and a closing piece to finish with.
      return FormatHelper.appendAndBuild(
            builder.append(separator).append(this.entries).append(NetProbe.decodeShifted("", key)),
            this.secondary,
            ProbeUtil.decodeString("", (short)(SeedSourceD.nextInt() ^ -3682))
         );
   }
}
