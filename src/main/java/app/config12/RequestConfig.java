/*
 * Request setting with five final fields: a source header, an owner snapshot, a tag, an extra
 * reference and an enabled flag. copyWith builds a modified copy, where a bit mask picks which
 * fields keep the old value. equals and hashCode cover all five fields. toString interleaves
 * decoded labels with every field value.
 */
package app.config12;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.noop.Snapshot;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

import com.launchdarkly.sdk.android.j_2;

public final class RequestConfig {
   public final BalanceHeader source;
   public final Snapshot owner;
   public final String tag;
   public final AccountRef extra;
   public final boolean enabled;

   /**
    * The constructor stores its arguments as given. source goes through Objects2.requireNonNull
    * only in copyWith, yet hashCode dereferences it without a guard.
    */
   public RequestConfig(BalanceHeader source, Snapshot owner, String tag, AccountRef extra, boolean enabled) {
      this.source = source;
      this.owner = owner;
      this.tag = tag;
      this.extra = extra;
      this.enabled = enabled;
   }

   // Each set bit of mask takes that value from config instead of the argument.
   public static RequestConfig copyWith(RequestConfig config, BalanceHeader source, Snapshot owner, String tag, AccountRef extra, boolean enabled, int mask) {
      // Bits 1, 2, 4, 8 and 16 map to source, owner, tag, extra and enabled. For example, mask 5
      // (1 + 4) keeps config.source and config.tag and uses the passed owner, extra and enabled.
      if ((mask & 1) != 0) {
         source = config.source;
      }

      if ((mask & 2) != 0) {
         owner = config.owner;
      }

      if ((mask & 4) != 0) {
         tag = config.tag;
      }

      if ((mask & 8) != 0) {
         extra = config.extra;
      }

      if ((mask & 16) != 0) {
         enabled = config.enabled;
      }

      // The check runs after masking, so it sees whichever source won. With bit 1 set, a null
      // source argument is replaced by config.source first.
      Objects2.requireNonNull(source, ProbeUtil.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffffc46d)));
      return new RequestConfig(source, owner, tag, extra, enabled);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestConfig)) {
         return false;
      } else {
         RequestConfig that = (RequestConfig)other;
         // Fields are compared in declaration order; enabled is compared by value last.
         if (!Objects2.equal(this.source, that.source)) {
            return false;
         } else if (!Objects2.equal(this.owner, that.owner)) {
            return false;
         } else if (!Objects2.equal(this.tag, that.tag)) {
            return false;
         } else if (!Objects2.equal(this.extra, that.extra)) {
            return false;
         } else {
            return this.enabled == that.enabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike owner, tag and extra, source has no null guard here.
      int result = this.source.hashCode() * 31;
      Snapshot owner = this.owner;
      int ownerHash;
      if (owner == null) {
         ownerHash = 0;
      } else {
         ownerHash = owner.hashCode();
      }

      // (a & b) + (a | b) is a + b, so each step is the usual result = (result + fieldHash) * 31.
      result = ((result & ownerHash) + (result | ownerHash)) * 31;
      String tag = this.tag;
      int tagHash;
      if (tag == null) {
         tagHash = 0;
      } else {
         tagHash = tag.hashCode();
      }

      result = ((result & tagHash) + (result | tagHash)) * 31;
      AccountRef extra = this.extra;
      // The same step is written with plain addition; a null extra contributes 0.
      result = (result + (extra != null ? extra.hashCode() : 0)) * 31;
      int enabledHash = this.enabled ? 1 : 0;
      // enabled adds 1 or 0, so two configs that differ only in enabled have hashes exactly 1
      // apart.
      return result + enabledHash;
   }

   @Override
   public final String toString() {
      int prefixSeed = SeedProvider.getSeedInt();
      short prefixKey = (short)(~10349 & prefixSeed | ~prefixSeed & 0x286d);
      int prefixOffsetSeed = SeedProvider.getSeedInt();
      short prefixOffset = (short)((prefixOffsetSeed | 0x5686) & (~prefixOffsetSeed | ~22150));
      int[] prefixCodes = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixIndex = 0;
      while (prefixCursor.hasNext()) {
         int ch = prefixCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each code point moves by prefixOffset - (prefixKey + prefixIndex). Both values mix a
         // SeedProvider draw with a constant.
         prefixCodes[prefixIndex] = codec.transform(codec.measure(ch) - (prefixKey + prefixIndex) + prefixOffset);
         prefixIndex++;
      }

      StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(this.source);
      short ownerKey = (short)(KeySource.nextInt() ^ 0xffffb390);
      short ownerOffset = (short)(KeySource.nextInt() ^ 0xffffec2b);
      int[] ownerCodes = new int["".length()];
      CharCursor ownerCursor = new CharCursor("");
      int ownerIndex = 0;
      while (ownerCursor.hasNext()) {
         int ch = ownerCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each owner-label code point moves by ownerKey + ownerIndex - ownerOffset. Key and
         // offset are separate KeySource draws XORed with constants.
         int shifted = ownerKey + ownerIndex + codec.measure(ch);
         ownerCodes[ownerIndex] = codec.transform(shifted - ownerOffset);
         ownerIndex++;
      }

      // The owner, a label decoded with two RandomSource keys, and the tag are appended in that
      // order. Null fields append as "null".
      StringBuilder withTag = builder.append(new String(ownerCodes, 0, ownerIndex)).append(this.owner)
            .append(ByteStreams.decodeStringWithKey("", (short)(RandomSource.nextInt2() ^ 0xffffc9ad), (short)(RandomSource.nextInt2() ^ 0xffffbf78)))
            .append(this.tag);
      int extraSeed = SeedSourceF.nextInt();
      short extraKey = (short)((extraSeed | 0xfffff63c) & (~extraSeed | ~-2500));
      int[] extraCodes = new int["".length()];
      CharCursor extraCursor = new CharCursor("");
      int extraIndex = 0;
      while (extraCursor.hasNext()) {
         int ch = extraCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each code point is lowered by extraKey + extraIndex, with no separate offset.
         extraCodes[extraIndex] = codec.transform(codec.measure(ch) - (extraKey + extraIndex));
         extraIndex++;
      }

      StringBuilder withExtra = withTag.append(new String(extraCodes, 0, extraIndex)).append(this.extra);
      int enabledSeed = RandomSource2.nextInt();
      // The enabled label uses two keys: one mixed from a RandomSource2 draw with a constant, the
      // other a second draw XORed with a constant.
      StringBuilder withEnabledLabel = withExtra.append(ByteCodec.decodeString("",
            (short)(~-23225 & enabledSeed | ~enabledSeed & ~0x5ab8), (short)(RandomSource2.nextInt() ^ 0xfffff38e)));
      boolean enabled = this.enabled;
      int suffixSeed = SeedSourceF.nextInt();
      return j_2.o(withEnabledLabel, enabled,
            CheckUtils.decodeString("", (short)((suffixSeed | 0xffffb807) & (~suffixSeed | ~-18425))));
   }
}
