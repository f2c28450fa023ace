/*
 * Provides a chip style to a composition subtree: ChipContent binds its ChipStyle to
 * LocalChipStyle and its ToggleContentColor to x_2.a, then runs the content lambda under them.
 * Change bits for the three parameters decide whether the body runs or is skipped. Afterwards a
 * restart lambda holding the same arguments is registered.
 */
package app.ui.widgets;

import app.ui.composables.ScreenContentLambda;

import app.reflect2.ByteStreams;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;

import app.text.emoji.x_2;

import app.cards.ui.a2_2;
import app.cards.ui.b0_2;
import app.cards.ui.c2_2;
import app.cards.ui.m_2;
import app.cards.ui.w0_2;

import app.function.n_2;

import app.util3.k_2;

public abstract class ChipComposables {
    /**
     * Read by ToggleContentColor.b to get the container color; DefaultStateFactory.INSTANCE is
     * passed to ix.d_2.h0 when this is created.
     */
    public static final w0_2 LocalChipStyle = ix.d_2.h0(DefaultStateFactory.INSTANCE);

    public static final void ChipContent(ChipStyle chipStyle, ToggleContentColor toggleContentColor, n_2 content, m_2 composer, int changed) {
        k_2.v0(chipStyle, ByteStreams.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffbc2e)));
        int colorSeed = MersenneRandom.nextInt();
        k_2.v0(toggleContentColor, LibraryLocator.decryptString("", (short) ((colorSeed | 0xffffa06a) & (~colorSeed | ~-24470))));
        k_2.v0(content, IntegrityChecker.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffed47), (short) (SlotStore.getIntHashSeed() ^ 0xffffedb5)));
        b0_2 impl = (b0_2) composer;
        impl.c0(73079826);
        // Collect which parameters changed since the last composition
        int dirty = changed + 14 - (14 | changed) == 0 ? (impl.f(chipStyle) ? 4 : 2) | changed : changed;
        int flags = dirty;
        if (changed + 112 - (changed | 112) == 0) {
            int colorBits = impl.f(toggleContentColor) ? 32 : 16;
            // dirty + colorBits - (dirty & colorBits) equals dirty | colorBits.
            flags = dirty + colorBits - (dirty & colorBits);
        }
        if (changed + 896 - (changed | 896) == 0) {
            flags |= impl.h(content) ? 256 : 128;
        }
        // flags & 731 equals 146 only when bits 2, 16 and 128 are set and the other masked bits
        // are clear; even then the body is skipped only if impl.C() returns true.
        if (flags + 731 - (731 | flags) != 146 || !impl.C()) {
            // The last argument reduces to ((flags >> 3) & 112) | 8; e.g. flags holding 256 for
            // content give 32 | 8 = 40.
            ix.d_2.k(new a2_2[]{LocalChipStyle.b(chipStyle), x_2.a.b(toggleContentColor)}, content, impl, -1 - (-1 - (((flags >> 3) & 112) | 8) & (-1 - ((flags >> 3) & 112))));
        } else {
            impl.V();
        }
        c2_2 scope = impl.w();
        if (scope != null) {
            // Stores a ScreenContentLambda with the original changed value so the same call can be
            // replayed; nothing is stored when impl.w() returns null.
            scope.d = new ScreenContentLambda(chipStyle, toggleContentColor, content, changed, 19);
        }
    }
}
