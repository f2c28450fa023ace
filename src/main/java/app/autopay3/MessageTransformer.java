/*
 * Turns a request context into a screen result in one of two ways, chosen by the mode fixed at
 * construction. Mode 0 wraps the stored message in a dispatch lambda and chains it onto the
 * context. Any other mode resolves AutoPayRequest and AutoPayAction entries from the context,
 * using the message's d and e fields as sources, and combines the two. Both paths first require
 * the message and the context to be non-null.
 */
package app.autopay3;

import app.autopay.TypedInvoker;
import app.mapping3.DispatchLambda;
import app.reactive.RequestContext;
import app.reactive.ScreenProvider;
import app.reactive.ScreenResult;
import app.reactive.operators.Chain;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

import com.google.firebase.messaging.y_2;

public final class MessageTransformer implements ScreenProvider {
    public final y_2 message;
    public final int mode;

    public MessageTransformer(y_2 message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final ScreenResult apply(RequestContext requestContext) {
        y_2 messageList = this.message;
        int seed = SeedSourceD.nextValue();
        // The null-check message for the stored message is built once here and shared by both
        // branches.
        String msg = NetProbe.decodeText("", (short) ((seed | 0xFFFFC025) & (~seed | ~-16347)));
        switch (mode) {
            case 0: {
                Objects2.requireNonNull(messageList, msg);
                int seed1 = SeedProvider.getSeedInt();
                short key = (short) ((seed1 | 0x3032) & (~seed1 | ~12338));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    // Mode 0 raises each code point by twice the key plus its index.
                    codes[i] = codec.encode(key + key + i + code);
                    i++;
                }
                String s = new String(codes, 0, i);
                // The context is checked before it is used, so a null context fails with the built
                // message rather than inside Chain.
                Objects2.requireNonNull(requestContext, s);
                return new Chain(requestContext, new TypedInvoker(7, new DispatchLambda(13, messageList)), 1);
            }
            // Every mode other than 0 lands here, not just mode 1.
            default: {
                Objects2.requireNonNull(messageList, msg);
                short key = (short) (PcgRandom.getInt() ^ 0xFFFFBF81);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    // In this branch the shift is only the key plus the index.
                    codes[i] = codec.encode(key + i + code);
                    i++;
                }
                String s = new String(codes, 0, i);
                Objects2.requireNonNull(requestContext, s);
                // The two resolves are independent, and combine joins the request branch and the
                // action branch into one result.
                RequestContext rc1 = requestContext.resolve(AutoPayRequest.class)
                        .withSource((ScreenProvider) messageList.d);
                RequestContext rc2 = requestContext.resolve(AutoPayAction.class)
                        .withSource((ScreenProvider) messageList.e);
                return RequestContext.combine(rc1, rc2);
            }
        }
    }
}
