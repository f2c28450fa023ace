/*
 * Supplies screen pipelines. provide takes a RequestContext and, depending on kind, connects it to
 * mappers built around the shared OtpStateHolder, then returns the assembled ScreenResult. Most
 * kinds wrap an OtpFlowHandler or OtpStateMapper in a ResultMapper or IndexedMapper and attach it
 * with Chain or flatMap. Kind 2 instead merges per-type transformers taken from the holder. Each
 * branch first passes holder and context to Objects2.checkNotNull.
 */
package app.accessibility;

import app.binding.IndexedMapper;
import app.mapping.DispatchWrapper;
import app.operators.Chain;
import app.operators.Stage;
import app.reflect2.CheckUtils;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class RouteFactory implements ScreenProvider {

    public final int kind;

    public final OtpStateHolder holder;

    /**
     * The parameters arrive as (holder, kind) but are stored kind first. Every pipeline this
     * instance builds shares the same holder.
     */
    public RouteFactory(OtpStateHolder assignmentOptionsHandler, int i) {
        this.kind = i;
        this.holder = assignmentOptionsHandler;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int i = this.kind;
        int seedInt = SeedSourceF.seedInt();
        int seedInt2 = SeedSourceF.seedInt();
        // Both check messages are built before the switch on every call, whichever branch then
        // runs. Each short key is a seed XOR a constant, by the (n | c) & (~n | ~c) identity.
        String contextName = KeyedDecoder.decodeTwoKeys("", (short) ((seedInt | 0xffffffda) & (~seedInt | ~-38)), (short) ((seedInt2 | 0xffffe35e) & (~seedInt2 | ~-7330)));
        OtpStateHolder holder = this.holder;
        short s = (short) (RandomSource.nextInt2() ^ 0xffffbedc);
        int nextInt2 = RandomSource.nextInt2();
        String holderName = MaskDecoder.decodeTwoKeys("", s, (short) (~-3487 & nextInt2 | ~nextInt2 & ~0xd9e));
        switch (i) {
            // Kind 0 stacks three steps. First a Stage over the context with a DispatchWrapper
            // around LoginActionMapper.instance4, then a Chain with IndexedMapper 29 over handler
            // 4, and last a flatMap with ResultMapper 0 over handler 5.
            case 0: {
                Objects2.checkNotNull(holder, holderName);
                Objects2.checkNotNull(context, contextName);
                LoginActionMapper qe2 = LoginActionMapper.instance4;
                Stage stage = new Stage(context, new DispatchWrapper(2, qe2), 1);
                OtpFlowHandler xe22 = new OtpFlowHandler(holder, 4);
                RequestContext chain = new Chain(stage, new IndexedMapper(29, xe22), 1);
                return chain.flatMap(new ResultMapper(0, new OtpFlowHandler(holder, 5)));
            }
            case 1:
                Objects2.checkNotNull(holder, holderName);
                Objects2.checkNotNull(context, contextName);
                return new Chain(context, new ResultMapper(4, new OtpFlowHandler(holder, 3)), 1);
            case 2: {
                Objects2.checkNotNull(holder, holderName);
                int nextInt = MersenneRandom.nextInt();
                int nextIntB = MersenneRandom.nextInt();
                // Kind 2 checks context with its own message, built here at run time, instead of
                // contextName.
                Objects2.checkNotNull(context, CheckUtils.decodeTwoKeys("", (short) ((nextInt | 0xffffe842) & (~nextInt | ~-6078)), (short) ((nextIntB | 0xffffbcf6) & (~nextIntB | ~-17162))));
                // Pairs each of 13 classes with one holder member through ofType and compose, then
                // merges the 13 results. No holder member is attached here for a class missing
                // from this list.
                return RequestContext.merge(context.ofType(StringPair.class).compose(holder.errorState), context.ofType(TextLabel.class).compose(holder.loadingState), context.ofType(TitledPair.class).compose(holder.otpInput), context.ofType(TitleLabel.class).compose(holder.timerState), context.ofType(DefaultSpan.class).compose(holder.timerFlow), context.ofType(ColorSpan.class).compose(holder.resendFlow), context.ofType(ListSpan.class).compose(holder.submitState), context.ofType(FlagValue.class).compose(holder.verifyFlow), context.ofType(ChannelLabel.class).compose(holder.phoneState), context.ofType(UnderlineSpan.class).compose(holder.emailState), context.ofType(StrikeSpan.class).compose(holder.codeFlow), context.ofType(EmptyValue.class).compose(holder.stateFlow), context.ofType(DefaultTag.class).compose(holder.focusState));
            }
            case 3:
                Objects2.checkNotNull(holder, holderName);
                Objects2.checkNotNull(context, contextName);
                return context.flatMap(new ResultMapper(8, new OtpFlowHandler(holder, 1)));
            case 4: {
                Objects2.checkNotNull(holder, holderName);
                Objects2.checkNotNull(context, contextName);
                // Kind 4 first maps through ResultMapper 6 over OtpStateMapper 1 on
                // holder.handler, then flatMaps through ResultMapper 7 over handler 2.
                RequestContext chain = new Chain(context, new ResultMapper(6, new OtpStateMapper(1, holder.handler)), 1);
                return chain.flatMap(new ResultMapper(7, new OtpFlowHandler(holder, 2)));
            }
            case 5:
                Objects2.checkNotNull(holder, holderName);
                Objects2.checkNotNull(context, contextName);
                return context.flatMap(new IndexedMapper(26, new OtpFlowHandler(holder, 7)));
            case 6:
                Objects2.checkNotNull(holder, holderName);
                Objects2.checkNotNull(context, contextName);
                return new Chain(context, new IndexedMapper(28, new OtpStateMapper(0, holder.handler)), 1);
            case 7:
                Objects2.checkNotNull(holder, holderName);
                Objects2.checkNotNull(context, contextName);
                return context.flatMap(new ResultMapper(1, new OtpFlowHandler(holder, 6)));
            // Any kind outside 0 to 7 takes this branch, which is built on handler 0 with
            // ResultMapper 10.
            default:
                Objects2.checkNotNull(holder, holderName);
                Objects2.checkNotNull(context, contextName);
                return context.flatMap(new ResultMapper(10, new OtpFlowHandler(holder, 0)));
        }
    }
}
