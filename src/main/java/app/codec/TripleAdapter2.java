/*
 * Converts a TextTriple to and from a JSON object with three string members, prefix, middle and
 * suffix, all handled by the single Defaults.stringCodec. encode checks writer, context and value
 * for null, labelling each check with a string built at runtime from seeded keys, then writes the
 * name and value of each member in that fixed order. decode accepts members in any order, routes
 * them by their index in FIELD_NAMES, and builds the triple once a name no longer matches. Some
 * labels are built inline by a per-character CharCodec loop, each with its own key formula, and
 * others come from helper classes.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.DoubleCodec;
import app.coroutine.Lists;
import app.model46.TextTriple;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyTable;
import app.reflect2.LineReader;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;

public final class TripleAdapter2 implements Codec<TextTriple> {
    public static final TripleAdapter2 INSTANCE = new TripleAdapter2();
    public static final List<String> FIELD_NAMES = Lists.listOf("", "", "");

    @Override
    public void encode(JsonWriter writer, Context2 context, TextTriple value) {
        TextTriple source = value;
        // Encoded literals are rebuilt character by character before use.
        { short k0 = (short) (SlotStore.getIntHashSeed() ^ 0xffffd47b);
          short k1 = (short) (SlotStore.getIntHashSeed() ^ 0xffff8e88);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          // For each character the code is lowered by k0 plus the position and raised by k1; with
          // k0 = 4 and k1 = 10, position 0 gains 6 and position 3 gains 3.
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              codes[n] = charCodec.fromCode(charCodec.toCode(ch) - (k0 + n) + k1);
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(writer, lit); }
        { short k0 = (short) (RandomSource.nextInt2() ^ 0xffffd877);
          short k1 = (short) (RandomSource.nextInt2() ^ 0xffffca71);
          String lit = LineReader.decodeWith("", k0, k1);
          Objects2.checkNotNullParameter(context, lit); }
        { short k0 = (short) (SeedSourceF.nextSeed() ^ 0xffff93ea);
          short k1 = (short) (SeedSourceF.nextSeed() ^ 0xffffcb91);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              int code = charCodec.toCode(ch);
              // KeyTable.keys is indexed modulo its length, so a string longer than the table
              // reuses the keys cyclically; an empty table would make the modulo throw
              // ArithmeticException.
              short key = KeyTable.keys[n % KeyTable.keys.length];
              // The mix is twice k0 plus n times k1, then XORed with the table key; with k0 = 1,
              // k1 = 2 and n = 3, the sum is 8 before the XOR.
              int mixed = (k0 + k0 + n * k1) ^ key;
              codes[n] = charCodec.fromCode(mixed + code);
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(source, lit); }
        { short k0 = (short) (SeedSourceD.nextSeed() ^ 0xffffedad);
          String lit = AppBootstrap.decodeShiftedString("", k0);
          // Each name is written immediately before its value, so the writer receives the prefix,
          // middle and suffix pairs in this order.
          writer.name(lit); }
        TextTriple target = source;
        DoubleCodec<String> codec = Defaults.stringCodec;
        codec.encode(writer, context, target.prefix);
        { short k0 = (short) (SlotStore.getIntHashSeed() ^ 0xffffefbb);
          short k1 = (short) (SlotStore.getIntHashSeed() ^ 0xffff901c);
          String lit = ByteCodec.decodeString("", k0, k1);
          writer.name(lit); }
        codec.encode(writer, context, target.middle);
        { short k0 = (short) (MersenneRandom.nextInt() ^ 0xffffd430);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              int code = charCodec.toCode(ch);
              // Here the shift subtracted from each code is three times k0 plus the position: with
              // k0 = 2, positions 0 and 1 drop by 6 and 7.
              codes[n] = charCodec.fromCode(code - (k0 + k0 + k0 + n));
              n++;
          }
          String lit = new String(codes, 0, n);
          writer.name(lit); }
        codec.encode(writer, context, target.suffix);
    }

    @Override
    public TextTriple decode(JsonReader reader, Context2 context) {
        { short k0 = (short) (RandomSource2.nextInt() ^ 0xffffa3f2);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              // The subtracted amount is the position XOR k0, so it differs from k0 only in the
              // low bits that the position sets.
              codes[n] = charCodec.fromCode(charCodec.toCode(ch) - (n ^ k0));
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(reader, lit); }
        { short k0 = (short) (MersenneRandom.nextInt() ^ 0xfffff155);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              int code = charCodec.toCode(ch);
              codes[n] = charCodec.fromCode((k0 ^ n) + code);
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(context, lit); }
        // These indices follow the order of FIELD_NAMES and of the members written by encode: 0 is
        // prefix, 1 is middle and 2 is suffix.
        int firstIndex = 0;
        int secondIndex = 1;
        int thirdIndex = 2;
        String first = null;
        String second = null;
        String third = null;
        TextTriple result;
        DoubleCodec<String> codec = Defaults.stringCodec;
        // Any result other than 0, 1 or 2 ends the loop. Members never seen stay null in the new
        // TextTriple, and a repeated member keeps its last value.
        while (true) {
            int op = reader.selectName(TripleAdapter2.FIELD_NAMES);
            if (op == firstIndex) { first = codec.decode(reader, context); }
            else if (op == secondIndex) { second = codec.decode(reader, context); }
            else if (op == thirdIndex) { third = codec.decode(reader, context); }
            else { break; }
        }
        result = new TextTriple(first, second, third);
        return result;
    }
}
