/*
 * Groups child LayoutNodes under a mode that decides both their combined depth and how their
 * offsets are laid out. The constructor fixes depth once: mode 1 keeps the largest child depth,
 * mode 2 adds all child depths, and any other mode throws. collect forwards to every child, either
 * all at the same offset or each shifted by the depths of the children before it, depending on the
 * value r.j_2.e derives from mode. Equality and hashing combine the child list with the mode.
 */
package app.compose.lambdas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.reflect2.CheckUtils;
import app.reflect2.MaskSeed;
import app.reflect2.ReflectiveUtils;
import app.reflect2.ShiftSeed;

public final class NodeGroup extends LayoutNode {
    /**
     * Computed once in the constructor from the children's depths at that moment; later changes to
     * the list or to the children do not update it.
     */
    public final int depth;
    /**
     * Holds the list exactly as passed in; the constructor does not copy it.
     */
    public final List items;
    public final int mode;

    public NodeGroup(ArrayList items, int mode) {
        this.items = items;
        this.mode = mode;
        // Stays 0 for an empty list in either mode.
        int maxDepth = 0;
        // Mode 1 takes the deepest child, mode 2 the sum of all children.
        switch (mode - 1) {
            case 0:
                List list = items;
                Iterator iterator = list.iterator();
                Object maxElement = null;
                if (iterator.hasNext()) {
                    maxElement = iterator.next();
                    int maxValue = ((LayoutNode) maxElement).getDepth();
                    // The value g0 returns is used as the last index to scan, inclusive; the scan
                    // starts at 1 because element 0 already seeded the maximum.
                    int lastIndex = md.c_2.g0(list);
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            Object element = list.get(i);
                            int v2 = ((LayoutNode) element).getDepth();
                            // The strict comparison keeps the first of several equal depths. For
                            // depths 2, 5, 5 the second child wins and depth becomes 5, while mode
                            // 2 would give 12.
                            if (maxValue < v2) {
                                maxElement = element;
                                maxValue = v2;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                LayoutNode node = (LayoutNode) maxElement;
                if (node != null) {
                    maxDepth = node.getDepth();
                }
                break;
            case 1:
                Iterator iterator2 = items.iterator();
                while (iterator2.hasNext()) {
                    maxDepth += ((LayoutNode) iterator2.next()).getDepth();
                }
                break;
            default:
                // Modes other than 1 and 2 fail here, before depth is assigned.
                throw new androidx.fragment.app.y_2(12);
        }
        this.depth = maxDepth;
    }

    @Override // app.compose.lambdas.LayoutNode
    public final int getDepth() {
        return this.depth;
    }

    @Override // app.compose.lambdas.LayoutNode
    public final void collect(LinkedHashMap result, int propertyCount, int offset) {
        int i = r.j_2.e(this.mode);
        List list = this.items;
        // Only the results 0 and 1 from r.j_2.e are handled; any other value collects nothing.
        switch (i) {
            // Every child receives the parent's offset unchanged.
            case 0:
                for (Object element : list) {
                    ((LayoutNode) element).collect(result, propertyCount, offset);
                }
                break;
            case 1:
                // Children run one after another, so each starts where the previous one ends.
                for (Object element2 : list) {
                    ((LayoutNode) element2).collect(result, propertyCount, offset);
                    // For child depths 2 and 3 starting at offset 4, the children collect at 4 and
                    // 6, and offset ends at 9.
                    offset += ((LayoutNode) element2).getDepth();
                }
                break;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeGroup)) {
            return false;
        }
        List them = ((NodeGroup) other).items;
        // Children are compared through t70.k_2.m0, and the modes must also be equal.
        return t70.k_2.m0(this.items, them) && this.mode == ((NodeGroup) other).mode;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiplies the list's hash by 31 and adds r.j_2.e of the mode rather than the raw mode.
        int result = this.items.hashCode() * 31;
        return r.j_2.e(this.mode) + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output is a prefix, the list's own toString, a separator, the text q.l0_2.C gives
        // for the mode, and a closing parenthesis.
        return new StringBuilder(CheckUtils.decodeString("", (short) (ShiftSeed.value() ^ 0x7798))).append(this.items)
                .append(ReflectiveUtils.decodeString("", (short) (MaskSeed.value() ^ 0xffffc245))).append(q.l0_2.C(this.mode)).append(')').toString();
    }
}
