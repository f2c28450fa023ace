/*
 * Acts as a screen provider that turns a request context into a result, choosing one of several
 * wirings from the kind fixed at construction and casting the stored payload to the type that
 * wiring needs. Kinds 0 through 7 each have a branch, and every other value falls to the default
 * branch, which treats the payload as a context wrapper. Before the switch, apply builds three
 * label strings that are used only as messages for the null checks. Most branches check both
 * payload and context for null, then attach a mapper built from the payload through switchMap,
 * flatMap, a Chain, or a merge of two type-filtered streams.
 */
package app.dispatch7;

import app.privacy.DefaultState;
import app.privacy.DependencyHolder;
import app.privacy.PrivacyAndLegalMapper;
import app.privacy.PrivacyState;
import app.privacy.SimpleEvent;
import app.privacy.TextMessage;

import app.mappers.ActionDispatcher;
import app.mappers.FormatterModule;
import app.mappers.TransactionsStateMapper;

import app.login.rx.ResultMapper;
import app.login.ui.LoginController;
import app.chat.ResultCaster;
import app.cards.newcard.PipelineFactory;
import app.dispatch3.ResponseMapper;
import app.dispatch5.DispatchAdapter;
import app.functional.ComponentRegistry;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import pipeline.PipelineResolver;
import app.pipeline.PipelineEnvironment;

import chaining.Chaining;

import reactive.Constants;
import reactive.RequestContext;
import reactive.ScreenProvider;
import reactive.ScreenResult;
import reactive.Source2;

import observables.Chain;
import observables.ResultWrapper;

/** Builds the result for a request context, choosing the wiring by {@code kind}. */
public final class ActionHandler implements ScreenProvider {

    /**
     * Selects the branch in apply and is fixed at construction, so one instance always builds the
     * same wiring.
     */
    public final int kind;
    /**
     * Cast inside apply to the type its kind expects, so a mismatched kind and payload fails with
     * ClassCastException only when apply runs, not when the handler is built.
     */
    public final Object payload;

    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final ScreenResult apply(RequestContext requestContext) {
        RequestContext requestContext2 = requestContext;
        int i = this.kind;

        // Each of the three blocks below works the same way: it derives a 16-bit key from a random
        // source and passes each character of its input through CharCodec, adjusted by the key and
        // the character's position, to build a message string.
        int seed = MersenneRandom.nextInt();
        short key = (short) ((seed | 0xffffb6b6) & (~seed | ~-18762));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(codec.measure(code) - (~index & key | ~key & index));
            index++;
        }
        // Null-check message for the context in the merge branches, kinds 3 and 4.
        String mergeContextName = new String(codes, 0, index);

        int seed2 = PcgRandom.nextInt();
        short key2 = (short) (~-25309 & seed2 | ~seed2 & ~0x62dc);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            codes2[index2] = codec.transform(((key2 | index2) & (~key2 | ~index2)) + codec.measure(code));
            index2++;
        }
        // Null-check message for the context in every branch except kinds 3 and 4.
        String contextName = new String(codes2, 0, index2);

        int seed3 = RandomSource2.nextInt();
        short key3 = (short) (~-5134 & seed3 | ~seed3 & ~0x140d);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.forCode(code);
            codes3[index3] = codec.transform(key3 + index3 + codec.measure(code));
            index3++;
        }
        // Null-check message for the payload in kind 1, kinds 3 to 7 and the default branch. Kind
        // 2 builds its own message, and kind 0 does not check the payload.
        String payloadName = new String(codes3, 0, index3);

        Object payload = this.payload;
        switch (i) {
            case 0:
                Source2 source2 = (Source2) payload;
                // Only the context is checked here, because a null payload is allowed in this
                // branch and selects the plain-context result below.
                Objects2.checkNotNull(requestContext2, contextName);
                ResultWrapper wrap;
                if (source2 != null) {
                    int componentId = Constants.componentId;
                    // The component id is validated before the wrapper is built, so this check
                    // runs for each non-null source.
                    ComponentRegistry.validate(componentId,
                            DualKeyDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xfffff591),
                                    (short) (RandomSource.nextInt2() ^ 0xffffe47b)));
                    wrap = new ResultWrapper(requestContext2, source2, componentId);
                } else {
                    wrap = null;
                }
                // Example: new ActionHandler(0, null).apply(ctx) skips the wrapper and returns ctx
                // unchanged, while a non-null source returns a ResultWrapper around ctx.
                return wrap != null ? wrap : requestContext2;
            case 1:
                FormatterModule formatterModule = (FormatterModule) payload;
                Objects2.checkNotNull(formatterModule, payloadName);
                Objects2.checkNotNull(requestContext2, contextName);
                // The formatter is wrapped in a transactions-state mapper with mode 1, and then in
                // dispatcher mode 8, before being attached with switchMap.
                return requestContext2.switchMap(new ActionDispatcher(8, new TransactionsStateMapper(formatterModule, 1)));
            case 2:
                app.account4.AccountScreenFactory factory = (app.account4.AccountScreenFactory) payload;
                int seed4 = RandomSource2.nextInt();
                // Unlike the other branches, the factory's null-check message is decoded here with
                // its own key rather than reusing payloadName.
                Objects2.checkNotNull(factory, TextDecoder.decode("", (short) ((seed4 | 0xffffbaaa) & (~seed4 | ~-17750))));
                Objects2.checkNotNull(requestContext2, contextName);
                // Chain mode 1 joins the context to a dispatch adapter that wraps a
                // privacy-and-legal mapper built over the factory.
                return new Chain(requestContext2, new DispatchAdapter(29, new PrivacyAndLegalMapper(2, factory)), 1);
            case 3:
                DependencyHolder dependencyHolder = (DependencyHolder) payload;
                Objects2.checkNotNull(dependencyHolder, payloadName);
                Objects2.checkNotNull(requestContext2, mergeContextName);
                // Splits the context by item type: TextMessage items are composed with the
                // holder's loginFactory, SimpleEvent items with its sessionFactory, and the two
                // streams are merged into one result.
                return RequestContext.merge(requestContext2.ofType(TextMessage.class).compose(dependencyHolder.loginFactory), requestContext2.ofType(SimpleEvent.class).compose(dependencyHolder.sessionFactory));
            case 4:
                DependencyHolder dependencyHolder2 = (DependencyHolder) payload;
                Objects2.checkNotNull(dependencyHolder2, payloadName);
                Objects2.checkNotNull(requestContext2, mergeContextName);
                // Same shape as kind 3 but filtered on DefaultState and PrivacyState, so one
                // holder's two factories can serve either pairing.
                return RequestContext.merge(requestContext2.ofType(DefaultState.class).compose(dependencyHolder2.loginFactory), requestContext2.ofType(PrivacyState.class).compose(dependencyHolder2.sessionFactory));
            case 5:
                PipelineResolver pipelineResolver = (PipelineResolver) payload;
                Objects2.checkNotNull(pipelineResolver, payloadName);
                Objects2.checkNotNull(requestContext2, contextName);
                // A new environment is created on every apply call, so results never share one.
                PipelineEnvironment pipelineEnvironment = new PipelineEnvironment(pipelineResolver);
                return new Chain(requestContext2, new ResultMapper(17, pipelineEnvironment), 1);
            case 6:
                LoginController loginController = (LoginController) payload;
                Objects2.checkNotNull(loginController, payloadName);
                Objects2.checkNotNull(requestContext2, contextName);
                // Boot step mode 8 wraps the controller, and ResultMapper mode 19 attaches it to
                // the context through switchMap.
                app.boot.BootStepBase bootStepBase = new app.boot.BootStepBase(8, loginController);
                return requestContext2.switchMap(new ResultMapper(19, bootStepBase));
            case 7:
                PipelineFactory pipelineFactory = (PipelineFactory) payload;
                Objects2.checkNotNull(pipelineFactory, payloadName);
                Objects2.checkNotNull(requestContext2, contextName);
                // Same pattern as kind 6, but with boot step mode 13 and a ResultCaster in place
                // of the ResultMapper.
                app.boot.BootStepBase bootStepBase2 = new app.boot.BootStepBase(13, pipelineFactory);
                return requestContext2.switchMap(new ResultCaster(3, bootStepBase2));
            // Reached by any kind not listed above, including negative values, so such a handler
            // needs a ContextWrapper payload.
            default:
                app.deposit11.ContextWrapper contextWrapper = (app.deposit11.ContextWrapper) payload;
                Objects2.checkNotNull(contextWrapper, payloadName);
                Objects2.checkNotNull(requestContext2, contextName);
                Chaining chaining = new Chaining(1, contextWrapper);
                // The only branch that attaches its mapper with flatMap rather than switchMap.
                return requestContext2.flatMap(new ResponseMapper(9, chaining));
        }
    }
}
