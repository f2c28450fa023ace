/*
 * Pairs a list of items with the factory UuidProvider.instance and a lazily built value created
 * over this object.
 */
package data5;

import androidx.lifecycle.p0_2;

import app.function.Function0;

import java.util.List;

import app.reflect.type.Artwork;

public final class LazyValue {
    public final Function0 factory;
    public final List items;
    public final core.LazyValue value;

    public LazyValue(List items) {
        UuidProvider uuidProvider = UuidProvider.instance;
        this.items = items;
        this.factory = uuidProvider;
        // items and factory are set before this is handed to the lazy wrapper, so both fields are
        // assigned by the time it holds the reference.
        this.value = Artwork.lazy(new p0_2(12, this));
    }
}
