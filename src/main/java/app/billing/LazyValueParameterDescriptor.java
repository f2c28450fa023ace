/*
 * Value parameter descriptor that passes its descriptor data to AbstractValueParameter and wraps a
 * supplied provider with Artwork.wrap into a LazyValue. copyWithNewOwner reads this parameter's
 * annotations and out type and checks each for null. It then builds a new instance under another
 * owning function.
 */
package app.billing;

import app.config4.Annotations;
import app.util3.Objects2;
import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.function.Function0;
import lazy.LazyValue;
import app.reflect.type.Artwork;
import app.metadata.ContainingDescriptor;
import app.metadata.SourceElement;
import app.metadata.ValueParameterContainer;
import app.config2.Identifier;
import app.overload.FunctionDescriptor;
import attributes.ClassRef;

public final class LazyValueParameterDescriptor extends AbstractValueParameter {
    /**
     * Set once in the constructor from Artwork.wrap applied to valueProvider; public and final, so
     * it never changes after construction.
     */
    public final LazyValue lazyValue;

    /**
     * Every argument except valueProvider goes to AbstractValueParameter unchanged; only the
     * provider is handled here.
     */
    public LazyValueParameterDescriptor(ContainingDescriptor containingDescriptor, ValueParameterContainer valueParameterContainer, int index, Annotations annotations, Identifier name, ClassRef type, boolean hasDefault, boolean isCrossinline, boolean isNoinline, ClassRef varargType, SourceElement sourceElement, Function0 valueProvider) {
        super(containingDescriptor, valueParameterContainer, index, annotations, name, type, hasDefault, isCrossinline, isNoinline, varargType, sourceElement);
        this.lazyValue = Artwork.wrap(valueProvider);
    }

    @Override
    public final ValueParameterContainer copyWithNewOwner(FunctionDescriptor newOwner, Identifier newName, int index) {
        Annotations annotations = getAnnotations();
        int seedInt = PcgRandom.getInt();
        // Stops with a null check if getAnnotations returned nothing; the check's message text is
        // built at runtime from a seed mixed with a constant.
        Objects2.checkNotNullValue(annotations, ByteStreams.decodeString("", (short) ((seedInt | 0xffff9474) & (~seedInt | ~-27532))));
        ClassRef outType = getOutType();
        int seedInt2 = PcgRandom.getInt();
        Objects2.checkNotNullValue(outType, LibraryLocator.decryptString("", (short) (~-4803 & seedInt2 | ~seedInt2 & ~0x12c2)));
        // The copy gets a null container, SourceElement.NO_SOURCE, and a ConnectionTask holding
        // this instance and the code 1 as its provider.
        return new LazyValueParameterDescriptor(newOwner, null, index, annotations, newName, outType, hasDefaultValue(), this.isCrossinline, isNoinline, this.varargType, SourceElement.NO_SOURCE, new ConnectionTask(this, 1));
    }
}
