package app.service2;

import app.translate.ResolutionContext;

/**
 * Mutable holder of a resolution context.
 */
public final class TypeHolder {

    public ResolutionContext context;
}
