/*
 * A FailureEventFactory that carries a source header and a Bundle2 body. It is compared and hashed
 * over both fields and printed as source and body between three pieces of text. The constructor
 * takes a LabeledConfig and stores it as the wider BalanceHeader type.
 */
package app.lockout;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class SourceBody extends FailureEventFactory {
    public final BalanceHeader source;
    public final Bundle2 body;

    /**
     * Neither argument is checked here, but hashCode later needs both to be non-null.
     */
    public SourceBody(LabeledConfig source, Bundle2 body) {
        this.source = source;
        this.body = body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceBody)) {
            return false;
        }
        SourceBody rawValue = (SourceBody) obj;

        if (!Objects2.areEqual(source, rawValue.source)) {
            return false;
        }
        if (!Objects2.areEqual(body, rawValue.body)) {
            return false;
        }
        return true;
    }

    /**
     * Computes the source hash times 31 plus the body hash. The body's own hash comes from
     * Bundle2, so it covers that bundle's key and items.
     */
    @Override
    public int hashCode() {
        return source.hashCode() * 31 + body.hashCode();
    }

    public String toString() {
        // The prefix subtracts the key plus the index, and then the shift, from each code point.
        // With key 10, shift 2 and index 3, the code point drops by 15.
        short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffffb304);
        short prefixShift = (short) (MersenneRandom.nextInt() ^ 0xffffe310);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixCodes[prefixIndex] = codec.fromValue(codec.toValue(codePoint) - (prefixKey + prefixIndex) - prefixShift);
            prefixIndex++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(source);

        // The separator subtracts three times its key plus the index, which is the reverse of the
        // pattern ItemGroup's prefix adds.
        short separatorKey = (short) (RandomSource2.nextInt() ^ 0xffffe987);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorIndex = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            separatorCodes[separatorIndex] = codec.fromValue(codec.toValue(codePoint) - (separatorKey + separatorKey + separatorKey + separatorIndex));
            separatorIndex++;
        }
        builder.append(new String(separatorCodes, 0, separatorIndex)).append(body);

        // The suffix subtracts the key XOR the index. All three pieces are rebuilt on every
        // toString call.
        short suffixKey = (short) (RandomSource2.nextInt() ^ 0xffffa965);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            suffixCodes[suffixIndex] = codec.fromValue(codec.toValue(codePoint) - (suffixKey ^ suffixIndex));
            suffixIndex++;
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
