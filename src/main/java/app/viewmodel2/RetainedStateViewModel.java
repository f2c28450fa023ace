package app.viewmodel2;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModel;

import app.iter.Indexable;

public final class RetainedStateViewModel extends ViewModel{
	public static final w0_2 FACTORY = new w0_2(1);

	public final Indexable entries = new Indexable();

	@Override
	public final void onCleared(){
		Indexable entries = this.entries;
		// A retained entry ends in a NullPointerException.
		if(entries.count() > 0){
			androidx.activity.b_2.C(entries.valueAt(0));
			throw null;
		}
		// Clears the slots in place and resets the size.
		int size = entries.size;
		Object[] values = entries.values;
		for(int i = 0; i < size; ++i){
			values[i] = null;
		}
		entries.size = 0;
		entries.dirty = false;
	}
}
