/*
 * Implements the event stages of an OperatorsProvider's variant-0 pipeline, choosing behavior by
 * the index it was built with. Stage 0 splits the incoming RequestContext by event type and passes
 * each typed stream to a sibling stage held in the provider. It then merges all eight results into
 * one ScreenResult. Stages 1 to 5 each wrap their upstream in a SwitchMapper around a
 * CardDetailsEffectFactory. The provider's fields are read on each provide call, not at
 * construction.
 */
package app.billing.state;

import com.google.android.gms.internal.measurement.j3_2;

import app.mapping11.AccountMapper;
import app.autopay4.SwitchMapper;
import app.card2.CardHelpers;
import app.cards.newcard.PipelineFactory;
import app.cards.newcard.ServiceMessenger;
import app.cards.provider.CardsProvider;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.streamops.MappedStream;
import app.util3.Objects2;

public final class PipelineOperator implements ScreenProvider {
    /**
     * OperatorsProvider sets this to 0 through 5: 0 is the root, and 1, 2, 3, 4 and 5 back its
     * second, third, fifth, sixth and seventh slots.
     */
    public final int variant;
    public final OperatorsProvider operatorsProvider;

    public PipelineOperator(OperatorsProvider operatorsProvider, int i2) {
        this.variant = i2;
        this.operatorsProvider = operatorsProvider;
    }

    @Override
    public final ScreenResult provide(RequestContext requestContext) {
        // Any index above 4 falls into the default branch, so index 5 and every larger index
        // behave alike.
        int i2 = this.variant;
        OperatorsProvider operatorsProvider = this.operatorsProvider;
        switch (i2) {
            case 0:
                {
                    // Both checks throw on null before any stream is built.
                    Objects2.checkNotNull(operatorsProvider, "");
                    Objects2.checkNotNull(requestContext, "intent");
                    ScreenResult[] pairArr2 = new ScreenResult[8];
                    // Each entry filters the incoming stream with ofType and hands it to the
                    // matching slot; for example, a StringPair, being a ValueBase, is picked up by
                    // the ValueBase filter and composed with the fourth slot's ModuleFactory.
                    pairArr2[0] = requestContext.ofType(Empty.class).compose(operatorsProvider.second);
                    pairArr2[1] = requestContext.ofType(ActionBase.class).compose(operatorsProvider.third);
                    pairArr2[2] = requestContext.ofType(ValueBase.class).compose(operatorsProvider.fourth);
                    pairArr2[3] = requestContext.ofType(TextValue.class).compose(operatorsProvider.fifth);
                    pairArr2[4] = requestContext.ofType(Named.class).compose(operatorsProvider.sixth);
                    pairArr2[5] = requestContext.ofType(LabelValue.class).compose(operatorsProvider.seventh);
                    RequestContext resultStream = requestContext.ofType(ResultBase.class);
                    // The service must be both a ServiceMessenger and a CardsProvider, or this
                    // cast throws whenever the root stage is provided.
                    CardsProvider cardsProviderRx = (CardsProvider) (ServiceMessenger) operatorsProvider.service;
                    // A new PipelineFactory, with its own AccountMapper and CardHelpers, is built
                    // on every root call from the cards API and local store of the service.
                    pairArr2[6] = resultStream.compose(new PipelineFactory(new j3_2(cardsProviderRx.getCardsApi(), new AccountMapper()), cardsProviderRx.getLocalStore(), new CardHelpers()));
                    RequestContext emptyStream = requestContext.ofType(EmptyValue.class);
                    CardDetailsInfoMapper infoMapper = CardDetailsInfoMapper.INSTANCE;
                    SwitchMapper infoSwitch = new SwitchMapper(25, infoMapper);
                    // EmptyValue events do not go to a sibling stage; they are mapped directly
                    // through CardDetailsInfoMapper.
                    pairArr2[7] = new MappedStream(emptyStream, infoSwitch, 1);
                    return RequestContext.merge(pairArr2);
                }
            case 1:
                {
                    Objects2.checkNotNull(operatorsProvider, "");
                    Objects2.checkNotNull(requestContext, "upstream");
                    // Stages 1 and 2 differ only in the SwitchMapper tag (21 or 22) and the
                    // factory index (3 or 0); both wrap upstream in a MappedStream with the same
                    // third argument, 1.
                    CardDetailsEffectFactory jazzSpecialActionsPipelineFactory2 = new CardDetailsEffectFactory(operatorsProvider, 3);
                    SwitchMapper effectSwitch = new SwitchMapper(21, jazzSpecialActionsPipelineFactory2);
                    return new MappedStream(requestContext, effectSwitch, 1);
                }
            case 2:
                {
                    Objects2.checkNotNull(operatorsProvider, "");
                    Objects2.checkNotNull(requestContext, "upstream");
                    CardDetailsEffectFactory jazzSpecialActionsPipelineFactory = new CardDetailsEffectFactory(operatorsProvider, 0);
                    SwitchMapper effectSwitch = new SwitchMapper(22, jazzSpecialActionsPipelineFactory);
                    return new MappedStream(requestContext, effectSwitch, 1);
                }
            case 3:
                {
                    Objects2.checkNotNull(operatorsProvider, "");
                    Objects2.checkNotNull(requestContext, "upstream");
                    CardDetailsEffectFactory jazzSpecialActionsPipelineFactory5 = new CardDetailsEffectFactory(operatorsProvider, 4);
                    // Stages 3, 4 and the default use flatMap instead of MappedStream, with tag
                    // and factory index pairs 20/4, 23/6 and 26/5.
                    return requestContext.flatMap(new SwitchMapper(20, jazzSpecialActionsPipelineFactory5));
                }
            case 4:
                {
                    Objects2.checkNotNull(operatorsProvider, "");
                    Objects2.checkNotNull(requestContext, "upstream");
                    CardDetailsEffectFactory jazzSpecialActionsPipelineFactory4 = new CardDetailsEffectFactory(operatorsProvider, 6);
                    return requestContext.flatMap(new SwitchMapper(23, jazzSpecialActionsPipelineFactory4));
                }
            default:
                {
                    Objects2.checkNotNull(operatorsProvider, "");
                    Objects2.checkNotNull(requestContext, "upstream");
                    // Index 5 and any other unmatched index reach this branch.
                    CardDetailsEffectFactory jazzSpecialActionsPipelineFactory3 = new CardDetailsEffectFactory(operatorsProvider, 5);
                    return requestContext.flatMap(new SwitchMapper(26, jazzSpecialActionsPipelineFactory3));
                }
        }
    }
}
