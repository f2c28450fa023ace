package androidx.appcompat.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.function.Function0;

/**
 * Small holder kept under an obfuscated name; many unrelated small classes were folded into it.
 * b is the role and c to h the values it was built with, in order. As the text toolbar's action
 * mode callback c is run when the mode ends, d is the selection rect, and e, f, g, h are the copy,
 * paste, cut and select-all actions; a menu item is shown for each action that is set.
 */
public final class x_2 {
    private static final int[] ITEM_IDS = {android.R.id.copy, android.R.id.paste, android.R.id.cut, android.R.id.selectAll};
    private static final int[] ITEM_TITLES = {android.R.string.copy, android.R.string.paste, android.R.string.cut, android.R.string.selectAll};

    public int b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public x_2(int kind) {
        this.b = kind;
    }

    public x_2(Object c, Object d, Object e, Object f, Object g, Object h) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** Action item clicked: runs the matching action and ends the mode. */
    public final boolean o(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        for (int i = 0; i < 4; i++) {
            if (id == ITEM_IDS[i]) {
                Function0 action = (Function0) action(i);
                if (action != null) {
                    action.invoke();
                }
                if (mode != null) {
                    mode.finish();
                }
                return true;
            }
        }
        return false;
    }

    /** Action mode created: adds an item for each action that is set. */
    public final void p(ActionMode mode, Menu menu) {
        for (int i = 0; i < 4; i++) {
            if (action(i) != null) {
                addItem(menu, i);
            }
        }
    }

    /** Action mode prepared: brings the items in line with the actions now set. */
    public final boolean q(ActionMode mode, Menu menu) {
        if (mode == null || menu == null) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            boolean shown = menu.findItem(ITEM_IDS[i]) != null;
            if (action(i) != null && !shown) {
                addItem(menu, i);
            } else if (action(i) == null && shown) {
                menu.removeItem(ITEM_IDS[i]);
            }
        }
        return true;
    }

    private Object action(int index) {
        switch (index) {
            case 0:
                return e;
            case 1:
                return f;
            case 2:
                return g;
            default:
                return h;
        }
    }

    private static void addItem(Menu menu, int index) {
        menu.add(0, ITEM_IDS[index], index, ITEM_TITLES[index]).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }
}
