/*
 * Holds one EntityMapper, set once at construction and exposed as a final field.
 */
package mapping;

public final class MapperHolder {
    public final EntityMapper mapper;

    public MapperHolder(EntityMapper mapper) {
        this.mapper = mapper;
    }
}
