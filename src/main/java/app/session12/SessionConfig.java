/*
 * Holds seven constructor-supplied values plus two flags and gives them value semantics. equals
 * compares every field, primitives with == and references through Equality.areEqual. hashCode
 * folds them with multiplier 31, routing the tag through StringTables.hashMixHashable. toString
 * appends each field after a label computed at runtime. Each label comes from a decode helper or
 * from an inline code-point loop whose offset depends on the position, on seed-derived short keys
 * and, in some loops, on ShortTable. The verbose flag and the closing label go to one final helper
 * call, and its result is what toString returns.
 */
package app.session12;

import app.account3.ComposeUtils;
import app.clause.Anchor2;
import app.compose.screens.StringTables;
import app.key.FlaggedEntry;
import app.key.PendingRequest;
import app.lang.Equality;
import app.reflect2.ArchiveUtils;
import app.reflect2.BitMixer;
import app.reflect2.CodePointCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class SessionConfig extends ComposeUtils {
   public final boolean secure;
   public final SettleAction context;
   public final PendingRequest source;
   public final PendingRequest target;
   public final FlaggedEntry label;
   public final PendingRequest detail;
   public final Anchor2 tag;
   /**
    * active and verbose are not constructor parameters: every instance gets active = true and
    * verbose = false, so they never tell instances apart, yet both still take part in equals and
    * hashCode.
    */
   public final boolean active;
   public final boolean verbose;

   public SessionConfig(
      boolean secure,
      SettleAction context,
      PendingRequest source,
      PendingRequest target,
      FlaggedEntry label,
      PendingRequest detail,
      Anchor2 tag
   ) {
      // References are stored as given, with no null checks; hashCode relies on most of them being
      // non-null.
      this.secure = secure;
      this.context = context;
      this.source = source;
      this.target = target;
      this.label = label;
      this.detail = detail;
      this.tag = tag;
      this.active = true;
      this.verbose = false;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionConfig)) {
         return false;
      } else {
         SessionConfig that = (SessionConfig)other;
         // secure is compared as a primitive; the reference fields that follow are compared in
         // declaration order until the first mismatch.
         if (this.secure != that.secure) {
            return false;
         } else if (!Equality.areEqual(this.context, that.context)) {
            return false;
         } else if (!Equality.areEqual(this.source, that.source)) {
            return false;
         } else if (!Equality.areEqual(this.target, that.target)) {
            return false;
         } else if (!Equality.areEqual(this.label, that.label)) {
            return false;
         } else if (!Equality.areEqual(this.detail, that.detail)) {
            return false;
         } else if (!Equality.areEqual(this.tag, that.tag)) {
            return false;
         } else {
            // Returns false if active differs; otherwise the result is whether verbose matches.
            return this.active != that.active ? false : this.verbose == that.verbose;
         }
      }
   }

   @Override
   public int hashCode() {
      // A true flag counts as 1 and false as 0, the same encoding used for active and verbose
      // below.
      int result = (this.secure ? 1 : 0) * 31;
      // context, source, target, label and detail are dereferenced without a null check, so a null
      // in any of them makes hashCode throw NullPointerException.
      result = (this.context.hashCode() + result) * 31;
      result = (this.source.hashCode() + result) * 31;
      result = (this.target.hashCode() + result) * 31;
      result = (this.label.hashCode() + result) * 31;
      // The detail term is folded in as (detail hash + result) * 31, then passed with tag and 31
      // to StringTables.hashMixHashable, whose return value becomes the running result.
      result = StringTables.hashMixHashable(this.tag, (this.detail.hashCode() + result) * 31, 31);
      result = (result + (this.active ? 1 : 0)) * 31;
      return result + (this.verbose ? 1 : 0);
   }

   @Override
   public String toString() {
      int seed;
      int seed1;
      StringBuilder builder = new StringBuilder(
         IntegrityChecker.decodeString(
            "",
            (short)(((seed = SlotStore.getIntHashSeed()) | 0xffffd0fe) & (~seed | ~-12034)),
            (short)(~-10342 & (seed1 = SlotStore.getIntHashSeed()) | ~seed1 & ~0x2865)
         )
      ).append(this.secure);
      // Both values are narrowed to short. Each position's offset is index1 * step1 + key1, using
      // the (a & b) + (a | b) form of addition, and that offset is XORed with the ShortTable entry
      // picked by index modulo the table length.
      short key1 = (short)(KeySource.nextInt() ^ 0xffffcdc2);
      short step1 = (short)(KeySource.nextInt() ^ 0xffffc6ef);
      int[] codes1 = new int["".length()];
      CodePointCursor cursor1 = new CodePointCursor("");
      int index1 = 0;

      while (cursor1.hasNext()) {
         int codePoint = cursor1.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         short tableValue = ShortTable.table[index1 % ShortTable.table.length];
         int product = index1 * step1;
         int offset = (product & key1) + (product | key1);
         // The stored code is transform(measured - (tableValue ^ offset)); (x | y) & (~x | ~y) is
         // XOR.
         codes1[index1] = mixer.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
         int carry = 1;

         // Adds 1 to index1 by ripple carry: from 3 the loop gives sum 2 carry 2, then sum 0 carry
         // 4, then sum 4 carry 0, leaving 4.
         while (carry != 0) {
            int sum = index1 ^ carry;
            carry = (index1 & carry) << 1;
            index1 = sum;
         }
      }

      StringBuilder builder1 = builder.append(new String(codes1, 0, index1)).append(this.context);
      short key2 = (short)(SeedSourceF.getSeedValue() ^ 0xffffb601);
      short step2 = (short)(SeedSourceF.getSeedValue() ^ 0xffffaddd);
      int[] codes2 = new int["".length()];
      CodePointCursor cursor2 = new CodePointCursor("");
      int index2 = 0;

      while (cursor2.hasNext()) {
         int codePoint = cursor2.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         // Here the offset is (index2 * step2) XOR key2, and the code is transform(measured +
         // offset), written in the (a & b) + (a | b) form.
         int offset = index2 * step2 ^ key2;
         codes2[index2] = mixer.transform((offset & measured) + (offset | measured));
         int carry = 1;

         while (carry != 0) {
            int sum = index2 ^ carry;
            carry = (index2 & carry) << 1;
            index2 = sum;
         }
      }

      StringBuilder builder2 = builder1.append(new String(codes2, 0, index2)).append(this.source);
      int seed2 = PcgRandom.getInt();
      short key3 = (short)(~-27877 & seed2 | ~seed2 & ~0x6ce4);
      int[] codes3 = new int["".length()];
      CodePointCursor cursor3 = new CodePointCursor("");
      int index3 = 0;

      while (cursor3.hasNext()) {
         int codePoint = cursor3.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         // offset starts at 2 * key3 and the carry loop adds key3 once more, giving 3 * key3;
         // shifted then adds the position, so key3 = 2 at index 1 adds 7 to measured.
         int offset = key3 + key3;
         int carry = key3;

         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }

         int shifted = offset + index3;
         codes3[index3] = mixer.transform((shifted & measured) + (shifted | measured));
         index3++;
      }

      StringBuilder builder3 = builder2.append(new String(codes3, 0, index3)).append(this.target);
      int seed3 = SlotStore.getIntHashSeed();
      short key4 = (short)((seed3 | 0xffffa4e2) & (~seed3 | ~-23326));
      int[] codes4 = new int["".length()];
      CodePointCursor cursor4 = new CodePointCursor("");
      int index4 = 0;

      while (cursor4.hasNext()) {
         int codePoint = cursor4.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         short tableValue = ShortTable.table[index4 % ShortTable.table.length];
         // The two carry loops compute key4 + key4 + index4; that sum is XORed with the table
         // entry for this position before measured is added.
         int offset = key4;
         int carry = key4;

         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }

         int indexCarry = index4;

         while (indexCarry != 0) {
            int sum = offset ^ indexCarry;
            indexCarry = (offset & indexCarry) << 1;
            offset = sum;
         }

         codes4[index4] = mixer.transform((~offset & tableValue | ~tableValue & offset) + measured);
         index4 = (index4 & 1) + (index4 | 1);
      }

      StringBuilder builder4 = builder3.append(new String(codes4, 0, index4)).append(this.label);
      int seed4 = KeySource.nextInt();
      int seed5 = KeySource.nextInt();
      StringBuilder builder5 = builder4.append(
         ArchiveUtils.decodeString(
            "",
            (short)(~-9688 & seed4 | ~seed4 & ~0x25d7),
            (short)(~-1319 & seed5 | ~seed5 & ~0x526)
         )
      ).append(this.detail);
      int seed6 = SeedSourceF.getSeedValue();
      short key5 = (short)(~-10110 & seed6 | ~seed6 & ~0x277d);
      int[] codes5 = new int["".length()];
      CodePointCursor cursor5 = new CodePointCursor("");
      int index5 = 0;

      while (cursor5.hasNext()) {
         int codePoint = cursor5.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         // doubled is 2 * key5, so the code is transform(measured - (2 * key5 + index5)).
         int doubled = (key5 & key5) + (key5 | key5);
         codes5[index5] = mixer.transform(measured - ((doubled & index5) + (doubled | index5)));
         index5 = (index5 & 1) + (index5 | 1);
      }

      StringBuilder builder6 = builder5.append(new String(codes5, 0, index5)).append(this.tag);
      int seed7 = SeedProvider.getSeedInt();
      StringBuilder builder7 = builder6.append(
         ProbeUtil.decodeString("", (short)(~13447 & seed7 | ~seed7 & 0x3487))
      ).append(this.active);
      short key6 = (short)(RandomSource2.nextInt() ^ 0xffff8c48);
      int seed8 = RandomSource2.nextInt();
      StringBuilder builder8 = builder7.append(
         SignatureUtils.decodeWith("", key6, (short)(~-19765 & seed8 | ~seed8 & ~0x4d34))
      );
      // verbose is copied to a local before the last label is built, because it is passed as an
      // argument instead of being appended.
      boolean verbose = this.verbose;
      int seed9 = KeySource.nextInt();
      short key7 = (short)((seed9 | 0xffffcc55) & (~seed9 | ~-13227));
      int seed10 = KeySource.nextInt();
      short key8 = (short)((seed10 | 0xffffb748) & (~seed10 | ~-18616));
      int[] codes6 = new int["".length()];
      CodePointCursor cursor6 = new CodePointCursor("");
      int index6 = 0;

      while (cursor6.hasNext()) {
         int codePoint = cursor6.nextChar();
         BitMixer mixer = BitMixer.forCode(codePoint);
         int measured = mixer.measure(codePoint);
         // The carry loop makes offset key7 + index6, so the stored code is transform(measured +
         // offset - key8).
         int offset = key7;
         int indexCarry = index6;

         while (indexCarry != 0) {
            int sum = offset ^ indexCarry;
            indexCarry = (offset & indexCarry) << 1;
            offset = sum;
         }

         codes6[index6] = mixer.transform((offset & measured) + (offset | measured) - key8);
         int carry = 1;

         while (carry != 0) {
            int sum = index6 ^ carry;
            carry = (index6 & carry) << 1;
            index6 = sum;
         }
      }

      // Unlike every earlier field, verbose and the final label are not appended here; they are
      // handed with the builder to this call, and its return value is the result of toString.
      return com.launchdarkly.sdk.android.j_2.o(builder8, verbose, new String(codes6, 0, index6));
   }
}
