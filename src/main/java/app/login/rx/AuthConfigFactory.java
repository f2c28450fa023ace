/*
 * Builds the authentication endpoint configuration and returns it as an Endpoint of four string
 * parts wrapped in a BoundRef. The primary flag chooses between two sets of parts. The primary
 * branch derives all four parts through keyed per-character loops or decoder helpers. The other
 * branch derives the first, second and fourth parts and supplies a literal for the third. Every
 * key is a fresh random or seed value mixed with a constant, so each call recomputes the parts
 * rather than reusing earlier ones.
 */
package app.login.rx;

import app.auth7.Endpoint;
import app.login.AuthConfigSource;
import app.login.BoundRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PairedKeyDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.StringUnmasker;

public final class AuthConfigFactory implements AuthConfigSource {
   @Override
   public BoundRef create(boolean primary) {
      Endpoint endpoint;
      if (primary) {
         // Each part of the endpoint is decoded from an obfuscated literal.
         int seed = SeedSourceD.getSeed();
         // The masked seed gives the key, and the loop writes each code as measure + secret + pos.
         // For example, secret 10 at position 2 gives measure + 12.
         short secret = (short) (~-22847 & seed | ~seed & ~0x593e);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int pos = 0;
         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes[pos] = codec.transform(secret + pos + codec.measure(ch));
            int carry = 1;
            while (carry != 0) {
               int sum = pos ^ carry;
               carry = (pos & carry) << 1;
               pos = sum;
            }
         }
         String thirdPart = new String(codes, 0, pos);
         int random = RandomSource.nextInt2();
         String fourthPart = StringUnmasker.unmask("",
               (short) ((random | 0xffffc29f) & (~random | ~-15713)));
         int random1 = RandomSource.nextInt2();
         // Key and step are both masked random values, and each character has (index * step) XOR
         // key subtracted from its measure. For example, step 3 and key 5 at index 2 give measure
         // - (6 ^ 5), which is measure - 3.
         short key = (short) ((random1 | 0xffffd42b) & (~random1 | ~-11221));
         int random2 = RandomSource.nextInt2();
         short step = (short) ((random2 | 0xffffe671) & (~random2 | ~-6543));
         int[] codes1 = new int["".length()];
         CharCursor cursor1 = new CharCursor("");
         int index = 0;
         while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int scaled = index * step;
            codes1[index] = codec.transform(measured - ((scaled | key) & (~scaled | ~key)));
            // (index & 1) + (index | 1) equals index + 1; for index 2 it gives 0 + 3 = 3. So index
            // also ends as the count of codes written.
            index = (index & 1) + (index | 1);
         }
         String firstPart = new String(codes1, 0, index);
         int seed1 = SeedSourceD.getSeed();
         int seed2 = SeedSourceD.getSeed();
         String secondPart = DualKeyDecoder.decode("", (short) (~-19653 & seed1 | ~seed1 & ~0x4cc4),
               (short) (~-2156 & seed2 | ~seed2 & ~0x86b));
         // The parts are computed in a different order from the one the Endpoint constructor
         // takes, so only the argument order here decides which value lands in which slot.
         endpoint = new Endpoint(firstPart, secondPart, thirdPart, fourthPart);
      } else {
         int random = MersenneRandom.nextInt();
         int random1 = MersenneRandom.nextInt();
         String fourthPart = PairedKeyDecoder.decode("",
               (short) ((random | 0xffffd6fb) & (~random | ~-10501)), (short) (~-11436 & random1 | ~random1 & ~0x2cab));
         // The secret is a seed XORed with a constant. The inner carry loop adds pos to 3 *
         // secret, so secret 4 at pos 2 gives an offset of 14 and a code of measure + 14.
         short secret = (short) (SeedProvider.getSeedInt() ^ 0x773e);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int pos = 0;
         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int offset = secret + secret + secret;
            int carry = pos;
            while (carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }
            // (offset & measured) + (offset | measured) is simply offset + measured.
            codes[pos] = codec.transform((offset & measured) + (offset | measured));
            int step = 1;
            while (step != 0) {
               int sum = pos ^ step;
               step = (pos & step) << 1;
               pos = sum;
            }
         }
         String firstPart = new String(codes, 0, pos);
         int seed = RandomSource2.nextInt();
         short key = (short) ((seed | 0xffffa52c) & (~seed | ~-23252));
         int[] codes1 = new int["".length()];
         CharCursor cursor1 = new CharCursor("");
         int index = 0;
         while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The table is indexed modulo its length, so it repeats for long inputs; with a
            // four-entry table, index 5 reads entry 1. The offset is 2 * key + index, and the code
            // is measure + (table entry XOR offset).
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int offset = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }
            int mixed = (tableValue | offset) & (~tableValue | ~offset);
            codes1[index] = codec.transform((mixed & measured) + (mixed | measured));
            index = (index & 1) + (index | 1);
         }
         String secondPart = new String(codes1, 0, index);
         // The non-primary endpoint gets a literal for its third part instead of a derived value.
         endpoint = new Endpoint(firstPart, secondPart, "", fourthPart);
      }
      return new BoundRef(endpoint);
   }
}
