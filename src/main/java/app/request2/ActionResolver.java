/*
 * Turns a navigation option into an ActionCommand. NoneOption gives a command whose payload is a
 * one-entry map from a decoded key to a StringPayload. OtherOption gives a command with a null
 * payload, and any other option throws. The message for the parameter null check is decoded before
 * anything else.
 */
package app.request2;

import androidx.fragment.app.y_2;

import annotation.values.MapValue;

import app.payloads.StringPayload;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import com.launchdarkly.sdk.android.o0_2;

import core.Pair2;

import java.util.Map;

public final class ActionResolver implements NavigationMapper {

    public final ActionCommand toNavigationCommandResult(SealedOption navCommand) {
        short k = (short) (SlotStore.getIntHashSeed() ^ 0xffff99a9);
        int[] obfCodes = new int["".length()];
        CharCursor cc1 = new CharCursor("");
        int idx = 0;
        while (cc1.hasNext()) {
            int rawCode = cc1.nextChar();
            CharCodec codec = CharCodec.forCode(rawCode);
            // (k & idx) + (k | idx) equals k + idx, so each character is reduced by the key plus
            // its position.
            int decoded = codec.measure(rawCode) - ((k & idx) + (k | idx));
            obfCodes[idx++] = codec.transform(decoded);
        }

        String msg = new String(obfCodes, 0, idx);
        Objects2.checkNotNullParameter(navCommand, msg);

        MapValue ctaPayload = null;
        if (Objects2.areEqual(navCommand, NoneOption.INSTANCE)) {
            int hi = RandomSource2.nextInt();
            short offset = (short) (~-7402 & hi | ~hi & ~0x1ce9);

            int hi2 = RandomSource2.nextInt();
            short shift = (short) (~-26136 & hi2 | ~hi2 & ~0x6617);

            int[] obf2 = new int["".length()];
            CharCursor cc2 = new CharCursor("");
            int i2 = 0;
            while (cc2.hasNext()) {
                int rawCode = cc2.nextChar();
                CharCodec codec = CharCodec.forCode(rawCode);
                int decoded = codec.measure(rawCode) - (offset + i2) - shift;
                obf2[i2] = codec.transform(decoded);
                // (i2 & 1) + (i2 | 1) equals i2 + 1, so i2 moves forward by one and ends as the
                // number of codes written.
                i2 = (i2 & 1) + (i2 | 1);
            }

            String part3 = new String(obf2, 0, i2);
            StringPayload payload = new StringPayload(part3);

            String keyPart = CheckUtils.decodeString("",
                    (short) (SeedProvider.getSeedInt() ^ 0x3e61));
            // o0_2.g1 receives a single key and payload pair, and its result becomes the MapValue
            // payload.
            Map map = o0_2.g1(new Pair2(keyPart, payload));
            ctaPayload = new MapValue(map);
        }
        else if (Objects2.areEqual(navCommand, OtherOption.INSTANCE)) {
        }
        else {
            // Any option other than the two singletons is rejected by throwing y_2(12).
            throw new y_2(12);
        }

        return new ActionCommand(ctaPayload);
    }
}
