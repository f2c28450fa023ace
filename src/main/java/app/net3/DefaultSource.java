/*
 * Singleton ComposeUtils whose source is always the one shared TextSpec, which TextFactory builds
 * once when the class loads.
 */
package app.net3;

import app.account3.ComposeUtils;
import app.clause.Anchor2;
import app.clause.TextSpec;
import app.text.TextFactory;

public final class DefaultSource extends ComposeUtils {
    
    public static final DefaultSource INSTANCE = new DefaultSource();
    
    public static final TextSpec DEFAULT_SOURCE = TextFactory.create("", null, false, 3);
    
    @Override
    public final Anchor2 getSource() {
        return DEFAULT_SOURCE;
    }
}
