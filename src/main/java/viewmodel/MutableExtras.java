/*
 * CreationExtras seeded with another instance's entries; get reads the inherited map.
 */
package viewmodel;

public final class MutableExtras extends CreationExtras {
    /**
     * The int argument is ignored; entries come from ExtrasKey.DEFAULT.
     */
    public MutableExtras(int i) {
        this(ExtrasKey.DEFAULT);
    }

    public MutableExtras(CreationExtras initialExtras) {
        map.putAll(initialExtras.map);
    }

    @Override
    public final Object get(ExtrasMapKey key) {
        return map.get(key);
    }
}
