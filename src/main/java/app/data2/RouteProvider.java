/*
 * Supplies screen routing for a navigation state, with the variant fixed at construction choosing
 * one of three shapes of result. create first decodes two messages for its null checks. Variant 0
 * binds nine route keys to the nine screens of the navigation state and combines them. Variant 1
 * wraps a ResultMapper around a StateRouteFactory in a Chain, and any other value asks the context
 * for a single ResultMapper result. Both of those branches give StateRouteFactory the whole
 * navigation state, with flag 1 and 0 respectively.
 */
package app.data2;

import app.flow.Chain;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ExpectedLength;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceF;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class RouteProvider implements app.screen.ScreenProvider {

    /**
     * Selects the branch in create: 0, 1, or any other value for the default branch.
     */
    public final int variant;

    public final app.navigation.NavigationState navigationState;

    public RouteProvider(app.navigation.NavigationState navigationState, int variant) {
        this.variant = variant;
        this.navigationState = navigationState;
    }

    @Override
    public final app.screen.ScreenResult create(app.screen.RequestContext context) {
        int v = this.variant;

        // Two fresh seeds are each mixed with a fixed mask and narrowed to 16 bits; they key the
        // message used for the context null check in variants other than 0.
        short seed1 = (short) (SeedSourceF.nextSeedValue() ^ 0xffffbdc8);
        int r1 = SeedSourceF.nextSeedValue();
        short r2 = (short) ((r1 | 0xfffffc1e) & (~r1 | ~-994));

        int len = "".length();
        int[] digits = new int[len];
        CharCursor it = new CharCursor("");
        int idx = 0;
        while (it.hasNext()) {
            int cp = it.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int m = codec.measure(cp);
            int s = seed1 + idx;
            int mm = m + s;
            short maskv = r2;
            // For integers (a & b) + (a | b) equals a + b, so each character is the measure plus
            // seed1 + idx plus r2; for example a = 3 and b = 5 give 1 + 7 = 8.
            int keyMix = (maskv & mm) + (maskv | mm);
            digits[idx] = codec.transform(keyMix);
            idx++;
        }
        String obj = new String(digits, 0, idx);

        int s4 = SeedProvider.getSeedInt();
        // Message for the navigationState null check, shared by all three branches.
        String str = NetProbe.decode("", (short) (~86 & s4 | ~s4 & 0x56));

        switch (v) {
            case 0:
                Objects2.checkNotNull(this.navigationState, str);
                int r = ExpectedLength.nextSeedOrZero();
                // Variant 0 checks context with its own separately decoded message; the other
                // branches use obj.
                Objects2.checkNotNull(context, ProbeUtil.decode("", (short) (~-6676 & r | ~r & ~0x1a13)));
                // Each route class key is paired with the screen field of the same role; every
                // screen must be a ScreenProvider or its cast throws ClassCastException.
                return app.screen.RequestContext.combine(
                        context.keyed(RootRoute.class).with((app.screen.ScreenProvider) this.navigationState.rootScreen),
                        context.keyed(ListRoute.class).with((app.screen.ScreenProvider) this.navigationState.listScreen),
                        context.keyed(DetailRoute.class).with((app.screen.ScreenProvider) this.navigationState.detailScreen),
                        context.keyed(EditRoute.class).with((app.screen.ScreenProvider) this.navigationState.editScreen),
                        context.keyed(ConfirmRoute.class).with((app.screen.ScreenProvider) this.navigationState.confirmScreen),
                        context.keyed(StatusRoute.class).with((app.screen.ScreenProvider) this.navigationState.statusScreen),
                        context.keyed(ResultRoute.class).with((app.screen.ScreenProvider) this.navigationState.resultScreen),
                        context.keyed(InfoRoute.class).with((app.screen.ScreenProvider) this.navigationState.infoScreen),
                        context.keyed(SettingsRoute.class).with((app.screen.ScreenProvider) this.navigationState.settingsScreen));
            case 1:
                Objects2.checkNotNull(this.navigationState, str);
                Objects2.checkNotNull(context, obj);
                // Variant 1 chains over the request context with mapper code 9 and factory flag 1;
                // the default branch below asks the context for a single result with mapper code
                // 11 and factory flag 0.
                return new Chain(context, new app.config10.ResultMapper(9, new StateRouteFactory(this.navigationState, 1)), 1);
            default:
                Objects2.checkNotNull(this.navigationState, str);
                Objects2.checkNotNull(context, obj);
                return context.single(new app.config10.ResultMapper(11, new StateRouteFactory(this.navigationState, 0)));
        }
    }
}
