/*
 * Describes a type parameter: its position, its reified and captured-from-outer flags, its upper
 * bounds, default type, type constructor and original handle, and a substitution step.
 */
package app.metadata;

import app.lock.Tagged;
import util.collect.MarkerG;
import app.types.SimpleTypeRef;
import app.types.TypeHandle;

import java.util.List;

public interface TypeParameterDescriptor extends CardStateHolder, MarkerG {
    SimpleTypeRef getDefaultType();

    TypeParameterDescriptor substitute();

    Tagged getTypeConstructor();

    @Override
    TypeHandle getOriginal();

    boolean isReified();

    int getIndex();

    List getUpperBounds();

    boolean isCapturedFromOuter();
}
