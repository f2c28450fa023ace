/*
 * Builds the result for one screen slot, choosing the branch from the index fixed at construction.
 * provide first derives two message strings. It checks the captured connectivity provider with one
 * of them in every branch, then checks the request context. Index 0 merges two compositions of the
 * context, one filtered to NoneValue with the options provider and one to SealedValue with the
 * callbacks provider. Index 1 and every other index wrap the context in a Chain whose
 * ActionHandler carries a WhatsNewActionMapper.
 */
package app.model43;

import app.chain.Chain;
import app.connectivity2.ConnectivityStatusProvider;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.transfer2.ActionHandler;
import app.util3.Objects2;

public final class WhatsNewRouteFactory implements ScreenProvider {
    public final int $screen_index;
    public final ConnectivityStatusProvider $sub;

    public WhatsNewRouteFactory(ConnectivityStatusProvider recomposeRequester, int screenIndex) {
        this.$screen_index = screenIndex;
        this.$sub = recomposeRequester;
    }

    @Override
    public final ScreenResult provide(RequestContext reduceScope) {
        // Index 1 selects handler code 12 with mapper mode 0; any index other than 0 and 1, such
        // as 5 or -1, selects code 13 with mode 1.
        int i = this.$screen_index;

        int seed = SeedProvider.getSeedInt();
        // This message is used for the request-context check only in the non-zero branches; branch
        // 0 builds its own.
        String repeat = SignatureUtils.decodeString("", (short) (~11483 & seed | ~seed & 0x2cdb));

        ConnectivityStatusProvider stableProperties = this.$sub;

        // decode the obfuscated string character by character
        int seed1 = MersenneRandom.nextInt();
        short key1 = (short) ((seed1 | 0xffffc604) & (~seed1 | ~-14844));
        int seed2 = MersenneRandom.nextInt();
        short key2 = (short) (~-22435 & seed2 | ~seed2 & ~0x57a2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shifted = key1 + index;
            // Each code is the measured character plus both keys plus its position, so position 3
            // adds key1 + key2 + 3.
            codes[index] = codec.transform(shifted + measured + key2);
            index++;
        }
        String innerResultCode = new String(codes, 0, index);

        switch (i) {
            case 0:
                Objects2.check(stableProperties, innerResultCode);
                // decode the obfuscated string character by character
                int seed3 = RandomSource2.nextInt();
                short key3 = (short) (~-21426 & seed3 | ~seed3 & ~0x53b1);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int position = 0;
                while (nameCursor.hasNext()) {
                    int code = nameCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    int measured = codec.measure(code);
                    // Here the code is the measure minus twice key3 and the position, so position
                    // 1 subtracts 2·key3 + 1.
                    nameCodes[position] = codec.transform(measured - (key3 + key3 + position));
                    position++;
                }
                Objects2.check(reduceScope, new String(nameCodes, 0, position));
                // options and callbacks are cast to ScreenProvider, so either being another type
                // throws ClassCastException before the merge.
                return RequestContext.merge(reduceScope.ofType(NoneValue.class).compose((ScreenProvider) stableProperties.options), reduceScope.ofType(SealedValue.class).compose((ScreenProvider) stableProperties.callbacks));
            case 1:
                Objects2.check(stableProperties, innerResultCode);
                Objects2.check(reduceScope, repeat);
                // The provider's context must be a WhatsNewConstants, or the cast throws; both
                // chained branches differ only in handler code and mapper mode.
                return new Chain(reduceScope, new ActionHandler(12, new WhatsNewActionMapper(0, (WhatsNewConstants) stableProperties.context)), 1);
            default:
                Objects2.check(stableProperties, innerResultCode);
                Objects2.check(reduceScope, repeat);
                return new Chain(reduceScope, new ActionHandler(13, new WhatsNewActionMapper(1, (WhatsNewConstants) stableProperties.context)), 1);
        }
    }
}
