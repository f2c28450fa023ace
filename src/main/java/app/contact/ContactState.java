/*
 * Immutable value holding a title header, an optional subtitle and an account reference, with
 * value equality, a combined hash and a readable text form. copy builds a new instance field by
 * field from either an existing state or replacement arguments, selected by a bit mask, and checks
 * the resulting title. toString assembles its text from decoded label segments interleaved with
 * the three field values.
 */
package app.contact;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.PairKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.util3.Objects2;
import app.compose.screens.StringTables;

/** Contact screen render state ({@link BalanceHeader}, subtitle, {@link AccountRef}). */
public final class ContactState {

    public final BalanceHeader title;
    public final String subtitle;
    public final AccountRef state;

    /**
     * Arguments come in the order state, title, subtitle, unlike the field order; callers such as
     * copy must pass them in this order.
     */
    public ContactState(AccountRef state, BalanceHeader title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
    }

    /**
     * Copies {@code state}: each field whose bit is set in {@code modeMask} is taken from {@code state},
     * the others from the arguments.
     */
    public static ContactState copy(ContactState state, BalanceHeader newTitle, String newSubtitle,
                                    AccountRef newState, int modeMask) {
        // Example: modeMask 0x5 keeps state's title and account reference and takes newSubtitle;
        // modeMask 0 takes all three arguments.
        BalanceHeader useTitle = 0 != (modeMask & 0x1) ? state.title : newTitle;
        String useSubtitle = 0 != (modeMask & 0x2) ? state.subtitle : newSubtitle;
        AccountRef useState = 0 != (modeMask & 0x4) ? state.state : newState;

        short key = (short) (RandomSource2.seed() ^ 0xffffa15b);
        int seed = RandomSource2.seed();
        // The message for the title check below is decoded from two keys derived from
        // RandomSource2 seeds.
        String errMsg = PairKeyDecoder.decode("", key, (short) ((seed | 0xfffff44d) & (~seed | ~-2995)));
        // Only the title goes through this check; the subtitle and account reference are passed on
        // unchecked.
        Objects2.checkParameterNotNull(useTitle, errMsg);
        return new ContactState(useState, useTitle, useSubtitle);
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof ContactState)) {
            return false;
        }

        ContactState other = (ContactState) o;
        if (!Objects2.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Objects2.areEqual(this.state, other.state)) {
            return false;
        }

        return true;
    }

    @Override public int hashCode() {
        // title is dereferenced directly, so hashing a state with a null title throws
        // NullPointerException, while a null subtitle or account reference counts as 0.
        int result = this.title.hashCode();
        result *= 31;
        String value = this.subtitle;
        int hashCode = value == null ? 0 : value.hashCode();
        // The loop adds the subtitle hash to result by carry propagation: the XOR holds the sum
        // without carries and the shifted AND holds the carries, repeated until no carry remains.
        while (hashCode != 0) {
            int k = result ^ hashCode;
            hashCode = (result & hashCode) << 1;
            result = k;
        }
        result *= 31;
        AccountRef value2 = this.state;
        int hashCode2 = value2 == null ? 0 : value2.hashCode();
        // (a & b) + (a | b) equals a + b, so the hash is (title * 31 + subtitle) * 31 + state with
        // int wraparound; for hashes 1, 2 and 3 it is (31 + 2) * 31 + 3 = 1026.
        return (result & hashCode2) + (result | hashCode2);
    }

    /**
     * The text is a decoded prefix, the title, a decoded separator, the subtitle, a second decoded
     * segment, then the account reference and a last decoded string joined by
     * StringTables.appendObjectAndString.
     */
    @Override public String toString() {
        int seed = SeedSource.seed();
        short key = (short) ((seed | 0xffffefdb) & (~seed | ~-4133));
        int seed1 = SeedSource.seed();
        short step = (short) (~-27389 & seed1 | ~seed1 & ~0x6afc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Each character of the first segment gets (i * step) ^ key added to its code, so the
            // offset changes with position.
            int sum = i * step ^ key;
            // sum += code by carry propagation
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[i] = codec.charOf(sum);
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder sb = new StringBuilder(prefix).append(this.title);
        int seed2 = PcgRandom.seed();
        StringBuilder sb2 = sb.append(StringDecoder.decode("",
                (short) ((seed2 | 0xffffd69d) & (~seed2 | ~-10595)))).append(this.subtitle);
        int seed3 = RandomSource.seed();
        short key2 = (short) ((seed3 | 0xffffbd71) & (~seed3 | ~-17039));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.KEYS[j % ShortTable.KEYS.length];
            // (k & k) + (k | k) is k + k, so the shift starts at twice key2 before the position j
            // is added.
            int shift = (key2 & key2) + (key2 | key2);
            int add = j;
            // shift += j by carry propagation
            while (add != 0) {
                int partial = shift ^ add;
                add = (shift & add) << 1;
                shift = partial;
            }
            // The first operand is shift ^ mask, with mask cycling through ShortTable.KEYS by
            // position, and the result is added to the character code.
            codes2[j] = codec.charOf((~shift & mask | ~mask & shift) + code);
            // j += 1 by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = j ^ carry;
                carry = (j & carry) << 1;
                j = partial;
            }
        }
        StringBuilder sb3 = sb2.append(new String(codes2, 0, j));
        AccountRef value = this.state;
        int seed4 = SlotStore.seed();
        return StringTables.appendObjectAndString(sb3, value,
                DualKeyDecoder.decode("", (short) ((seed4 | 0xffff836b) & (~seed4 | ~-31893)),
                        (short) (SlotStore.seed() ^ 0xffffddfe)));
    }

}
