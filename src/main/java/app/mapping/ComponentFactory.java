/*
 * Labels the incoming request context, composes its Pair2-typed part with a fixed RouteFactory,
 * merges that into a new context, and sets a title on the merged context from a string built out
 * of random-keyed character codes.
 */
package app.mapping;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import app.biometric.RouteFactory;
import app.savings.details.Pair2;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class ComponentFactory implements ScreenProvider {
    public final RouteFactory pool;

    public ComponentFactory() {
        RouteFactory routeFactory;
        // Built once per factory with argument 25 and shared by every provide call.
        routeFactory = new RouteFactory(25);
        this.pool = routeFactory;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int seedInt = PcgRandom.getInt();
        Objects2.setLabel(requestContext, SignatureUtils.decodeString("", (short) (~-12241 & seedInt | ~seedInt & ~0x2fd0)));
        // Only the Pair2-typed view of the request is composed here; the label was set on the
        // incoming context before merge runs.
        RequestContext merged = RequestContext.merge(requestContext.ofType(Pair2.class).compose(this.pool));
        short shift = (short) (PcgRandom.getInt() ^ 0xffff83a3);
        int seedInt2 = PcgRandom.getInt();
        short offset = (short) (~-23093 & seedInt2 | ~seedInt2 & ~0x5a34);
        int[] words = new int["".length()];
        CharCursor cur = new CharCursor("");
        int index = 0;
        while (cur.hasNext()) {
            int nextChar = cur.nextChar();
            CharCodec charEnc = CharCodec.forCode(nextChar);
            int code = charEnc.measure(nextChar);
            // Starts from shift + index, so each position gets its own offset before the character
            // code is added.
            int sum = shift + index;
            // adds code to sum through carry propagation
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // offset is added after the code, so each output code is code + shift + index +
            // offset.
            words[index] = charEnc.transform(sum + offset);
            index++;
        }
        String title = new String(words, 0, index);
        // The title goes on merged, which is also the returned result.
        Objects2.setTitle(merged, title);
        return merged;
    }
}
