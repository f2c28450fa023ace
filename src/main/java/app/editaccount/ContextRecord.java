/*
 * Immutable record of a string key, a Message2 of attributes and a Mode kind, compared and hashed
 * over all three fields. The constructor fixes kind to Neutral.NEUTRAL, so records built here
 * differ only by key and attributes. toString interleaves decoded labels with the three field
 * values.
 */
package app.editaccount;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.PcgRandom;
import app.net3.Message2;
import app.util3.Objects2;
import modes.Mode;
import modes.Neutral;

public final class ContextRecord extends AbstractHolder {
   public final String key;
   public final Message2 attributes;
   public final Mode kind;

   public ContextRecord(String key, Message2 attributes) {
      super();
      // kind is not a parameter: every record made by this constructor carries Neutral.NEUTRAL.
      Mode kind = Neutral.NEUTRAL;
      this.key = key;
      this.attributes = attributes;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContextRecord)) {
         return false;
      } else {
         ContextRecord record = (ContextRecord)other;
         String ownKey = this.key;
         String otherKey = record.key;
         // Fields are compared in the order key, attributes, kind; the first mismatch returns
         // false without checking the rest.
         if (!Objects2.areEqual(ownKey, otherKey)) {
            return false;
         } else {
            Message2 ownAttributes = this.attributes;
            Message2 otherAttributes = record.attributes;
            if (!Objects2.areEqual(ownAttributes, otherAttributes)) {
               return false;
            } else {
               Mode ownKind = this.kind;
               Mode otherKind = record.kind;
               return Objects2.areEqual(ownKind, otherKind);
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Result is 31*(31*key + attributes) + kind over the fields' hash codes; e.g. hashes 1, 2
      // and 3 give 31*33 + 3 = 1026. A null key, attributes or kind throws NullPointerException
      // here.
      int hash = 31 * this.key.hashCode();
      int part = this.attributes.hashCode();
      hash += part;
      part = 31 * hash;
      hash = this.kind.hashCode();
      return hash + part;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder(SignatureUtils.decodePair("", (short)(RandomSource.seed() ^ 0xffffef78), (short)(RandomSource.seed() ^ 0xffffeea2)))).append(this.key);
      // The cast keeps only the low 16 bits of the xor, so shift is sign-extended back to int in
      // the arithmetic below.
      short shift = (short)(SlotStore.seed() ^ -20042);
      // decode the obfuscated separator
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextCodePoint();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         int charValue = codec.toValue(codePoint);
         // Each code point's value is lowered by twice the shift plus its position before being
         // turned back into a character.
         chars[index] = codec.fromValue(charValue - (shift + shift + index));
         index++;
      }
      // Only the first index entries become the string, since the array was sized by the input's
      // length rather than by the number of code points read.
      StringBuilder withKind = builder.append(new String(chars, 0, index)).append(this.attributes)
            .append(ProbeUtil.decode("", (short)(SeedProvider.seed() ^ 0x27cc))).append(this.kind);
      int firstSeed = PcgRandom.seed();
      int secondSeed = PcgRandom.seed();
      return withKind.append(ArchiveUtils.decodePair("", (short)(firstSeed ^ -10201), (short)(secondSeed ^ -18734))).toString();
   }
}
