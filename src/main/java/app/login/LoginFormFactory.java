/*
 * LoginFormFactory builds login-screen pieces from plain inputs. One is an e-mail field wrapped in
 * a Binding with an optional clear button. The other is an error state carrying either a MapValue
 * or a RequestOptions, plus a decoded tag. The constructor only stores the payload, card utilities
 * and callback, and neither builder method reads them.
 */
package app.login;

import com.selvenia.android.R;

import app.bind.Binding;
import app.callbacks.LoginCallback;
import app.cards4.CardUtils;
import app.function.Function1;
import app.message.IndexedEntry;
import app.net3.Message2;
import app.payload.DefaultPayload;
import annotation.values.AccountRef;
import annotation.values.MapValue;
import annotation.values.RequestOptions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.text.TextFactory;

public final class LoginFormFactory implements Tagged {
    public final Payload payload;
    public final CardUtils cardUtils;
    public final Function1 callback;

    public LoginFormFactory(DefaultPayload payload, CardUtils cardUtils, LoginCallback callback) {
        this.payload = payload;
        this.cardUtils = cardUtils;
        this.callback = callback;
    }

    public final EmailField buildEmailField(String email) {
        // A null e-mail is shown as an empty string, but the null itself still decides the clear
        // button and the empty flag below.
        String text = email == null ? "" : email;
        Message2 message = new Message2(TextFactory.text(text, null, false, 3), TextFactory.resource(R.string.email, null, null, false, 14), 4);
        IndexedEntry indexedEntry = null;
        // The clear-email icon with its content description is added only when an e-mail was
        // given. Otherwise the Binding gets null for it.
        if (email != null) {
            indexedEntry = new IndexedEntry(R.drawable.clear, null,
                    TextFactory.resource(R.string.login_clear_email_button_content_desc, null, null, false, 14), 2);
        }
        // The field is flagged as empty when no e-mail was given
        return new EmailField(new Binding(message, indexedEntry), email == null);
    }

    /**
     * hasError true gives an empty MapValue, and false gives a RequestOptions whose text comes
     * from the loop below. The tag is computed in both cases, after the value, from a fresh
     * SlotStore seed.
     */
    public final ErrorState buildErrorState(boolean hasError) {
        AccountRef value;
        if (hasError) {
            value = new MapValue();
        }
        else {
            int seed = SlotStore.getIntHashSeed();
            short s = (short) (~-8991 & seed | ~seed & ~0x231e);
            // Decode the obfuscated text
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int measured = codec.measure(codePoint);
                // doubled is 2*s and (doubled&s)+(doubled|s) adds s again, so each code point is
                // reduced by 3*s + index; e.g. s = 1 at index 4 subtracts 7.
                int doubled = (s & s) + (s | s);
                decoded[index] = codec.transform(measured - ((doubled & s) + (doubled | s) + index));
                // Same as index + 1.
                index = (index & 1) + (index | 1);
            }
            value = new RequestOptions(new String(decoded, 0, index), false, null, 4);
        }
        int tagSeed = SlotStore.getIntHashSeed();
        String tag = ReflectiveUtils.decodeString("", (short) (~-17208 & tagSeed | ~tagSeed & ~0x4337));
        return new ErrorState(value, tag);
    }
}
