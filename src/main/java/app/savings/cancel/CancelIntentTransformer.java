/*
 * Selects, by the kind fixed at construction, one of five ways to turn the upstream request stream
 * into a screen result. Kinds 0 and 3 wrap upstream in a MappedStream, and kinds 1 and 2 flat-map
 * it. Any other kind splits the stream by intent type, maps the two branches separately and merges
 * them. Every branch null-checks upstream before building anything, and the provider keeps no
 * state beyond kind, so one instance can serve repeated provide calls.
 */
package app.savings.cancel;

import app.chain.MappedStream;
import app.codec8.ScreenActionLambda;
import app.dispatch3.ConfirmTransferRequest;
import app.dispatch3.IndexedCallback;
import app.functions.IndexedFunction;
import app.mapping.IndexedMapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.NullChecks;
import app.util3.PrimaryIntent;
import app.util3.ResultFactory;
import app.util3.SecondaryIntent;

public final class CancelIntentTransformer implements ScreenProvider {
    /**
     * Picks the switch branch in provide; any value outside 0 to 3 falls to the default branch,
     * which merges the intent-typed streams.
     */
    public final int kind;

    public CancelIntentTransformer(int i) {
        this.kind = i;
    }

    @Override
    public final ScreenResult provide(RequestContext upstream) {
        int i2 = this.kind;
        int nextInt2 = RandomSource.nextInt2();
        // The null-check label is computed once before the switch and shared by branches 0 to 3;
        // the default branch builds its own label instead.
        String s = NetProbe.decodeShifted("", (short) ((nextInt2 | 0xffff8bae) & (~nextInt2 | ~-29778)));
        switch (i2) {
            case 0: {
                NullChecks.checkParameter(upstream, s);
                ResultFunction resultFunction = ResultFunction.INSTANCE;
                // The index handed to each wrapper differs per branch (19, 29, 4, 5), so keep each
                // number paired with its function or action when editing.
                IndexedFunction o_ = new IndexedFunction(19, resultFunction);
                // The trailing 1 is passed to MappedStream in both mapping branches here and in
                // the default branch.
                return new MappedStream(upstream, o_, 1);
            }
            case 1: {
                NullChecks.checkParameter(upstream, s);
                ConfirmTransferRequest request = ConfirmTransferRequest.INSTANCE;
                // Flat-mapping lets each request turn into a stream of results rather than exactly
                // one.
                return upstream.flatMap(new IndexedFunction(29, request));
            }
            case 2: {
                NullChecks.checkParameter(upstream, s);
                ScreenActionLambda action = ScreenActionLambda.DELAY_BEFORE_ACTION;
                return upstream.flatMap(new IndexedCallback(4, action));
            }
            case 3: {
                NullChecks.checkParameter(upstream, s);
                ScreenActionLambda action = ScreenActionLambda.SEMANTICS_ENABLED;
                IndexedCallback o_4 = new IndexedCallback(5, action);
                return new MappedStream(upstream, o_4, 1);
            }
            default: {
                int seed = SeedSourceD.seed();
                short s2 = (short) ((seed | 0xffffb9d6) & (~seed | ~-17962));
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    short s3 = ShortTable.table[i % ShortTable.table.length];
                    int i3 = (s2 & i) + (s2 | i);
                    // The value passed to transform is measure minus the XOR of the table entry
                    // and s2 + i, since (s2 & i) + (s2 | i) equals s2 + i.
                    iArr[i] = forCode.transform(measure - ((s3 | i3) & (~s3 | ~i3)));
                    int i5 = 1;
                    // This carry loop adds 1 to i without using +: for i=3 it gives 2 with carry
                    // 2, then 0 with carry 4, then 4 with carry 0, so i ends at 4.
                    while (i5 != 0) {
                        int i6 = i ^ i5;
                        i5 = (i & i5) << 1;
                        i = i6;
                    }
                }
                NullChecks.checkParameter(upstream, new String(iArr, 0, i));
                // Slot 0 holds the PrimaryIntent branch mapped with MAPPER_ZERO and slot 1 the
                // SecondaryIntent branch mapped with MAPPER_ONE; merge joins both into one result.
                ScreenResult[] m_s = new ScreenResult[2];
                RequestContext primary = upstream.ofType(PrimaryIntent.class);
                ResultFactory mapperZero = ResultFactory.MAPPER_ZERO;
                IndexedMapper o_5 = new IndexedMapper(10, mapperZero);
                m_s[0] = new MappedStream(primary, o_5, 1);
                RequestContext secondary = upstream.ofType(SecondaryIntent.class);
                ResultFactory mapperOne = ResultFactory.MAPPER_ONE;
                IndexedMapper o_6 = new IndexedMapper(11, mapperOne);
                m_s[1] = new MappedStream(secondary, o_6, 1);
                return RequestContext.merge(m_s);
            }
        }
    }
}
