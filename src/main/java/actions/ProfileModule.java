/*
 * Wires one module to seven ActionFactory routes, kinds 0 to 6, each holding a back reference to
 * the module. provide splits the incoming RequestContext by state type, composes each slice with
 * its route and merges the results into one labelled ScreenResult. createRequest builds a
 * RequestOptions from a derived text and the boolean flag, then submits it through the connection
 * obtained from the host's context.
 */
package actions;

import app.crypto2.TimeProvider;

import app.function.Function0;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.StringCipher;
import app.reflect2.StringMask;
import app.reflect2.TextMask;

import app.state.BooleanValue;
import app.state.EventDispatcher;
import app.state.LabeledCode;
import app.state.ListScreen;
import app.state.NoneValue;
import app.state.StopScreen;
import app.state.StringValue;

import app.util3.Objects2;

import annotation.values.RequestOptions;

import app.connection.ConnectionUseCase;

import app.settings5.AutoLockSettings;
import app.settings5.ProfileConfig;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.stream.Single;
import app.stream.Subscriber;

import jazz.mapping.SessionRequest;

import app.profile.ProfileResult;

/**
 * Routes profile state types to the matching {@link ActionFactory} handlers.
 */
public final class ProfileModule implements ScreenProvider {

    public final SessionRequest host;
    public final ProfileConfig config;
    public final Function0 policy;
    /**
     * Each route's kind number has to stay aligned with the case labels in ActionFactory.provide.
     */
    public final ActionFactory sessionRoute;
    public final ActionFactory refreshRoute;
    public final ActionFactory logoutRoute;
    public final ActionFactory profileRoute;
    public final ActionFactory passwordRoute;
    public final ActionFactory keyRoute;
    public final ActionFactory auditRoute;

    public ProfileModule(SessionRequest host, AutoLockSettings config
    ) {
        // The policy is always the wall-clock time source; the constructor takes no policy
        // argument.
        Function0 policy = TimeProvider.WALL_CLOCK;
        this.host = host;
        // The AutoLockSettings argument is stored in the ProfileConfig field.
        this.config = config;
        this.policy = policy;

        // this is handed out before construction finishes, but ActionFactory only stores it and
        // reads the module when provide runs later.
        this.sessionRoute = new ActionFactory(this, 0);
        this.refreshRoute = new ActionFactory(this, 1);
        this.logoutRoute = new ActionFactory(this, 2);
        this.profileRoute = new ActionFactory(this, 3);
        this.passwordRoute = new ActionFactory(this, 4);
        this.keyRoute = new ActionFactory(this, 5);
        this.auditRoute = new ActionFactory(this, 6);
    }

    public static final ProfileResult createRequest(ProfileModule magicLinkProvider, boolean method) {
        // host.context must be a ConnectionUseCase, otherwise the cast throws ClassCastException.
        Subscriber subscribe = ((ConnectionUseCase) magicLinkProvider.host.context).connect();
        String value;
        // The flag chooses which decoder and seed source yield the request text.
        if (method) {
            int seed = SeedSourceD.nextValue();
            value = StringMask.decodePair("",
                    (short) (~-24267 & seed | ~seed & ~0x5eca), (short) (SeedSourceD.nextValue() ^ 0xffff84dd));
        } else {
            int seed = RandomSource.nextRandom();
            int seed1 = RandomSource.nextRandom();
            value = StringCipher.decipher("", (short) ((seed | 0xffffc0b9) & (~seed | ~-16199)),
                    (short) (~-20616 & seed1 | ~seed1 & ~0x5087));
        }

        // The first conjunct is always true because 1 != 0, and the second reduces to !method, so
        // autoRefresh is the negation of method: true gives false and false gives true.
        boolean autoRefresh = ((method || 1 != 0) && (!method || 1 == 0));
        RequestOptions request = new RequestOptions(value, autoRefresh, null, 4);

        // The options travel wrapped in an EventDispatcher inside a Single, and the ProfileResult
        // from the subscriber is returned directly.
        return subscribe.request(Single.of(new EventDispatcher(request)));
    }

    @Override
    public ScreenResult provide(RequestContext stateRef) {
        int seed = SeedSourceF.nextSeed();
        Objects2.checkNotNull(stateRef, TextMask.unmask("", (short) (~-16502 & seed | ~seed & ~0x4075)));

        // LabeledCode states go to both keyRoute and auditRoute, so each such state is handled by
        // two routes and both results enter the merge.
        var result = RequestContext.merge(
                stateRef.ofType(StringValue.class).compose(sessionRoute),
                stateRef.ofType(StopScreen.class).compose(refreshRoute),
                stateRef.ofType(NoneValue.class).compose(logoutRoute),
                stateRef.ofType(ListScreen.class).compose(profileRoute),
                stateRef.ofType(BooleanValue.class).compose(passwordRoute),
                stateRef.ofType(LabeledCode.class).compose(keyRoute),
                stateRef.ofType(LabeledCode.class).compose(auditRoute)
        );

        int seed1 = PcgRandom.getInt();
        short base = (short) (~-17170 & seed1 | ~seed1 & ~0x4311);
        // Decodes the label attached to the combined result.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Because + binds tighter than ^, key is the table entry XOR (2 * base + index); for
            // base 4 at index 1 it is VALUES[1] ^ 9, and the modulo wraps the table index.
            int key = ShortTable.VALUES[length % ShortTable.VALUES.length] ^ (base & base) + (base | base) + length;
            // (key & value) + (key | value) equals key + value, so each code point is raised by
            // key.
            codes[length] = codec.encode((key & value) + (key | value));
            length++;
        }
        // The label is set on the merged result before it is returned.
        Objects2.setLabel(result, new String(codes, 0, length));

        return result;
    }
}
