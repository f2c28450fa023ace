/*
 * Event that pairs an account header with a name string. The constructor stores the header and
 * builds the name from a literal, one character at a time, using a CharCodec and a key derived
 * from ShiftSeed. equals and hashCode compare both fields. toString decodes its prefix, separator
 * and suffix in place and joins them around the account and the name.
 */
package app.accounts.externalaccounts;

import app.dispatch3.BalanceHeader;
import app.headers.DefaultHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.strings.MaskSeed;
import app.strings.SaltSeed;
import app.strings.ShiftSeed;
import app.strings.StringUnscrambler;
import app.strings.TweakSeed;
import app.util3.Objects2;

public final class ExternalAccountSelection extends ExternalAccountsEvent {
    public final BalanceHeader account;
    public final String name;

    public ExternalAccountSelection(DefaultHeader header) {
        // A DefaultHeader is assigned to a BalanceHeader field, so DefaultHeader must be a subtype
        // of BalanceHeader.
        this.account = header;
        // The XOR result is cut to 16 bits by the short cast, so only the low half of the seed
        // affects the key.
        short key = (short) (ShiftSeed.getSeedInt() ^ 0xffffbdbc);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is decoded to a number, lowered by key XOR its index, and encoded
            // again with the same codec. For example, with key 5 the character at index 2 is
            // lowered by 7.
            chars[length] = codec.encode(codec.decode(ch) - (key ^ length));
            length++;
        }
        // Each pass of the loop fills exactly one slot, so length ends equal to the literal's
        // character count.
        this.name = new String(chars, 0, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalAccountSelection)) {
            return false;
        }
        ExternalAccountSelection externalAccountSelection = (ExternalAccountSelection) obj;
        return Objects2.areEqual(this.account, externalAccountSelection.account) && Objects2.areEqual(this.name, externalAccountSelection.name);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which goes through Objects2.areEqual, this dereferences both account and
        // name, so both must be non-null for hashing.
        return (this.account.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        short prefixKey = (short) (TweakSeed.getSeedInt() ^ 0xffffcade);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The prefix adds index XOR key to each character, the opposite direction to the
            // subtraction in the constructor.
            prefixChars[prefixLength] = codec.encode((prefixLength ^ prefixKey) + codec.decode(ch));
            prefixLength++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.account);

        short separatorKey = (short) (SaltSeed.getSeedInt() ^ 0xffff8f3b);
        int[] separatorChars = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // The separator adds key plus index to each character, with no XOR.
            separatorChars[separatorLength] = codec.encode(separatorKey + separatorLength + decoded);
            separatorLength++;
        }
        // The closing text comes from StringUnscrambler with a key derived from MaskSeed.
        return sb.append(new String(separatorChars, 0, separatorLength)).append(this.name)
                .append(StringUnscrambler.decode("", (short) (MaskSeed.getSeedInt() ^ 0xfffff27b))).toString();
    }
}
