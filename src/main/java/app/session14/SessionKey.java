/*
 * Immutable key that identifies a session by host, path, token and mode. equals compares the three
 * strings with Objects2.areEqual and the mode by reference. hashCode combines the same four fields
 * with the usual multiply-by-31 scheme. The text form interleaves each field with labels decoded
 * at runtime from keys that combine random seeds with constants.
 */
package app.session14;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.context4.Mode;

import app.util3.Objects2;

public final class SessionKey {
    public final String host;
    public final String path;
    public final String token;
    public final Mode mode;

    public SessionKey(String host, String path, String token, Mode mode) {
        this.host = host;
        this.path = path;
        this.token = token;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionKey)) {
            return false;
        }
        SessionKey sessionKey = (SessionKey) o;
        if (!Objects2.areEqual(this.host, sessionKey.host)) {
            return false;
        }
        if (!Objects2.areEqual(this.path, sessionKey.path)) {
            return false;
        }
        if (!Objects2.areEqual(this.token, sessionKey.token)) {
            return false;
        }
        // Mode is compared by reference, not through equals.
        return this.mode == sessionKey.mode;
    }

    @Override
    public final int hashCode() {
        // Path, token and mode add 0 when null, but host is dereferenced directly. If host hashes
        // to h and the other three fields are null, the result is h * 29791, which is 31 cubed.
        int hashCode = (this.host.hashCode() * 31) + (this.path == null ? 0 : this.path.hashCode());
        int hashCode2 = (hashCode * 31) + (this.token == null ? 0 : this.token.hashCode());
        int hashCode3 = (hashCode2 * 31) + (this.mode == null ? 0 : this.mode.hashCode());
        return hashCode3;
    }

    @Override
    public final String toString() {
        // Each label below is an encrypted string literal decoded at runtime.
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffb053) & (~seed | ~-20397));
        short step = (short) (PcgRandom.getInt() ^ 0xfffff545);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int offset = i * step;
            // ~key & offset | ~offset & key is key XOR (i * step). That value is subtracted from
            // each measured code point.
            iArr[i] = forCode.transform(measure - (~key & offset | ~offset & key));
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(iArr, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.host);

        // The second label uses SeedSourceF keys and cycles through ShortTable by position. Each
        // table entry is XORed with base + i * step and subtracted from the code point.
        short base = (short) (SeedSourceF.next() ^ 0xffffd987);
        int seed1 = SeedSourceF.next();
        short step1 = (short) ((seed1 | 0xffffae62) & (~seed1 | ~-20894));
        int[] iArr1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int i1 = 0;
        while (charCursor1.hasNext()) {
            int nextChar = charCursor1.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short tableValue = ShortTable.table[i1 % ShortTable.table.length];
            int offset = i1 * step1 + base;
            iArr1[i1] = forCode.transform(measure - (~offset & tableValue | ~tableValue & offset));
            i1 = (i1 & 1) + (i1 | 1);
        }
        // The text runs: first label, host, second label, path, third label, token, fourth label,
        // mode, closing label.
        StringBuilder builder1 = builder.append(new String(iArr1, 0, i1)).append(this.path)
                .append(CheckUtils.decodeWithKeys("", (short) (SeedSourceD.next() ^ 0xfffffc85), (short) (SeedSourceD.next() ^ 0xfffff91b)))
                .append(this.token);

        int seed2 = SeedProvider.getSeedInt();
        // With seed and constant bits combined this way, key2 is the seed XOR 0x49b3.
        short key2 = (short) ((seed2 | 0x49b3) & (~seed2 | ~18867));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Each code point gets three times key2 plus its position added. For example, key2 = 4
            // at position 2 adds 14.
            int doubled = key2 + key2;
            iArr2[i2] = forCode.transform(doubled + key2 + i2 + measure);
            i2 = i2 + 1;
        }
        StringBuilder builder2 = builder1.append(new String(iArr2, 0, i2)).append(this.mode);

        short key3 = (short) (SeedSourceF.next() ^ 0xffffcb0e);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar = charCursor3.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short tableValue = ShortTable.table[i3 % ShortTable.table.length];
            int doubled = key3 + key3;
            // (doubled & i3) + (doubled | i3) equals doubled + i3. That sum, XORed with the table
            // entry, is added to the code point.
            int offset = (doubled & i3) + (doubled | i3);
            int mixed = ~offset & tableValue | ~tableValue & offset;
            iArr3[i3] = forCode.transform(mixed + measure);
            i3 = (i3 & 1) + (i3 | 1);
        }
        return builder2.append(new String(iArr3, 0, i3)).toString();
    }
}
