/*
 * Wraps a tab implementation so that it can be passed where ConnectionMetadata is expected.
 */
package app.feature.mapping;

import app.model5.Tab;
import app.tabs.TabImpl;

public final class Handle
    implements ConnectionMetadata
{
    public final Tab delegate;

    public Handle(TabImpl delegate) {
        this.delegate = delegate;
    }
}
