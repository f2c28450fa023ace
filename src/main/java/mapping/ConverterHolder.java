/*
 * Holds one EntityMapper, set at construction and exposed as a final field.
 */
package mapping;

public final class ConverterHolder {
    public final EntityMapper mapper;

    public ConverterHolder(EntityMapper mapper) {
        this.mapper = mapper;
    }
}
