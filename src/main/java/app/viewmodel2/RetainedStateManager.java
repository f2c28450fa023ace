/*
 * Builds the manager for a lifecycle owner that must also be a ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
package app.viewmodel2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class RetainedStateManager{
	public static RetainedStateManagerImpl forOwner(LifecycleOwner owner){
		return new RetainedStateManagerImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
	}
}
