/*
 * Holds the banner, title and body of the lockout screen as an immutable value, with copy,
 * equality, hash and text forms. copy fills its fields from a mask, then passes title and body,
 * each with a runtime-decoded message, to t70.k_2.v0 before building the new instance. equals and
 * hashCode use the same three fields in the same order, and toString interleaves four decoded
 * labels with the field values.
 */
package app.lockout;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import textcodec.CharMapper;
import textcodec.CodeCursor;
import textcodec.KeySource;
import textcodec.KeyTable;
import textcodec.MaskSource;
import textcodec.SaltSource;
import textcodec.StringDecoder;

public final class LockoutScreenState {
    /**
     * The only field hashCode allows to be null; hashCode is called on title and body directly.
     */
    public final AccountRef banner;
    public final BalanceHeader title;
    public final Event2 body;

    public LockoutScreenState(AccountRef banner, BalanceHeader title, Event2 body) {
        this.banner = banner;
        this.title = title;
        this.body = body;
    }

    /**
     * Each set bit in mask keeps the current field instead of the argument: bit 1 keeps banner,
     * bit 2 title and bit 4 body. Example: mask 5 keeps banner and body and uses the given title,
     * while mask 0 uses all three arguments.
     */
    public static LockoutScreenState copy(LockoutScreenState $this, AccountRef banner, BalanceHeader title, Event2 body, int mask) {
        if ((mask & 1) != 0) {
            banner = $this.banner;
        }
        if ((mask & 2) != 0) {
            title = $this.title;
        }
        if ((mask & 4) != 0) {
            body = $this.body;
        }

        // Null-check messages are decoded at runtime
        short key = (short) (SaltSource.get() ^ 0xffffe127);
        int[] codes = new int["".length()];
        CodeCursor cursor = new CodeCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharMapper mapper = CharMapper.forCode(code);
            int value = mapper.toValue(code);
            // Each character value is reduced by twice key plus its index.
            codes[length] = mapper.toCode(value - (key + key + length));
            length++;
        }
        t70.k_2.v0(title, new String(codes, 0, length));

        short mixKey = (short) (KeySource.get() ^ 0xffff8989);
        int[] mixCodes = new int["".length()];
        CodeCursor mixCursor = new CodeCursor("");
        int mixLength = 0;
        while (mixCursor.hasNext()) {
            int code = mixCursor.next();
            CharMapper mapper = CharMapper.forCode(code);
            // The amount subtracted is the KeyTable entry at the index modulo the table length,
            // XORed with mixKey plus the index, so the table wraps for longer texts.
            mixCodes[mixLength] = mapper.toCode(mapper.toValue(code)
                    - (KeyTable.keys[mixLength % KeyTable.keys.length] ^ (mixKey + mixLength)));
            mixLength++;
        }
        t70.k_2.v0(body, new String(mixCodes, 0, mixLength));

        return new LockoutScreenState(banner, title, body);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LockoutScreenState)) {
            return false;
        }

        LockoutScreenState other = (LockoutScreenState) o;
        // Field pairs go to t70.k_2.m0 in the order banner, title, body, and the first call
        // returning false ends the check.
        if (!t70.k_2.m0(this.banner, other.banner)) {
            return false;
        }
        if (!t70.k_2.m0(this.title, other.title)) {
            return false;
        }
        return t70.k_2.m0(this.body, other.body);
    }

    @Override
    public int hashCode() {
        // Combines with multiplier 31. With a null banner, title hash 2 and body hash 3, the
        // result is (0·31 + 2)·31 + 3 = 65.
        int result = (banner == null ? 0 : banner.hashCode()) * 31;
        result += title.hashCode();
        return result * 31 + body.hashCode();
    }

    @Override
    public String toString() {
        // Labels are decoded at runtime
        StringBuilder builder = new StringBuilder(StringDecoder.decodeWithKeys("",
                (short) (MaskSource.get() ^ 0xffffb4a7), (short) (MaskSource.get() ^ 0xfffff2eb))).append(banner);

        short key = (short) (KeySource.get() ^ 0xffffa05e);
        short offset = (short) (KeySource.get() ^ 0xfffff256);
        int[] codes = new int["".length()];
        CodeCursor cursor = new CodeCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharMapper mapper = CharMapper.forCode(code);
            int value = mapper.toValue(code);
            // The second label adds key, the index and the value, then subtracts offset.
            codes[length] = mapper.toCode(key + length + value - offset);
            length++;
        }
        builder.append(new String(codes, 0, length)).append(title);

        short tableKey = (short) (KeySource.get() ^ 0xffff8403);
        short tableStep = (short) (KeySource.get() ^ 0xffff84fe);
        int[] tableCodes = new int["".length()];
        CodeCursor tableCursor = new CodeCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int code = tableCursor.next();
            CharMapper mapper = CharMapper.forCode(code);
            int value = mapper.toValue(code);
            short tableMask = KeyTable.keys[tableLength % KeyTable.keys.length];
            // The third label adds the KeyTable entry XORed with twice tableKey plus the index
            // times tableStep.
            tableCodes[tableLength] = mapper.toCode((tableMask ^ (tableKey + tableKey + tableLength * tableStep)) + value);
            tableLength++;
        }
        builder.append(new String(tableCodes, 0, tableLength)).append(body);

        short tailKey = (short) (MaskSource.get() ^ 0xffffc692);
        int[] tailCodes = new int["".length()];
        CodeCursor tailCursor = new CodeCursor("");
        int tailLength = 0;
        while (tailCursor.hasNext()) {
            int code = tailCursor.next();
            CharMapper mapper = CharMapper.forCode(code);
            int value = mapper.toValue(code);
            // The tail label subtracts tailKey plus the index from each value.
            tailCodes[tailLength] = mapper.toCode(value - (tailKey + tailLength));
            tailLength++;
        }
        return builder.append(new String(tailCodes, 0, tailLength)).toString();
    }
}
