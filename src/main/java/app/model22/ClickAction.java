/*
 * ClickAction is a component holding one Attribute target. getSpec supplies WrapperCodec3 to
 * Options2, and getTypeName reads the fixed AccountRole(7, 0) descriptor. write emits a property
 * name followed by a JSON object whose body RecordAdapter fills from the target. Equality and
 * hashing depend only on the target, and the kind, name and text form come from character-shifting
 * routines keyed on values from the random and seed sources.
 */
package app.model22;

import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.RecordAdapter;
import app.codec9.WrapperCodec3;
import app.model27.Attribute;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;
import modes2.AccountRole;

public final class ClickAction implements Component {
   /**
    * This descriptor is shared by every instance, so getTypeName returns the same value for all
    * click actions.
    */
   public static final AccountRole descriptor = new AccountRole(7, 0);
   public final Attribute target;

   public ClickAction(Attribute target) {
      this.target = target;
   }

   @Override
   public final Options2 getSpec() {
      WrapperCodec3 adapter = WrapperCodec3.INSTANCE;
      Header header = Defaults.DEFAULT;
      return new Options2(adapter, false);
   }

   @Override
   public final void write(JsonWriter w, Context2 ctx) {
      // ctx is checked before anything is written to w.
      Objects2.checkNotNull(ctx, ArchiveUtils.decodeString("", (short)(SeedSourceF.seed() ^ 0xffffe17e), (short)(SeedSourceF.seed() ^ 0xffff9ffa)));
      short s = (short)(RandomSource.nextInt2() ^ 0xffffeb5c);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // each character is shifted back by twice the key plus its index
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         chars[i] = codec.fromCode(codec.toCode(ch) - (s + s + i));
         i++;
      }
      w.name(new String(chars, 0, i));
      Codec codec = RecordAdapter.INSTANCE;
      Header header = Defaults.DEFAULT;
      // The name is written before beginObject so the object follows that name as its value.
      // endObject must come after the codec call to close it.
      w.beginObject();
      codec.toJson(w, ctx, this.target);
      w.endObject();
   }

   @Override
   public final String getKind() {
      return ProbeUtil.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffffc37a));
   }

   @Override
   public final String getTypeName() {
      return descriptor.value();
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof ClickAction ? Objects2.areEqual(this.target, ((ClickAction)obj).target) : false;
      }
   }

   @Override
   public final int hashCode() {
      // This throws NullPointerException when target is null.
      return this.target.hashCode();
   }

   @Override
   public final String name() {
      return SignatureUtils.decodeWith("", (short)(SeedSourceD.seed() ^ 0xffffad09), (short)(SeedSourceD.seed() ^ 0xffffcf13));
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(ByteOps.decodeChars("", (short)(RandomSource2.nextInt() ^ 0xffff8eb2), (short)(RandomSource2.nextInt() ^ 0xffffd421))).append(this.target);
      short s = (short)(RandomSource2.nextInt() ^ 0xffff9cd5);
      short s1 = (short)(RandomSource2.nextInt() ^ 0xffff990b);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // each character is shifted forward by (2 * key + index * step) xor the table entry
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // The sum 2 * s + i * s1 is xored with the table entry, and the modulo keeps any index
         // inside the table. For key 1, step 2, index 3 and entry 4, the shift is (2 + 6) ^ 4 =
         // 12.
         chars[i] = codec.fromCode(((s + s + i * s1) ^ ShortTable.table[i % ShortTable.table.length]) + codec.toCode(ch));
         i++;
      }
      return builder.append(new String(chars, 0, i)).toString();
   }
}
