/*
 * Immutable request value holding a BalanceHeader uri, SecurityMessage params, a secure flag, a
 * Subscription and an AccountRef. copyWith derives a new instance from an existing one, using bit
 * flags to pick, per field, between the old value and an override; it is the only path that
 * requires uri to be non-null. equals compares all five fields, and hashCode tolerates null
 * params, auth and extra. toString interleaves decoded labels with every field in declaration
 * order.
 */
package app.model16;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.flow25.Subscription;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import security.SecurityMessage;
import app.compose.screens.StringTables;

public final class Request2 {
    public final BalanceHeader uri;
    public final SecurityMessage params;
    public final boolean secure;
    public final Subscription auth;
    public final AccountRef extra;

    /**
     * The constructor stores values as given, with no null checks, unlike copyWith.
     */
    public Request2(BalanceHeader uri, SecurityMessage params, boolean secure, Subscription auth, AccountRef extra) {
        super();
        this.uri = uri;
        this.params = params;
        this.secure = secure;
        this.auth = auth;
        this.extra = extra;
    }

    // Each set bit in flags keeps the current value of the matching field instead of the given one
    public static Request2 copyWith(Request2 request2, BalanceHeader uriOverride, SecurityMessage paramsOverride,
            boolean secureOverride, Subscription authOverride, AccountRef extraOverride, int flags) {
        // Bits map in field order: 1 uri, 2 params, 4 secure, 8 auth, 16 extra. For example, flags
        // 5 keeps uri and secure and takes the other three overrides.
        if ((flags & 1) != 0) {
            uriOverride = request2.uri;
        }
        SecurityMessage newParams = (flags & 2) != 0 ? request2.params : paramsOverride;
        boolean newSecure = (flags & 4) != 0 ? request2.secure : secureOverride;
        Subscription newAuth = (flags & 8) != 0 ? request2.auth : authOverride;
        AccountRef newExtra = (flags & 16) != 0 ? request2.extra : extraOverride;
        int seed = PcgRandom.getInt();
        // The null check runs after flags are resolved, so a null uriOverride is accepted when bit
        // 1 is set and the source uri is non-null; params, auth and extra may still end up null.
        Objects2.requireNonNull(uriOverride,
                ByteStreams.decodePair("", (short) (seed ^ 0xffffeff0),
                        (short) (PcgRandom.getInt() ^ 0xffffeadc)));
        return new Request2(uriOverride, newParams, newSecure, newAuth, newExtra);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Request2)) return false;
        Request2 that = (Request2) o;
        if (!Objects2.equal(this.uri, that.uri)) return false;
        if (!Objects2.equal(this.params, that.params)) return false;
        if (this.secure != that.secure) return false;
        if (!Objects2.equal(this.auth, that.auth)) return false;
        if (!Objects2.equal(this.extra, that.extra)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int res = 0;
        // Starts from uri's hash, then for each further field multiplies by 31 and adds that
        // field's hash, with 0 for null or false and 1 for true. For uri hash 1, secure true and
        // the rest null, the steps are 31, 962, 29822, 924482.
        res = uri.hashCode() * 0x1f
                + (params == null ? 0 : params.hashCode());
        res = res * 0x1f
                + (this.secure ? 1 : 0);
        res = res * 0x1f
                + (auth == null ? 0 : auth.hashCode());
        res = res * 0x1f
                + (extra == null ? 0 : extra.hashCode());
        return res;
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt2();
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
                (short) (seed ^ 0xffffc4b3))).append(uri);

        short mask = (short) (RandomSource2.nextInt() ^ 0xffffdaa7);
        short mask1 = (short) (RandomSource2.nextInt() ^ 0xffffaa6e);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            // Two independently read masks are both subtracted, together with the index, from each
            // measured code point.
            int adjusted = vCharCodecs.measure(cp) - (mask + idx) - mask1;
            codes[idx] = vCharCodecs.transform(adjusted);
            idx += 1;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, idx)).append(params);

        int seed2 = PcgRandom.getInt();
        short mask2 = (short) (seed2 ^ ~0x1c9a);
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int idx2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            // This segment subtracts 3 * mask2 + idx2, the same shape as the NamePair
            // constructor's shift.
            int adjusted = vCharCodecs.measure(cp) - (mask2 + mask2 + mask2 + idx2);
            codes2[idx2] = vCharCodecs.transform(adjusted);
            idx2++;
        }
        StringBuilder builder2 = builder1.append(new String(codes2, 0, idx2)).append(secure);

        int seed3 = SeedSourceD.getValue();
        StringBuilder builder3 = builder2.append(ReflectiveUtils.decode("",
                (short) (seed3 ^ ~0x298))).append(auth);
        int seed4 = MersenneRandom.nextInt();
        StringBuilder builder4 = builder3.append(NetProbe.decode("",
                (short) (seed4 ^ ~0x1d84)));
        int seed5 = RandomSource.nextInt2();
        // The final builder, extra and the closing decoded text go to
        // StringTables.appendObjectAndString, and its result is returned.
        return StringTables.appendObjectAndString(builder4, extra,
                ByteStreams.decode("", (short) (seed5 ^ 0xffff94b8)));
    }
}
