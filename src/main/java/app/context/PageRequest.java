/*
 * Holds a value object of six required strings describing a page request. The constructor passes
 * every argument to Objects2.checkNotNull with a message made from seeds, either by a decoder
 * class or by an inline loop. Then it stores the arguments unchanged. hashCode starts from id and
 * folds in the next four through StringTables.combine with multiplier 31, then adds value's hash.
 * toString writes each field after a label built at run time the same way.
 */
package app.context;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.EntropySource;
import app.reflect2.KeySource;
import app.reflect2.NoiseSource;
import app.reflect2.RandomSource;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class PageRequest {
   public final String id;
   public final String name;
   public final String type;
   public final String path;
   public final String label;
   public final String value;

   public PageRequest(final String id, final String name, final String type, final String path, final String label, final String value) {
      // The seed from NoiseSource is XORed with a constant and cut to a short to key StringDecoder
      // for the id's message.
      Objects2.checkNotNull(id, StringDecoder.decode("", (short)(NoiseSource.seed() ^ 0xffffb2a0)));
      int nameSeed = KeySource.seed();
      Objects2.checkNotNull(name, TextDecoder.decode("", (short)(nameSeed ^ 0x7765)));

      // decodes the message for the missing type
      int typeSeed = EntropySource.seed();
      // Two separate seeds supply the base shift and a per-position step.
      short typeShift = (short)(typeSeed ^ ~0x37a3);
      int typeSeed2 = EntropySource.seed();
      short typeStep = (short)(typeSeed2 ^ 0xffffea50);
      int[] typeChars = new int["".length()];
      CharCursor typeCursor = new CharCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
         int ch = typeCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // The amount subtracted is shift XOR (index * step). At index 0 only typeShift applies.
         // At index 2 with a step of 3, typeShift ^ 6 is subtracted.
         typeChars[typeIndex] = codec.fromCode(code - (typeShift ^ (typeIndex * typeStep)));
         typeIndex++;
      }
      // The decoded text goes into the type check; the fields below are assigned only after all
      // six checks.
      Objects2.checkNotNull(type, new String(typeChars, 0, typeIndex));

      int pathSeed = KeySource.seed();
      int pathSeed2 = KeySource.seed();
      Objects2.checkNotNull(path, ByteCodec.decode("", (short)(pathSeed ^ 0x484f), (short)(pathSeed2 ^ 0x4065)));
      Objects2.checkNotNull(label, ByteOps.decode("", (short)(KeySource.seed() ^ 0x23e7), (short)(KeySource.seed() ^ 0x3753)));
      Objects2.checkNotNull(value, ByteStreams.decode("", (short)(RandomSource.seed() ^ 0xffffbd94)));

      this.id = id;
      this.name = name;
      this.type = type;
      this.path = path;
      this.label = label;
      this.value = value;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PageRequest)) {
         return false;
      } else {
         PageRequest other = (PageRequest)o;
         String otherId = other.id;
         if (!Objects2.equal(this.id, otherId)) {
            return false;
         } else if (!Objects2.equal(this.name, other.name)) {
            return false;
         } else if (!Objects2.equal(this.type, other.type)) {
            return false;
         } else if (!Objects2.equal(this.path, other.path)) {
            return false;
         } else if (!Objects2.equal(this.label, other.label)) {
            return false;
         } else if (!Objects2.equal(this.value, other.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is read without a null check, relying on the constructor's check, and value's hash is
      // added last without a multiplier.
      int result = this.id.hashCode() * 31;
      result = StringTables.combine(this.name, result, 31);
      result = StringTables.combine(this.type, result, 31);
      result = StringTables.combine(this.path, result, 31);
      result = StringTables.combine(this.label, result, 31);
      return this.value.hashCode() + result;
   }

   @Override
   public final String toString() {
      short prefixShift = (short)(SeedSource.seed() ^ 0xffffdfeb);
      int[] prefixChars = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixIndex = 0;
      while (prefixCursor.hasNext()) {
         int ch = prefixCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         short tableKey = ShortTable.keys[prefixIndex % ShortTable.keys.length];
         // Short operands widen to int, so prefixShift + prefixShift can leave the short range
         // before fromCode receives it; the table entry XOR (2 * shift + index) is added.
         prefixChars[prefixIndex] = codec.fromCode((tableKey ^ (prefixShift + prefixShift + prefixIndex)) + code);
         prefixIndex++;
      }
      StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixIndex));
      builder.append(this.id);

      int nameSeed = RandomSource.seed();
      short nameShift = (short)(nameSeed ^ ~0x6b2b);
      int nameSeed2 = RandomSource.seed();
      short nameOffset = (short)(nameSeed2 ^ 0xffff9615);
      int[] nameChars = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameIndex = 0;
      while (nameCursor.hasNext()) {
         int ch = nameCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Adds shift, index and a second seed-derived offset to each code.
         nameChars[nameIndex] = codec.fromCode(nameShift + nameIndex + code + nameOffset);
         nameIndex++;
      }
      builder.append(new String(nameChars, 0, nameIndex));
      builder.append(this.name);

      int typeSeed = EntropySource.seed();
      short typeShift = (short)(typeSeed ^ 0xffffd65e);
      int[] typeChars = new int["".length()];
      CharCursor typeCursor = new CharCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
         int ch = typeCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Subtracts twice the shift plus the index.
         typeChars[typeIndex] = codec.fromCode(code - (typeShift + typeShift + typeIndex));
         typeIndex++;
      }
      builder.append(new String(typeChars, 0, typeIndex));
      builder.append(this.type);

      short pathShift = (short)(EntropySource.seed() ^ 0xffffb517);
      int[] pathChars = new int["".length()];
      CharCursor pathCursor = new CharCursor("");
      int pathIndex = 0;
      while (pathCursor.hasNext()) {
         int ch = pathCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         short tableKey = ShortTable.keys[pathIndex % ShortTable.keys.length];
         // Uses the same table lookup as the prefix, but subtracts the table entry XOR (shift +
         // index) instead of adding it.
         pathChars[pathIndex] = codec.fromCode(code - (tableKey ^ (pathShift + pathIndex)));
         pathIndex++;
      }
      builder.append(new String(pathChars, 0, pathIndex));
      builder.append(this.path);

      int labelSeed = SeedSource.seed();
      short labelShift = (short)(labelSeed ^ ~0x7744);
      int labelSeed2 = SeedSource.seed();
      short labelOffset = (short)(labelSeed2 ^ ~0xda4);
      int[] labelChars = new int["".length()];
      CharCursor labelCursor = new CharCursor("");
      int labelIndex = 0;
      while (labelCursor.hasNext()) {
         int ch = labelCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // The net change is code - (shift + index) + offset, done in two steps.
         int code = codec.toCode(ch) - (labelShift + labelIndex);
         labelChars[labelIndex] = codec.fromCode(code + labelOffset);
         labelIndex++;
      }
      builder.append(new String(labelChars, 0, labelIndex));
      builder.append(this.label);

      int valueSeed = KeySource.seed();
      short valueShift = (short)(valueSeed ^ 0x3cf1);
      int valueSeed2 = KeySource.seed();
      short valueOffset = (short)(valueSeed2 ^ 0x2a7a);
      int[] valueChars = new int["".length()];
      CharCursor valueCursor = new CharCursor("");
      int valueIndex = 0;
      while (valueCursor.hasNext()) {
         int ch = valueCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Adds shift and index and subtracts the offset taken from the second KeySource seed.
         valueChars[valueIndex] = codec.fromCode(valueShift + valueIndex + code - valueOffset);
         valueIndex++;
      }
      builder.append(new String(valueChars, 0, valueIndex));

      String value = this.value;
      int suffixSeed = EntropySource.seed();
      // The suffix comes from StringDecoder, keyed by two EntropySource seeds read in turn.
      return androidx.activity.b_2.n(builder, value, StringDecoder.decode("", (short)(suffixSeed ^ 0xffffa3a7), (short)(EntropySource.seed() ^ 0xffff9e5b)));
   }
}
