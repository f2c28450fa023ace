/*
 * Reacts to each navigation action by testing its concrete type and driving the navigation
 * controller. ResponseOptions and RequestOptions push a route and then write the action's values
 * into the newly current back-stack entry. MapValue writes values into the previous entry before
 * popping, so the screen returned to finds them. NamedMapValue pops back to the graph's start
 * destination and stores values there, and AnnotationValue clears the whole back stack before
 * navigating. SessionToken builds an Intent and launches it through a reflective call on the held
 * context, keeping any failure as a result value instead of throwing; other action types are
 * ignored.
 */
package app.cards6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.f9_2;

import com.google.android.gms.internal.measurement.f3_2;

import annotation.values.AccountRef;
import annotation.values.AnnotationValue;
import annotation.values.ChangeListener;
import annotation.values.MapValue;
import annotation.values.NamedMapValue;
import annotation.values.RequestOptions;
import annotation.values.ResponseOptions;
import annotation.values.SessionToken;

import app.billing.bill.DispatchLambda;

import app.bundle.BundleWriter;

import app.navigation.BundleSource;
import app.navigation.ByteStreamReader;
import app.navigation.FirebaseMessage;
import app.navigation.NavCallback;
import app.navigation.NavGraph;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import destinations.NestedDestination;

import external.ExternalNavigator;

import graphs.NavGraphUtils;

import lang.ResultUtil;
import kotlin.Unit;

import platform.ContextHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Carries out navigation commands on the navigation controller.
 */
public final class NavCommandHandler implements ChangeListener {
    /**
     * Every branch reads or changes this controller's back stack.
     */
    public final ByteStreamReader navController;
    /**
     * Declared as ExternalNavigator, but the SessionToken branch casts it to ContextHolder, which
     * holds because the constructor only accepts a ContextHolder and the field is final.
     */
    public final ExternalNavigator context;
    public final BundleWriter stateStore;

    public NavCommandHandler(ByteStreamReader navController, ContextHolder context, BundleWriter stateStore) {
        this.navController = navController;
        this.context = context;
        this.stateStore = stateStore;
    }

    /**
     * The instanceof checks run in order, so an action matching several types takes the first
     * branch; target is only used by the NamedMapValue branch.
     */
    @Override
    public final void onChanged(AccountRef action) {
        FirebaseMessage target = null;
        if (action instanceof ResponseOptions) {
            String route = ((ResponseOptions)action).route;
            // withNavOptions selects the overload taking an f9_2 built from the route; otherwise
            // navigateDefault is called with null options.
            if (((ResponseOptions)action).withNavOptions) {
                navController.navigate(route, new f9_2(route, true));
            } else {
                ByteStreamReader.navigateDefault(navController, route, null, 6);
            }
            // Read after navigating so the values land on the entry just pushed; with no current
            // entry the values are dropped without error.
            BundleSource bundleSource = navController.getCurrentBackStackEntry();
            if (bundleSource != null) {
                BundleWriter.saveAll(bundleSource, ((ResponseOptions)action).values);
            }
        } else if (action instanceof RequestOptions) {
            String route = ((RequestOptions)action).route;
            if (((RequestOptions)action).withNavOptions) {
                // Same as the ResponseOptions branch except that the options come from a
                // NavCallback bound to this controller.
                navController.navigate(route, new NavCallback(navController, 2));
            } else {
                ByteStreamReader.navigateDefault(navController, route, null, 6);
            }
            BundleSource bundleSource = navController.getCurrentBackStackEntry();
            if (bundleSource != null) {
                BundleWriter.saveAll(bundleSource, ((RequestOptions)action).values);
            }
        } else if (action instanceof MapValue) {
            // Values go to the entry below the current one before the pop, so they are waiting
            // when that screen becomes current; with no previous entry the values are dropped but
            // the pop still runs.
            BundleSource bundleSource = navController.getPreviousBackStackEntry();
            if (bundleSource != null) {
                BundleWriter.saveAll(bundleSource, ((MapValue)action).values);
            }
            navController.popBackStack();
        } else if (action instanceof SessionToken) {
            SessionToken token = (SessionToken) action;
            ContextHolder holder = (ContextHolder) context;
            String intentAction = token.action;
            // With no action on the token, a fallback action string is derived from a seeded key
            // by shifting each code point of a literal.
            if (intentAction == null) {
                int actionSeed = RandomSource.nextInt2();
                short actionKey = (short) (~-31188 & actionSeed | ~actionSeed & ~0x79d3);
                int[] actionChars = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionIndex = 0;
                while (actionCursor.hasNext()) {
                    int ch = actionCursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    actionChars[actionIndex] = charCodec.fromCode(charCodec.toCode(ch) - (actionKey + actionKey + actionKey + actionIndex));
                    actionIndex++;
                }
                intentAction = new String(actionChars, 0, actionIndex);
            }
            Intent intent = new Intent(intentAction);
            String uri = token.uri;
            // setDataAndType sets data and type in one call; setting them separately would let
            // setData clear the type.
            intent.setDataAndType(Uri.parse(uri), token.mimeType);
            Number flags = token.flags;
            // Flags replace the intent's flags rather than adding to them; a null value leaves the
            // defaults.
            if (flags != null) {
                intent.setFlags(flags.intValue());
            }

            // The activity is started through reflection; a failure is captured as a result value.
            Context appContext = holder.context;
            CheckUtils.check();

            // The class name, parameter type name and method name for the reflective call are each
            // derived the same way, from a seeded key and a per-character shift, before lookup.
            int classSeed = SeedSourceD.nextInt();
            short classKey = (short) (~-3471 & classSeed | ~classSeed & ~0xd8e);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classIndex = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec charCodec = CharCodec.forChar(ch);
                classChars[classIndex] = charCodec.fromCode(charCodec.toCode(ch) - (~classIndex & classKey | ~classKey & classIndex));
                classIndex++;
            }
            String contextClassName = new String(classChars, 0, classIndex);

            short intentKey = (short) (SeedProvider.getSeedInt() ^ 0x6f6b);
            int[] intentChars = new int["".length()];
            CharCursor intentCursor = new CharCursor("");
            int intentIndex = 0;
            while (intentCursor.hasNext()) {
                int ch = intentCursor.next();
                CharCodec charCodec = CharCodec.forChar(ch);
                intentChars[intentIndex] = charCodec.fromCode((intentKey ^ intentIndex) + charCodec.toCode(ch));
                intentIndex++;
            }
            String intentClassName = new String(intentChars, 0, intentIndex);

            int methodSeed = RandomSource2.nextInt();
            short methodKey = (short) ((methodSeed | 0xffffaa24) & (~methodSeed | ~-21980));
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec charCodec = CharCodec.forChar(ch);
                methodChars[methodIndex] = charCodec.fromCode(methodKey + methodIndex + charCodec.toCode(ch));
                methodIndex++;
            }
            String methodName = new String(methodChars, 0, methodIndex);

            Object result;
            // Class lookup, method lookup and invocation failures all reach the outer catch, so
            // nothing thrown here leaves onChanged.
            try {
                Class<?> contextClass = Class.forName(contextClassName);
                Class<?>[] parameterTypes = new Class<?>[1];
                parameterTypes[0] = Class.forName(intentClassName);
                Object[] arguments = new Object[]{intent};
                Method method = contextClass.getMethod(methodName, parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    // Unwraps the exception thrown by the invoked method so the stored failure is
                    // the real cause, not the reflection wrapper.
                    throw e.getCause();
                }
                // Success is marked with Unit.INSTANCE; the exceptionOrNull check below separates
                // it from the value stored in the catch.
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = f3_2.h0(e);
            }

            if (ResultUtil.exceptionOrNull(result) != null) {
                // The failure message is assembled but not used.
                int prefixSeed = MersenneRandom.nextInt();
                short prefixKey = (short) (~-28008 & prefixSeed | ~prefixSeed & ~0x6d67);
                int[] prefixChars = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixIndex = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    prefixChars[prefixIndex] = charCodec.fromCode(charCodec.toCode(ch) + prefixKey + prefixKey + prefixIndex);
                    prefixIndex++;
                }
                String prefix = new String(prefixChars, 0, prefixIndex);
                StringBuilder builder = new StringBuilder(prefix).append(uri);
                short suffixKey = (short) (SeedSourceD.nextInt() ^ 0xffff9b33);
                short suffixStep = (short) (SeedSourceD.nextInt() ^ 0xffff9878);
                int[] suffixChars = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int ch = suffixCursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    suffixChars[suffixIndex] = charCodec.fromCode(charCodec.toCode(ch) - (suffixKey ^ suffixIndex * suffixStep));
                    suffixIndex++;
                }
                builder.append(new String(suffixChars, 0, suffixIndex)).toString();
                short tagOffset = (short) (RandomSource2.nextInt() ^ 0xffffbb04);
                int tagSeed = RandomSource2.nextInt();
                short tagStep = (short) (~-6708 & tagSeed | ~tagSeed & ~0x1a33);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    tagChars[tagIndex] = charCodec.fromCode(charCodec.toCode(ch) - (ShortTable.values[tagIndex % ShortTable.values.length] ^ tagIndex * tagStep + tagOffset));
                    tagIndex++;
                }
                new String(tagChars, 0, tagIndex);
            }
        } else if (action instanceof NamedMapValue) {
            // Walks from the current destination to its parent graph and that graph's start
            // destination; a null at any step leaves target null.
            FirebaseMessage current = navController.getCurrentDestination();
            if (current != null) {
                NavGraph parent = current.parent;
                if (parent != null) {
                    FirebaseMessage startDestination = NavGraphUtils.findStartDestination(parent);
                    if (startDestination != null) {
                        // A start destination that is a NestedDestination is not used directly;
                        // its parent graph becomes the target instead, e.g. start N nested in
                        // graph G gives target G.
                        if (!(startDestination instanceof NestedDestination)) {
                            target = startDestination;
                        }
                        if (target == null) {
                            target = startDestination.parent;
                        }
                    }
                }
            }
            // Missing current destination, parent graph, start destination or nested parent all
            // end here in an IllegalArgumentException whose message is derived from a seeded key.
            if (target == null) {
                int messageSeed = SeedProvider.getSeedInt();
                short messageKey = (short) (~7253 & messageSeed | ~messageSeed & 0x1c55);
                int[] messageChars = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CharCodec charCodec = CharCodec.forChar(ch);
                    messageChars[messageIndex] = charCodec.fromCode(charCodec.toCode(ch) + messageKey + messageKey + messageKey + messageIndex);
                    messageIndex++;
                }
                String message = new String(messageChars, 0, messageIndex).toString();
                throw new IllegalArgumentException(message);
            }
            String route = target.route;
            // Pops inclusively back to the target's route and notifies only when the pop
            // succeeded; a null route skips popping, so values go to whatever entry is current.
            if (route != null && navController.popBackStackToRoute(route, true, false)) {
                navController.notifyDestinationChanged();
            }
            BundleSource bundleSource = navController.getCurrentBackStackEntry();
            if (bundleSource != null) {
                BundleWriter.saveAll(bundleSource, ((NamedMapValue)action).values);
            }
        } else if (action instanceof AnnotationValue) {
            while (navController.popBackStack());
            navController.navigate(((AnnotationValue)action).route, new DispatchLambda(1, action));
        }
    }
}
