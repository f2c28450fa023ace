/*
 * Holds the settings of one session in seven final fields: secure and verbose flags, an
 * AccountRef, a LoadStage, a cached flag, an Anchor2 source and a timeout in milliseconds. copy
 * builds a new instance, taking each field from the original or from an argument according to a
 * bit mask. It also requires the resulting source to be non-null. equals and hashCode both cover
 * all seven fields, so instances equal by field compare and hash alike, and toString prints each
 * field after its label.
 */
package app.session7;

import annotation.values.AccountRef;
import app.util3.Objects2;
import app.clause.Anchor2;
import app.hash.HashSupport;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Codec;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.time.DurationText;

public final class SessionOptions {
    public final boolean secure;
    public final boolean verbose;
    public final AccountRef mode;
    public final LoadStage kind;
    public final boolean cached;
    public final Anchor2 source;
    /**
     * Timeout in milliseconds; toString shows it through DurationText.format rather than as a raw
     * number.
     */
    public final long timeoutMillis;

    public SessionOptions(boolean secure, boolean verbose, AccountRef mode, LoadStage kind, boolean cached, Anchor2 source, long timeoutMillis) {
        this.secure = secure;
        this.verbose = verbose;
        this.mode = mode;
        this.kind = kind;
        this.cached = cached;
        this.source = source;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Each set bit in flags keeps the original's field and each clear bit takes the argument: 1
     * secure, 2 verbose, 4 mode, 8 kind, 16 cached, 32 source, 64 timeoutMillis. For example,
     * flags 5 keeps secure and mode from options and takes verbose, kind, cached and timeoutMillis
     * from the arguments. Because bit 32 is clear, it leaves the source null. There is no source
     * parameter, so the source can only come from options.
     */
    public static SessionOptions copy(SessionOptions options, boolean secure, boolean verbose, AccountRef mode, LoadStage kind, boolean cached, long timeoutMillis, int flags) {
        boolean secure1 = (flags & 1) != 0 ? options.secure : secure;
        boolean verbose1 = (flags & 2) != 0 ? options.verbose : verbose;
        AccountRef mode1 = (flags & 4) != 0 ? options.mode : mode;
        LoadStage kind1 = (flags & 8) != 0 ? options.kind : kind;
        boolean cached1 = (flags & 16) != 0 ? options.cached : cached;
        // the source is only taken over from the original; without the flag it is missing
        Anchor2 source1 = (flags & 32) != 0 ? options.source : null;
        long timeoutMillis1 = (flags & 64) != 0 ? options.timeoutMillis : timeoutMillis;
        // Keys for the source check's message are derived from two seed reads combined with fixed
        // constants.
        int seed = RandomSource.seed();
        short shift = (short) (~-16885 & seed | ~seed & ~0x41f4);
        int seed1 = RandomSource.seed();
        short offset = (short) (~-20240 & seed1 | ~seed1 & ~0x4f0f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (shift + index) - offset);
            index++;
        }
        // The check runs before construction, so a copy whose flags lack bit 32 reaches it with a
        // null source.
        Objects2.checkNotNull(source1, new String(codes, 0, index));
        return new SessionOptions(secure1, verbose1, mode1, kind1, cached1, source1, timeoutMillis1);
    }

    /**
     * Compares all seven fields; mode and source go through Objects2.areEqual, while kind is
     * compared by reference with !=.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionOptions)) return false;

        SessionOptions that = (SessionOptions) o;

        if (this.secure != that.secure) return false;
        if (this.verbose != that.verbose) return false;
        if (!Objects2.areEqual(this.mode, that.mode))
            return false;
        if (this.kind != that.kind) return false;
        if (this.cached != that.cached) return false;
        if (!Objects2.areEqual(this.source, that.source)) return false;
        if (this.timeoutMillis != that.timeoutMillis) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual multiply-by-31-then-add scheme, field by field in declaration order,
        // with booleans counting as 1 or 0 and a null mode or kind as 0.
        int result = secure ? 1 : 0;
        result = (31 * result);
        int a = verbose ? 1 : 0;
        // The loop adds a to result without the + operator: XOR gives the sum without carries, and
        // AND shifted left gives the carries. It repeats until no carry is left. For result 31 and
        // a 1: carry 2, result 30; carry 4, result 28; and so on until result is 32, the same as
        // 31 + 1, with overflow wrapping as int addition does.
        while (a != 0) {
            int b = (result & a) << 1;
            result = result ^ a;
            a = b;
        }
        result = (31 * result);
        int b = mode == null ? 0 : mode.hashCode();
        while (b != 0) {
            int c = (result & b) << 1;
            result = result ^ b;
            b = c;
        }

        result = (31 * result);
        int d = kind == null ? 0 : kind.hashCode();
        while (d != 0) {
            int e = (result & d) << 1;
            result = result ^ d;
            d = e;
        }
        result = (31 * result);
        int h = cached ? 1 : 0;
        while (h != 0) {
            int j = (result & h) << 1;
            result = result ^ h;
            h = j;
        }
        result = (31 * result);
        // The source is folded in by HashSupport.combine with the accumulated value and the
        // multiplier 31, instead of by an add loop.
        result = HashSupport.combine(source, result, 31);
        // Long.hashCode folds the two 32-bit halves of the timeout together by XOR before the
        // final add.
        int m = Long.hashCode(timeoutMillis);
        while (m != 0) {
            int n = (result & m) << 1;
            result = result ^ m;
            m = n;
        }

        return result;
    }

    @Override
    public final String toString() {
        // The timeout is formatted first, so its text is ready to follow the last label.
        String durationText = DurationText.format(timeoutMillis);
        // the labels between the values are decoded at runtime
        int seed = PcgRandom.seed();
        // Each label comes from its own decoder call or loop, keyed by fresh seed reads, and is
        // followed directly by the field it names. The order is secure, verbose, mode, kind,
        // cached, source, then the timeout, with a closing piece appended at the end.
        StringBuilder builder = new StringBuilder(Codec.decodeShifted("", (short) ((seed | 0xffffa7ad) & (~seed | ~-22611)))).append(secure);

        int seed1 = SeedSourceF.seed();
        short key1 = (short) ((seed1 | 0xffffe0ac) & (~seed1 | ~-8020));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            codes1[index1] = codec.encode(codec.decode(ch) - ((key1 | index1) & (~key1 | ~index1)));
            index1++;
        }
        builder.append(new String(codes1, 0, index1)).append(verbose);

        int seed2 = SlotStore.seed();
        builder.append(StringTables.decode("", (short) (~-20893 & seed2 | ~seed2 & ~0x519c))).append(mode);

        short key3 = (short) (RandomSource2.seed() ^ 0xffff8565);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            codes3[index3] = codec.encode(key3 + index3 + codec.decode(ch));
            index3++;
        }
        builder.append(new String(codes3, 0, index3)).append(kind);

        int seed4 = PcgRandom.seed();
        short key4 = (short) (~-12204 & seed4 | ~seed4 & ~0x2fab);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            codes4[index4] = codec.encode(key4 + key4 + index4 + codec.decode(ch));
            index4++;
        }
        builder.append(new String(codes4, 0, index4)).append(cached);

        int seed5 = SeedSourceF.seed();
        short key5 = (short) (~-29666 & seed5 | ~seed5 & ~0x73e1);
        int seed6 = SeedSourceF.seed();
        short step6 = (short) ((seed6 | 0xffff9589) & (~seed6 | ~-27255));
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.of(ch);
            codes6[index6] = codec.encode(codec.decode(ch) - (index6 * step6 ^ key5));
            index6++;
        }
        builder.append(new String(codes6, 0, index6)).append(source);

        int seed7 = PcgRandom.seed();
        short base7 = (short) ((seed7 | 0xffff8cc9) & (~seed7 | ~-29495));
        int seed8 = PcgRandom.seed();
        short step8 = (short) (~-3972 & seed8 | ~seed8 & ~0xf83);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The timeout label mixes each character with a ShortTable.VALUES entry chosen by
            // index modulo the table length, so the entries repeat once the index passes the
            // table's end.
            short tableKey = ShortTable.VALUES[index7 % ShortTable.VALUES.length];
            int mixed = index7 * step8 + base7;
            codes7[index7] = codec.encode(value - (~mixed & tableKey | ~tableKey & mixed));
            index7++;
        }
        builder.append(new String(codes7, 0, index7)).append(durationText);

        int seed9 = SeedSourceF.seed();
        int seed10 = SeedSourceF.seed();
        // The closing piece comes from Codec.decodeKeyed with two keys taken from two more seed
        // reads.
        return builder.append(Codec.decodeKeyed("", (short) (~-26237 & seed9 | ~seed9 & ~0x667c),
                (short) ((seed10 | 0xffffdf68) & (~seed10 | ~-8344)))).toString();
    }
}
