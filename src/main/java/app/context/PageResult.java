/*
 * Implements ContextSnapshot with an id, a name, a type and a PageMeta, each returned unchanged by
 * an overridden getter. The constructor checks only name and type; id and meta are stored as
 * passed. equals and hashCode cover all four fields. toString nests the meta's own text between
 * run-time-built labels.
 */
package app.context;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.NoiseSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.StringDecoder;
import app.compose.screens.StringTables;
import app.reflect2.TableDecoder;
import app.util3.Objects2;

public final class PageResult extends ContextSnapshot {
   public final String id;
   public final String name;
   public final String type;
   public final PageMeta meta;

   public PageResult(final String id, final String name, final String type, final PageMeta meta) {
      int nameSeed = KeySource.seed();
      // A KeySource seed XORed with a constant and cut to a short keys StringDecoder for name's
      // message.
      Objects2.checkNotNull(name, StringDecoder.decode("", (short)(nameSeed ^ 0x1c00)));

      // decodes the message for the missing type
      int typeSeed = SeedSource.seed();
      short typeShift = (short)(typeSeed ^ ~0x372);
      int[] typeChars = new int["".length()];
      CharCursor typeCursor = new CharCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
         int ch = typeCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Each code is raised by twice the shift plus its index, widened to int before fromCode.
         typeChars[typeIndex] = codec.fromCode(typeShift + typeShift + typeIndex + code);
         typeIndex++;
      }
      Objects2.checkNotNull(type, new String(typeChars, 0, typeIndex));

      // id and meta are assigned without any check, unlike name and type.
      this.id = id;
      this.name = name;
      this.type = type;
      this.meta = meta;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final PageMeta getMeta() {
      return this.meta;
   }

   @Override
   public final String getType() {
      return this.type;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PageResult)) {
         return false;
      } else {
         PageResult other = (PageResult)o;
         String otherId = other.id;
         if (!Objects2.equal(this.id, otherId)) {
            return false;
         } else if (!Objects2.equal(this.name, other.name)) {
            return false;
         } else if (!Objects2.equal(this.type, other.type)) {
            return false;
         } else if (!Objects2.equal(this.meta, other.meta)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String id = this.id;
      // A null id contributes 0; name and type are then folded through StringTables.combine, and
      // meta's hash is added last without a multiplier.
      int result = (id == null ? 0 : id.hashCode()) * 31;
      result = StringTables.combine(this.name, result, 31);
      result = StringTables.combine(this.type, result, 31);
      return this.meta.hashCode() + result;
   }

   @Override
   public final String toString() {
      int prefixSeed = SaltSource.seed();
      int prefixSeed2 = SaltSource.seed();
      StringBuilder builder = new StringBuilder(TableDecoder.decode("", (short)(prefixSeed ^ ~0x68d5), (short)(prefixSeed2 ^ 0xffffe61a)));
      builder.append(this.id);

      int nameSeed = NoiseSource.seed();
      int nameSeed2 = NoiseSource.seed();
      builder.append(ByteCodec.decode("", (short)(nameSeed ^ ~0x488b), (short)(nameSeed2 ^ ~0x17d7)));
      builder.append(this.name);

      int typeSeed = KeySource.seed();
      short typeShift = (short)(typeSeed ^ 0x1d36);
      short typeStep = (short)(KeySource.seed() ^ 0x20bc);
      int[] typeChars = new int["".length()];
      CharCursor typeCursor = new CharCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
         int ch = typeCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int code = codec.toCode(ch);
         // Adds shift XOR (index * step), using two KeySource seeds read one after the other.
         typeChars[typeIndex] = codec.fromCode((typeShift ^ (typeIndex * typeStep)) + code);
         typeIndex++;
      }
      builder.append(new String(typeChars, 0, typeIndex));
      builder.append(this.type);

      int metaSeed = SaltSource.seed();
      builder.append(ByteStreams.decode("", (short)(metaSeed ^ ~0x34fd)));
      // append(Object) calls PageMeta.toString, so its full text is embedded here.
      builder.append(this.meta);

      int suffixSeed = SeedSource.seed();
      return builder.append(StringTables.decode("", (short)(suffixSeed ^ ~0x1bae))).toString();
   }
}
