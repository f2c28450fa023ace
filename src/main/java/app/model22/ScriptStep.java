/*
 * ScriptStep is a Described step wrapping one QuadString target. getSpec supplies SingleAdapter to
 * Options2, getTypeName reads the fixed Tier(6, 0) descriptor, and write emits a property name
 * followed by an object that EventCodec3 fills from the target. getLabel, name and toString build
 * their text from keys drawn from seed and random sources. Equality and hashing use only the
 * target.
 */
package app.model22;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec11.EventCodec3;
import app.codec9.SingleAdapter;
import app.context4.Tier;
import app.model27.QuadString;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;

public final class ScriptStep implements Described {
   /**
    * One descriptor is shared by all instances.
    */
   public static final Tier descriptor = new Tier(6, 0);
   public final QuadString target;

   public ScriptStep(QuadString target) {
      this.target = target;
   }

   @Override
   public final Options2 getSpec() {
      SingleAdapter adapter = SingleAdapter.INSTANCE;
      Header header = Defaults.DEFAULT;
      return new Options2(adapter, false);
   }

   @Override
   public final void write(JsonWriter w, Context2 ctx) {
      // ctx is checked before any output reaches w.
      Objects2.checkNotNull(ctx, LibraryLocator.decryptString("", (short)(SeedProvider.getSeedInt() ^ 0x3503)));
      w.name(IntegrityChecker.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffffbd53), (short)(RandomSource.nextInt2() ^ 0xffff9de2)));
      Codec codec = EventCodec3.INSTANCE;
      Header header = Defaults.DEFAULT;
      // beginObject follows the name so the object becomes that name's value. endObject closes it
      // after the codec call.
      w.beginObject();
      codec.toJson(w, ctx, this.target);
      w.endObject();
   }

   @Override
   public final String getLabel() {
      short s = (short)(SeedSourceD.seed() ^ 0xffffa2a1);
      short s1 = (short)(SeedSourceD.seed() ^ 0xffffd6f7);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      // each character is shifted back by a key taken from the table and its index
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // With no parentheses, i * s1 + s is computed first and then xored with the table entry.
         // For entry 5, index 1, step 2 and key 3, the shift is 5 ^ 5 = 0, which leaves that
         // character unchanged.
         chars[i] = codec.fromCode(codec.toCode(ch) - (ShortTable.table[i % ShortTable.table.length] ^ i * s1 + s));
         i++;
      }
      return new String(chars, 0, i);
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
         return obj instanceof ScriptStep ? Objects2.areEqual(this.target, ((ScriptStep)obj).target) : false;
      }
   }

   @Override
   public final int hashCode() {
      // This throws NullPointerException for a null target.
      return this.target.hashCode();
   }

   @Override
   public final String name() {
      return CheckUtils.decodeWithKeys("", (short)(SeedSourceF.seed() ^ 0xffffba55), (short)(SeedSourceF.seed() ^ 0xffffa635));
   }

   @Override
   public final String toString() {
      return FileUtils2.decodeString("", (short)(SeedProvider.getSeedInt() ^ 0x56)) + this.target + SignatureUtils.decodeString("", (short)(SeedSourceD.seed() ^ 0xffffd5a5));
   }
}
