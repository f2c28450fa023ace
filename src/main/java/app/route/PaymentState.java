/*
 * Immutable value holding a balance header, an item list, a snapshot, an enabled flag and an
 * account reference, with value equality over all five fields. copy follows a bitmask convention
 * where each set bit keeps the original's field instead of the passed argument, then rejects a
 * null header before building the new instance. hashCode folds the fields in the usual
 * multiply-by-31 order, treating a null account, limit or schedule as 0. toString puts a label
 * before each field, and each label is assembled code point by code point from its own seeded key.
 */
package app.route;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.items.ItemList;
import app.noop.Snapshot;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.text.ToStringHelper;
import app.util3.Objects2;

public final class PaymentState {
   public final BalanceHeader header;
   public final ItemList account;
   public final Snapshot limit;
   public final boolean enabled;
   public final AccountRef schedule;

   public PaymentState(BalanceHeader header, ItemList account, Snapshot limit, boolean enabled, AccountRef schedule) {
      this.header = header;
      this.account = account;
      this.limit = limit;
      this.enabled = enabled;
      this.schedule = schedule;
   }

   /**
    * Bits 1, 2, 4, 8 and 16 map to header, account, limit, enabled and schedule in that order; for
    * example, mask 6 keeps the original account and limit and takes header, enabled and schedule
    * from the arguments.
    */
   public static PaymentState copy(PaymentState original, BalanceHeader header, ItemList account, Snapshot limit, boolean enabled, AccountRef schedule, int mask) {
      if((mask & 1) != 0) {
         header = original.header;
      }

      if((mask & 2) != 0) {
         account = original.account;
      }

      if((mask & 4) != 0) {
         limit = original.limit;
      }

      if((mask & 8) != 0) {
         enabled = original.enabled;
      }

      if((mask & 16) != 0) {
         schedule = original.schedule;
      }

      // Called only for its effect: a null original throws NullPointerException here if no mask
      // bit has already dereferenced it.
      original.getClass();
      int seed = SeedProvider.getSeedInt();
      // (seed | C) & (~seed | ~C) is seed XOR C, so the key is the seed with the bits of 0x2619
      // flipped.
      short key = (short)((seed | 0x2619) & (~seed | ~9753));
      int[] codePoints = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int i = 0;
      while(cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         // The table index wraps as i modulo the table length, so a label of any length reads a
         // valid slot.
         short tableValue = ShortTable.VALUES[i % ShortTable.VALUES.length];
         int sum = key + key;
         int carry = i;
         // additions and increment written as xor/carry steps
         while(carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         // The carry loop above leaves sum = 2*key + i. That sum is XORed with the table entry,
         // and the measured value is then added; at i = 1 the result is ((2*key + 1) XOR table[1])
         // + measured.
         int value = tableValue ^ sum;
         while(measured != 0) {
            int partial = value ^ measured;
            measured = (value & measured) << 1;
            value = partial;
         }
         codePoints[i] = codec.transform(value);
         int increment = 1;
         while(increment != 0) {
            int partial = i ^ increment;
            increment = (i & increment) << 1;
            i = partial;
         }
      }
      // Only the header is null-checked, so account, limit and schedule may be null, which matches
      // the null handling in hashCode.
      Objects2.checkNotNullParameter(header, new String(codePoints, 0, i));
      return new PaymentState(header, account, limit, enabled, schedule);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof PaymentState)) {
         return false;
      }
      PaymentState state = (PaymentState)other;
      BalanceHeader otherHeader = state.header;
      if(!Objects2.areEqual(header, otherHeader)) {
         return false;
      }
      if(!Objects2.areEqual(account, state.account)) {
         return false;
      }
      if(!Objects2.areEqual(limit, state.limit)) {
         return false;
      }
      if(enabled != state.enabled) {
         return false;
      }
      if(!Objects2.areEqual(schedule, state.schedule)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // header is dereferenced without a null test, so hashCode needs a non-null header; copy
      // enforces this, but the constructor does not.
      int headerHash = header.hashCode() * 31;
      int zero = 0;
      ItemList account = this.account;
      int accountHash;
      if(account == null) {
         accountHash = 0;
      } else {
         // The account contributes the hash of its items field rather than its own hashCode.
         accountHash = account.items.hashCode();
      }
      // (a & b) + (a | b) equals a + b, so this is the standard hash * 31 + fieldHash step.
      int afterAccount = ((headerHash & accountHash) + (headerHash | accountHash)) * 31;
      Snapshot limit = this.limit;
      int limitHash;
      if(limit == null) {
         limitHash = 0;
      } else {
         limitHash = limit.hashCode();
      }
      int afterLimit = ((afterAccount & limitHash) + (afterAccount | limitHash)) * 31;
      int enabled = this.enabled ? 1 : 0;
      // The flag adds 1 when true and 0 when false. For example, a header hash of 1 with null
      // account, limit and schedule and enabled true gives 1 * 31^4 + 31 = 923552.
      int afterEnabled = (afterLimit + (enabled != 0 ? 1 : enabled)) * 31;
      AccountRef schedule = this.schedule;
      return afterEnabled + (schedule != null ? schedule.hashCode() : zero);
   }

   @Override
   public final String toString() {
      // Each field is preceded by a label built from its own seed source, appended in the order
      // header, account, limit, enabled, schedule.
      StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
            (short)(SeedSourceD.getSeed() ^ 0xffffbac8), (short)(SeedSourceD.getSeed() ^ 0xffffdf9b))).append(header);
      int accountSeed = RandomSource2.nextInt();
      short accountKey = (short)(~-9370 & accountSeed | ~accountSeed & ~0x2499);
      int[] accountLabel = new int["".length()];
      CodePointCursor accountCursor = new CodePointCursor("");
      int i = 0;
      while(accountCursor.hasNext()) {
         int codePoint = accountCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         // (k & k) + (k | k) is 2*k, so each account-label code point drops by 2*accountKey + i.
         int sum = (accountKey & accountKey) + (accountKey | accountKey);
         int carry = i;
         while(carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         accountLabel[i] = codec.transform(measured - sum);
         // (i & 1) + (i | 1) is i + 1.
         i = (i & 1) + (i | 1);
      }
      StringBuilder withAccount = builder.append(new String(accountLabel, 0, i)).append(account);
      int limitSeed = RandomSource2.nextInt();
      StringBuilder withEnabled = withAccount.append(SignatureUtils.decodeWith("",
            (short)((limitSeed | 0xffffbe68) & (~limitSeed | ~-16792)))).append(this.limit)
            .append(ProbeUtil.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffffef1c),
            (short)(RandomSource.nextInt2() ^ 0xffffc5a9))).append(enabled);
      int scheduleSeed = MersenneRandom.nextInt();
      short scheduleKey = (short)(~-29921 & scheduleSeed | ~scheduleSeed & ~0x74e0);
      int scheduleOffsetSeed = MersenneRandom.nextInt();
      short scheduleOffset = (short)(~-18201 & scheduleOffsetSeed | ~scheduleOffsetSeed & ~0x4718);
      int[] scheduleLabel = new int["".length()];
      CodePointCursor scheduleCursor = new CodePointCursor("");
      int j = 0;
      while(scheduleCursor.hasNext()) {
         int codePoint = scheduleCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         int shifted = scheduleKey + j;
         // The shifted sum adds measured, so each schedule-label code point becomes measured +
         // scheduleKey + j - scheduleOffset.
         scheduleLabel[j] = codec.transform((shifted & measured) + (shifted | measured) - scheduleOffset);
         int increment = 1;
         while(increment != 0) {
            int partial = j ^ increment;
            increment = (j & increment) << 1;
            j = partial;
         }
      }
      StringBuilder withSchedule = withEnabled.append(new String(scheduleLabel, 0, j));
      AccountRef schedule = this.schedule;
      int tailSeed = PcgRandom.getInt();
      short tailKey = (short)(~-17369 & tailSeed | ~tailSeed & ~0x43d8);
      int tailStepSeed = PcgRandom.getInt();
      short tailStep = (short)((tailStepSeed | 0xfffff527) & (~tailStepSeed | ~-2777));
      int[] tailLabel = new int["".length()];
      CodePointCursor tailCursor = new CodePointCursor("");
      int k = 0;
      while(tailCursor.hasNext()) {
         int codePoint = tailCursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         short tableValue = ShortTable.VALUES[k % ShortTable.VALUES.length];
         int sum = tailKey;
         int carry = tailKey;
         while(carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
         }
         int step = k * tailStep;
         int combined = (sum & step) + (sum | step);
         // ~c & t | ~t & c is c XOR t. With sum = 2*tailKey, the value starts as (2*tailKey +
         // k*tailStep) XOR table[k % length], and the measured value is then added.
         int value = ~combined & tableValue | ~tableValue & combined;
         while(measured != 0) {
            int partial = value ^ measured;
            measured = (value & measured) << 1;
            value = partial;
         }
         tailLabel[k] = codec.transform(value);
         k++;
      }
      // The schedule and the tail label go to ToStringHelper.finish rather than being appended
      // here.
      return ToStringHelper.finish(withSchedule, schedule, new String(tailLabel, 0, k));
   }
}
