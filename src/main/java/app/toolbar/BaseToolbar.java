/*
 * Abstract Toolbar base that is constructed with no context and no attributes.
 */
package app.toolbar;

import androidx.appcompat.widget.Toolbar;

public abstract class BaseToolbar extends Toolbar {
    public static final int DEFAULT_FLAG = 0;

    protected BaseToolbar() {
        super(null, null);
    }
}
