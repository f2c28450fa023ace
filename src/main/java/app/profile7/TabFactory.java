/*
 * Screen provider whose behavior is fixed by kind at construction. Kinds 0 and 2 wrap the request
 * context in a Chain, and kind 1 flat-maps the context. Each of these three uses an
 * IndexedCallable around a PreferencesNavigationLambda over source. Any other kind splits the
 * context into long-click, click and view events, composes each with a provider from source, and
 * merges the results. Every branch first checks source and the context for null.
 */
package app.profile7;

import androidx.appcompat.widget.x_2;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;

import app.dispatch10.IndexedCallable;

import flows.Chain;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import app.util3.Objects2;

public final class TabFactory implements ScreenProvider {

    /**
     * The values 0, 1 and 2 pick a navigation variant; any other value takes the merging branch.
     */
    public final int kind;
    public final x_2 source;

    public TabFactory(x_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        int kind = this.kind;
        short key = (short) (RandomSource.nextInt() ^ 0xfffffac7);
        int seed = RandomSource.nextInt();
        // The context message is decoded before the switch, but only cases 0 to 2 use it; the
        // default branch decodes its own.
        String contextMessage = ByteStreams.decodeStringWithKey("", key, (short) ((seed | 0xffffe82d) & (~seed | ~-6099)));
        x_2 source = this.source;
        int hashSeed = SlotStore.getIntHashSeed();
        short shift = (short) ((hashSeed | 0xffff9641) & (~hashSeed | ~-27071));
        // Decodes an obfuscated string one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            // (shift & i) + (shift | i) is shift + i, so each code is transformed − (shift + i).
            codes[i] = codec.mask(codec.transform(code) - ((shift & i) + (shift | i)));
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        String sourceMessage = new String(codes, 0, i);
        switch (kind) {
            case 0: {
                Objects2.checkNotNullParameter(source, sourceMessage);
                Objects2.checkNotNullParameter(requestContext, contextMessage);
                // The case number, the navigation lambda's argument and the IndexedCallable number
                // pair up as follows: case 0 gives 0 and 24, case 1 gives 2 and 26, and case 2
                // gives 1 and 25.
                PreferencesNavigationLambda navigation = new PreferencesNavigationLambda(source, 0);
                IndexedCallable mapper = new IndexedCallable(24, navigation);
                return new Chain(requestContext, mapper, 1);
            }
            case 1: {
                Objects2.checkNotNullParameter(source, sourceMessage);
                Objects2.checkNotNullParameter(requestContext, contextMessage);
                PreferencesNavigationLambda navigation = new PreferencesNavigationLambda(source, 2);
                // Kind 1 returns requestContext.flatMap directly instead of building a Chain.
                return requestContext.flatMap(new IndexedCallable(26, navigation));
            }
            case 2: {
                Objects2.checkNotNullParameter(source, sourceMessage);
                Objects2.checkNotNullParameter(requestContext, contextMessage);
                PreferencesNavigationLambda navigation = new PreferencesNavigationLambda(source, 1);
                IndexedCallable mapper = new IndexedCallable(25, navigation);
                return new Chain(requestContext, mapper, 1);
            }
            default: {
                Objects2.checkNotNullParameter(source, sourceMessage);
                int seed2 = SeedSourceF.nextSeed();
                int seed3 = SeedSourceF.nextSeed();
                Objects2.checkNotNullParameter(requestContext,
                        ByteCodec.decodeString("", (short) ((seed2 | 0xffff9fef) & (~seed2 | ~-24593)),
                        (short) ((seed3 | 0xffff8e8e) & (~seed3 | ~-29042))));
                // Each of the three fields read from source is cast to ScreenProvider, so each
                // must hold one or the cast throws ClassCastException.
                return RequestContext.merge(requestContext.ofType(LongClickEvent.class).compose((ScreenProvider) source.e),
                        requestContext.ofType(ClickEvent.class).compose((ScreenProvider) source.f),
                        requestContext.ofType(ViewEvent.class).compose((ScreenProvider) source.g));
            }
        }
    }
}
