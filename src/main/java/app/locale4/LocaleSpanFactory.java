/*
 * Turns a read-only collection of locale items into Android locale lists, either wrapped in a
 * LocaleSpan for styled text or set directly on a paint. Both methods follow the same path: check
 * the collection, then check each item and its locale wrapper. They collect each wrapper's Locale
 * in order, copy the list into an array and build a LocaleList from it. Each null check carries a
 * message computed at run time from seed sources, so every item iteration reads new seed values.
 */
package app.locale4;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import app.collections2.LocaleItem;
import app.collections2.LocaleWrapper;
import app.collections2.ReadOnlyCollection;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.LabelDecoder;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.startup.StyledTextPaint;
import app.text3.CollectionHelper;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleSpanFactory {

    /**
     * Shared instance; the class keeps no other state, so one object serves every caller.
     */
    public static final LocaleSpanFactory INSTANCE = new LocaleSpanFactory();

    public final Object toLocaleSpan(ReadOnlyCollection readOnlyCode) {
        // The null-check messages are decoded at run time.
        short key = (short) (SeedProvider.seed() ^ 0xffffb6e2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each output character is offset + key + key + index. The index step (index & 1) + (index
        // | 1) equals index + 1.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int addend = codec.toOffset(codePoint);
            int sum = (key & key) + (key | key) + index;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes[index] = codec.fromOffset(sum);
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNull(readOnlyCode, new String(codes, 0, index));
        // The capacity comes from CollectionHelper given the collection and 10. It only sizes the
        // list and does not limit how many locales are added.
        List<Locale> mapped = new ArrayList<>(CollectionHelper.capacityFor(readOnlyCode, 10));
        for (LocaleItem value : (List<LocaleItem>) readOnlyCode.items) {
            short itemBase = (short) (SeedSource.seed() ^ 0x2067);
            int itemSeed = SeedSource.seed();
            short itemStep = (short) ((itemSeed | 0x7bc4) & (~itemSeed | ~31684));
            int[] itemCodes = new int["".length()];
            CharCursor itemCursor = new CharCursor("");
            int itemIndex = 0;
            while (itemCursor.hasNext()) {
                int codePoint = itemCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int offset = codec.toOffset(codePoint);
                int product = itemIndex * itemStep;
                // The subtracted amount is itemBase ^ (itemIndex * itemStep), written as (~a & b)
                // | (~b & a).
                itemCodes[itemIndex] = codec.fromOffset(offset - (~itemBase & product | ~product & itemBase));
                itemIndex = (itemIndex & 1) + (itemIndex | 1);
            }
            Objects2.requireNonNull(value, new String(itemCodes, 0, itemIndex));
            LocaleWrapper wrapper = value.locale;
            short wrapperBase = (short) (SaltSource.seed() ^ 0xffffeea5);
            int wrapperSeed = SaltSource.seed();
            short wrapperStep = (short) ((wrapperSeed | 0xffffa7e2) & (~wrapperSeed | ~-22558));
            int[] wrapperCodes = new int["".length()];
            CharCursor wrapperCursor = new CharCursor("");
            int wrapperIndex = 0;
            while (wrapperCursor.hasNext()) {
                int codePoint = wrapperCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Because ^ binds more loosely than * and +, the table value is XORed with index *
                // wrapperStep + wrapperBase as a whole, not with the index alone.
                wrapperCodes[wrapperIndex] = codec.fromOffset(codec.toOffset(codePoint) - (ShortTable.VALUES[wrapperIndex % ShortTable.VALUES.length] ^ wrapperIndex * wrapperStep + wrapperBase));
                wrapperIndex++;
            }
            // A null wrapper fails here, with its own message, rather than at the field read on
            // the next line.
            Objects2.requireNonNullValue(wrapper, new String(wrapperCodes, 0, wrapperIndex));
            mapped.add(wrapper.locale);
        }
        Locale[] array = mapped.toArray(new Locale[0]);
        Locale[] copy = Arrays.copyOf(array, array.length);
        // LocaleList throws on a null entry or a repeated locale, so two items with equal locales
        // make the whole call fail. An empty collection yields an empty list.
        LocaleList localeList = new LocaleList(copy);
        return new LocaleSpan(localeList);
    }

    /**
     * Performs the same checks and mapping as toLocaleSpan, but passes the finished LocaleList to
     * the paint instead of returning it.
     */
    public final void setTextLocales(StyledTextPaint paint, ReadOnlyCollection localeList) {
        int paintSeed = KeySource.seed();
        short paintBase = (short) (~-757 & paintSeed | ~paintSeed & ~0x2f4);
        short paintStep = (short) (KeySource.seed() ^ 0xffff9c60);
        int[] paintCodes = new int["".length()];
        CharCursor paintCursor = new CharCursor("");
        int paintIndex = 0;
        while (paintCursor.hasNext()) {
            int codePoint = paintCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int addend = codec.toOffset(codePoint);
            int product = paintIndex * paintStep;
            int sum = (product | paintBase) & (~product | ~paintBase);
            // Computes ((paintIndex * paintStep) ^ paintBase) + offset, with the addition done bit
            // by bit through the carry loop.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            paintCodes[paintIndex] = codec.fromOffset(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = paintIndex ^ carry;
                carry = (paintIndex & carry) << 1;
                paintIndex = partial;
            }
        }
        Objects2.requireNonNull(paint, new String(paintCodes, 0, paintIndex));
        int listSeed = KeySource.seed();
        Objects2.requireNonNull(localeList, TextDecoder.decode("", (short) ((listSeed | 0xffff9e09) & (~listSeed | ~-25079))));
        List<Locale> mapped = new ArrayList<>(CollectionHelper.capacityFor(localeList, 10));
        for (LocaleItem value : (List<LocaleItem>) localeList.items) {
            int itemSeed = SeedSource.seed();
            short itemBase = (short) ((itemSeed | 0x266) & (~itemSeed | ~614));
            int[] itemCodes = new int["".length()];
            CharCursor itemCursor = new CharCursor("");
            int itemIndex = 0;
            while (itemCursor.hasNext()) {
                int codePoint = itemCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int offset = codec.toOffset(codePoint);
                short tableValue = ShortTable.VALUES[itemIndex % ShortTable.VALUES.length];
                // sum starts at itemBase + itemBase, the carry loop adds itemIndex, and the output
                // is offset + (sum ^ tableValue).
                int sum = (itemBase & itemBase) + (itemBase | itemBase);
                int addend = itemIndex;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int mask = ~sum & tableValue | ~tableValue & sum;
                itemCodes[itemIndex] = codec.fromOffset((mask & offset) + (mask | offset));
                itemIndex++;
            }
            Objects2.requireNonNull(value, new String(itemCodes, 0, itemIndex));
            LocaleWrapper wrapper = value.locale;
            short wrapperBase = (short) (SeedSource.seed() ^ 0x3fc8);
            int wrapperSeed = SeedSource.seed();
            Objects2.requireNonNullValue(wrapper,
                    LabelDecoder.decode("",
                    wrapperBase, (short) ((wrapperSeed | 0x1e39) & (~wrapperSeed | ~7737))));
            mapped.add(wrapper.locale);
        }
        Locale[] array = mapped.toArray(new Locale[0]);
        Locale[] copy = Arrays.copyOf(array, array.length);
        // The paint is updated only after every item has passed its checks and the list is built,
        // so a failing item leaves the paint's locales unchanged.
        paint.setTextLocales(new LocaleList(copy));
    }
}
