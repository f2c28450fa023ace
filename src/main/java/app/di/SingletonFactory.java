/*
 * Provider whose get returns a new OnClearedRegistry on every call.
 */
package app.di;

import app.provider.Provider2;
import app.viewmodel.OnClearedRegistry;

public final class SingletonFactory implements Provider2 {
    @Override
    public Object get() {
        return new OnClearedRegistry();
    }
}
