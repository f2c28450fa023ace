package com.google.android.gms.internal.measurement;

import androidx.cardview.widget.CardView;

/**
 * Small two-slot holder kept under an obfuscated name; many unrelated small classes were folded into
 * it. b is the role, c and d its two values. Roles used here: a per-thread value (l, o) and the
 * CardView delegate whose c is the card background and d the card (p).
 */
public final class j3_2 {
    public final int b;
    public final Object c;
    public final Object d;
    private final ThreadLocal local = new ThreadLocal();

    public j3_2(Object c, Object d, int kind) {
        this.b = kind;
        this.c = c;
        this.d = d;
    }

    public j3_2(int kind, Object c, Object d) {
        this.b = kind;
        this.c = c;
        this.d = d;
    }

    public j3_2(Object c, Object d) {
        this(c, d, 0);
    }

    /** The value set on the current thread, or null. */
    public final Object l() {
        return local.get();
    }

    /** Sets the value for the current thread. */
    public final void o(Object value) {
        local.set(value);
    }

    /** CardView delegate: pads the card by the shadow bounds plus its content padding. */
    public final void p(int left, int top, int right, int bottom) {
        CardView card = (CardView) d;
        card.setPadding(left + card.getContentPaddingLeft(), top + card.getContentPaddingTop(),
                right + card.getContentPaddingRight(), bottom + card.getContentPaddingBottom());
    }
}
