package app.metadata;

import attributes.ClassRef;

import java.util.Collection;

/** A class declaration. */
public interface ModuleDescriptor extends BuiltIns {
    /** The class's own type, with its type parameters as arguments. */
    ClassRef defaultType();

    Collection getDeclarations();
}
