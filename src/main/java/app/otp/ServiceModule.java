/*
 * ServiceModule holds a ContactFactory, a FeatureUseCase, a UseCase and a FlagSource. From these
 * it builds FirebaseMessage providers, each given this module and its own index from 0 to 6, and
 * ScreenFactory instances numbered 20, 21 and 22. Only flagSource is null-checked. h returns the
 * provider with index 6.
 */
package app.otp;

import app.auth.FeatureUseCase;
import app.analytics3.UseCase;
import app.dispatch7.SourceProvider;
import app.flags.client.FlagSource;
import app.reflect2.ArchiveUtils;
import app.reflect2.SeedSourceD;
import app.reportcard.ScreenFactory;
import app.util3.Objects2;
import app.screen.ScreenProvider;

public final class ServiceModule implements SourceProvider {
    /**
     * Typed as ServiceFactory, although the constructor accepts only a ContactFactory.
     */
    public final ServiceFactory factory;
    public final FeatureUseCase client;
    public final UseCase config;
    public final FlagSource parser;
    public final FirebaseMessage sessionProvider;
    public final FirebaseMessage tokenProvider;
    public final FirebaseMessage cacheProvider;
    public final ScreenFactory lazyFirst;
    public final ScreenFactory lazySecond;
    public final FirebaseMessage gateProvider;
    public final ScreenFactory lazyThird;
    public final FirebaseMessage bridge;
    public final FirebaseMessage limiter;
    public final FirebaseMessage component;

    public ServiceModule(ContactFactory factory, FeatureUseCase featureUseCase, UseCase useCase, FlagSource flagSource) {
        int seed = SeedSourceD.getSeed();
        int seed1 = SeedSourceD.getSeed();
        // Both keys are seed XOR-complement forms, with masks 0x5624 and 0x40b1.
        Objects2.checkNotNullParameter(flagSource,
                ArchiveUtils.decodeChars("", (short) (~-22053 & seed | ~seed & ~0x5624),
                (short) ((seed1 | 0xffffbf4e) & (~seed1 | ~-16562))));
        this.factory = factory;
        this.client = featureUseCase;
        this.config = useCase;
        this.parser = flagSource;
        // This module is passed on before its constructor finishes; the four injected fields are
        // already set at this point, but fields assigned after each provider are not.
        this.sessionProvider = new FirebaseMessage(this, 0);
        this.tokenProvider = new FirebaseMessage(this, 1);
        this.cacheProvider = new FirebaseMessage(this, 2);
        this.lazyFirst = new ScreenFactory(20);
        this.lazySecond = new ScreenFactory(21);
        this.gateProvider = new FirebaseMessage(this, 3);
        this.lazyThird = new ScreenFactory(22);
        this.bridge = new FirebaseMessage(this, 4);
        this.limiter = new FirebaseMessage(this, 5);
        this.component = new FirebaseMessage(this, 6);
    }

    @Override
    public final ScreenProvider h() {
        return this.component;
    }
}
