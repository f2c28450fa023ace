/*
 * Runs one of two view actions chosen by an integer mode fixed at construction. Mode 0 builds a
 * class name, a parameter type, a method name and an argument string at run time. It invokes that
 * one-argument method on the view's Context, casts the result to InputMethodManager and asks it to
 * show the soft input for the view. Every other mode passes the view to a static helper of an
 * in-app message view class. Any throwable, checked or not, leaves run through the rethrow helper.
 */
package app.ime;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class ImeRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 takes the reflective show path, every other value the default
     * branch.
     */
    public final int mode;
    public final View view;

    public ImeRunnable(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int mode = this.mode;
            View view = this.view;
            switch (mode) {
                case 0: {
                    Context context = view.getContext();
                    int seed = PcgRandom.getInt();
                    // Both base and offset are a seed XORed with a fixed mask, since (s | c) & (~s
                    // | ~c) equals s ^ c.
                    short base = (short) ((seed | 0xffffc438) & (~seed | ~-15304));
                    int seed1 = PcgRandom.getInt();
                    short offset = (short) ((seed1 | 0xffff9a45) & (~seed1 | ~-26043));
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        int measured = forCode.measure(nextChar);
                        // The carry loop makes key = base + i, so each code is base + i + measured
                        // - offset; base 5, i 2, measured 40 and offset 1 give 46.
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
                    // This string is the only argument passed to the reflectively found method.
                    String decoded = new String(iArr, 0, i);
                    int seed2 = SlotStore.getIntHashSeed();
                    int seed3 = SlotStore.getIntHashSeed();
                    Class<?> targetClass = Class.forName(ByteCodec.decodeString("",
                            (short) ((seed2 | 0xffffeaaf) & (~seed2 | ~-5457)),
                            (short) ((seed3 | 0xffff8ccd) & (~seed3 | ~-29491))));
                    // With one parameter type, getMethod matches only a public method taking
                    // exactly that one type.
                    Class[] argTypes = new Class[1];
                    int seed4 = SeedSourceD.seed();
                    argTypes[0] = Class.forName(AppBootstrap.decodeShifted("",
                            (short) (~-20118 & seed4 | ~seed4 & ~0x4e95)));
                    Object[] args = {decoded};
                    int seed5 = RandomSource.seed();
                    Method method = targetClass.getMethod(ByteStreams.decodeStringWithKey("",
                            (short) ((seed5 | 0xfffffd04) & (~seed5 | ~-764)), (short) (RandomSource.seed() ^ 0xffff976e)), argTypes);
                    // The value returned by the call is cast to InputMethodManager and asked to
                    // show the soft input for the view with flags 0.
                    Object result;
                    try {
                        // setAccessible lifts the access check before the method is invoked on the
                        // Context.
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ((InputMethodManager) result).showSoftInput(view, 0);
                    return;
                }
                default:
                    InAppMessageImmersiveBaseView.b(view);
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from class loading and reflection reach the caller unchanged even
            // though run declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
