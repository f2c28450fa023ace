/*
 * Describes a transaction list block: the loaded and pending transaction lists, three display
 * flags, optional header, footer and action text specs, and three fixed string resource ids for
 * the see-more, see-all and older-transactions labels. Only the two lists are null-checked at
 * construction, and the other references are stored as given. equals, hashCode and toString each
 * walk the same eleven fields in declaration order. A new field must therefore go into all three,
 * or equal objects may hash differently.
 */
package app.model45;

import com.selvenia.android.R;

import java.util.AbstractList;
import java.util.List;

import app.clause.ComposableFactory;
import app.clause.Section;
import app.clause.TextSpecBase;

import app.util3.Objects2;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.KeySource;
import app.reflect2.RandomSource2;

import app.account5.FormatHelper;

import app.util3.Codec;

public final class TransactionListSection extends ComposableFactory {
    public final List transactions;
    public final boolean expandable;
    public final boolean collapsed;
    public final List pendingTransactions;
    public final boolean showAll;
    public final TextSpecBase header;
    /**
     * The field is set from a resource constant, so every instance holds the same id, yet it still
     * takes part in equals and hashCode.
     */
    public final int seeMoreLabelRes = R.string.jazz_tx_list_see_more;
    public final TextSpecBase footer;
    public final TextSpecBase action;
    public final int seeAllLabelRes = R.string.jazz_tx_list_see_all;
    public final int seeOlderLabelRes = R.string.jazz_tx_list_see_older_transactions;

    /**
     * The parameter types are narrower than the field types, so the fields expose only the wider
     * List and TextSpecBase views of what callers pass.
     */
    public TransactionListSection(AbstractList transactions, boolean expandable, boolean collapsed,
            AbstractList pendingTransactions, boolean showAll, Section header, Section footer, Section action) {
        // Null-check messages are kept encoded and decoded on use
        short messageKey = (short) (KeySource.getSeed() ^ 0xFFFFB6EC);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The mask mixes a per-index table entry with the key plus the position, and it is
            // subtracted from each character value. The table index wraps by modulo.
            int mask = ShortTable.VALUES[messageLength % ShortTable.VALUES.length] ^ (messageKey + messageLength);
            messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - mask);
            messageLength++;
        }
        // Both list checks run before any assignment, so a null list fails the constructor with a
        // decoded message before any field is set.
        Objects2.checkParameterNotNull(transactions, new String(messageChars, 0, messageLength));
        // The pending-list message comes from a helper that takes two seed-derived keys instead of
        // one.
        Objects2.checkParameterNotNull(pendingTransactions, SignatureUtils.decodeStringWithKeys("",
                (short) (SeedProvider.getSeed() ^ 0x246A), (short) (SeedProvider.getSeed() ^ 0x76E7)));
        this.transactions = transactions;
        this.expandable = expandable;
        this.collapsed = collapsed;
        this.pendingTransactions = pendingTransactions;
        this.showAll = showAll;
        this.header = header;
        this.footer = footer;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionListSection)) {
            return false;
        }
        TransactionListSection other = (TransactionListSection) o;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // three resource ids are compared too, although they never differ between instances.
        if (!Objects2.areEqual(transactions, other.transactions)) {
            return false;
        }
        if (expandable != other.expandable) {
            return false;
        }
        if (collapsed != other.collapsed) {
            return false;
        }
        if (!Objects2.areEqual(pendingTransactions, other.pendingTransactions)) {
            return false;
        }
        if (showAll != other.showAll) {
            return false;
        }
        if (!Objects2.areEqual(header, other.header)) {
            return false;
        }
        if (seeMoreLabelRes != other.seeMoreLabelRes) {
            return false;
        }
        if (!Objects2.areEqual(footer, other.footer)) {
            return false;
        }
        if (!Objects2.areEqual(action, other.action)) {
            return false;
        }
        if (seeAllLabelRes != other.seeAllLabelRes) {
            return false;
        }
        return seeOlderLabelRes == other.seeOlderLabelRes;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is mixed in. With a
        // list hash of 3, expandable true and collapsed false, this gives (3 * 31 + 1) * 31 =
        // 2914, then (2914 + 0) * 31 = 90334 before the pending list is mixed.
        int result = transactions.hashCode() * 31;
        result = (result + (expandable ? 1 : 0)) * 31;
        result = (result + (collapsed ? 1 : 0)) * 31;
        result = Codec.hashList(pendingTransactions, result, 31);
        // showAll is added without a multiply here. Its multiply is applied as result * 31 when
        // the header is mixed on the next line.
        result = result + (showAll ? 1 : 0);
        result = FormatHelper.hashInto(header, result * 31, 31);
        result = Codec.hashInt(seeMoreLabelRes, result, 31);
        result = FormatHelper.hashInto(footer, result, 31);
        result = FormatHelper.hashInto(action, result, 31);
        result = Codec.hashInt(seeAllLabelRes, result, 31);
        // The last id is added with no further multiply, closing the chain.
        return Integer.hashCode(seeOlderLabelRes) + result;
    }

    @Override
    public final String toString() {
        // Each label is decoded from an encoded literal
        short prefixKey = (short) (SlotStore.getSeed() ^ 0xFFFF9D6B);
        short prefixOffset = (short) (SlotStore.getSeed() ^ 0xFFFF841D);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The key and the position are added and the offset is subtracted, so repeated
            // characters decode to different values.
            prefixChars[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint) - prefixOffset);
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(transactions);

        short expandableKey = (short) (KeySource.getSeed() ^ ~0x4CBD);
        short expandableStep = (short) (KeySource.getSeed() ^ 0xFFFFE62B);
        int[] expandableChars = new int["".length()];
        CharCursor expandableCursor = new CharCursor("");
        int expandableLength = 0;
        while (expandableCursor.hasNext()) {
            int codePoint = expandableCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int mask = ShortTable.VALUES[expandableLength % ShortTable.VALUES.length]
                    ^ (expandableKey + expandableKey + expandableLength * expandableStep);
            expandableChars[expandableLength] = codec.fromValue(mask + codec.toValue(codePoint));
            expandableLength++;
        }
        builder.append(new String(expandableChars, 0, expandableLength)).append(expandable);
        // The collapsed label uses a single-key helper instead of an inline loop, and its result
        // is appended the same way.
        builder.append(AppBootstrap.decodeString("", (short) (SeedSourceF.getSeed() ^ ~0x6237))).append(collapsed);

        short pendingKey = (short) (SeedSourceF.getSeed() ^ 0xFFFFFA64);
        short pendingOffset = (short) (SeedSourceF.getSeed() ^ ~0x2D6A);
        int[] pendingChars = new int["".length()];
        CharCursor pendingCursor = new CharCursor("");
        int pendingLength = 0;
        while (pendingCursor.hasNext()) {
            int codePoint = pendingCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here both the key plus the position and the offset are subtracted, the opposite
            // direction to the prefix loop.
            pendingChars[pendingLength] = codec.fromValue(codec.toValue(codePoint) - (pendingKey + pendingLength) - pendingOffset);
            pendingLength++;
        }
        builder.append(new String(pendingChars, 0, pendingLength)).append(pendingTransactions);
        // Single-key helpers from different classes decode the showAll, header and see-more
        // labels. Each call draws its key from its own seed source.
        builder.append(CheckUtils.decodeString("", (short) (SlotStore.getSeed() ^ 0xFFFFFAFA))).append(showAll)
                .append(ReflectiveUtils.decodeString("", (short) (SeedSourceF.getSeed() ^ 0xFFFFA69F))).append(header);
        builder.append(NetProbe.decodeString("", (short) (RandomSource.getSeed() ^ 0xFFFFF931))).append(seeMoreLabelRes);

        short footerKey = (short) (SeedSourceF.getSeed() ^ 0xFFFF9A6A);
        int[] footerChars = new int["".length()];
        CharCursor footerCursor = new CharCursor("");
        int footerLength = 0;
        while (footerCursor.hasNext()) {
            int codePoint = footerCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Only the key plus the position is added, because this label has no separate offset.
            footerChars[footerLength] = codec.fromValue(footerKey + footerLength + codec.toValue(codePoint));
            footerLength++;
        }
        builder.append(new String(footerChars, 0, footerLength)).append(footer);

        short actionKey = (short) (SeedProvider.getSeed() ^ 0x7750);
        int[] actionChars = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionLength = 0;
        while (actionCursor.hasNext()) {
            int codePoint = actionCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The key is added twice, together with the position.
            actionChars[actionLength] = codec.fromValue(actionKey + actionKey + actionLength + codec.toValue(codePoint));
            actionLength++;
        }
        builder.append(new String(actionChars, 0, actionLength)).append(action);
        builder.append(IntegrityChecker.decodeStringWithKeys("",
                (short) (PcgRandom.getSeed() ^ ~0x134A), (short) (PcgRandom.getSeed() ^ 0xFFFFD4B9))).append(seeAllLabelRes);
        // This decoded piece is appended with no value after it. The last resource id and the
        // closing text are passed to the helper below instead.
        builder.append(AppBootstrap.decodeStringWithKeys("",
                (short) (RandomSource2.getSeed() ^ 0xFFFF9FB7), (short) (RandomSource2.getSeed() ^ ~0x26D8)));

        short closingKey = (short) (SlotStore.getSeed() ^ ~0x3F83);
        short closingStep = (short) (SlotStore.getSeed() ^ 0xFFFFA963);
        int[] closingChars = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int codePoint = closingCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Unlike the table-based loops, this mask is just index times step XORed with the key.
            int mask = (closingLength * closingStep) ^ closingKey;
            closingChars[closingLength] = codec.fromValue(mask + codec.toValue(codePoint));
            closingLength++;
        }
        // The builder, the last resource id and the decoded closing text go to a helper, and its
        // result is the returned string.
        return FormatHelper.appendAndFinish(builder, seeOlderLabelRes, new String(closingChars, 0, closingLength));
    }
}
