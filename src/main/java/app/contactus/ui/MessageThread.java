/*
 * An Event2 subtype carrying an owner model, two text sections and a list of entries, with value
 * equality over all four fields. hashCode seeds a chain with the owner's hash, folds in label and
 * then detail through FormatHelper.combineHash with multiplier 31, and adds the entries' hash
 * last. toString puts a decoded label before each field and after the last one. Each label comes
 * from its own per-character loop with different key arithmetic.
 */
package app.contactus.ui;

import java.util.List;

import app.account5.FormatHelper;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.dispatch3.BalanceHeader;
import app.model.DisplayModel;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import kotlin.jvm.internal.Intrinsics;

public final class MessageThread extends Event2 {
    public final DisplayModel owner;
    public final TextSpecBase label;
    public final TextSpecBase detail;
    public final List entries;

    /**
     * The BalanceHeader is kept as DisplayModel and both Sections as TextSpecBase. Callers
     * therefore pass concrete types, but the fields expose only the supertypes.
     */
    public MessageThread(BalanceHeader balanceHeader, Section section, Section section2, List list) {
        this.owner = balanceHeader;
        this.label = section;
        this.detail = section2;
        this.entries = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageThread)) {
            return false;
        }
        MessageThread messageThread = (MessageThread) obj;
        // Fields are compared in declaration order, and the first mismatch short-circuits to
        // false.
        if (!Intrinsics.areEqual(this.owner, messageThread.owner) || !Intrinsics.areEqual(this.label, messageThread.label) || !Intrinsics.areEqual(this.detail, messageThread.detail) || !Intrinsics.areEqual(this.entries, messageThread.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // owner.hashCode() and entries.hashCode() are called directly, so owner and entries must
        // be non-null. Because the order is owner, label, detail, entries, swapping label and
        // detail changes the hash.
        return this.entries.hashCode() + FormatHelper.combineHash(this.detail, FormatHelper.combineHash(this.label, this.owner.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(ProbeUtil.decodeString("", (short) (SeedSourceF.seedValue() ^ -11521))).append(this.owner);
        // The labels are stored encoded and decoded character by character.
        short base = (short) (SeedProvider.getSeedInt() ^ 16210);
        // The two keys come from separate getSeedInt calls, read in this order, with different XOR
        // constants.
        short offset = (short) (SeedProvider.getSeedInt() ^ 9337);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is minus (base + n) plus offset. With base 10 and offset 4, position 2
            // lowers the value by 8.
            codes[n] = codec.encode(codec.decode(ch) - (base + n) + offset);
            n++;
        }
        StringBuilder stringBuilder2 = stringBuilder.append(new String(codes, 0, n)).append(this.label);
        short base2 = (short) (SeedProvider.getSeedInt() ^ 31373);
        short offset2 = (short) (SeedProvider.getSeedInt() ^ 12142);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the position and base2 raise the value and offset2 lowers it, the reverse of
            // the first loop.
            codes2[n2] = codec.encode(base2 + n2 + codec.decode(ch) - offset2);
            n2++;
        }
        StringBuilder stringBuilder3 = stringBuilder2.append(new String(codes2, 0, n2)).append(this.detail);
        short base3 = (short) (RandomSource.nextInt2() ^ -23836);
        short step = (short) (RandomSource.nextInt2() ^ -20838);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int n3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable.table by position modulo its length, so labels
            // longer than the table wrap back to its start.
            short mask = ShortTable.table[n3 % ShortTable.table.length];
            // The key is the mask XOR (2*base3 + n3*step). At position 0 it is mask ^ (2*base3),
            // and each later position adds step inside the XOR.
            int key = mask ^ (base3 + base3 + n3 * step);
            codes3[n3] = codec.encode(key + codec.decode(ch));
            n3++;
        }
        StringBuilder stringBuilder4 = stringBuilder3.append(new String(codes3, 0, n3)).append(this.entries);
        short base4 = (short) (SeedSourceF.seedValue() ^ -19909);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int n4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            // The last label is lowered by base4 plus its position.
            codes4[n4] = codec.encode(codec.decode(ch) - (base4 + n4));
            n4++;
        }
        return stringBuilder4.append(new String(codes4, 0, n4)).toString();
    }
}
