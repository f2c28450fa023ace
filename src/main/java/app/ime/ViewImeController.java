/*
 * Hides and shows the on-screen keyboard for a view, falling back to the parent delegate when the
 * view has no window insets controller. Hiding registers a listener that fills a shared flag. If
 * the flag is still false, it also hides the keyboard through an InputMethodManager got from a
 * reflective call on the view's Context. It then removes the listener and hides the IME insets
 * type. Showing first, below API 33, gets the InputMethodManager the same way and calls isActive,
 * then shows the IME insets type; every throwable is rethrown undeclared.
 */
package app.ime;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import app.ime.base.CompatDelegate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

public final class ViewImeController extends CompatDelegate {
    /**
     * Both methods treat a null view as having no insets controller and defer to the superclass.
     */
    public View view;

    @Override // app.ime.base.CompatDelegate
    public final void hideSoftInput() {
        try {
            View view = this.view;
            WindowInsetsController insetsController;
            if (view != null) {
                insetsController = view.getWindowInsetsController();
            } else {
                insetsController = null;
            }
            if (insetsController != null) {
                // A fresh flag starting false, so unless a callback sets it, the reflective hide
                // path runs.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                InsetsVisibilityListener insetsVisibilityListener = new InsetsVisibilityListener(atomicBoolean);
                insetsController.addOnControllableInsetsChangedListener(insetsVisibilityListener);
                // The flag is read straight after registering, so it only reflects a callback
                // delivered during registration. view is non-null whenever a controller was found,
                // so that test cannot fail here.
                if (!atomicBoolean.get() && view != null) {
                    Context context = view.getContext();
                    short base = (short) (SlotStore.getIntHashSeed() ^ 0xffffbac7);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        int measured = forCode.measure(nextChar);
                        // doubled is 2 * base and tripled 3 * base, so each code is 3 * base + i +
                        // measured; base 2, i 1 and measured 30 give 37.
                        int doubled = (base & base) + (base | base);
                        int tripled = (doubled & base) + (doubled | base);
                        int key = (tripled & i) + (tripled | i);
                        iArr[i] = forCode.transform((key & measured) + (key | measured));
                        int step = 1;
                        while (step != 0) {
                            int sum = i ^ step;
                            step = (i & step) << 1;
                            i = sum;
                        }
                    }
                    String decoded = new String(iArr, 0, i);
                    short base2 = (short) (SeedSourceF.seed() ^ 0xffffa81b);
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i1 = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar = charCursor2.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        int measured = forCode.measure(nextChar);
                        // The table index wraps modulo its length, so any string length reads a
                        // valid entry.
                        short tableValue = ShortTable.table[i1 % ShortTable.table.length];
                        int key = base2;
                        int carry = base2;
                        while (carry != 0) {
                            int sum = key ^ carry;
                            carry = (key & carry) << 1;
                            key = sum;
                        }
                        // After both carry adders key = 2 * base2 + i1; that is XORed with the
                        // table entry before measured is added.
                        int index = i1;
                        while (index != 0) {
                            int sum = key ^ index;
                            index = (key & index) << 1;
                            key = sum;
                        }
                        iArr2[i1] = forCode.transform((~key & tableValue | ~tableValue & key) + measured);
                        i1++;
                    }
                    Class<?> targetClass = Class.forName(new String(iArr2, 0, i1));
                    Class[] argTypes = new Class[1];
                    int seed = SeedSourceF.seed();
                    short base3 = (short) (~-11033 & seed | ~seed & ~0x2b18);
                    short offset = (short) (SeedSourceF.seed() ^ 0xffff8287);
                    int[] iArr3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int i2 = 0;
                    while (charCursor3.hasNext()) {
                        int nextChar = charCursor3.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        // Each code is base3 + i2 + measured + offset, and the index then steps by
                        // one via (i2 & 1) + (i2 | 1).
                        iArr3[i2] = forCode.transform(base3 + i2 + forCode.measure(nextChar) + offset);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // The single parameter type is loaded by its decoded name, so getMethod can
                    // match only a public method with exactly that parameter.
                    argTypes[0] = Class.forName(new String(iArr3, 0, i2));
                    Object[] args = {decoded};
                    int seed1 = SeedSourceF.seed();
                    // The method name comes from a decoder given the seed XORed with a mask.
                    Method method = targetClass.getMethod(NetProbe.decodeShifted("", (short) (~-29538 & seed1 | ~seed1 & ~0x7361)),
                            argTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the view's Context with the first decoded
                        // string as its only argument. The result is cast to InputMethodManager
                        // and used to hide the soft input for the view's window token with flags
                        // 0.
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the invoked method's own exception propagate
                        // rather than the reflection wrapper.
                        throw e.getCause();
                    }
                    ((InputMethodManager) result).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // Removal runs whether or not the flag was set, so a normal call leaves no
                // listener registered. The IME type is then hidden through the controller in both
                // cases.
                insetsController.removeOnControllableInsetsChangedListener(insetsVisibilityListener);
                insetsController.hide(WindowInsets.Type.ime());
            } else {
                // Without a controller, hiding is left entirely to the superclass.
                super.hideSoftInput();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // app.ime.base.CompatDelegate
    public final void requestFocusIfNeeded() {
        try {
            View view = this.view;
            // The reflective InputMethodManager query runs only below SDK level 33, while the show
            // step after it runs on every level.
            if (view != null && Build.VERSION.SDK_INT < 33) {
                Context context = view.getContext();
                int seed = SeedProvider.seed();
                // The decoded argument string for the reflective call is built first, ahead of the
                // class and parameter type.
                String decoded = ProbeUtil.decodeShifted("", (short) (~9270 & seed | ~seed & 0x2436));
                int seed1 = MersenneRandom.nextInt();
                Class<?> targetClass = Class.forName(SignatureUtils.decodeString("",
                        (short) ((seed1 | 0xffff9c4b) & (~seed1 | ~-25525)), (short) (MersenneRandom.nextInt() ^ 0xffffb5cc)));
                Class[] argTypes = new Class[1];
                int seed2 = SeedSourceF.seed();
                short base = (short) ((seed2 | 0xffffc9cf) & (~seed2 | ~-13873));
                short offset = (short) (SeedSourceF.seed() ^ 0xffffea01);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    // key = base + i from the carry adder, so each code is base + i + measured -
                    // offset.
                    int key = base;
                    int carry = i;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    iArr[i] = forCode.transform(key + measured - offset);
                    int step = 1;
                    while (step != 0) {
                        int sum = i ^ step;
                        step = (i & step) << 1;
                        i = sum;
                    }
                }
                argTypes[0] = Class.forName(new String(iArr, 0, i));
                Object[] args = {decoded};
                short base2 = (short) (RandomSource2.seed() ^ 0xffff86f7);
                int seed3 = RandomSource2.seed();
                short factor = (short) ((seed3 | 0xffffac43) & (~seed3 | ~-21437));
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i1 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar = charCursor2.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int measured = forCode.measure(nextChar);
                    short tableValue = ShortTable.table[i1 % ShortTable.table.length];
                    int key = base2;
                    int carry = base2;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    // total = 2 * base2 + i1 * factor; base2 1, i1 2 and factor 3 give 8. mixed is
                    // total XORed with the table entry, and the last adder adds measured.
                    int product = i1 * factor;
                    int total = (key & product) + (key | product);
                    int mixed = ~total & tableValue | ~tableValue & total;
                    while (measured != 0) {
                        int sum = mixed ^ measured;
                        measured = (mixed & measured) << 1;
                        mixed = sum;
                    }
                    iArr2[i1] = forCode.transform(mixed);
                    i1 = (i1 & 1) + (i1 | 1);
                }
                Method method = targetClass.getMethod(new String(iArr2, 0, i1), argTypes);
                Object result;
                try {
                    method.setAccessible(true);
                    // The returned value is cast to InputMethodManager and only isActive is called
                    // on it; that result is not used.
                    result = method.invoke(context, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ((InputMethodManager) result).isActive();
            }
            // Whichever branch ran above, a found controller shows the IME insets type; without
            // one the superclass handles the request.
            WindowInsetsController insetsController;
            if (view != null) {
                insetsController = view.getWindowInsetsController();
            } else {
                insetsController = null;
            }
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.ime());
            } else {
                super.requestFocusIfNeeded();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes both arguments straight to the superclass constructor.
     */
    public ViewImeController(View view, int flags) {
        super(view, flags);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the declared return value
        // only serves the throw rethrow(...) call form.
        throw (T) thrown;
    }
}
