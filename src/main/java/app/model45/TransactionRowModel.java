/*
 * Models one transaction row as a content value plus leading and trailing text specs. It provides
 * a field-by-field equals, a 31-based hashCode, and a toString that places each field after a
 * decoded label. The constructor null-checks none of its arguments.
 */
package app.model45;

import app.key.Duration;

import app.clause.ComposableFactory;
import app.clause.Section;
import app.clause.TextSpecBase;

import app.key.KeyQuad;

import app.util3.Objects2;

import app.reflect2.FileUtils2;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import app.account5.FormatHelper;

public final class TransactionRowModel extends ComposableFactory {
    public final Duration content;
    public final TextSpecBase leading;
    public final TextSpecBase trailing;

    /**
     * content arrives as a KeyQuad and is kept in a Duration field, so the constructor accepts
     * only that narrower type while readers see a Duration.
     */
    public TransactionRowModel(KeyQuad content, Section leading, Section trailing) {
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionRowModel)) {
            return false;
        }
        TransactionRowModel other = (TransactionRowModel) o;
        if (!Objects2.areEqual(content, other.content)) {
            return false;
        }
        if (!Objects2.areEqual(leading, other.leading)) {
            return false;
        }
        if (!Objects2.areEqual(trailing, other.trailing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Content's hash is multiplied by 31, leading is mixed in by the helper with multiplier
        // 31, and then trailing's hash is added. A content hash of 4 gives 124 after the first
        // step.
        int result = content.hashCode() * 31;
        result = FormatHelper.hashInto(leading, result, 31);
        return trailing.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Each label is decoded from an encoded literal
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("",
                (short) (SeedProvider.getSeed() ^ 0x41C0))).append(content)
                .append(SignatureUtils.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xFFFF9E00))).append(leading);

        short trailingKey = (short) (SlotStore.getSeed() ^ 0xFFFFF1BB);
        short trailingOffset = (short) (SlotStore.getSeed() ^ 0xFFFFF0E9);
        int[] trailingChars = new int["".length()];
        CharCursor trailingCursor = new CharCursor("");
        int trailingLength = 0;
        while (trailingCursor.hasNext()) {
            int codePoint = trailingCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The key, the position and the offset are all added to the character value, so each
            // index gets its own shift.
            trailingChars[trailingLength] = codec.fromValue(trailingKey + trailingLength + codec.toValue(codePoint) + trailingOffset);
            trailingLength++;
        }
        builder.append(new String(trailingChars, 0, trailingLength)).append(trailing);

        short closingKey = (short) (SeedSourceD.getSeed() ^ 0xFFFFDE10);
        int[] closingChars = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int codePoint = closingCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Twice the key plus the position is subtracted from each character value before the
            // closing text is appended.
            closingChars[closingLength] = codec.fromValue(codec.toValue(codePoint) - (closingKey + closingKey + closingLength));
            closingLength++;
        }
        return builder.append(new String(closingChars, 0, closingLength)).toString();
    }
}
