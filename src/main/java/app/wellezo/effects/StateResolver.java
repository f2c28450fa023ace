/*
 * Maps an auth key to a loaded state. The signed-in key yields a map value with one entry whose
 * payload wraps a computed string. The signed-out key yields a state with a null account, and any
 * other key throws. The key is first passed to a non-null check with a computed parameter label.
 */
package app.wellezo.effects;

import androidx.fragment.app.y_2;

import base.Pair2;

import codec.BiasSource;
import codec.BitMixer;
import codec.CodePointCursor;
import codec.KeyCodec;
import codec.OffsetSource;
import codec.PhraseCodec;
import codec.SaltSource;

import com.launchdarkly.sdk.android.o0_2;

import java.util.Map;

import app.payloads.StringPayload;

import app.util3.Objects2;

import annotation.values.MapValue;

public final class StateResolver implements ResultMapper {
    public final LoadedState resolve(AuthKey authKey) {
        MapValue mapValue;
        short s = (short) (OffsetSource.get() ^ 0xffff9475);
        int[] iArr = new int["".length()];
        CodePointCursor codePointCursor = new CodePointCursor("");
        int i = 0;
        while (codePointCursor.hasNext()) {
            int nextChar = codePointCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // The carry loop doubles s and shift adds s again, giving 3*s; the AND/OR identity
            // then adds i. Each code point is therefore transform(3s + i + measure). Example: s=2,
            // i=1 gives 4, then 6, then 7 before measure is added.
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shift = sum + s;
            iArr[i] = forCode.transform((shift & i) + (shift | i) + measure);
            i++;
        }
        Objects2.checkNotNullParameter(authKey, new String(iArr, 0, i));
        if (Objects2.areEqual(authKey, SignedInKey.INSTANCE)) {
            int seed = BiasSource.get();
            String str = KeyCodec.decode("", (short) (~-9590 & seed | ~seed & ~0x2575));
            StringPayload stringPayload = new StringPayload(str);
            int seed2 = SaltSource.get();
            int seed3 = SaltSource.get();
            String str2 = PhraseCodec.decodePair("", (short) ((seed2 | 0xffffcb0e) & (~seed2 | ~-13554)),
                    (short) ((seed3 | 0xffffa47e) & (~seed3 | ~-23426)));
            Map map = o0_2.g1(new Pair2(str2, stringPayload));
            mapValue = new MapValue(map);
        } else {
            if (!Objects2.areEqual(authKey, SignedOutKey.INSTANCE)) {
                // Keys that match neither singleton throw here, so a new AuthKey subtype needs its
                // own branch before it can be resolved.
                throw new y_2(12);
            }
            // Signed-out yields a LoadedState with a null account, which hashes to 0 and equals
            // every other signed-out result.
            mapValue = null;
        }
        return new LoadedState(mapValue);
    }
}
