/*
 * Immutable value holding an origin header, a destination reference that may be null, and a count.
 * copy rebuilds an instance; each set bit of flags takes that field from the given config instead
 * of the argument, like a Kotlin data-class copy with defaults. equals and hashCode both cover all
 * three fields, so equal instances hash alike and can serve as map keys.
 */
package app.pin3;

import annotation.values.AccountRef;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.SignatureUtils;
import app.reflect2.StringDecoder;
import app.util3.Objects2;

public final class Config {
    public final BalanceHeader origin;
    public final AccountRef destination;
    public final int count;

    public Config(BalanceHeader origin, AccountRef destination, int count) {
        this.origin = origin;
        this.destination = destination;
        this.count = count;
    }

    /**
     * Flag bits: 1 keeps origin, 2 keeps destination and 4 keeps count from config. For example,
     * flags 5 returns config's origin and count with the passed destination.
     */
    public static Config copy(Config config, BalanceHeader origin, AccountRef destination, int count, int flags) {
        if ((flags & 1) != 0) {
            origin = config.origin;
        }
        BalanceHeader resolvedOrigin = origin;
        if ((flags & 2) != 0) {
            destination = config.destination;
        }
        AccountRef resolvedDestination = destination;
        if ((flags & 4) != 0) {
            count = config.count;
        }
        return new Config(resolvedOrigin, resolvedDestination, count);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config config = (Config) other;
        if (Objects2.equalsSafe(this.origin, config.origin)
                && Objects2.equalsSafe(this.destination, config.destination)) {
            return this.count == config.count;
        }
        return false;
    }

    public int hashCode() {
        // origin is dereferenced without a null check, so it must be non-null, while a null
        // destination hashes as 0. For origin hash 7, null destination and count 2: (7·31 + 0)·31
        // + 2 = 6729.
        int result = this.origin.hashCode();
        AccountRef accountRef = this.destination;
        return ((result * 31) + (accountRef == null ? 0 : accountRef.hashCode())) * 31 + Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        // Appends a label, origin, a separator, destination and another separator; FormatHelper
        // then appends count and a trailing string.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeSingle("", (short) (MersenneRandom.seed() ^ -18285))).append(this.origin)
                .append(StringDecoder.decode("", (short) (RandomSource.seed() ^ 0xffffff68), (short) (RandomSource.seed() ^ -23601))).append(this.destination)
                .append(ShortKeyDecoder.decodeSingle("", (short) (SeedProvider.seed() ^ 0x30a4)));
        return FormatHelper.finishWithInt(builder, this.count, ProbeUtil.decodeSingle("", (short) (SeedSourceF.seed() ^ 0xffffb8a7)));
    }
}
