/*
 * Value with three final fields: a provider, an optional name and an optional callback snapshot.
 * equals compares them field by field, and hashCode combines them with the usual 31 multiplier.
 * The provider is dereferenced in hashCode without a null check, while name and callback may be
 * null. toString interleaves decoded labels with the three field values.
 */
package app.config12;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.ShutdownSourceA;
import app.reflect2.ShutdownSourceF;
import app.util3.Objects2;

import com.launchdarkly.sdk.android.j_2;

public final class DetailedDescriptor extends Descriptor {
   public final BalanceHeader provider;
   public final String name;
   public final Snapshot callback;

   /**
    * The provider arrives as a LabeledConfig and is stored through its BalanceHeader supertype. No
    * argument is null-checked here.
    */
   public DetailedDescriptor(LabeledConfig provider, String name, Snapshot callback) {
      this.provider = provider;
      this.name = name;
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DetailedDescriptor)) {
         return false;
      } else {
         DetailedDescriptor that = (DetailedDescriptor)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Objects2.equal(this.provider, that.provider)) {
            return false;
         } else if (!Objects2.equal(this.name, that.name)) {
            return false;
         } else {
            return Objects2.equal(this.callback, that.callback);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Unlike name and callback, provider has no null guard, so a null provider makes hashCode
      // throw NullPointerException.
      int providerHash = this.provider.hashCode() * 31;
      int callbackHash = 0;
      String name = this.name;
      int nameHash;
      if (name == null) {
         nameHash = 0;
      } else {
         nameHash = name.hashCode();
      }

      // (a & b) + (a | b) equals a + b, so this is (providerHash + nameHash) * 31. For example, a
      // = 62 and b = 5 give (4 + 63) * 31 = 67 * 31.
      int combined = ((providerHash & nameHash) + (providerHash | nameHash)) * 31;
      Snapshot callback = this.callback;
      if (callback != null) {
         callbackHash = callback.hashCode();
      }

      // The same add identity applies, so the result is combined + callbackHash, with 0 for a null
      // callback.
      return (combined & callbackHash) + (combined | callbackHash);
   }

   @Override
   public final String toString() {
      int prefixSeed;
      // The prefix label is decoded with a key that mixes a RandomSource2 draw with a constant,
      // and then the provider is appended.
      StringBuilder builder = new StringBuilder(ShutdownSourceA.decodeWithKey("",
            (short)(((prefixSeed = RandomSource2.nextInt()) | 0xffff9894) & (~prefixSeed | ~-26476)))).append(this.provider);
      int nameSeed = PcgRandom.getInt();
      short nameKey = (short)((nameSeed | 0xffffd8b7) & (~nameSeed | ~-10057));
      int[] nameCodes = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameIndex = 0;
      while (nameCursor.hasNext()) {
         int ch = nameCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // By precedence, + binds before ^. Each code point is therefore lowered by the cycling
         // ShortTable entry XOR (nameKey + nameIndex).
         nameCodes[nameIndex] = codec.transform(codec.measure(ch) - (ShortTable.table[nameIndex % ShortTable.table.length] ^ nameKey + nameIndex));
         nameIndex++;
      }

      // Only the first nameIndex decoded code points form the label. The raw name follows it, and
      // a null name appends as "null".
      StringBuilder withName = builder.append(new String(nameCodes, 0, nameIndex)).append(this.name);
      int keySeed = SeedSourceD.getInt();
      short callbackKey = (short)((keySeed | 0xffffcf40) & (~keySeed | ~-12480));
      int offsetSeed = SeedSourceD.getInt();
      short callbackOffset = (short)((offsetSeed | 0xffffc2f1) & (~offsetSeed | ~-15631));
      int[] callbackCodes = new int["".length()];
      CharCursor callbackCursor = new CharCursor("");
      int callbackIndex = 0;
      while (callbackCursor.hasNext()) {
         int ch = callbackCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int shifted = codec.measure(ch) - (callbackKey + callbackIndex);
         // (shifted & callbackOffset) + (shifted | callbackOffset) is shifted + callbackOffset.
         // Each code point therefore moves by callbackOffset - (callbackKey + callbackIndex).
         callbackCodes[callbackIndex] = codec.transform((shifted & callbackOffset) + (shifted | callbackOffset));
         callbackIndex++;
      }

      StringBuilder withCallbackLabel = withName.append(new String(callbackCodes, 0, callbackIndex));
      Snapshot callback = this.callback;
      int suffixSeed = SeedSourceF.nextInt();
      int suffixSeed2 = SeedSourceF.nextInt();
      // The suffix decode takes two keys, each mixed from its own SeedSourceF draw and a constant.
      return j_2.m(withCallbackLabel, callback,
            ShutdownSourceF.decodeWithKey("", (short)(~-23681 & suffixSeed | ~suffixSeed & ~0x5c80), (short)(~-11930 & suffixSeed2 | ~suffixSeed2 & ~0x2e99)));
   }
}
