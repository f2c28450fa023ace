/*
 * Groups a BalanceDetails account with a list of items and an optional title, and extends Tab. The
 * constructor stores all three without checks. equals compares account, items and title in that
 * order, and hashCode combines the same three. toString joins decoded labels with each field and
 * ends through FormatHelper.closeToString with the title.
 */
package app.flow24;

import java.util.List;

import app.account5.FormatHelper;
import app.balance.data.BalanceDetails;
import app.clause.Anchor2;
import app.clause.Section;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class PaymentGroup extends Tab {

    public final BalanceDetails account;

    /**
     * Raw List, so element types are not checked here.
     */
    public final List items;
    /**
     * Optional title of this group; may be null.
     */
    public final Anchor2 title;

    /**
     * title is typed Section but stored in the Anchor2 field.
     */
    public PaymentGroup(final BalanceDetails account,
            final List items, final Section title) {
        super();
        this.account = account;
        this.items = items;
        this.title = title;
    }

    @Override
    public final String toString() {
        // Decode the text placed before the account.
        short firstKey = (short) (PcgRandom.seed() ^ 0xffffe837);
        short step = (short) (PcgRandom.seed() ^ 0xffff973c);
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Picks a mask from ShortTable, cycling by position; with a table of length 4,
            // positions 0 and 4 share a mask.
            short mask = ShortTable.values[firstCount % ShortTable.values.length];
            // The carry loop adds firstKey to itself, so sum ends as twice firstKey.
            int sum = firstKey;
            int carry = firstKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Addition binds tighter than XOR, so this is mask ^ (2*firstKey + position*step). The
            // next line adds offset to the code.
            int offset = mask ^ sum + firstCount * step;
            firstChars[firstCount] = codec.encode((offset & code) + (offset | code));
            int increment = 1;
            while (increment != 0) {
                int partial = firstCount ^ increment;
                increment = (firstCount & increment) << 1;
                firstCount = partial;
            }
        }
        String prefix = new String(firstChars, 0, firstCount);
        StringBuilder builder = new StringBuilder(prefix).append(this.account);
        // Decode the text placed before the items.
        int firstSeed = MersenneRandom.seed();
        short secondKey = (short) ((firstSeed | 0xffffc2ed) & (~firstSeed | ~-15635));
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts secondKey + position from each code; the line after adds one to the count.
            secondChars[secondCount] = codec.encode(codec.decode(ch) - ((secondKey & secondCount) + (secondKey | secondCount)));
            secondCount = (secondCount & 1) + (secondCount | 1);
        }
        StringBuilder withItems = builder.append(new String(secondChars, 0, secondCount)).append(this.items);
        int secondSeed = MersenneRandom.seed();
        // ~-8033 is 0x1f60, so the first key is the bitwise complement of secondSeed XOR 0x1f60.
        StringBuilder withLabel = withItems.append(ByteCodec.decode("",
                (short) (~-8033 & secondSeed | ~secondSeed & ~0x1f60), (short) (MersenneRandom.seed() ^ 0xffffb99a)));
        Anchor2 title = this.title;
        int thirdSeed = RandomSource.seed();
        return FormatHelper.closeToString(withLabel, title,
                CheckUtils.decode("", (short) ((thirdSeed | 0xffffa321) & (~thirdSeed | ~-23775))));
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.account.hashCode();
        // The list mix starts from 31 times the account hash with multiplier 31. account is
        // dereferenced here, so a null account throws.
        final int hashMixList = StringTables.hashMixList(this.items, hashCode * 31, 31);
        final Anchor2 title = this.title;
        // A null title adds 0, so a null title hashes the same as a title whose hash is 0.
        return hashMixList + ((title == null) ? 0 : title.hashCode());
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentGroup)) {
            return false;
        }
        final PaymentGroup paymentGroup = (PaymentGroup) object;
        if (!Objects2.areEqual(this.account, paymentGroup.account)) {
            return false;
        }
        if (!Objects2.areEqual(this.items, paymentGroup.items)) {
            return false;
        }
        return Objects2.areEqual(this.title, paymentGroup.title);
    }
}
