/*
 * Provider whose a method picks one of three builds from the index fixed at construction. Index 0
 * wraps CardReportMapper(target, 1) in TypedMapper 10 inside an n0_2. Index 1 hands TypedMapper 11
 * around CardReportMapper(target, 2) to requestContext.n. Any other index resolves HandleValue,
 * TextValue and BaseValue through requestContext.u and combines them with j_2.t.
 */
package app.reportcard.submit;

import androidx.appcompat.widget.x_2;

import app.address.TypedMapper;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.TextCodec;

import e90.j_2;
import e90.m_2;
import e90.n_2;

import q90.n0_2;

public final class ProviderFactory implements n_2 {
    public final int index;
    public final x_2 target;

    public ProviderFactory(x_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final m_2 a(j_2 requestContext) {
        int index = this.index;
        int seed = SeedProvider.value();
        // The request message is built before the switch and used by cases 0 and 1, while the
        // default branch builds its own.
        String requestMessage = TextCodec.decode("", (short) ((seed | 0xffffd50d) & (~seed | ~-10995)));
        x_2 target = this.target;
        int seed1 = RandomSource.value();
        short key = (short) (~-16280 & seed1 | ~seed1 & ~0x3f97);
        // Decodes an obfuscated string.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // (key | i) & (~key | ~i) is key XOR i. With key 5 at position 3, it gives 7 & ~1 = 6,
            // so the code point drops by 6.
            codes[length] = codec.transform(codec.measure(code) - ((key | length) & (~key | ~length)));
            length++;
        }
        String targetMessage = new String(codes, 0, length);
        // index never changes after construction, so one instance always takes the same branch.
        switch (index) {
            case 0:
                {
                    t70.k_2.v0(target, targetMessage);
                    t70.k_2.v0(requestContext, requestMessage);
                    CardReportMapper cardReportMapper = new CardReportMapper(target, 1);
                    TypedMapper typedMapper = new TypedMapper(10, cardReportMapper);
                    return new n0_2(requestContext, typedMapper, 1);
                }
            case 1:
                {
                    t70.k_2.v0(target, targetMessage);
                    t70.k_2.v0(requestContext, requestMessage);
                    CardReportMapper cardReportMapper = new CardReportMapper(target, 2);
                    return requestContext.n(new TypedMapper(11, cardReportMapper));
                }
            default:
                {
                    t70.k_2.v0(target, targetMessage);
                    int seed2 = RandomSource.value();
                    short key1 = (short) (~-15604 & seed2 | ~seed2 & ~0x3cf3);
                    // Decodes an obfuscated string.
                    int[] codes1 = new int["".length()];
                    CodePointCursor cursor1 = new CodePointCursor("");
                    int length1 = 0;
                    while (cursor1.hasNext()) {
                        int code = cursor1.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        // The code point is raised by key1 XOR position, and length1 then grows by
                        // 1.
                        codes1[length1] = codec.transform((key1 ^ length1) + codec.measure(code));
                        length1 = (length1 & 1) + (length1 | 1);
                    }
                    t70.k_2.v0(requestContext, new String(codes1, 0, length1));
                    // target.e, target.f and target.g are cast to n_2, so each must implement it
                    // at runtime, or the call throws ClassCastException.
                    return j_2.t(requestContext.u(HandleValue.class).g((n_2) target.e),
                            requestContext.u(TextValue.class).g((n_2) target.f),
                            requestContext.u(BaseValue.class).g((n_2) target.g));
                }
        }
    }
}
