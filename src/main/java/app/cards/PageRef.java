/*
 * Immutable pair of a BalanceHeader url and an optional AccountRef parent. It has a bitmask-driven
 * copy, value equality over both fields, and a toString that puts decoded labels around them.
 * EMPTY has a null parent, and hashCode tolerates that null parent but not a null url.
 */
package app.cards;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LabelDecoder;
import app.reflect2.LiteralDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class PageRef {

    /**
     * Shared instance with no parent; its url comes from a factory call.
     */
    public static final PageRef EMPTY = new PageRef(null, com.launchdarkly.sdk.m_2.a());

    public final BalanceHeader url;
    public final AccountRef parent;

    public PageRef(AccountRef parent, BalanceHeader url) {
        this.url = url;
        this.parent = parent;
    }

    // Builds a new PageRef; mask bit 1 takes the url from source, mask bit 2 the parent.
    public static PageRef copy(PageRef source, BalanceHeader url, AccountRef parent, int mask) {
        // When the mask is 0 the source is never read, so it may be null; when either bit is set,
        // source must be non-null. Worked case: mask 1 takes the url from source and keeps the
        // parent argument, and mask 3 copies both.
        if ((1 & mask) != 0) {
            url = source.url;
        }
        if ((mask & 2) != 0) {
            parent = source.parent;
        }
        short key = (short) ~(SeedSourceF.nextSeed() ^ 0x7186);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            codes[index] = codec.toChar(key + index + value);
            index++;
        }
        String msg1 = new String(codes, 0, index);
        t70.k_2.v0(url, msg1);
        return new PageRef(parent, url);
    }

    /**
     * Six random draws per call supply the keys for the three decoded labels, which appear before
     * url, between url and parent, and after parent.
     */
    public String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff87a2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            codes[index] = codec.toChar(key + key + index + value);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        sb.append(url);
        int seed = RandomSource2.nextInt();
        sb.append(LiteralDecoder.decode("", (short) ~(seed ^ 0x6360),
                (short) (RandomSource2.nextInt() ^ 0xffff952e)));
        sb.append(parent);
        short first = (short) (RandomSource.nextInt2() ^ 0xffffd011);
        int seed2 = RandomSource.nextInt2();
        sb.append(LabelDecoder.decode("", first, (short) (seed2 ^ 0xffffdc85)));
        return sb.toString();
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PageRef)) {
            return false;
        } else {
            PageRef ref = (PageRef) o;
            BalanceHeader url = this.url;
            BalanceHeader other = ref.url;
            // The url is compared before the parent; the parent is compared only when the urls
            // match.
            if (!t70.k_2.m0(url, other)) {
                return false;
            } else if (!t70.k_2.m0(this.parent, ref.parent)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        int result = url.hashCode();
        // Worked case: url hash 7 with a null parent gives 31 * 7 + 0 = 217.
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        return result;
    }
}
