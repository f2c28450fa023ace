/*
 * Value object that ties a balance provider, a details tuple and an optional account into one
 * autopay setup. The copy method builds a modified instance, choosing field by field between the
 * given values and an existing config, and it rejects a null provider or details. toString writes
 * each field between labels produced at call time, and equals and hashCode cover all three fields.
 */
package app.autopay3;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.tuples.TripleHolder;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class AutoPayConfig {
    public final BalanceHeader provider;
    public final TripleHolder details;
    /**
     * May be null; hashCode and copy both allow that, unlike provider and details.
     */
    public final AccountRef account;

    public AutoPayConfig(BalanceHeader provider, TripleHolder details, AccountRef account) {
        this.provider = provider;
        this.details = details;
        this.account = account;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        String s = LibraryLocator.decryptString("", (short) ((seed | 0xFFFFED95) & (~seed | ~-4715)));
        StringBuilder sb = new StringBuilder(s);
        // Each label here uses its own freshly read seed and decoder, and the fields are appended
        // between labels in declaration order.
        sb.append(this.provider);
        sb.append(IntegrityChecker.decodeString("", (short) (RandomSource.nextInt2() ^ 0xFFFF93D5),
                (short) (RandomSource.nextInt2() ^ 0xFFFF8A3A)));
        sb.append(this.details);
        int seed1 = SlotStore.getIntHashSeed();
        sb.append(AppBootstrap.decodeStringTable("", (short) (~-19147 & seed1 | ~seed1 & ~0x4ACA),
                (short) (SlotStore.getIntHashSeed() ^ 0xFFFFAF19)));
        AccountRef account = this.account;
        int seed2 = SeedProvider.getSeedInt();
        short key = (short) ((seed2 | 0x66B6) & (~seed2 | ~26294));
        int seed3 = SeedProvider.getSeedInt();
        // The key and the step come from separate seed reads. Code point i is raised by (i * step)
        // XOR key, so with step 2 and key 1, index 3 gets (6 ^ 1) = 7 added.
        short step = (short) ((seed3 | 0x5A79) & (~seed3 | ~23161));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int offset = i * step;
            codes[i] = codec.encode((offset ^ key) + code);
            i++;
        }
        return StringTables.appendObjectAndString(sb, (Object) account, new String(codes, 0, i));
    }

    @Override
    public final int hashCode() {
        // provider and details are dereferenced directly and so must be non-null. With hashes 2
        // and 3 and no account, this gives (2*31+3)*31 = 2015.
        int result = this.provider.hashCode() * 31 + this.details.hashCode();
        AccountRef account = this.account;
        return result * 31 + (account == null ? 0 : account.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoPayConfig)) {
            return false;
        }
        AutoPayConfig other = (AutoPayConfig) o;
        if (!Objects2.equal(this.provider, other.provider)) return false;
        if (!Objects2.equal(this.details, other.details)) return false;
        if (!Objects2.equal(this.account, other.account)) return false;
        return true;
    }

    public static AutoPayConfig copy(AutoPayConfig config, BalanceHeader provider, TripleHolder details,
            AccountRef account, int mask) {
        // Each set bit of mask takes the value from config instead of the argument
        if ((mask & 1) != 0) {
            provider = config.provider;
        }
        if ((mask & 2) != 0) {
            details = config.details;
        }
        // Example: mask 5 keeps the provider and the account from config and uses the details
        // argument.
        AccountRef newAccount = (mask & 4) != 0 ? config.account : account;
        // Throws NullPointerException on a null config before any argument is checked, even when
        // mask is 0 and no field of config was read.
        config.getClass();
        int seed = PcgRandom.getInt();
        String msg = NetProbe.decodeText("", (short) (~-25501 & seed | ~seed & ~0x639C));
        // Only provider and details are checked, so the chosen account may stay null.
        Objects2.requireNonNull(provider, msg);
        String msg2 = ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x62CD));
        Objects2.requireNonNull(details, msg2);
        return new AutoPayConfig(provider, details, newAccount);
    }
}
