/*
 * Holds the providers for the virtual card screen. Each CardRequestFactory is bound back to this
 * controller with its own type code, and getProvider exposes the aggregate one, built with code 1.
 * That aggregate pipeline splits events by class and hands each to another provider stored here.
 * provide reads those fields when it is called, not when the factory is made. loadCard builds a
 * session request for a wallet account and user, maps its results through a ResultMapper carrying
 * the loading flag and the source, and names the resulting context.
 */
package app.virtualcard;

import adapters.StringEvent;
import app.reflect2.SeedProvider;
import codec.TextDecoder;
import app.net.adapter.MultiHolder;
import io.sentry.TaggedHolder;
import app.config10.ResultMapper;
import owners.DefaultOwner;
import providers.StaticScreenProvider;
import app.dispatch7.SourceProvider;
import stream.RequestContext;
import stream.ScreenProvider;
import app.util3.Objects2;

public final class VirtualCardController implements SourceProvider {
    public final Owner2 loader;
    public final com.google.firebase.messaging.y_2 messaging;
    public final TaggedHolder session;
    public final MultiHolder scope;
    public final CardRequestFactory cardsRequest;
    public final CardRequestFactory detailsRequest;
    public final CardRequestFactory toggleRequest;
    public final CardRequestFactory reloadRequest;
    public final CardRequestFactory lockRequest;
    public final CardRequestFactory closeRequest;
    public final StaticScreenProvider cardsFactory;
    public final CardRequestFactory virtualCardRequest;
    public final StaticScreenProvider detailsFactory;
    public final StaticScreenProvider lockFactory;
    public final CardRequestFactory aggregateRequest;

    public VirtualCardController(DefaultOwner owner, com.google.firebase.messaging.y_2 messaging, TaggedHolder session, MultiHolder scope) {
        this.loader = owner;
        this.messaging = messaging;
        this.session = session;
        this.scope = scope;
        // Passing this before the constructor finishes works because each factory only stores the
        // reference and reads the controller's fields later, inside provide.
        this.cardsRequest = new CardRequestFactory(this, 0);
        this.detailsRequest = new CardRequestFactory(this, 2);
        this.toggleRequest = new CardRequestFactory(this, 3);
        this.reloadRequest = new CardRequestFactory(this, 4);
        this.lockRequest = new CardRequestFactory(this, 5);
        this.closeRequest = new CardRequestFactory(this, 6);
        this.cardsFactory = new StaticScreenProvider(14);
        // Code 7 has no case of its own in CardRequestFactory, so it runs the default branch with
        // callback 6.
        this.virtualCardRequest = new CardRequestFactory(this, 7);
        this.detailsFactory = new StaticScreenProvider(15);
        this.lockFactory = new StaticScreenProvider(16);
        // The aggregate provider splits events across the fields assigned above and is the one
        // getProvider returns.
        this.aggregateRequest = new CardRequestFactory(this, 1);
    }

    public static final RequestContext loadCard(VirtualCardController controller, boolean showLoading, String walletAccountId, String userId, String source) {
        RequestContext request = controller.session.buildRequest(walletAccountId, userId).h();
        ResultMapper mapper = new ResultMapper(controller, showLoading, source);
        // The flatMap runs every session result through the ResultMapper, which holds the
        // controller, the loading flag and the source.
        RequestContext mapped = request.flatMap(new StringEvent(25, mapper));
        int seed = SeedProvider.getSeedInt();
        // The decoding key is the seed XOR 0x4ed0 in and-or form.
        Objects2.setName(mapped, TextDecoder.decode("", (short) (~20176 & seed | ~seed & 0x4ed0)));
        return mapped;
    }

    @Override
    public final ScreenProvider getProvider() {
        return this.aggregateRequest;
    }
}
