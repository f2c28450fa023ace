package app.metadata;

import app.config2.Identifier;

/** A declaration: something with a name that sits inside another declaration. */
public interface BuiltIns {
    Identifier getName();

    /** The declaration this one is declared in, or null at the top. */
    BuiltIns container();
}
