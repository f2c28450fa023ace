/*
 * Converts an ItemHolder to and from a JSON object with one member whose value is a ValueHolder,
 * handled by HeaderCodec wrapped through Options2 and Defaults.of. encode checks writer, context
 * and value for null, labelling each check with a string built at runtime from seeded keys, then
 * writes the member name and passes the nested value to the wrapped codec. decode checks reader
 * and context, reads nested values while selectName keeps reporting index 0, and returns a new
 * ItemHolder around the last one.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ItemHolder;
import app.model46.ValueHolder;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

import java.util.List;

public final class WrapperAdapter2 implements Codec<ItemHolder> {
    public static final WrapperAdapter2 INSTANCE = new WrapperAdapter2();
    public static final List<String> FIELD_NAMES = Lists.listOfSingle("");

    @Override
    public void encode(JsonWriter writer, Context2 context, ItemHolder value) {
        ItemHolder source = value;
        // Encoded literals are rebuilt character by character before use.
        { short k0 = (short) (RandomSource.nextInt2() ^ 0xffffe986);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          // Each code is raised by k0 plus its position, so with k0 = 3 the first three characters
          // gain 3, 4 and 5.
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              int code = charCodec.toCode(ch);
              codes[n] = charCodec.fromCode((k0 + n) + code);
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(writer, lit); }
        { short k0 = (short) (MersenneRandom.nextInt() ^ 0xffff88f8);
          String lit = LibraryLocator.decryptString("", k0);
          Objects2.checkNotNullParameter(context, lit); }
        { short k0 = (short) (SeedSourceF.nextSeed() ^ 0xffffe0f9);
          short k1 = (short) (SeedSourceF.nextSeed() ^ 0xfffffa36);
          String lit = IntegrityChecker.decodeString("", k0, k1);
          Objects2.checkNotNullParameter(source, lit); }
        { short k0 = (short) (SeedSourceD.nextSeed() ^ 0xffffd4a5);
          short k1 = (short) (SeedSourceD.nextSeed() ^ 0xffff8c76);
          String lit = AppBootstrap.decodeStringTable("", k0, k1);
          writer.name(lit); }
        ItemHolder target = source;
        // The wrapped codec is rebuilt on each call from the shared HeaderCodec.INSTANCE with the
        // flag false; decode builds it the same way, so both directions go through the same
        // wrapping.
        HeaderCodec codec1 = HeaderCodec.INSTANCE;
        Options2<ValueHolder> opts2 = new Options2<>(codec1, false);
        Codec<ValueHolder> codec2 = Defaults.of(opts2);
        codec2.encode(writer, context, target.item);
    }

    @Override
    public ItemHolder decode(JsonReader reader, Context2 context) {
        { short k0 = (short) (SeedProvider.getSeedInt() ^ 0x6b58);
          short k1 = (short) (SeedProvider.getSeedInt() ^ 0x1140);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              int code = charCodec.toCode(ch);
              // The offset is n times k1, XORed with k0; at position 0 the product is zero, so the
              // first character is shifted by k0 alone.
              codes[n] = charCodec.fromCode(((n * k1) ^ k0) + code);
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(reader, lit); }
        { short k0 = (short) (SeedSourceD.nextSeed() ^ 0xffffe7ab);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int n = 0;
          while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec charCodec = CharCodec.of(ch);
              int code = charCodec.toCode(ch);
              // Three times k0 plus the position is added to each code; with k0 = 2, positions 0
              // and 1 rise by 6 and 7.
              codes[n] = charCodec.fromCode(k0 + k0 + k0 + n + code);
              n++;
          }
          String lit = new String(codes, 0, n);
          Objects2.checkNotNullParameter(context, lit); }
        ValueHolder item = null;
        int firstIndex = 0;
        ValueHolder field;
        // A fresh wrapper is built for each matching member. The loop stops at the first non-zero
        // result, so item stays null if the member never appears, and a repeated member replaces
        // the earlier value.
        while (reader.selectName(WrapperAdapter2.FIELD_NAMES) == firstIndex) {
            HeaderCodec codec1 = HeaderCodec.INSTANCE;
            Options2<ValueHolder> opts2 = new Options2<>(codec1, false);
            Codec<ValueHolder> codec2 = Defaults.of(opts2);
            field = codec2.decode(reader, context);
            item = field;
        }
        ItemHolder result = new ItemHolder(item);
        return result;
    }
}
