/*
 * Writes and reads a KeyedValue made of a string key and an optional QuadString fragment. d passes
 * its inputs to t70.k_2.v0, writes the key field, then hands a non-null fragment to
 * QuadCodec.write with no field name of its own. e reads the key against FIELD_NAMES, asks
 * r4.a_2.r whether it satisfies a condition built from one decoded type name, and only then calls
 * reader.C and QuadCodec.read. When no key was read, e throws IllegalStateException instead of
 * returning.
 */
package app.codec9;

import java.util.List;

import com.google.android.gms.internal.measurement.j3_2;

import app.model22.KeyedValue;
import app.model22.QuadString;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

public final class ResultAdapter implements m5.a_2 {
   public static final ResultAdapter INSTANCE;
   public static final List FIELD_NAMES;

   @Override
   public void d(q5.e_2 writer, m5.l_2 context, Object value) {
      KeyedValue entry = (KeyedValue)value;
      // Decode the obfuscated name of the writer parameter
      int keySeed = RandomSource.getSeed();
      short key = (short)((keySeed | 0xffff8dcc) & (~keySeed | ~-29236));
      int stepSeed = RandomSource.getSeed();
      short step = (short)(~-1958 & stepSeed | ~stepSeed & ~0x7a5);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int addend = codec.measure(ch);
         int offset = index * step;
         // (offset | key) & (~offset | ~key) is offset ^ key; the carry loop then adds the
         // measured code, so each slot is (index * step ^ key) + measured.
         int sum = (offset | key) & (~offset | ~key);
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         codes[index] = codec.transform(sum);
         int carry = 1;
         while (carry != 0) {
            int next = index ^ carry;
            carry = (index & carry) << 1;
            index = next;
         }
      }
      t70.k_2.v0(writer, new String(codes, 0, index));
      t70.k_2.v0(context,
            FileUtils2.decode("",
            (short)(SeedProvider.getSeedInt() ^ 0xffffe891)));
      t70.k_2.v0(entry, SignatureUtils.decodeString("", (short)(SeedProvider.getSeedInt() ^ 0xffffaf12)));
      int nameKeySeed = PcgRandom.generateSeed();
      short nameKey = (short)((nameKeySeed | 0xffff8f67) & (~nameKeySeed | ~-28825));
      int nameStepSeed = PcgRandom.generateSeed();
      short nameStep = (short)((nameStepSeed | 0xffffa03a) & (~nameStepSeed | ~-24518));
      int[] nameCodes = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameIndex = 0;
      while (nameCursor.hasNext()) {
         int ch = nameCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int addend = codec.measure(ch);
         // (a & b) + (a | b) equals a + b, so sum starts at nameKey + nameIndex; 6 and 3 give 2 +
         // 7 = 9.
         int sum = (nameKey & nameIndex) + (nameKey | nameIndex);
         while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
         }
         // step is added after the measured code, giving measured + nameKey + nameIndex +
         // nameStep.
         nameCodes[nameIndex] = codec.transform(sum + nameStep);
         nameIndex = (nameIndex & 1) + (nameIndex | 1);
      }
      writer.F(new String(nameCodes, 0, nameIndex));
      m5.b_2.a.d(writer, context, entry.key);
      QuadString quad = entry.value;
      // A null fragment writes nothing after the key, so the output then holds the key field
      // alone.
      if (quad != null) {
         QuadCodec.write(writer, context, quad);
      }
   }

   @Override
   public Object e(q5.d_2 reader, m5.l_2 context) {
      int readerSeed = SeedSourceF.getSeed();
      t70.k_2.v0(reader, NetProbe.decode("", (short)(~-30841 & readerSeed | ~readerSeed & ~0x7878)));
      // Decode the obfuscated name of the context parameter
      short key = (short)(RandomSource2.getSeed() ^ 0x287f);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         short mask = ShortTable.values[index % ShortTable.values.length];
         // The cycling table entry is XORed with key plus position, so each code is measured -
         // (mask ^ (key + index)).
         int offset = key + index;
         codes[index] = codec.transform(measured - ((mask | offset) & (~mask | ~offset)));
         index = (index & 1) + (index | 1);
      }
      t70.k_2.v0(context, new String(codes, 0, index));
      QuadString quad = null;
      String typeName = null;
      // Index 0 is the key; a repeated key overwrites the earlier one, and reading stops at the
      // first other index.
      while (reader.B(ResultAdapter.FIELD_NAMES) == 0) {
         typeName = (String)m5.b_2.a.e(reader, context);
      }
      // Without a key, control skips to the error message below instead of building a result.
      if (typeName != null) {
         String[] possibleTypes = new String[1];
         int typeSeed = SeedSourceD.getSeed();
         int typeShiftSeed = SeedSourceD.getSeed();
         possibleTypes[0] = SignatureUtils.decodeWith("", (short)((typeSeed | 0xffffd94d) & (~typeSeed | ~-9907)),
               (short)((typeShiftSeed | 0xffff8a09) & (~typeShiftSeed | ~-30199)));
         // The condition is built from the single decoded name, then checked with
         // adapterContext.r() and the key read above.
         m5.h_2 condition = r4.a_2.B(possibleTypes);
         j3_2 adapterContext = context.b;
         // Read the fragment only when the type name matches
         if (r4.a_2.r(condition, adapterContext.r(), typeName, adapterContext)) {
            // reader.C runs before QuadCodec.read and only on a match; otherwise quad stays null
            // and the KeyedValue carries only the key.
            reader.C();
            quad = QuadCodec.read(reader, context);
         }
         return new KeyedValue(typeName, quad);
      }
      short errorKey = (short)(MersenneRandom.getSeed() ^ 0xfffff0db);
      int errorStepSeed = MersenneRandom.getSeed();
      short errorStep = (short)(~-24462 & errorStepSeed | ~errorStepSeed & ~0x5f8d);
      int[] errorCodes = new int["".length()];
      CharCursor errorCursor = new CharCursor("");
      int errorIndex = 0;
      while (errorCursor.hasNext()) {
         int ch = errorCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         int offset = (errorKey & errorIndex) + (errorKey | errorIndex);
         // (offset & measured) + (offset | measured) is offset + measured, so each code is
         // errorKey + errorIndex + measured - errorStep.
         errorCodes[errorIndex] = codec.transform((offset & measured) + (offset | measured) - errorStep);
         errorIndex++;
      }
      String message = new String(errorCodes, 0, errorIndex).toString();
      // Reached only when the input held no key field.
      throw new IllegalStateException(message);
   }

   static {
      INSTANCE = new ResultAdapter();
      FIELD_NAMES = md.c_2.m0("");
   }
}
