/*
 * Turns navigation commands into calls on one shared navigator, chosen by the command's runtime
 * type. RequestOptions navigates to a route, optionally with an options callback bound to
 * NavigatorHolder; SessionToken pops once; AnnotationValue returns to an existing back-stack entry
 * for its route, or else optionally clears the stack, pushes intermediate routes and navigates.
 * OpenUri launches a VIEW intent through the stored Context, any other type raises
 * IllegalStateError, and every throwable leaves onChanged with its original type.
 */
package app.actions2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import annotation.values.AccountRef;
import annotation.values.AnnotationValue;
import annotation.values.ChangeListener;
import annotation.values.OpenUri;
import annotation.values.RequestOptions;
import annotation.values.SessionToken;

import app.identity.IllegalStateError;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSource;
import app.reflect2.KeySource;
import app.reflect2.LineSplitter;

import ba0.j_2;
import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.navigation.d0_2;
import app.navigation.g0_2;
import app.navigation.l_2;
import app.navigation.r_2;
import app.navigation.y_2;

import java.util.Iterator;
import java.util.List;

import app.util3.k_2;

public final class NavigationExecutor implements ChangeListener {
    public final Context context;
    public final r_2 navigator;
    /**
     * Wraps the same controller as navigator and is the receiver of the navOptionsBuilder callback
     * used for RequestOptions with options.
     */
    public final NavigatorHolder optionsHolder;

    public NavigationExecutor(Context context, d0_2 navController) {
        NavigatorHolder navigatorHolder = new NavigatorHolder(navController);
        int seed = HashSource.seed();
        int seed1 = HashSource.seed();
        k_2.v0(
            context,
            LineSplitter.decode("", (short) ((seed | 0xffff9c13) & (~seed | ~-25581)), (short) ((seed1 | 0xffffc6e0) & (~seed1 | ~-14624)))
        );
        int seed2 = KeySource.seed();
        short s = (short) (~-23858 & seed2 | ~seed2 & ~0x5d31);
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int i1 = cursor.next();
            CharCodec codec = CharCodec.of(i1);
            int i2 = codec.decode(i1);
            int i3 = s;
            int i4 = s;
            // adds s to itself with carries done bit by bit
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            is[i] = codec.encode(i2 - (i3 + i));
            // Increments i, because a + b equals (a & b) + (a | b); with i = 2 this gives 0 + 3 =
            // 3.
            i = (i & 1) + (i | 1);
        }
        k_2.v0(navController, new String(is, 0, i));
        this.context = context;
        this.navigator = navController;
        this.optionsHolder = navigatorHolder;
    }

    @Override
    public final void onChanged(AccountRef command) {
        try {
            k_2.v0(command, "command");
            boolean isRequest = command instanceof RequestOptions;
            r_2 navigator = this.navigator;
            if (isRequest) {
                RequestOptions requestOptions = (RequestOptions) command;
                boolean withOptions = requestOptions.withOptions;
                String route = requestOptions.route;
                // With options, the navigator receives a callback object naming
                // NavigatorHolder.navOptionsBuilder bound to optionsHolder; without them, the
                // route is navigated with no options.
                if (withOptions) {
                    navigator.m(
                        route,
                        new ConfirmTransferDataHolder(1, this.optionsHolder, NavigatorHolder.class, "navOptionsBuilder", "navOptionsBuilder(Landroidx/navigation/NavOptionsBuilder;)V", 0)
                    );
                } else {
                    r_2.n(navigator, route, null, 6);
                }
            } else if (command instanceof SessionToken) {
                navigator.o();
            } else {
                if (command instanceof AnnotationValue) {
                    AnnotationValue popCommand = (AnnotationValue) command;
                    Iterator iterator = ((Iterable) navigator.j.b.getValue()).iterator();
                    String route;
                    Object next;
                    // Scans the back stack held in navigator.j.b for the first entry whose
                    // destination's i equals the route. route is read before the hasNext test, so
                    // it is set even for an empty stack, and next is null when nothing matches.
                    do {
                        boolean hasNext = iterator.hasNext();
                        route = popCommand.route;
                        if (!hasNext) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!k_2.m0(((l_2) next).c.i, route));
                    l_2 entry = (l_2) next;
                    y_2 destination = entry != null ? entry.c : null;
                    if (destination != null) {
                        // A matching destination means the route is already on the stack: p is
                        // called with the destination's h, b() runs only when p returns true, and
                        // the method returns without pushing anything.
                        if (navigator.p(destination.h, false, false)) {
                            navigator.b();
                        }
                        return;
                    }
                    if (popCommand.clearBackStack) {
                        // pop until nothing is left
                        for (boolean popped = navigator.o(); popped; popped = navigator.o()) {
                        }
                    }
                    List list;
                    // Intermediate routes are pushed only when g() or j() returns null; otherwise
                    // the list is ignored and only the final route is navigated.
                    if (navigator.g() != null && navigator.j() != null) {
                        list = null;
                    } else {
                        list = popCommand.routes;
                    }
                    if (list != null) {
                        for (String s : (List<String>) list) {
                            // Each intermediate route is navigated in list order with a g0_2 built
                            // from fixed arguments, before the target route is navigated at the
                            // end.
                            r_2.n(
                                navigator,
                                s,
                                new g0_2(false, false, -1, false, false, -1, -1, -1, -1),
                                4
                            );
                        }
                    }
                    r_2.n(navigator, route, null, 6);
                    return;
                }
                if (!(command instanceof OpenUri)) {
                    throw new IllegalStateError("navigation to " + command + " is not supported", 6);
                }
                OpenUri openUri = (OpenUri) command;
                Intent intent = new Intent("android.intent.action.VIEW");
                String str = openUri.uri;
                intent.setDataAndType(Uri.parse(str), openUri.mimeType);
                // Flags are applied only when given, and they replace the intent's flags rather
                // than adding to them.
                Number number = openUri.flags;
                if (number != null) {
                    intent.setFlags(number.intValue());
                }
                Object result;
                // A failed startActivity is caught and folded into result, so the exception does
                // not propagate out of onChanged.
                try {
                    this.context.startActivity(intent);
                    result = u_2.a;
                } catch (Throwable th) {
                    result = f3_2.h0(th);
                }
                if (j_2.a(result) != null) {
                    String message = "Unable to start URI: \"" + str + "\"";
                }
            }
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables alike leave through rethrowUnchecked with their
            // original type.
            throw rethrowUnchecked(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
