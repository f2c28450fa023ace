/*
 * Pairs a non-null string key with the ClientContext argument stored as the context field, and
 * compares and hashes by both. Only the key is null-checked at construction. A null context makes
 * hashCode throw when it calls context.hashCode. toString joins computed labels with the key and
 * the context, in that order.
 */
package app.model27;

import app.flags.ClientContext;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyProvider;
import app.reflect2.NonceProvider;
import app.reflect2.SaltProvider;
import app.reflect2.StringDecoder;
import app.reflect2.SuffixDecoder;
import app.reflect2.TextCipher;
import app.reflect2.TokenSeed;
import app.runtime.ParamChecks;
import com.launchdarkly.sdk.android.o0_2;

public final class ContextKey {
    public final String key;
    public final o0_2 context;

    public ContextKey(ClientContext context2, String key2) {
        String key3 = key2;
        // Parameter name for the null check, decoded at runtime
        short keyLabelKey = (short) (TokenSeed.seed() ^ 0xfffff21d);
        int keyLabelSeed = TokenSeed.seed();
        // The label's two keys come from separate TokenSeed.seed() calls; the second is the seed
        // XOR -30935, since ~-30935 is 0x78d6 and the mask keeps the agreeing bits.
        ParamChecks.checkNotNull(key3, StringDecoder.decodeWithKeys("", keyLabelKey, (short) (~-30935 & keyLabelSeed | ~keyLabelSeed & ~0x78d6)));
        this.key = key3;
        this.context = context2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextKey)) {
            return false;
        }
        ContextKey contextKey = (ContextKey) other;
        if (!ParamChecks.areEqual(this.key, contextKey.key) || !ParamChecks.areEqual(this.context, contextKey.context)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        int contextHash = this.context.hashCode();
        // Because (a & b) + (a | b) equals a + b, the hash is 31 times the key hash plus the
        // context hash, in wrapping int arithmetic.
        return (contextHash & keyHash) + (contextHash | keyHash);
    }

    public String toString() {
        int prefixSeed = SaltProvider.seed();
        short prefixKey = (short) ((prefixSeed | 0xffffef67) & (~prefixSeed | ~-4249));
        int prefixSeed2 = SaltProvider.seed();
        short prefixShift = (short) ((prefixSeed2 | 0xffffa96f) & (~prefixSeed2 | ~-22161));
        // The opening label uses two keys from separate SaltProvider.seed() calls, each the seed
        // XOR a constant in the (a|b)&(~a|~b) form.
        StringBuilder append = new StringBuilder(TextCipher.decodeWithKeys("", prefixKey, prefixShift)).append(this.key);

        short contextKey = (short) (KeyProvider.seed() ^ 0xffffcfd0);
        int[] contextChars = new int["".length()];
        CharCursor contextCursor = new CharCursor("");
        int contextLength = 0;
        while (contextCursor.hasNext()) {
            int codePoint = contextCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int encoded = codec.toInt(codePoint);
            // Each character is 3*key plus position plus its code. doubled is 2*key, the next line
            // adds key once more, and two carry loops add the position and then the code; key 2,
            // position 1 and code 10 give 17.
            int doubled = contextKey + contextKey;
            int sum = (doubled & contextKey) + (doubled | contextKey);
            int index = contextLength;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            while (encoded != 0) {
                int partial = sum ^ encoded;
                encoded = (sum & encoded) << 1;
                sum = partial;
            }
            contextChars[contextLength] = codec.toChar(sum);
            contextLength++;
        }
        StringBuilder append2 = append.append(new String(contextChars, 0, contextLength)).append(this.context);

        int suffixSeed = NonceProvider.seed();
        // The suffix key is the NonceProvider seed XOR 0xfffff234, which is -3532 as an int,
        // written in the (a|b)&(~a|~b) form.
        return append2.append(SuffixDecoder.decode("", (short) ((suffixSeed | 0xfffff234) & (~suffixSeed | ~-3532)))).toString();
    }
}
