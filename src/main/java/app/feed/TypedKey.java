/*
 * Value key pairing a Period with a Schedule, with equality on both fields, a matching hash and a
 * labelled text form. A static initializer runs two requireNotNull checks on ColorScheme.DEFAULT
 * once, when the class is first initialized. The constructor stores both arguments without
 * checking them.
 */
package app.feed;

import app.collections.ColorScheme;
import app.factories.Schedule;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.TailDecoder;
import app.util3.Checks;

public final class TypedKey {

    public final Period kind;
    public final Schedule currency;

    static {
        Period period = Period.ANNUAL_YIELD;
        ColorScheme scheme = ColorScheme.DEFAULT;
        // 14 + 4 - (0xe | 4) is 18 - 14 = 4, which is nonzero, so checked is always scheme.
        ColorScheme checked = 14 + 4 - (0xe | 4) != 0 ? scheme : null;
        short value = (short) (SeedProvider.getSeedInt() ^ 0x20f0);
        // Decodes the name used in the null checks below.
        StringBuilder sb = new StringBuilder(); int c = 0;
        CharCursor cur = new CharCursor("");
        while (cur.hasNext()) {
            int codePoint = cur.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int encoded = codec.measure(codePoint);
            // Character c gains the ShortTable entry at c modulo the table length XORed with 2 *
            // value + c.
            int key = ShortTable.table[c % ShortTable.table.length] ^ (value + value + c);
            encoded += key;
            sb.appendCodePoint(codec.transform(encoded));
            c++;
        }
        String name = sb.toString();
        Checks.requireNotNull(checked, name);
        // 0xe & 4 is 4, so this second check also receives scheme, and the two checks pass or fail
        // together.
        Checks.requireNotNull((0xe & 4) == 0 ? null : scheme, name);
    }

    public TypedKey(Period freq, Schedule plan) {
        this.kind = freq;
        this.currency = plan;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedKey)) {
            return false;
        }
        TypedKey other2 = (TypedKey) other;
        // Period is compared by identity rather than through equals, and Schedule is then compared
        // through Checks.areEqual.
        if (this.kind != other2.kind) {
            return false;
        }
        if (Checks.areEqual(this.currency, other2.currency))
            return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals; with a kind hash of 7 and a currency hash of 2 the
        // result is 7 * 31 + 2 = 219.
        return this.kind.hashCode() * 31 + this.currency.hashCode();
    }

    @Override
    public final String toString() {
        short start = (short) (SeedSourceF.nextValue() ^ 0xffff83d6);
        short offset = (short) (SeedSourceF.nextValue() ^ -11172);
        StringBuilder msgSb = new StringBuilder(); int mc = 0;
        CharCursor mcur = new CharCursor("");
        while (mcur.hasNext()) {
            int cp = mcur.nextChar();
            CharCodec mCodec = CharCodec.forCode(cp);
            int e = mCodec.measure(cp);
            // The prefix adds start, offset and the index to each measured character.
            e = start + mc + e + offset;
            msgSb.appendCodePoint(mCodec.transform(e));
            mc++;
        }
        StringBuilder sb = new StringBuilder(msgSb.toString()).append(this.kind);
        short step = (short) (SeedSourceD.nextValue() ^ -3972);
        StringBuilder msg2Sb = new StringBuilder(); int m2c = 0;
        CharCursor m2cur = new CharCursor("");
        while (m2cur.hasNext()) {
            int cp2 = m2cur.nextChar();
            CharCodec m2Codec = CharCodec.forCode(cp2);
            int e2 = m2Codec.measure(cp2);
            // The separator lowers character c by 2 * step + c.
            e2 = e2 - (step + step + m2c);
            msg2Sb.appendCodePoint(m2Codec.transform(e2));
            m2c++;
        }
        StringBuilder sb2 = sb.append(msg2Sb.toString()).append(currency);
        // The text reads prefix, kind, separator, currency, then a suffix from TailDecoder keyed
        // by one RandomSource2 read.
        return sb2.append(TailDecoder.decode("", (short) (RandomSource2.nextInt() ^ -27461))).toString();
    }
}
