/*
 * Event that wraps an optional AccountRef target. The constructor stores a MapValue as the target,
 * and equals and hashCode go by that target alone. toString starts with a StringDecoder prefix,
 * then passes the target and a tail decoded in place to StringBuilders.finish.
 */
package app.accounts.externalaccounts;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.format.StringBuilders;
import app.strings.BiasSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.strings.OffsetSeed;
import app.reflect2.ShortTable;
import app.strings.StringDecoder;
import app.util3.Objects2;

public final class ExternalAccountsCommand extends ExternalAccountsEvent {
    public final AccountRef target;

    public ExternalAccountsCommand(MapValue mapValue) {
        // MapValue must be an AccountRef subtype. A null argument is stored as is, and
        // ExternalAccountsCommandFactory passes null for the second state.
        this.target = mapValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalAccountsCommand)) {
            return false;
        }
        return Objects2.areEqual(this.target, ((ExternalAccountsCommand) obj).target);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.target;
        if (accountRef == null) {
            // A null target hashes to 0, which agrees with equals, where two null targets compare
            // equal.
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", (short) (OffsetSeed.getSeedInt() ^ 0xffff882c),
                (short) (OffsetSeed.getSeedInt() ^ 0xffffbdb3)));
        AccountRef accountRef = this.target;
        short key = (short) (BiasSeed.getSeedInt() ^ 0xffffa09d);
        short step = (short) (BiasSeed.getSeedInt() ^ 0xffffcb38);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.TABLE[length % ShortTable.TABLE.length];
            int shift = length * step + key;
            // Each character is lowered by (index * step + key) XOR a ShortTable entry. The entry
            // is picked by index modulo the table length, so the masks repeat once the text is
            // longer than the table.
            chars[length] = codec.encode(decoded - (shift ^ mask));
            length++;
        }
        return StringBuilders.finish(sb, accountRef, new String(chars, 0, length));
    }
}
