/*
 * Tracks whether a spoken-feedback accessibility service is running and gates input handling on
 * it. register reads a Context from the node through ViewHelper, installs a DispatchLambda as the
 * callback of the shared listenerHolder, reaches an AccessibilityManager through two reflective
 * calls on that context, and subscribes a state-change listener wrapping the holder.
 * hasActiveServices and onEvent both query that manager for enabled FEEDBACK_SPOKEN services, so
 * register must run before either. unregister clears the holder's callback and removes the
 * listener, while isEnabled only reports the flag given to the constructor.
 */
package app.accessibility3;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.p0_2;

import app.billing.bill.DispatchLambda;

import app.function.Function1;

import app.labels2.InputEvent;

import listeners.ListenerHolder;

import app.geometry2.ModifierNodeBase;

import app.tree.AccessibilityLifecycle;
import app.tree.EnabledStateProvider;
import app.tree.ViewHelper;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.MaskSource;
import strings.OffsetSource;
import strings.PairKeyDecoder;
import strings.SaltSource;
import strings.SeedSource;
import strings.ShiftSource;
import strings.ShortKeyDecoder;
import app.reflect2.ShortTable;
import strings.SimpleDecoder;

import app.util3.Objects2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class AccessibilityStateObserver extends ModifierNodeBase implements AccessibilityLifecycle, EnabledStateProvider {
    /**
     * Shared by register and unregister: both listeners wrap this same holder, and its callback
     * field is what gets swapped in and out.
     */
    public final ListenerHolder listenerHolder = new ListenerHolder(27, 0);
    /**
     * Set only by register and null until then, which the query methods treat as an error.
     */
    public AccessibilityManager accessibilityManager;
    /**
     * Invoked by onEvent with the event when a spoken-feedback service is enabled.
     */
    public Function1 enabled;
    public boolean enabledFlag;
    /**
     * Extra condition for hasActiveServices only; onEvent does not consult it.
     */
    public boolean active;

    public AccessibilityStateObserver(Function1 enabled, boolean enabledFlag, boolean active) {
        super();
        this.enabled = enabled;
        this.enabledFlag = enabledFlag;
        this.active = active;
    }

    @Override
    public final boolean hasActiveServices() {
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (accessibilityManager != null) {
            if (accessibilityManager.isEnabled()) {
                List<AccessibilityServiceInfo> enabledAccessibilityServiceList =
                        accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
                // True only when the manager is enabled, at least one FEEDBACK_SPOKEN service is
                // listed and active is set; for example, one screen reader running with active
                // false still yields false.
                if (!enabledAccessibilityServiceList.isEmpty() && this.active) {
                    return true;
                }
            }
            return false;
        }
        // No manager yet: a message is built from two MaskSource keys and handed to
        // Objects2.throwUninitialized, and the throw null after it means the method never returns
        // a value on this path.
        short key = (short) (MaskSource.next() ^ 0xffff95a8);
        short offset = (short) (MaskSource.next() ^ 0xffffb93b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(key + index + codec.decode(ch) + offset);
            index++;
        }
        Objects2.throwUninitialized(new String(codes, 0, index));
        throw null;
    }

    @Override
    public final void register() {
        try {
            // The Context is read from the node's local p0_2.b, so this needs the node attached.
            Context context = (Context) ViewHelper.readLocal(this, p0_2.b);
            DispatchLambda dispatchLambda = new DispatchLambda(10, this);
            ListenerHolder listenerHolder = this.listenerHolder;
            // Installed before the manager lookup, so the callback stays set even if the
            // reflective steps below fail.
            listenerHolder.callback = dispatchLambda;

            // Resolve the context to query through reflection.
            short contextKey = (short) (OffsetSource.next() ^ 0xffffbdbc);
            int[] contextClassCodes = new int["".length()];
            CharCursor contextClassCursor = new CharCursor("");
            int contextClassLength = 0;
            while (contextClassCursor.hasNext()) {
                int ch = contextClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                contextClassCodes[contextClassLength] = codec.encode(codec.decode(ch) - (contextKey + contextKey + contextClassLength));
                contextClassLength++;
            }
            // Loads the class whose no-argument getter is invoked on the node's context; that
            // result is the context the service lookup runs on.
            Class<?> contextClass = Class.forName(new String(contextClassCodes, 0, contextClassLength));
            Method contextGetter = contextClass.getMethod(ShortKeyDecoder.decode("",
                    (short) (ShiftSource.next() ^ 0xffff8285)), new Class[0]);
            Object resolved;
            try {
                contextGetter.setAccessible(true);
                resolved = contextGetter.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the getter's own exception reaches the outer
                // catch.
                throw e.getCause();
            }
            Context resolvedContext = (Context) resolved;

            // Built before the lookup and passed as the single argument of the service method.
            String lookupKey = PairKeyDecoder.decode("", (short) (SeedSource.next() ^ 0xffffd999),
                    (short) (SeedSource.next() ^ 0xffffe630));

            short ownerKey = (short) (OffsetSource.next() ^ 0xffffb4d4);
            short ownerOffset = (short) (OffsetSource.next() ^ 0xffff8e74);
            int[] ownerClassCodes = new int["".length()];
            CharCursor ownerClassCursor = new CharCursor("");
            int ownerClassLength = 0;
            while (ownerClassCursor.hasNext()) {
                int ch = ownerClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                ownerClassCodes[ownerClassLength] = codec.encode(ownerKey + ownerClassLength + codec.decode(ch) - ownerOffset);
                ownerClassLength++;
            }
            Class<?> ownerClass = Class.forName(new String(ownerClassCodes, 0, ownerClassLength));

            Class[] parameterTypes = new Class[1];
            short base = (short) (MaskSource.next() ^ 0xffffeb54);
            short step = (short) (MaskSource.next() ^ 0xffff8567);
            int[] parameterClassCodes = new int["".length()];
            CharCursor parameterClassCursor = new CharCursor("");
            int parameterClassLength = 0;
            while (parameterClassCursor.hasNext()) {
                int ch = parameterClassCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                // The mask cycles through ShortTable.values by position, so character i uses
                // values[i % length]; with four entries the fifth character reuses the first.
                short mask = ShortTable.values[parameterClassLength % ShortTable.values.length];
                parameterClassCodes[parameterClassLength] = codec.encode(((base + base + parameterClassLength * step) ^ mask) + value);
                parameterClassLength++;
            }
            parameterTypes[0] = Class.forName(new String(parameterClassCodes, 0, parameterClassLength));
            Object[] arguments = {lookupKey};

            short methodKey = (short) (SeedSource.next() ^ 0xffffa0c6);
            int[] methodNameCodes = new int["".length()];
            CharCursor methodNameCursor = new CharCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int ch = methodNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                methodNameCodes[methodNameLength] = codec.encode(codec.decode(ch) - (methodKey + methodNameLength));
                methodNameLength++;
            }
            // Looked up on the owner class with the one parameter type, then invoked on the
            // resolved context with lookupKey; the result must be an AccessibilityManager or the
            // cast below throws.
            Method serviceGetter = ownerClass.getMethod(new String(methodNameCodes, 0, methodNameLength), parameterTypes);
            Object service;
            try {
                serviceGetter.setAccessible(true);
                service = serviceGetter.invoke(resolvedContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            (this.accessibilityManager = (AccessibilityManager) service)
                    .addAccessibilityStateChangeListener(new AccessibilityListener(0, listenerHolder));
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves register as an unchecked rethrow of the original
            // throwable, so callers see the real cause without a wrapper.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void unregister() {
        ListenerHolder listenerHolder = this.listenerHolder;
        // Cleared first, so a state change arriving during teardown finds no callback even if
        // removal then fails.
        listenerHolder.callback = null;
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        // Calling unregister before register takes this error path instead of removing anything.
        if (accessibilityManager == null) {
            Objects2.throwUninitialized(SimpleDecoder.decode("", (short) (ShiftSource.next() ^ 0xffffaf8b)));
            throw null;
        }
        // Passes a fresh AccessibilityListener built on the same holder; removal relies on how
        // AccessibilityListener compares instances.
        accessibilityManager.removeAccessibilityStateChangeListener(new AccessibilityListener(1, listenerHolder));
    }

    @Override
    public final void onEvent(InputEvent inputEvent) {
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (accessibilityManager != null) {
            if (accessibilityManager.isEnabled()) {
                List<AccessibilityServiceInfo> enabledAccessibilityServiceList =
                        accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
                // Forwards the event only when a spoken-feedback service is on; otherwise it is
                // dropped. Unlike hasActiveServices, the active flag plays no part here.
                if (!enabledAccessibilityServiceList.isEmpty()) {
                    this.enabled.invoke(inputEvent);
                    return;
                }
                return;
            }
            return;
        }
        // Same error path as hasActiveServices when register has not yet set the manager, keyed
        // from SaltSource.
        short key = (short) (SaltSource.next() ^ 0xffffeced);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(key + index + codec.decode(ch));
            index++;
        }
        Objects2.throwUninitialized(new String(codes, 0, index));
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        // Returns the stored constructor flag, independent of the manager's state.
        return this.enabledFlag;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and no
        // RuntimeException is ever returned; callers write throw rethrowUnchecked(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
