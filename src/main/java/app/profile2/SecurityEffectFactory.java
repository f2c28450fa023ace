/*
 * Turns an incoming event stream into an event producer, with the pipeline chosen by the variant
 * fixed at construction. Every branch null-checks the host and the stream, then wraps the stream
 * in one or two stream operators. Each operator gets a Dispatcher that pairs a numeric id with a
 * handler, usually a ScreenStateFactory built over the same host with a sub-kind. The default
 * branch instead splits events by concrete type, runs each group through a transformer held by the
 * host, and merges the results.
 */
package app.profile2;

import app.billing.state.OperatorsProvider;
import app.checks.AlarmSnapshot;
import app.completion.CompletionStream;
import app.events.EventProducer;
import app.events.EventStream;
import app.events.EventTransformer;
import app.operators.MappingStream;
import app.operators.ModalStream;
import app.operators.PipelineStream;
import app.privacy.Dispatcher;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;

public final class SecurityEffectFactory implements EventTransformer {
    /**
     * Selects the branch in build: 0 to 7 each pick a fixed pipeline, and any other value,
     * negative included, takes the merging default.
     */
    public final int variant;
    public final OperatorsProvider host;

    public SecurityEffectFactory(OperatorsProvider host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final EventProducer build(EventStream events) {
        // Both null-check messages are decoded before the switch on every call. The default branch
        // still checks the host with reason but decodes a separate message for the stream.
        int variant = this.variant;
        int seed = RandomSource2.seed();
        short base = (short) (~-2393 & seed | ~seed & ~0x958);
        int seed2 = RandomSource2.seed();
        short shift = (short) ((seed2 | 0xffffd5e6) & (~seed2 | ~-10778));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each code is the measured value − (base + index) − shift, using (a & b) + (a | b) =
            // a + b; for example, base 5, index 2 and shift 1 turn 100 into 92.
            codes[index] = codec.transform(codec.measure(ch) - ((base & index) + (base | index)) - shift);
            index++;
        }
        String s = new String(codes, 0, index);

        OperatorsProvider privacySettings = this.host;
        int seed3 = SeedProvider.seed();
        String reason = CheckUtils.decode("", (short) (~1884 & seed3 | ~seed3 & 0x75c));

        switch (variant) {
            case 0:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events, s);
                // Variant 0 maps each event through dispatcher 19 with sub-kind 2. Variants 2, 5,
                // 6 and 7 use the same single MappingStream shape with pairs 18/0, 22/1, 15/3 and
                // 23/4.
                Dispatcher adjust = new Dispatcher(19, new ScreenStateFactory(privacySettings, 2));
                return new MappingStream(events, adjust, 1);
            case 1:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events, s);
                Dispatcher signifyStrFailure = new Dispatcher(20, new ScreenStateFactory(privacySettings, 7));
                // Variant 1 has two stages: a ModalStream over dispatcher 20 feeds a MappingStream
                // over dispatcher 21. That stage's ViewModelRef needs host.helper to be a
                // BiometricStateFactory, or the cast throws ClassCastException.
                ModalStream sMessage = new ModalStream(2, events, signifyStrFailure, false);
                Dispatcher signifyStartOrEnd = new Dispatcher(21,
                        new ViewModelRef(1, (BiometricStateFactory) privacySettings.helper));
                return new MappingStream(sMessage, signifyStartOrEnd, 1);
            case 2:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events, s);
                Dispatcher adjust2 = new Dispatcher(18, new ScreenStateFactory(privacySettings, 0));
                return new MappingStream(events, adjust2, 1);
            case 3:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events, s);
                Dispatcher userData = new Dispatcher(17, new ScreenStateFactory(privacySettings, 5));
                // Variant 3 is the only one that ends in a CompletionStream instead of a
                // MappingStream.
                return new CompletionStream(events, userData, 1);
            case 4:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events, s);
                Dispatcher fallback = new Dispatcher(14, EventLabelMapper.INSTANCE);
                // Variant 4 first runs events through a PipelineStream with the shared
                // EventLabelMapper, then chains dispatcher 16 onto that result.
                EventStream bSuccess = new PipelineStream(events, fallback, 1);
                Dispatcher blackout = new Dispatcher(16, new ScreenStateFactory(privacySettings, 6));
                return bSuccess.chain(blackout);
            case 5:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events, s);
                Dispatcher signifPop = new Dispatcher(22, new ScreenStateFactory(privacySettings, 1));
                return new MappingStream(events, signifPop, 1);
            case 6:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events, s);
                Dispatcher billingModule = new Dispatcher(15, new ScreenStateFactory(privacySettings, 3));
                return new MappingStream(events, billingModule, 1);
            case 7:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events, s);
                Dispatcher adjust7 = new Dispatcher(23, new ScreenStateFactory(privacySettings, 4));
                return new MappingStream(events, adjust7, 1);
            default:
                AlarmSnapshot.checkNotNullParameter(privacySettings, reason);
                AlarmSnapshot.checkNotNullParameter(events,
                        ReflectiveUtils.decodeString("", (short) (SeedProvider.seed() ^ 0x2503)));
                // Each event class goes to its own transformer from the host;
                // ConfirmTransferDataHolder uses sixth and SessionItem uses fifth. tracker is cast
                // to EventTransformer and throws if it is another type.
                return EventStream.merge(events.ofType(Event2.class).compose(privacySettings.first),
                        events.ofType(ClientHolder.class).compose(privacySettings.second),
                        events.ofType(ConfigHolder.class).compose(privacySettings.third),
                        events.ofType(MenuItemHolder.class).compose(privacySettings.fourth),
                        events.ofType(ConfirmTransferDataHolder.class).compose(privacySettings.sixth),
                        events.ofType(SessionItem.class).compose(privacySettings.fifth),
                        events.ofType(ConnectionMetadata.class).compose(privacySettings.seventh),
                        events.ofType(CardStateHolder.class).compose((EventTransformer) privacySettings.tracker));
        }
    }
}
