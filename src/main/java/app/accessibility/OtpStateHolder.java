/*
 * Holds the dependencies of the OTP screen and a fixed set of route factories. Each factory is
 * keyed by an integer. Factories from app.accessibility are built with a back-reference to this
 * holder; factories from app.biometric get only an id. The constructor rejects a null navigator
 * before assigning anything. As a SourceProvider, the holder exposes the factory with id 2 as its
 * screen provider.
 */
package app.accessibility;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class OtpStateHolder implements app.dispatch7.SourceProvider {
    /**
     * The field is typed as StateFactory, but the constructor accepts only an OtpStateFactory.
     */
    public final app.accessibility.StateFactory handler;
    public final app.auth.FeatureUseCase session;
    public final app.analytics3.UseCase tracker;
    public final app.flags.client.FlagSource navigator;
    public final app.accessibility.RouteFactory otpInput;
    public final app.accessibility.RouteFactory timerState;
    public final app.accessibility.RouteFactory errorState;
    public final app.accessibility.RouteFactory loadingState;
    public final app.biometric.RouteFactory timerFlow;
    public final app.biometric.RouteFactory resendFlow;
    public final app.accessibility.RouteFactory submitState;
    public final app.biometric.RouteFactory verifyFlow;
    public final app.accessibility.RouteFactory phoneState;
    public final app.accessibility.RouteFactory emailState;
    public final app.biometric.RouteFactory codeFlow;
    public final app.biometric.RouteFactory stateFlow;
    public final app.accessibility.RouteFactory focusState;
    public final app.accessibility.RouteFactory snackbarState;

    public OtpStateHolder(app.accessibility.OtpStateFactory handler, app.auth.FeatureUseCase session, app.analytics3.UseCase tracker, app.flags.client.FlagSource navigator) {
        // decode the obfuscated string
        short key = (short) (SlotStore.seed() ^ 0xffffb5d3);
        int seed = SlotStore.seed();
        // This is seed XOR -6186, truncated to a short. The loop below subtracts key + index +
        // offset from each character code.
        short offset = (short) ((seed | 0xffffe7d6) & (~seed | ~-6186));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.charOf(codec.codeOf(ch) - (key + index) - offset);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        // Only navigator is null-checked here. The other three arguments are stored unchecked.
        Objects2.checkNotNull(navigator, new String(codes, 0, index));
        this.handler = handler;
        this.session = session;
        this.tracker = tracker;
        this.navigator = navigator;
        // The ids 0 through 8 of the app.accessibility factories are all distinct. These factories
        // receive this holder while the constructor is still running, after the four dependency
        // fields are set.
        this.otpInput = new app.accessibility.RouteFactory(this, 0);
        this.timerState = new app.accessibility.RouteFactory(this, 3);
        this.errorState = new app.accessibility.RouteFactory(this, 4);
        this.loadingState = new app.accessibility.RouteFactory(this, 5);
        // app.biometric factories take only an id (6 to 10) and no holder reference.
        this.timerFlow = new app.biometric.RouteFactory(8);
        this.resendFlow = new app.biometric.RouteFactory(9);
        this.submitState = new app.accessibility.RouteFactory(this, 6);
        this.verifyFlow = new app.biometric.RouteFactory(10);
        this.phoneState = new app.accessibility.RouteFactory(this, 7);
        this.emailState = new app.accessibility.RouteFactory(this, 8);
        this.codeFlow = new app.biometric.RouteFactory(6);
        this.stateFlow = new app.biometric.RouteFactory(7);
        this.focusState = new app.accessibility.RouteFactory(this, 1);
        this.snackbarState = new app.accessibility.RouteFactory(this, 2);
    }
    
    @java.lang.Override()
    public final app.screen.ScreenProvider getScreenProvider() {
        // Returns the factory built with id 2. The screen provider is therefore fixed once
        // construction finishes.
        return this.snackbarState;
    }
}
