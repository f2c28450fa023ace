/*
 * Immutable state for a savings page: a balance header, a list of items, paging, refresh, error
 * and selection flags, an account reference, a sort snapshot and a filter. copy builds a new
 * instance from an existing one, taking each field from the source or from its own argument
 * according to a bit mask. Before constructing, it passes the header and the list, each with a
 * message, to t70.k_2.v0. equals and hashCode cover all nine fields. toString joins labels, built
 * by seeded decoders or by inline character loops, with each field value in turn.
 */
package app.flow;

import java.util.List;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.dispatch3.BalanceHeader;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.EntropySource;
import cipher.MessageDecoder;
import cipher.NoiseSource;
import cipher.PhraseDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import cipher.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import cipher.SymbolDecoder;
import cipher.TextDecoder;
import cipher.TokenDecoder;
import cipher.WordDecoder;
import app.compose.screens.StringTables;

public final class SavingsPageState {
    public final BalanceHeader header;
    public final Anchor2 pageFilter;
    public final boolean refreshing;
    public final boolean error;
    public final List items;
    public final boolean selectable;
    public final boolean hasMore;
    public final AccountRef state;
    public final Snapshot sort;

    /**
     * Parameter order is header, items, hasMore, state, sort, pageFilter, refreshing, error,
     * selectable, which differs from the field declaration order; copy passes its resolved values
     * in this order.
     */
    public SavingsPageState(BalanceHeader balanceHeader, List list, boolean z, AccountRef accountRef, Snapshot snapshot, Anchor2 anchor2, boolean z2, boolean z3, boolean z4) {
        this.header = balanceHeader;
        this.items = list;
        this.hasMore = z;
        this.state = accountRef;
        this.sort = snapshot;
        this.pageFilter = anchor2;
        this.refreshing = z2;
        this.error = z3;
        this.selectable = z4;
    }

    // Copies the state; each set bit of i keeps the current value of that field, error resets to false unless bit 128 is set
    public static SavingsPageState copy(SavingsPageState savingsPageState, BalanceHeader balanceHeader, List list, boolean z, AccountRef accountRef, Snapshot snapshot, Anchor2 anchor2, boolean z2, boolean z3, int i) {
        Snapshot snapshot2;
        AccountRef accountRef2;
        List list2;
        BalanceHeader balanceHeader2;
        // -1 - x equals ~x, so this expression is ~(~i | ~1), which is i & 1; bit 1 selects the
        // header.
        if (-1 - (-1 - i | -1 - 1) != 0) {
            balanceHeader2 = savingsPageState.header;
        } else {
            balanceHeader2 = balanceHeader;
        }
        // i + 2 - (i | 2) equals i & 2: with bit 2 clear, i | 2 is i + 2 and the result is 0; with
        // it set, the result is 2. Bit 2 selects the list.
        if (i + 2 - (i | 2) != 0) {
            list2 = savingsPageState.items;
        } else {
            list2 = list;
        }
        // Bit 4 selects hasMore; the argument z is overwritten in place.
        if ((i & 4) != 0) {
            z = savingsPageState.hasMore;
        }
        // Same identity as the header test, for bit 8 (state); the next test does the same for bit
        // 16 (sort).
        if (-1 - (-1 - i | -1 - 8) != 0) {
            accountRef2 = savingsPageState.state;
        } else {
            accountRef2 = accountRef;
        }
        if (-1 - (-1 - i | -1 - 16) != 0) {
            snapshot2 = savingsPageState.sort;
        } else {
            snapshot2 = snapshot;
        }
        // Bit 32 selects pageFilter and bit 64 selects refreshing, both overwriting their
        // arguments.
        if (i + 32 - (i | 32) != 0) {
            anchor2 = savingsPageState.pageFilter;
        }
        if ((i & 64) != 0) {
            z2 = savingsPageState.refreshing;
        }
        // No argument ever supplies error: it is either kept from the source or set to false,
        // while z3 feeds selectable. Example: i = 384 (128 + 256) keeps error and selectable and
        // takes all seven other fields from the arguments.
        boolean z4 = i + 128 - (i | 128) != 0 ? savingsPageState.error : false;
        if ((i & 256) != 0) {
            z3 = savingsPageState.selectable;
        }
        // Throws NullPointerException for a null source even when no bit is set and no source
        // field has been read.
        savingsPageState.getClass();
        int seed = SaltSource.seed();
        // The resolved header goes to t70.k_2.v0 with a message decoded from a seeded key.
        t70.k_2.v0(balanceHeader2, TokenDecoder.decode("", (short) (~-20994 & seed | ~seed & ~0x5201)));
        short key = (short) (RandomSource2.nextInt() ^ 0xffffce47);
        int seed2 = RandomSource2.nextInt();
        short offset = (short) (~-266 & seed2 | ~seed2 & ~0x109);
        // Builds the second message one character at a time: each CharCodec code has key plus the
        // running index subtracted and offset added, so codes and the result are as long as the
        // input text.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) + offset);
            index++;
        }
        t70.k_2.v0(list2, new String(codes, 0, index));
        // z4 is the resolved error flag and z3 the resolved selectable flag, placed to match the
        // constructor order.
        return new SavingsPageState(balanceHeader2, list2, z, accountRef2, snapshot2, anchor2, z2, z4, z3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingsPageState)) {
            return false;
        }
        SavingsPageState savingsPageState = (SavingsPageState) obj;
        BalanceHeader balanceHeader = this.header;
        BalanceHeader balanceHeader2 = savingsPageState.header;
        // The header is compared first; after it, the first differing field in constructor order
        // returns false.
        if (t70.k_2.m0(balanceHeader, balanceHeader2)) {
            if (!t70.k_2.m0(this.items, savingsPageState.items)) {
                return false;
            }
            if (this.hasMore != savingsPageState.hasMore) {
                return false;
            }
            if (!t70.k_2.m0(this.state, savingsPageState.state)) {
                return false;
            }
            if (!t70.k_2.m0(this.sort, savingsPageState.sort)) {
                return false;
            }
            if (!t70.k_2.m0(this.pageFilter, savingsPageState.pageFilter)) {
                return false;
            }
            if (this.refreshing != savingsPageState.refreshing) {
                return false;
            }
            if (this.error != savingsPageState.error) {
                return false;
            }
            if (this.selectable != savingsPageState.selectable) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // header must be non-null. StringTables.hashMixList combines items with the running value
        // and 31, and the nullable state, sort and pageFilter add 0 when absent.
        int hashCode = this.header.hashCode() * 31;
        int result = StringTables.hashMixList(this.items, hashCode, 31);
        result = (result + (this.hasMore ? 1 : 0)) * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        result = (result + (this.sort == null ? 0 : this.sort.hashCode())) * 31;
        result = (result + (this.pageFilter == null ? 0 : this.pageFilter.hashCode())) * 31;
        result = (result + (this.refreshing ? 1 : 0)) * 31;
        result = (result + (this.error ? 1 : 0)) * 31;
        return result + (this.selectable ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each inline loop maps every input character through CharCodec with its own formula from
        // a key, the running index and sometimes an offset, so a label is only reproduced if its
        // exact formula is kept.
        int seed = EntropySource.seed();
        short key = (short) (~-20863 & seed | ~seed & ~0x517e);
        int seed2 = EntropySource.seed();
        short offset = (short) ((seed2 | 0xffffec43) & (~seed2 | ~-5053));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds key plus index and subtracts offset, the reverse signs of the loop in copy.
            codes[index] = codec.charOf(key + index + codec.codeOf(ch) - offset);
            index++;
        }
        StringBuilder append = new StringBuilder(new String(codes, 0, index)).append(this.header);
        int seed3 = RandomSource.nextInt();
        StringBuilder append2 = append.append(PhraseDecoder.decodePair("",
                (short) (~-23828 & seed3 | ~seed3 & ~0x5d13), (short) (RandomSource.nextInt() ^ 0xffffef77))).append(this.items);
        int seed4 = SaltSource.seed();
        short key2 = (short) ((seed4 | 0xffff8dc0) & (~seed4 | ~-29248));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key2 plus index, with no offset.
            codes2[index2] = codec.charOf(codec.codeOf(ch) - (key2 + index2));
            index2++;
        }
        StringBuilder append3 = append2.append(new String(codes2, 0, index2)).append(this.hasMore);
        int seed5 = SeedSourceF.seed();
        short key3 = (short) ((seed5 | 0xffffa21f) & (~seed5 | ~-24033));
        short offset3 = (short) (SeedSourceF.seed() ^ 0xfffff29e);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts both key3 plus index and offset3.
            codes3[index3] = codec.charOf(codec.codeOf(ch) - (key3 + index3) - offset3);
            index3++;
        }
        StringBuilder append4 = append3.append(new String(codes3, 0, index3)).append(this.state);
        int seed6 = EntropySource.seed();
        StringBuilder append5 = append4.append(TextDecoder.decode("",
                (short) ((seed6 | 0xffff8dea) & (~seed6 | ~-29206)))).append(this.sort);
        int seed7 = NoiseSource.seed();
        StringBuilder append6 = append5.append(WordDecoder.decode("",
                (short) (~-18750 & seed7 | ~seed7 & ~0x493d))).append(this.pageFilter);
        short key4 = (short) (SaltSource.seed() ^ 0xffffb2f7);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            // Uses key4 XOR index rather than a sum, so the shift does not grow steadily with
            // position.
            codes4[index4] = codec.charOf((key4 ^ index4) + codec.codeOf(ch));
            index4++;
        }
        StringBuilder append7 = append6.append(new String(codes4, 0, index4)).append(this.refreshing);
        int seed8 = SaltSource.seed();
        short key5 = (short) (~-26575 & seed8 | ~seed8 & ~0x67ce);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds key5 plus index, with no offset.
            codes5[index5] = codec.charOf(key5 + index5 + codec.codeOf(ch));
            index5++;
        }
        StringBuilder append8 = append7.append(new String(codes5, 0, index5)).append(this.error);
        int seed9 = SeedSourceF.seed();
        StringBuilder append9 = append8.append(MessageDecoder.decode("",
                (short) (~-22384 & seed9 | ~seed9 & ~0x576f)));
        boolean selectable = this.selectable;
        int seed10 = SeedProvider.getSeedInt();
        // The last flag and its decoded label are handed with the builder to
        // com.launchdarkly.sdk.android.j_2.o, and its result is the returned string.
        return com.launchdarkly.sdk.android.j_2.o(append9, selectable,
                SymbolDecoder.decodePair("", (short) (~13071 & seed10 | ~seed10 & 0x330f), (short) (SeedProvider.getSeedInt() ^ 0x744d)));
    }
}
