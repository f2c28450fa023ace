/*
 * Implements the OkHttp CookieJar contract on top of a MutableState whose value is the list of
 * stored cookies, with a null value read as an empty list. saveFromResponse merges a response's
 * cookies into that list, and loadForRequest reads it back, keeps the cookies that match the
 * request URL and returns one cookie per name. Both methods hold the jar's own monitor while they
 * touch the store, so calls made through this jar don't interleave. Each null check builds its
 * error message at runtime from a key taken from a seed helper.
 */
package app.cookies;

import app.collections.CollectionHelpers;
import app.collections.ColorScheme;
import app.collections.SetOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import app.util3.Objects2;
import state.MutableState;

public final class PersistentCookieJar implements CookieJar {

    /**
     * The only state the jar keeps. Writers that bypass this jar are not covered by its lock.
     */
    public final MutableState store;

    public PersistentCookieJar(final MutableState store) {
        // Decode the obfuscated message for the null check
        int seed = MersenneRandom.nextInt();
        // The pattern (s | C) & (~s | ~C) equals s ^ C, so the key is the low 16 bits of seed XOR
        // 0xffffcaf7.
        short key = (short) ((seed | 0xffffcaf7) & (~seed | ~-13577));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.charToInt(ch);
            int sum = key;
            int carry = key;
            // Adds the two values by carry propagation, so sum ends as key + key. Each output char
            // is therefore its input code minus (2 * key + index).
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.intToChar(code - (sum + index));
            // (i & 1) + (i | 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3. The final index
            // is the number of chars produced and is used as the message length.
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNull(store, new String(codes, 0, index));
        this.store = store;
    }

    @Override
    public final List loadForRequest(final HttpUrl url) {
        Objects2.requireNonNull(url, ProbeUtil.decodeString("", (short) (RandomSource.nextInt2() ^ 0xd998)));

        // Takes the same lock as saveFromResponse, so a read never sees a save from this jar half
        // done.
        synchronized (this) {
            final var stored = (List) store.getValue();
            final var list = stored == null ? ColorScheme.EMPTY_LIST : stored;

            // Keep only cookies that match the URL
            final var filtered = new ArrayList<Cookie>();

            for (var cookie : (Iterable<Cookie>) list) {
                if (cookie.matches(url)) {
                    filtered.add(cookie);
                }
            }

            // Deduplicate by name
            final var seen = new HashSet<String>();
            final var deduped = new ArrayList<Cookie>();

            for (var cookie : (Iterable<Cookie>) filtered) {
                // HashSet.add returns false for a name already seen, so the earliest matching
                // cookie wins; for example, stored [a=1, b=2, a=3] all matching yields [a=1, b=2].
                if (seen.add(cookie.name())) {
                    deduped.add(cookie);
                }
            }

            return CollectionHelpers.toList(deduped);
        }
    }

    @Override
    public final void saveFromResponse(final HttpUrl url, final List list) {
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        Objects2.requireNonNull(url, SignatureUtils.decodeWith("", (short) (~-26935 & seed | ~seed & ~0x6936),
                (short) ((seed1 | 0xffffabbd) & (~seed1 | ~-21571))));

        // Decode the obfuscated message for the null check
        int seed2 = SlotStore.getIntHashSeed();
        // Equivalent to seed2 XOR 0xffffa6d5, truncated to a short.
        short key = (short) ((seed2 | 0xffffa6d5) & (~seed2 | ~-22827));
        int seed3 = SlotStore.getIntHashSeed();
        // (C & s) | (~C & ~s) is the complement of s XOR C, so key1 is ~(seed3 ^ 0x4076) as a
        // short.
        short key1 = (short) (~-16503 & seed3 | ~seed3 & ~0x4076);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.charToInt(ch);
            int sum = key + index;
            // Adds the char code into sum by carry propagation, giving key + index + code. The
            // next line subtracts key1.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.intToChar(sum - key1);
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNull(list, new String(codes, 0, index));

        // The read of the current value and the write of the new value both happen under the lock,
        // so two saves through this jar cannot lose each other's cookies.
        synchronized (this) {
            final var current = (List) store.getValue();
            final Set merged = SetOps.union(
                    CollectionHelpers.toSet((Iterable) (current == null ? ColorScheme.EMPTY_LIST : current)),
                    (Iterable) list);
            final var incoming = (Collection) list;
            store.setValue(CollectionHelpers.plus((Iterable) merged, incoming));
        }
    }
}
