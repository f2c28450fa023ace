/*
 * Bundles nineteen numbered callbacks and a default into one Runnable that chooses its behaviour
 * from an integer kind and casts its payload to the type that kind expects. run switches on kind,
 * and each branch works only on its payload's fields and on static helpers, then returns. The
 * branches drive menus, drawables, replayed hover events, fling scrolling, pagers, pending values,
 * reports, locks, service handoffs, analytics integrations and a stored device identifier. Every
 * throwable raised inside run, checked or not, leaves through sneakyThrow with its type intact.
 */
package app.dialog2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.a0_2;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AppContext;
import app.analytics.DiagnosticsManager;
import app.dialog2.ReportContext;
import app.analytics.ReportSender;
import app.analytics.ReportSettings;
import app.dialog2.ReportTask;
import app.analytics.ServiceProvider;

import app.compose.util2.ContextHolder;
import app.compose.util2.MenuBuilderHost;
import app.net.adapter.MultiHolder;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.wakelock.SessionLock;
import app.connectivity2.ConnectivityStatusProvider;
import app.consent2.NetworkClient;
import app.accountclosure.JsonWriterAdapter;
import app.state.StateStore;
import app.compose.util.ErrorHandler;
import app.draw.AnalyticsUtils2;

import com.selvenia.android.R;

import compat.ViewCache;

import app.binding.ViewModelBinder;
import app.errors.ExceptionHandlerRegistry;
import app.service.ErrorReporter;
import app.service.ServiceConnectionHolder;
import app.service.ServiceConnector;
import app.scroll.FlingState;
import app.scroll.ScrollFling;
import app.rx.DisposableSubscription;
import app.list.ListScroller;
import ui.drawable.AnimatedDrawable;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * A caller pairs a kind with a payload of the matching type; a mismatched payload fails with
 * ClassCastException at the branch's first cast, and that exception is rethrown unchanged. Both
 * fields are final, so one instance can be posted repeatedly. The hover branch removes pending
 * posts of this same object, and the fling branch reposts this same object each frame.
 */
public final class RunnableTask implements Runnable {

    /**
     * Selects the branch of run; values 0 to 18 each have their own case and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its required type depends on kind, e.g. kind 8 needs a
     * ViewPager and the default branch needs an ErrorHandler.
     */
    public final Object payload;

    public RunnableTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0: {
                    // Re-creates the panel menu from the wrapped window callback: the menu is
                    // cleared, filled by onCreatePanelMenu and then checked by onPreparePanel,
                    // both for feature id 0, the options panel.
                    MenuHost host = (MenuHost) payload;
                    Window.Callback wrapped = host.callback;
                    Menu menu = host.getMenu();
                    // Only a MenuBuilderHost gets the prepare and finish bracket; any other Menu
                    // is refilled without it.
                    MenuBuilderHost builder = (menu instanceof MenuBuilderHost) ? (MenuBuilderHost) menu : null;
                    if (builder != null) {
                        builder.prepare();
                    }
                    try {
                        menu.clear();
                        // If either callback returns false, the half-built menu is cleared again
                        // so no partial items remain; onPreparePanel is skipped when creation
                        // already failed because || short-circuits.
                        if (!wrapped.onCreatePanelMenu(0, menu) || !wrapped.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                    } finally {
                        // finish sits in finally so the bracket opened by prepare is closed even
                        // if a callback throws.
                        if (builder != null) {
                            builder.finish();
                        }
                    }
                    return;
                }
                case 1: {
                    // Sets the animating flag before asking for a redraw, so any redraw triggered
                    // by invalidateSelf happens with the flag already set.
                    AnimatedDrawable drawable = (AnimatedDrawable) payload;
                    drawable.setAnimating(true);
                    drawable.invalidateSelf();
                    return;
                }
                case 2: {
                    androidx.biometric.g0_2 fragment = (androidx.biometric.g0_2) payload;
                    Context context = fragment.getContext();
                    // With no context attached, the provider d is left untouched and the branch
                    // returns after the computations below.
                    if (context == null) {
                        // Decodes an obfuscated string.
                        short key = (short) (SeedSourceD.nextValue() ^ 0xffffbad2);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[pos] = codec.encode(codec.decode(ch) - ((key | pos) & (~key | ~pos)));
                            pos = (pos & 1) + (pos | 1);
                        }
                        new String(codes, 0, pos);
                        int seed = SlotStore.getIntHashSeed();
                        ByteCodec.decode("",
                                (short) (~-6556 & seed | ~seed & ~0x199b));
                    } else {
                        // Calls g(1) on the provider d before its text is set through f at the end
                        // of this branch.
                        fragment.d.g(1);
                        androidx.biometric.y_2 provider = fragment.d;
                        int seed = MersenneRandom.seed();
                        short classKey = (short) ((seed | 0xffffd8db) & (~seed | ~-10021));
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classPos = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.decode(ch);
                            // (x & y) + (x | y) equals x + y, so mask is classKey + classPos, and
                            // the next line uses the same identity to raise each code by mask.
                            int mask = (classKey & classPos) + (classKey | classPos);
                            classCodes[classPos] = codec.encode((mask & code) + (mask | code));
                            // (p & 1) + (p | 1) equals p + 1 for any non-negative p: 2 gives 0 + 3
                            // = 3, and 3 gives 1 + 3 = 4.
                            classPos = (classPos & 1) + (classPos | 1);
                        }
                        // The class and method are resolved by names built at run time; an unknown
                        // name throws ClassNotFoundException or NoSuchMethodException, which leave
                        // run through sneakyThrow.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classPos));
                        Class<?>[] types = {int.class};
                        // The single argument is the touch-sensor prompt string resource id,
                        // matching the one int parameter type.
                        Object[] args = {R.string.fingerprint_dialog_touch_sensor};
                        int seed1 = PcgRandom.seed();
                        short methodKey = (short) ((seed1 | 0xffff9987) & (~seed1 | ~-26233));
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodPos = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.decode(ch);
                            int sum = methodKey;
                            int carry = methodKey;
                            // Adds carry into sum bit by bit: XOR gives the sum without carries,
                            // and AND shifted left gives the carries. The loop ends with sum equal
                            // to 2 * methodKey, e.g. methodKey 3 gives 0 and carry 6 after one
                            // pass, then sum 6.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int mask = sum + methodPos;
                            methodCodes[methodPos] = codec.encode((mask & code) + (mask | code));
                            methodPos = (methodPos & 1) + (methodPos | 1);
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodPos), types);
                        Object text;
                        try {
                            method.setAccessible(true);
                            // The method is invoked on the context object, so the resolved class
                            // must be one the context is an instance of, or invoke throws
                            // IllegalArgumentException.
                            text = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the invoked method's own exception so callers see it instead
                            // of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The cast requires the reflective result to be a String or null.
                        provider.f((String) text);
                    }
                    return;
                }
                case 3: {
                    // Replays the last stored motion event G0 as a move or hover move.
                    // removeCallbacks first drops any other pending post of this same runnable, so
                    // only the replay running now takes effect.
                    AndroidComposeView view = (AndroidComposeView) payload;
                    view.removeCallbacks(this);
                    MotionEvent motionEvent = view.G0;
                    if (motionEvent != null) {
                        // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. For a mouse, hover exit (10)
                        // and up (1) end the replay; for any other tool, only up (1) does.
                        boolean isToolTypeEvent = motionEvent.getToolType(0) == 3;
                        int action0 = motionEvent.getActionMasked();
                        if (isToolTypeEvent ? action0 != 10 && action0 != 1 : action0 != 1) {
                            // Actions 7 and 9 are hover move and hover enter. After either, the
                            // event goes to D as 7, otherwise as 2 (ACTION_MOVE); e.g. a finger
                            // last seen in ACTION_DOWN (0) is replayed as 2.
                            view.D(motionEvent, action0 != 7 && action0 != 9 ? 2 : 7, view.H0, false);
                        }
                    }
                    return;
                }
                case 4: {
                    // Runs one animation frame of list auto-scrolling. While animating stays true,
                    // it reposts itself on the target's animation timeline, so it runs once per
                    // frame until stopped.
                    ScrollFling fling = (ScrollFling) payload;
                    if (fling.animating) {
                        // A pending reset restarts the ramp: start and last time become now,
                        // stopTime -1 marks that no stop has been requested, and stopValue is set
                        // to 0.5.
                        if (fling.needsReset) {
                            fling.needsReset = false;
                            FlingState reset = fling.flingState;
                            long start = reset.startTime = AnimationUtils.currentAnimationTimeMillis();
                            reset.stopTime = -1L;
                            reset.lastTime = start;
                            reset.stopValue = 0.5F;
                        }
                        FlingState state = fling.flingState;
                        // Stops once a requested stop (stopTime > 0) plus rampDownDuration has
                        // passed, or as soon as canScroll reports false. Setting animating to
                        // false ends the repost chain, because the repost is only reached in the
                        // else branch.
                        if (state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.rampDownDuration
                                || !fling.canScroll()) {
                            fling.animating = false;
                        } else {
                            // Sends one ACTION_CANCEL (action 3) at (0,0) to the target so a touch
                            // gesture in progress is dropped before scrolling; the flag is cleared
                            // so only the first frame after it is set does this.
                            if (fling.needsCancel) {
                                fling.needsCancel = false;
                                long when = SystemClock.uptimeMillis();
                                // MotionEvent.obtain takes an event from the platform pool, so it
                                // is recycled right after dispatch.
                                MotionEvent cancelEvent = MotionEvent.obtain(when, when, 3, 0.0f, 0.0f, 0);
                                fling.target.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // lastTime is zero only if no reset has stamped a start time. The
                            // frame math needs a previous time, so this case ends the branch with
                            // a RuntimeException.
                            if (state.lastTime == 0L) {
                                String raw = ArchiveUtils.unpack("",
                                        (short) (PcgRandom.seed() ^ 0xffffeda3));
                                throw new RuntimeException(raw);
                            }
                            long time = AnimationUtils.currentAnimationTimeMillis();
                            // valueAt gives the ramp position t for the current time. dt is
                            // measured from the previous frame, and lastTime is advanced before
                            // scrolling so the next frame measures from now.
                            float t = state.valueAt(time);
                            long dt = time - state.lastTime;
                            state.lastTime = time;
                            // t * 4 - 4 * t * t is 4t(1 - t), which is 0 at t = 0 and t = 1 and
                            // peaks at 1 when t = 0.5. For example, dt 16 ms, t 0.5 and scale 10
                            // give 16 * 1 * 10 = 160 pixels; the int cast truncates toward zero.
                            int dscroll = (int) (dt * (t * 4.0F + -4.0F * t * t) * state.scale);
                            fling.listView.scrollListBy(dscroll);
                            View target = fling.target;
                            WeakHashMap<?, ?> cache = ViewCache.entries;
                            // Reposting this same instance schedules the next frame of the loop.
                            target.postOnAnimation(this);
                        }
                    }
                    return;
                }
                case 5: {
                    ListScroller scroller = (ListScroller) payload;
                    scroller.dispatch(0);
                    return;
                }
                case 6: {
                    androidx.activity.b_2.C(payload);
                    SystemClock.uptimeMillis();
                    throw null;
                }
                case 7: {
                    // Takes the pending value and resets the slot to the sentinel k_3 in one
                    // critical section on a, so no other code locking a can see or overwrite the
                    // slot between the two steps; f then runs with the lock released.
                    a0_2 liveData = (a0_2) payload;
                    Object value;
                    synchronized (liveData.a) {
                        value = liveData.f;
                        liveData.f = a0_2.k_3;
                    }
                    liveData.f(value);
                    return;
                }
                case 8: {
                    ViewPager pager = (ViewPager) payload;
                    // Sets the scroll state to 0, ViewPager's idle state, before populate runs.
                    pager.setScrollState(0);
                    pager.populate();
                    return;
                }
                case 9: {
                    // Builds a message, wraps it in an IOException and hands it to the reporter;
                    // the boolean returned by report gates the further computations below.
                    ErrorReporter errorReporter = (ErrorReporter) payload;
                    int seed = SeedSourceD.nextValue();
                    short key = (short) ((seed | 0xffffacfe) & (~seed | ~-21250));
                    short step = (short) (SeedSourceD.nextValue() ^ 0xffff9b5f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        // The table index wraps with %, so positions past the table length reuse
                        // its values from the start.
                        short tableValue = ShortTable.values[pos % ShortTable.values.length];
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The carry loop leaves sum at 2 * key, and mask grows by step for each
                        // later position.
                        int mask = sum + pos * step;
                        // (a | b) & (~a | ~b) equals a ^ b, so each code is raised by tableValue
                        // XOR mask.
                        codes[pos] = codec.encode(((tableValue | mask) & (~tableValue | ~mask)) + code);
                        pos = (pos & 1) + (pos | 1);
                    }
                    String loggedMessage = new String(codes, 0, pos);
                    if (errorReporter.report(new IOException(loggedMessage))) {
                        ByteStreams.read("", (short) (SeedSourceD.nextValue() ^ 0xffffae8d));
                        int seed1 = SeedSourceD.nextValue();
                        short key1 = (short) ((seed1 | 0xfffffd59) & (~seed1 | ~-679));
                        int seed2 = SeedSourceD.nextValue();
                        short shift = (short) (~-27759 & seed2 | ~seed2 & ~0x6c6e);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int pos1 = 0;
                        while (cursor1.hasNext()) {
                            int ch = cursor1.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.decode(ch);
                            int sum = key1;
                            int carry = pos1;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            codes1[pos1] = codec.encode(code - sum - shift);
                            pos1++;
                        }
                        new String(codes1, 0, pos1);
                    }
                    return;
                }
                case 10: {
                    // Sends a pending report. It calls verify on the report context, adds a
                    // diagnostics message, flags the settings as pending, sends the request unless
                    // the config is disabled, and finally records the event.
                    ReportTask task = (ReportTask) payload;
                    MultiHolder holder = task.holder;
                    long eventId = task.eventId;
                    ((ReportContext) holder.target).verify();
                    DiagnosticsManager diagnostics = ((AppContext) ((ReportContext) holder.target).app).diagnostics;
                    AppContext.checkDiagnostics(diagnostics);
                    String s2 = SignatureUtils.text("",
                            (short) (SeedSourceF.nextSeed() ^ 0xffff87c9));
                    diagnostics.messages.add(s2);
                    ReportSettings settings = ((AppContext) ((ReportContext) holder.target).app).settings;
                    AppContext.checkSettings(settings);
                    // pending becomes true before the send, so it is set whether or not the send
                    // below is skipped.
                    settings.pending.set(true);
                    Bundle bundle = new Bundle();
                    // When the config reports disabled, the scheduler reset and the send are both
                    // skipped, but the event is still recorded below.
                    if (!((AppContext) ((ReportContext) holder.target).app).config.isDisabled()) {
                        ReportSender sender = ((ReportContext) holder.target).sender;
                        long requestCode = task.requestCode;
                        // The scheduler is reset before the send, which passes the task's request
                        // code with both boolean flags false.
                        sender.scheduler.reset();
                        ((ReportContext) holder.target).sender.send(requestCode, false, false);
                    }
                    ServiceProvider service = ((AppContext) ((ReportContext) holder.target).app).service;
                    AppContext.checkService(service);
                    short nameKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffdbde);
                    int seed = SlotStore.getIntHashSeed();
                    short nameShift = (short) (~-22759 & seed | ~seed & ~0x58e6);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int namePos = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code is lowered by nameKey plus its position and raised by
                        // nameShift.
                        nameCodes[namePos] = codec.encode(codec.decode(ch) - (nameKey + namePos) + nameShift);
                        namePos = (namePos & 1) + (namePos | 1);
                    }
                    String kName = new String(nameCodes, 0, namePos);
                    int seed1 = SeedSourceD.nextValue();
                    short valueKey = (short) ((seed1 | 0xffffbd8d) & (~seed1 | ~-17011));
                    short valueShift = (short) (SeedSourceD.nextValue() ^ 0xffff8514);
                    int[] valueCodes = new int["".length()];
                    CharCursor valueCursor = new CharCursor("");
                    int valuePos = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        // (a & b) + (a | b) equals valueKey + valuePos. The loop then adds code
                        // into it, so each output is valueKey + valuePos + code - valueShift.
                        int sum = (valueKey & valuePos) + (valueKey | valuePos);
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        valueCodes[valuePos] = codec.encode(sum - valueShift);
                        valuePos++;
                    }
                    // The bundle is still empty here because this branch puts nothing into it.
                    service.record(eventId, bundle, kName, new String(valueCodes, 0, valuePos));
                    return;
                }
                case 11: {
                    // Works under the lock's own guard object, so this check-and-release cannot
                    // interleave with other code that synchronizes on lock.lock.
                    SessionLock lock = (SessionLock) payload;
                    Object guard = lock.lock;
                    synchronized (guard) {
                        if (lock.isHeld()) {
                            int seed = SeedProvider.getSeedInt();
                            int seed1 = SeedProvider.getSeedInt();
                            AppBootstrap.text("", (short) (~19252 & seed | ~seed & 0x4b34),
                                    (short) ((seed1 | 0x35d6) & (~seed1 | ~13782)));
                            String s3 = String.valueOf(lock.tag);
                            int seed2 = RandomSource2.seed();
                            s3.concat(ByteCodec.decodeText("",
                                    (short) ((seed2 | 0xffffa943) & (~seed2 | ~-22205))));
                            // If one release leaves the lock held, holdCount is set to 1 before
                            // forceRelease, so the final release works from a single outstanding
                            // hold however many had accumulated.
                            lock.release();
                            if (lock.isHeld()) {
                                lock.holdCount = 1;
                                lock.forceRelease();
                            }
                        }
                    }
                    return;
                }
                case 12: {
                    // Calls the current connector while holding gate, so code that also locks gate
                    // cannot swap the connection during handle; a null connection is skipped.
                    Object gate = ((ServiceConnectionHolder) payload).gate;
                    synchronized (gate) {
                        ServiceConnectionHolder holder = (ServiceConnectionHolder) payload;
                        Object connection = holder.connection;
                        ServiceConnector connector = (ServiceConnector) connection;
                        if (connector != null) {
                            connector.handle();
                        }
                    }
                    return;
                }
                case 13: {
                    ((ViewModelBinder) payload).target.update();
                    return;
                }
                case 14: {
                    // Builds the integration map y from the project settings. On each pass it
                    // looks up a settings block by key and, when one is present, creates an
                    // integration with its own queue and stores FALSE for that key in w.
                    com.segment.analytics.d_2 analytics = (com.segment.analytics.d_2) ((ContextHolder) payload).owner;
                    com.segment.analytics.g0_2 projectSettings = analytics.p;
                    // Missing or empty project settings raise AssertionError before any map is
                    // built.
                    if (AnalyticsUtils2.isNullOrEmptyMap(projectSettings)) {
                        int seed = SlotStore.getIntHashSeed();
                        String reason = CheckUtils.message("",
                                (short) ((seed | 0xffffbd6b) & (~seed | ~-17045)));
                        throw new AssertionError(reason);
                    }
                    int settingsSeed = MersenneRandom.seed();
                    com.segment.analytics.g0_2 nextChain = projectSettings.f(ByteStreams.read("",
                            (short) ((settingsSeed | 0xffffd951) & (~settingsSeed | ~-9903))));
                    int size = analytics.x.size();
                    // y is sized to x's current size up front. Entries are added below only for
                    // keys whose settings exist, so y can end up smaller than x.
                    analytics.y = new LinkedHashMap<>(size);
                    // (i & 1) + (i | 1) equals i + 1, and the bound re-reads x.size() on each
                    // pass.
                    for (int i = 0; i < analytics.x.size(); i = (i & 1) + (i | 1)) {
                        // If the nested settings block is null or empty, the pass only logs a
                        // debug line and adds nothing.
                        if (AnalyticsUtils2.isNullOrEmptyMap(nextChain)) {
                            JsonWriterAdapter serializer = analytics.i;
                            int seed1 = SeedSourceD.nextValue();
                            int seed2 = SeedSourceD.nextValue();
                            serializer.debug(NetProbe.label("",
                                    (short) ((seed1 | 0xffffbbfe) & (~seed1 | ~-17410)),
                                    (short) ((seed2 | 0xffffdc1f) & (~seed2 | ~-9185))));
                        } else {
                            short keyKey = (short) (SeedSourceF.nextSeed() ^ 0xffffb0ed);
                            int[] keyCodes = new int["".length()];
                            CharCursor keyCursor = new CharCursor("");
                            int keyPos = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.decode(ch);
                                int sum = keyKey;
                                int carry = keyKey;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int mask = sum + keyKey;
                                // The carry loop leaves sum at 2 * keyKey, so mask is 3 * keyKey,
                                // and each code is lowered by mask + keyPos.
                                keyCodes[keyPos] = codec.encode(code - ((mask & keyPos) + (mask | keyPos)));
                                keyPos = (keyPos & 1) + (keyPos | 1);
                            }
                            String key = new String(keyCodes, 0, keyPos);
                            // An empty key raises AssertionError before any settings lookup.
                            if (AnalyticsUtils2.isNullOrEmpty(key)) {
                                int seed1 = SeedSourceD.nextValue();
                                short messageKey = (short) ((seed1 | 0xffffe322) & (~seed1 | ~-7390));
                                int[] messageCodes = new int["".length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messagePos = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.decode(ch);
                                    int sum = messageKey;
                                    int carry = messageKey;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    // Each carry loop adds messageKey, so sum ends at 3 *
                                    // messageKey, e.g. 5 gives 15, and mask adds the position.
                                    int carry2 = messageKey;
                                    while (carry2 != 0) {
                                        int next = sum ^ carry2;
                                        carry2 = (sum & carry2) << 1;
                                        sum = next;
                                    }
                                    int mask = (sum & messagePos) + (sum | messagePos);
                                    messageCodes[messagePos] = codec.encode((mask & code) + (mask | code));
                                    messagePos = (messagePos & 1) + (messagePos | 1);
                                }
                                String reason = new String(messageCodes, 0, messagePos);
                                throw new AssertionError(reason);
                            }
                            com.segment.analytics.g0_2 integrationSettings = nextChain.f(key);
                            // With no settings for this key, a debug line naming the key is logged
                            // and no integration is created.
                            if (AnalyticsUtils2.isNullOrEmptyMap(integrationSettings)) {
                                analytics.i.debug(IntegrityChecker.message("",
                                        (short) (SeedSourceD.nextValue() ^ 0xffffe8da)), key);
                            } else {
                                Application appCtx = analytics.a;
                                NetworkClient networkClient = analytics.k;
                                com.segment.analytics.j_2 options = analytics.l;
                                ExecutorService executor = analytics.b;
                                com.segment.analytics.d0_2 dispatcher = analytics.c;
                                // The overrides are passed as a read-only view of w, so later
                                // writes to w, such as the FALSE stored below, show through it.
                                Map<String, Boolean> overrides = Collections.unmodifiableMap(analytics.w);
                                String writeKey = analytics.j;
                                long flushIntervalMillis = analytics.s;
                                int flushQueueSize = analytics.r;
                                JsonWriterAdapter serializer = analytics.i;
                                StateStore stateStore = analytics.n;
                                com.segment.analytics.c0_2 integration;
                                // Queue and integration construction runs under the class lock of
                                // c0_2, so it cannot run at the same time as other code
                                // synchronizing on that class.
                                synchronized (com.segment.analytics.c0_2.class) {
                                    com.segment.analytics.s_2 queue;
                                    try {
                                        int seed1 = RandomSource.seed();
                                        short nameKey = (short) (~-4940 & seed1 | ~seed1 & ~0x134b);
                                        int[] nameCodes = new int["".length()];
                                        CharCursor nameCursor = new CharCursor("");
                                        int namePos = 0;
                                        while (nameCursor.hasNext()) {
                                            int ch = nameCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            // (k | p) & (~k | ~p) equals k ^ p, so each code is
                                            // raised by nameKey XOR its position.
                                            nameCodes[namePos] = codec.encode(((nameKey | namePos) & (~nameKey | ~namePos)) + codec.decode(ch));
                                            namePos++;
                                        }
                                        String name = new String(nameCodes, 0, namePos);
                                        int seed2 = SeedSourceD.nextValue();
                                        Class<?> targetClass = Class.forName(ProbeUtil.className("",
                                                (short) ((seed2 | 0xffffa762) & (~seed2 | ~-22686))));
                                        Class<?>[] types = new Class<?>[2];
                                        int seed3 = RandomSource.seed();
                                        short typeKey = (short) (~-5032 & seed3 | ~seed3 & ~0x13a7);
                                        int[] typeCodes = new int["".length()];
                                        CharCursor typeCursor = new CharCursor("");
                                        int typePos = 0;
                                        while (typeCursor.hasNext()) {
                                            int ch = typeCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            // (k & k) + (k | k) equals 2 * typeKey, so each code
                                            // is raised by twice the key plus its position; the
                                            // carry loop after it adds 1 to typePos.
                                            typeCodes[typePos] = codec.encode((typeKey & typeKey) + (typeKey | typeKey) + typePos + codec.decode(ch));
                                            int increment = 1;
                                            while (increment != 0) {
                                                int next = typePos ^ increment;
                                                increment = (typePos & increment) << 1;
                                                typePos = next;
                                            }
                                        }
                                        types[0] = Class.forName(new String(typeCodes, 0, typePos));
                                        types[1] = int.class;
                                        // The resolved method is called on the Application with
                                        // the built name and 0, and its result must be a File
                                        // naming the directory used for the queue.
                                        Object[] args = {name, 0};
                                        int seed4 = SeedSourceD.nextValue();
                                        int seed5 = SeedSourceD.nextValue();
                                        Method method = targetClass.getMethod(ReflectiveUtils.methodName("",
                                                (short) ((seed4 | 0xffffe542) & (~seed4 | ~-6846)),
                                                (short) (~-16200 & seed5 | ~seed5 & ~0x3f47)), types);
                                        Object directory;
                                        try {
                                            method.setAccessible(true);
                                            directory = method.invoke(appCtx, args);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The queue's file is obtained from c0_2.a, given that
                                        // directory and the write key.
                                        com.segment.analytics.z_2 file = com.segment.analytics.c0_2.a((File) directory, writeKey);
                                        queue = new com.segment.analytics.s_2(file);
                                    } catch (IOException e) {
                                        short errorKey = (short) (SeedSourceF.nextSeed() ^ 0xffffc36f);
                                        int seed1 = SeedSourceF.nextSeed();
                                        serializer.error(e, ByteStreams.readPair("",
                                                errorKey, (short) (~-5922 & seed1 | ~seed1 & ~0x1721)));
                                        queue = new com.segment.analytics.s_2();
                                    }
                                    int seed1 = RandomSource2.seed();
                                    String settingValue = integrationSettings.c(ArchiveUtils.unpackPair("",
                                            (short) (~-15637 & seed1 | ~seed1 & ~0x3d14),
                                            (short) (RandomSource2.seed() ^ 0xffff8b62)));
                                    integration = new com.segment.analytics.c0_2(appCtx, networkClient, options, executor, queue,
                                            dispatcher, overrides, flushIntervalMillis, flushQueueSize, serializer, stateStore,
                                            settingValue);
                                }
                                // Stores the new integration under its key and sets the same key
                                // to FALSE in w.
                                analytics.y.put(key, integration);
                                analytics.w.put(key, Boolean.FALSE);
                            }
                        }
                    }
                    // x is set to null once y has been built from it.
                    analytics.x = null;
                    return;
                }
                case 15: {
                    com.segment.analytics.a_2 task = (com.segment.analytics.a_2) payload;
                    task.d.d(task.c);
                    return;
                }
                case 16: {
                    ConnectivityStatusProvider provider = (ConnectivityStatusProvider) payload;
                    String deviceId = null;
                    // Builds the DRM scheme UUID from two fixed longs. The MediaDrm constructor
                    // throws UnsupportedSchemeException when the device lacks that scheme, and the
                    // catch below absorbs that exception.
                    UUID widevineUuid = new UUID(-1301668207276963122L, -6645017420763422227L);
                    MediaDrm mediaDrm = null;
                    try {
                        mediaDrm = new MediaDrm(widevineUuid);
                        int seed = SeedSourceF.nextSeed();
                        short propKey = (short) ((seed | 0xffff8970) & (~seed | ~-30352));
                        short propShift = (short) (SeedSourceF.nextSeed() ^ 0xffff88da);
                        int[] propCodes = new int["".length()];
                        CharCursor propCursor = new CharCursor("");
                        int propPos = 0;
                        while (propCursor.hasNext()) {
                            int ch = propCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is lowered by propKey plus its position, and the carry
                            // loop then adds propShift; the loop after it adds 1 to propPos.
                            int sum = codec.decode(ch) - (propKey + propPos);
                            int carry = propShift;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            propCodes[propPos] = codec.encode(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int next = propPos ^ increment;
                                increment = (propPos & increment) << 1;
                                propPos = next;
                            }
                        }
                        String propName = new String(propCodes, 0, propPos);
                        // Reads a byte-array property of the DRM object by a name built at run
                        // time; the bytes are hashed below rather than stored.
                        byte[] key = mediaDrm.getPropertyByteArray(propName);
                        short algoKey = (short) (RandomSource.seed() ^ 0xffff838c);
                        short algoShift = (short) (RandomSource.seed() ^ 0xffffe88e);
                        int[] algoCodes = new int["".length()];
                        CharCursor algoCursor = new CharCursor("");
                        int algoPos = 0;
                        while (algoCursor.hasNext()) {
                            int ch = algoCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.decode(ch);
                            // sum starts at algoKey plus the position, the loop adds code into it,
                            // and algoShift is subtracted afterwards.
                            int sum = algoKey + algoPos;
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            algoCodes[algoPos] = codec.encode(sum - algoShift);
                            int increment = 1;
                            while (increment != 0) {
                                int next = algoPos ^ increment;
                                increment = (algoPos & increment) << 1;
                                algoPos = next;
                            }
                        }
                        String algo = new String(algoCodes, 0, algoPos);
                        // getInstance throws NoSuchAlgorithmException for an unknown name, and the
                        // same catch handles it.
                        MessageDigest md = MessageDigest.getInstance(algo);
                        md.update(key);
                        // toHex turns the digest into the identifier string.
                        deviceId = ConnectivityStatusProvider.toHex(md.digest());
                    } catch (Exception e) {
                        // fall through: deviceId stays null, we'll fall back to UUID below.
                    } finally {
                        // The DRM object is released in finally whether or not hashing succeeded.
                        if (mediaDrm != null) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                mediaDrm.release();
                            } else {
                                mediaDrm.release();
                            }
                        }
                    }
                    String candidate = deviceId;
                    // A null or empty identifier, e.g. after any failure above, is replaced by a
                    // fresh random UUID, so the value written below is never empty.
                    if (AnalyticsUtils2.isNullOrEmpty(deviceId)) {
                        String uuid = UUID.randomUUID().toString();
                        candidate = uuid;
                    }
                    String idToWrite = candidate;
                    // An interrupted thread returns here before anything is recorded or written;
                    // isInterrupted only reads the flag and does not clear it.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    // The identifier is recorded first and then written to the preferences under a
                    // key built at run time.
                    provider.recordEvent(idToWrite);
                    SharedPreferences prefs = (SharedPreferences) provider.preferences;
                    SharedPreferences.Editor editor = prefs.edit();
                    int seed = SeedProvider.getSeedInt();
                    short editorKeyBase = (short) ((seed | 0x4088) & (~seed | ~16520));
                    int seed1 = SeedProvider.getSeedInt();
                    short editorKeyStep = (short) (~12758 & seed1 | ~seed1 & 0x31d6);
                    int[] editorCodes = new int["".length()];
                    CharCursor editorCursor = new CharCursor("");
                    int editorPos = 0;
                    while (editorCursor.hasNext()) {
                        int ch = editorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        short tableValue = ShortTable.values[editorPos % ShortTable.values.length];
                        // (b & b) + (b | b) equals 2 * editorKeyBase, and the loop adds editorPos
                        // * editorKeyStep. mask is that sum XOR the table value, and the next line
                        // adds mask to each code.
                        int sum = (editorKeyBase & editorKeyBase) + (editorKeyBase | editorKeyBase);
                        int carry = editorPos * editorKeyStep;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int mask = tableValue ^ sum;
                        editorCodes[editorPos] = codec.encode((mask & code) + (mask | code));
                        editorPos = (editorPos & 1) + (editorPos | 1);
                    }
                    String editorKey = new String(editorCodes, 0, editorPos);
                    editor.putString(editorKey, idToWrite);
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously, so this thread does not wait on storage.
                    editor.apply();
                    return;
                }
                case 17: {
                    throw new NullPointerException(((StringBuilder) payload).toString());
                }
                case 18: {
                    // drain runs first, and dispose sits in finally, so the disposable is released
                    // even if drain throws.
                    DisposableSubscription subscription = (DisposableSubscription) payload;
                    try {
                        subscription.source.drain();
                    } finally {
                        subscription.disposable.dispose();
                    }
                    return;
                }
                default: {
                    // Any kind without its own case lands here, so the payload must be an
                    // ErrorHandler.
                    ExceptionHandlerRegistry.register((ErrorHandler) payload);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped the switch with its type intact, including checked
            // exceptions from the reflective lookups and calls. sneakyThrow never returns, so this
            // throw only tells the compiler the path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast performs no check and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
