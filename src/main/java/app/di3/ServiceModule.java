/*
 * Module implementation that keeps the given holder and does not store the Context.
 */
package app.di3;

import android.content.Context;

public final class ServiceModule implements Module {
    public final ModuleHolder holder;

    public ServiceModule(Context c, ModuleHolder holder) {
        this.holder = holder;
    }
}
