/*
 * A single Disposable that picks one teardown or cleanup action by its integer kind, casting
 * target and argument to the types that kind expects. Most kinds undo a registration: they
 * unregister a level, remove a child or entry from a LayoutNode, detach a view's listeners, remove
 * a window view, or unregister a receiver. Kind 5 instead appends to a ComposeBucket. Kind 7 makes
 * two reflective calls, first on the context and then on the result. Every throwable raised inside
 * dispose, checked or not, escapes unchanged through sneakyThrow.
 */
package app.state11;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.WeakHashMap;

import app.cards.ui.ComposeSlot;
import app.cards.ui.Disposable;
import androidx.compose.runtime.MutableState;
import app.compat.ViewCache;
import app.compat.ViewHelper;
import app.dialog2.MessageReceiver;
import app.flow21.EventBus;
import app.flow21.EventHolder;
import app.flow21.RemoveEvent;
import app.layout5.AttachTracker;
import app.navigation.BundleSource;
import app.ui.composables.ComposeBucket;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.ClockSeed;
import app.reflect2.HashSeed;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import broadcast.ReceiverRegistry;

public final class DisposableAction implements Disposable {
    /**
     * Kinds 0 to 10 each have a branch; any other value falls to the default receiver unregister,
     * so an unknown kind is treated as a Context and MessageReceiver pair.
     */
    public final int kind;
    /**
     * Its runtime type must match what the kind's branch casts to, otherwise dispose throws
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DisposableAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void dispose() {
        try {
            // This message is built on every dispose, whatever the kind, and is shared as the
            // null-check text by cases 0 and 3.
            short seed = (short) (SlotStore.getIntHashSeed() ^ 0xffff98fa);
            int hashSeed = SlotStore.getIntHashSeed();
            String decodeChars = ByteOps.decodeChars("", seed, (short) ((hashSeed | (-5676)) & (~hashSeed | 5675)));
            switch (this.kind) {
                case 0: {
                    LabelledEffect labelledEffect = (LabelledEffect) this.target;
                    Level level = (Level) this.argument;
                    Objects2.checkNotNull(level, decodeChars);
                    // Unregisters the level from the effect's holder; the null check above runs
                    // first, so a null level fails before the holder is touched.
                    labelledEffect.holder.unregister(level);
                    return;
                }
                case 1: {
                    LayoutNode layoutNode = (LayoutNode) this.target;
                    LayoutNode child = (LayoutNode) this.argument;
                    Objects2.checkNotNull(child, LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffffc746)));
                    // The child is null-checked first, then removed from the parent's children.
                    layoutNode.children.remove(child);
                    return;
                }
                case 2: {
                    LayoutNode layoutNode = (LayoutNode) this.target;
                    PageSource pageSource = (PageSource) this.argument;
                    int seedD = SeedSourceD.nextInt();
                    short key = (short) ((seedD & 18069) | (~seedD & (-18070)));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int decoded = codec.codePointOf(code);
                        codes[index] = codec.charFrom(key + index + decoded);
                        index++;
                    }
                    Objects2.checkNotNull(pageSource, new String(codes, 0, index));
                    // The entry to remove is reached through the page's delegate state, so if no
                    // delegate or entry exists yet the node is left unchanged.
                    DelegatedState value = (DelegatedState) pageSource.delegateState.getValue();
                    if (value != null) {
                        Entry entry = value.entry;
                        if (entry != null) {
                            layoutNode.entries.remove(entry);
                        }
                    }
                    return;
                }
                case 3: {
                    LayoutNode layoutNode = (LayoutNode) this.target;
                    Entry entry = (Entry) this.argument;
                    Objects2.checkNotNull(entry, decodeChars);
                    layoutNode.entries.remove(entry);
                    return;
                }
                case 4: {
                    AttachTracker tracker = (AttachTracker) this.target;
                    View view = (View) this.argument;
                    short key = (short) (HashSeed.nextInt() ^ 0xffffefed);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.forCode(code);
                        codes[index] = codec.charFrom((key ^ index) + codec.codePointOf(code));
                        index++;
                    }
                    Objects2.checkNotNull(view, new String(codes, 0, index));
                    // The tracker counts attachments, and only the dispose that brings the count
                    // to zero detaches. For example, a count of 2 becomes 1 and returns, and the
                    // next dispose takes it to 0 and clears the listener, callback and attach
                    // listener.
                    int count = tracker.attachCount;
                    int remaining = count - 1;
                    tracker.attachCount = remaining;
                    if (remaining != 0) {
                        return;
                    }
                    WeakHashMap weakHashMap = ViewCache.cache;
                    ViewHelper.setListener(view, null);
                    ViewCache.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                    return;
                }
                case 5:
                    ((ComposeBucket) this.target).items.add(this.argument);
                    return;
                case 6: {
                    MutableState state = (MutableState) this.target;
                    // Only a present holder triggers a RemoveEvent. The event is emitted only when
                    // a bus was supplied, but the state is cleared either way, so a second dispose
                    // does nothing.
                    EventHolder holder = (EventHolder) state.getValue();
                    if (holder != null) {
                        RemoveEvent event = new RemoveEvent(holder);
                        EventBus bus = (EventBus) this.argument;
                        if (bus != null) {
                            bus.events.emit(event);
                        }
                        state.setValue(null);
                    }
                    return;
                }
                case 7: {
                    Context context = (Context) this.target;
                    int seed1 = SlotStore.getIntHashSeed();
                    int seed2 = SlotStore.getIntHashSeed();
                    // Loads a class by a computed name and looks up a public no-argument method on
                    // it by a second computed name.
                    Class<?> contextClass = Class.forName(ByteStreams.decodeStringWithKey("",
                            (short) ((seed1 | (-31)) & (~seed1 | 30)),
                            (short) ((seed2 | (-16919)) & (~seed2 | 16918))));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int seed3 = MersenneRandom.nextInt();
                    short key = (short) ((seed3 | (-1259)) & (~seed3 | 1258));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int decoded = codec.codePointOf(code);
                        codes[index] = codec.charFrom(decoded - (key + index));
                        index++;
                    }
                    Method method = contextClass.getMethod(new String(codes, 0, index), noTypes);
                    Object invoke;
                    try {
                        method.setAccessible(true);
                        invoke = method.invoke(context, noArgs);
                    } catch (InvocationTargetException e) {
                        // The reflective wrapper is stripped so callers see the exception the
                        // invoked method actually threw.
                        throw e.getCause();
                    }
                    // The no-argument call's result is used as the receiver for the second
                    // reflective call.
                    Context appContext = (Context) invoke;
                    androidx.compose.ui.platform.o0_2 callbacks = (androidx.compose.ui.platform.o0_2) this.argument;
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffcaae);
                    int seed4 = MersenneRandom.nextInt();
                    short key3 = (short) ((seed4 & 18211) | (~seed4 & (-18212)));
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int code = cursor2.next();
                        CharCodec codec = CharCodec.forCode(code);
                        codes2[index2] = codec.charFrom(codec.codePointOf(code) - (key2 + index2) - key3);
                        index2++;
                    }
                    Class<?> targetClass = Class.forName(new String(codes2, 0, index2));
                    Class[] paramTypes = {Class.forName(CheckUtils.decodeString("", (short) (ClockSeed.nextInt() ^ 0xffffecf1)))};
                    Object[] args = {callbacks};
                    short key4 = (short) (ClockSeed.nextInt() ^ 0xffffe551);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int code = cursor3.next();
                        CharCodec codec = CharCodec.forCode(code);
                        codes3[index3] = codec.charFrom(codec.codePointOf(code) - (index3 ^ key4));
                        index3++;
                    }
                    // Looks up a one-parameter method by a computed name, with the parameter type
                    // also resolved from a computed class name, and calls it on that result with
                    // the argument.
                    Method method2 = targetClass.getMethod(new String(codes3, 0, index3), paramTypes);
                    try {
                        method2.setAccessible(true);
                        method2.invoke(appContext, args);
                        return;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case 8:
                    // Reads a list from the slot's current value and passes each element, in list
                    // order, to the argument's call chain.
                    for (BundleSource bundleSource : (List<BundleSource>) ((ComposeSlot) this.target).getValue()) {
                        ((androidx.navigation.compose.i_2) this.argument).b().b(bundleSource);
                    }
                    return;
                case 9:
                    ((androidx.lifecycle.u_2) this.target).getLifecycle().c((androidx.lifecycle.s_2) this.argument);
                    return;
                case 10:
                    ((WindowManager) this.target).removeViewImmediate((View) this.argument);
                    return;
                default:
                    // Gets the registry for the context and unregisters the argument from it.
                    ReceiverRegistry.getInstance((Context) this.target).unregister((MessageReceiver) this.argument);
                    return;
            }
        } catch (Throwable throwable) {
            // Routes checked exceptions from the reflective branches out of dispose, which
            // declares none, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets the compiler accept throwing any Throwable. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
