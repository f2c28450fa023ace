/*
 * Copies into a shared flag whether the IME type is among the insets types the window lets the app
 * control.
 */
package app.ime;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int mask) {
        // Bit 8 is WindowInsets.Type.ime(); each callback overwrites the flag rather than
        // accumulating.
        imeVisible.set((mask & 8) != 0);
    }
}
