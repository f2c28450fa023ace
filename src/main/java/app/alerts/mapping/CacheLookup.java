/*
 * Resolves label text from a loader's two label maps: lookup reads messageLabels and
 * lookupFallback reads titleLabels. Both reject a null key first and turn a missing entry into an
 * empty string. The loader and the date parser are passed in through the constructor, and the date
 * parser is only stored.
 */
package app.alerts.mapping;

import app.coroutine.Lists;
import app.data.mapping.StringResourceLoader;
import app.datetime2.DateParsing;
import app.datetime2.DefaultDateParsing;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;

import Codec.Objects2;

import java.util.List;

/**
 * Looks up labels by key, returning an empty string when a key is missing.
 */
public final class CacheLookup implements LookupCache {

    /**
     * A list built once, when the class loads, from the value returned by LibraryLocator.decode.
     */
    public static final List KEYS;
    public final StringResourceLoader cache;
    public final DateParsing fallback;

    static {
        int seed = PcgRandom.getSeed();
        KEYS = Lists.listOf(LibraryLocator.decode("", (short) ~(seed ^ 0x4bbc)));
    }

    public CacheLookup(StringResourceLoader cache, DefaultDateParsing fallback) {
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public String lookup(String key) {
        StringResourceLoader cache = this.cache;
        // Calling getClass() on the loader works as a null check, so a null loader fails here with
        // NullPointerException before any key is read.
        cache.getClass();
        int seed = RandomSource2.getSeed();
        int seed2 = RandomSource2.getSeed();
        // A null key is rejected here. The message for the check is built from two seeds read one
        // after the other.
        Objects2.requireNonNull(key, IntegrityChecker.decode("", (short) (seed ^ 0xffffe35f), (short) (seed2 ^ 0xffff812e)));
        String result = (String) cache.messageLabels.get(key);
        // A key that is absent, or that maps to null, yields "" instead of null.
        return result == null ? "" : result;
    }

    @Override
    public String lookupFallback(String key) {
        StringResourceLoader cache = this.cache;
        cache.getClass();
        int seed = RandomSource.getSeed();
        short offset = (short) ~(seed ^ 0x2af9);
        int seed2 = RandomSource.getSeed();
        short step = (short) (seed2 ^ 0xffff9fd3);
        // Builds the null-check message one character at a time. Each code is shifted back by (pos
        // * step + offset) XOR the ShortTable entry at pos modulo the table length.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[pos % ShortTable.values.length];
            int shift = pos * step + offset;
            codes[pos] = codec.fromCode(code - (shift ^ mask));
            pos++;
        }
        Objects2.requireNonNull(key, new String(codes, 0, pos));
        // Reads titleLabels, where lookup reads messageLabels; the two maps are never merged.
        String result = (String) cache.titleLabels.get(key);
        return result == null ? "" : result;
    }
}
