/*
 * Represents an array type over a component type canonicalized once in the constructor. Equality
 * is delegated to AppUtils.typesEqual against any GenericArrayType, the hash is the component's
 * own hash, and the text form is the component's text followed by a suffix string.
 */
package json.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource;

import app.ui.util.AppUtils;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = TypeUtils.canonicalize(type);
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof GenericArrayType) && AppUtils.typesEqual(this, (GenericArrayType) object);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        String componentText = TypeUtils.typeToString(this.componentType);
        int seed = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // The suffix comes from AppBootstrap.decodeStringTable with two keys, each mixed from its
        // own RandomSource read.
        return componentText + AppBootstrap.decodeStringTable("", (short) ((seed | 0xffff9ea7) & (~seed | ~-24921)),
                (short) ((seed2 | 0xffffa27c) & (~seed2 | ~-23940)));
    }
}
