/*
 * Immutable holder of ten wallet-related values, with field-by-field equality, a mask-driven copy
 * and a labelled toString. equals compares each pair through t70.k_2.m0. hashCode mixes the same
 * fields in the same order with factor 31. copy picks each field from a source or from an
 * argument, then checks the chosen account through t70.k_2.v0 before building the result. The
 * constructor itself checks nothing.
 */
package app.billing.state;

import app.auth4.NameHolder;
import app.auth4.PairHolder;
import app.auth4.VisibilityFlags;
import app.dispatch3.BalanceHeader;
import app.flow25.Subscription;
import app.noop.Snapshot;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.remote.Base;
import app.ui.util.AppUtils;
import annotation.values.AccountRef;
import app.header.Header;

/**
 * Immutable state holder with value-based equality.
 */
public final class WalletViewModel {

    public final BalanceHeader account;

    public final AccountRef owner;

    public final AppUtils plan;

    public final Header period;

    public final Base limits;

    public final NameHolder trial;

    public final PairHolder coupon;

    public final VisibilityFlags discount;

    public final Snapshot invoice;

    public final Subscription history;

    /**
     * Stores each argument as given. Any of them may be null, but hashCode needs account to be
     * non-null and, whenever trial is set, trial.name to be non-null.
     */
    public WalletViewModel(
            BalanceHeader account,
            AccountRef owner,
            AppUtils plan,
            Header period,
            Base limits,
            NameHolder trial,
            PairHolder coupon,
            VisibilityFlags discount,
            Snapshot invoice,
            Subscription history) {
        this.account = account;
        this.owner = owner;
        this.plan = plan;
        this.period = period;
        this.limits = limits;
        this.trial = trial;
        this.coupon = coupon;
        this.discount = discount;
        this.invoice = invoice;
        this.history = history;
    }

    /**
     * Returns a new view model in which every field whose bit is set in {@code mask} is taken from
     * {@code source} and every other field from the matching argument. Bit 2 belongs to a field that
     * is always null.
     */
    public static WalletViewModel copy(
            WalletViewModel source,
            BalanceHeader account,
            AccountRef owner,
            AppUtils plan,
            Header period,
            Base limits,
            NameHolder trial,
            PairHolder coupon,
            VisibilityFlags discount,
            Snapshot invoice,
            Subscription history,
            int mask) {
        // Bit values follow field order: 1 account, 4 owner, 8 plan, and so on up to 1024 history.
        // For mask = 9 (1 | 8), the result takes account and plan from source and every other
        // field from the arguments. mask = 0 uses the arguments alone.
        BalanceHeader newAccount = (mask & 1) != 0 ? source.account : account;
        AccountRef newOwner = (mask & 4) != 0 ? source.owner : owner;
        AppUtils newPlan = (mask & 8) != 0 ? source.plan : plan;
        Header newPeriod = (mask & 16) != 0 ? source.period : period;
        Base newLimits = (mask & 32) != 0 ? source.limits : limits;
        NameHolder newTrial = (mask & 64) != 0 ? source.trial : trial;
        PairHolder newCoupon = (mask & 128) != 0 ? source.coupon : coupon;
        VisibilityFlags newDiscount = (mask & 256) != 0 ? source.discount : discount;
        Snapshot newInvoice = (mask & 512) != 0 ? source.invoice : invoice;
        Subscription newHistory = (mask & 1024) != 0 ? source.history : history;
        // Two seeds are drawn one after the other from SeedSourceD to form the key pair of the
        // check's second argument.
        int seed = SeedSourceD.nextSeed();
        int seed1 = SeedSourceD.nextSeed();
        // Runs on the selected account after all selections and before construction, so it sees
        // whichever of source.account or the account argument was picked.
        t70.k_2.v0(newAccount, SignatureUtils.decodeWith("", (short) (~-28891 & seed | ~seed & ~0x70da),
                (short) (~-1878 & seed1 | ~seed1 & ~0x755)));
        return new WalletViewModel(
                newAccount,
                newOwner,
                newPlan,
                newPeriod,
                newLimits,
                newTrial,
                newCoupon,
                newDiscount,
                newInvoice,
                newHistory
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WalletViewModel)) return false;
        var that = (WalletViewModel) o;
        // The && chain stops at the first pair that m0 rejects, checking in declaration order.
        return t70.k_2.m0(account, that.account)
                && t70.k_2.m0(owner, that.owner)
                && t70.k_2.m0(plan, that.plan)
                && t70.k_2.m0(period, that.period)
                && t70.k_2.m0(limits, that.limits)
                && t70.k_2.m0(trial, that.trial)
                && t70.k_2.m0(coupon, that.coupon)
                && t70.k_2.m0(discount, that.discount)
                && t70.k_2.m0(invoice, that.invoice)
                && t70.k_2.m0(history, that.history);
    }

    @Override
    public int hashCode() {
        // the second factor of 31 stands for a field between account and owner that is always null
        int x = account.hashCode() * 961;
        // account is hashed without a null check, so a null account throws NullPointerException.
        // If account has hash h and every other field is null, the eight steps below give 961 ·
        // 31^8 · h = 31^10 · h, wrapping on int overflow.
        x = x + (owner != null ? owner.hashCode() : 0);
        x = 31 * x + (plan != null ? plan.hashCode() : 0);
        x = 31 * x + (period != null ? period.hashCode() : 0);
        x = 31 * x + (limits != null ? limits.hashCode() : 0);
        // Hashes trial.name rather than trial itself, so trial.name must be non-null whenever
        // trial is.
        x = 31 * x + (trial != null ? trial.name.hashCode() : 0);
        x = 31 * x + (coupon != null ? coupon.hashCode() : 0);
        x = 31 * x + (discount != null ? discount.hashCode() : 0);
        x = 31 * x + (invoice != null ? invoice.hashCode() : 0);
        x = 31 * x + (history != null ? history.hashCode() : 0);
        return x;
    }

    @Override
    public String toString() {
        // The text is assembled in field order, account first. A computed separator goes before
        // each later field and a computed trailer comes at the end. Each separator uses its own
        // seed source and its own per-character transform.
        StringBuilder builder = new StringBuilder(LibraryLocator.decode("",
                (short) (MersenneRandom.nextInt() ^ 0xffffbd66), (short) (MersenneRandom.nextInt() ^ 0xffffd882)))
                .append(account);

        int seed = PcgRandom.nextInt();
        short key = (short) (~-21951 & seed | ~seed & ~0x55be);
        int seed1 = PcgRandom.nextInt();
        short step = (short) (~-31557 & seed1 | ~seed1 & ~0x7b44);
        // codes is sized to the source length and n counts converted characters, so new
        // String(codes, 0, n) keeps only those.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The offset XORs the ShortTable.KEYS entry picked cyclically by n with 2·key +
            // n·step. KEYS must be non-empty, or n % KEYS.length throws ArithmeticException.
            int mixed = ShortTable.KEYS[n % ShortTable.KEYS.length] ^ (key + key + n * step);
            codes[n] = codec.fromCode(mixed + codec.toCode(ch));
            n++;
        }
        // the field between account and owner is always null
        builder.append(new String(codes, 0, n)).append((Object) null);

        int seed2 = MersenneRandom.nextInt();
        short key2 = (short) ((seed2 | 0xffffe4ff) & (~seed2 | ~-6913));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key2 plus the position from each code.
            codes2[n2] = codec.fromCode(codec.toCode(ch) - (key2 + n2));
            n2++;
        }
        // StringBuilder.append writes the text null for a null field, so absent values still
        // appear in the output.
        builder.append(new String(codes2, 0, n2)).append(owner);

        int seed3 = SeedProvider.getSeedInt();
        short key3 = (short) ((seed3 | 0xd57) & (~seed3 | ~3415));
        short shift3 = (short) (SeedProvider.getSeedInt() ^ 0x1550);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts key3 plus the position and then shift3, the same form MessageState uses.
            codes3[n3] = codec.fromCode(codec.toCode(ch) - (key3 + n3) - shift3);
            n3++;
        }
        builder.append(new String(codes3, 0, n3)).append(plan);

        int seed4 = RandomSource2.nextInt();
        short key4 = (short) ((seed4 | 0xffffe393) & (~seed4 | ~-7277));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int n4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The subtracted offset is three times key4 plus the position.
            codes4[n4] = codec.fromCode(codec.toCode(ch) - (key4 + key4 + key4 + n4));
            n4++;
        }
        builder.append(new String(codes4, 0, n4)).append(period);

        int seed5 = RandomSource2.nextInt();
        short key5 = (short) (~-22495 & seed5 | ~seed5 & ~0x57de);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int n5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The offset here is key5 XOR the position, so it varies per character instead of
            // rising by one at each step.
            codes5[n5] = codec.fromCode(codec.toCode(ch) - (key5 ^ n5));
            n5++;
        }
        builder.append(new String(codes5, 0, n5)).append(limits);

        int seed6 = SeedSourceF.nextValue();
        short key6 = (short) (~-4203 & seed6 | ~seed6 & ~0x106a);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int n6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds the position-XOR-key offset rather than subtracting it.
            codes6[n6] = codec.fromCode((n6 ^ key6) + codec.toCode(ch));
            n6++;
        }
        builder.append(new String(codes6, 0, n6)).append(trial);

        int seed7 = PcgRandom.nextInt();
        // The separators around coupon and discount come from library decode calls, each keyed by
        // its own fresh seed.
        builder.append(ByteStreams.decodeString("", (short) ((seed7 | 0xffffea1b) & (~seed7 | ~-5605))))
                .append(coupon)
                .append(ByteOps.decode("", (short) (SeedSourceD.nextSeed() ^ 0xffffece2)))
                .append(discount);

        int seed8 = MersenneRandom.nextInt();
        short key8 = (short) ((seed8 | 0xffffef17) & (~seed8 | ~-4329));
        int seed9 = MersenneRandom.nextInt();
        short step9 = (short) ((seed9 | 0xffff9a87) & (~seed9 | ~-25977));
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int n7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts (n7 * step9) ^ key8. The multiplication binds before the XOR, so step9
            // scales the position first.
            codes7[n7] = codec.fromCode(codec.toCode(ch) - ((n7 * step9) ^ key8));
            n7++;
        }
        builder.append(new String(codes7, 0, n7)).append(invoice);

        int seed10 = RandomSource.nextInt2();
        int seed11 = RandomSource.nextInt2();
        // The separator before history and the trailer after it each take two seeds drawn in a row
        // from one source.
        builder.append(AppBootstrap.decodeStringTable("", (short) (~-26408 & seed10 | ~seed10 & ~0x6727),
                (short) ((seed11 | 0xffff8246) & (~seed11 | ~-32186)))).append(history);

        int seed12 = SeedSourceF.nextValue();
        int seed13 = SeedSourceF.nextValue();
        // toString runs only after the trailer is appended, so the result holds every field and
        // separator in order.
        return builder.append(CheckUtils.decode("", (short) (~-4140 & seed12 | ~seed12 & ~0x102b),
                (short) (~-12999 & seed13 | ~seed13 & ~0x32c6))).toString();
    }
}
