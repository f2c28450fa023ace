/*
 * A function descriptor built on BaseDescriptor with a fixed name, empty annotations and no
 * source; it reports itself as not inline, not suspend and not infix. substitute checks its inputs
 * and creates a fresh instance. resolveOverloads runs the inherited resolution, then checks
 * whether any value parameter's classRef yields a name. If so, it rebuilds the parameters with
 * those names and resolves again through a copy builder.
 */
package app.overload;

import app.billing.AbstractValueParameter;
import app.billing.BaseDescriptor;
import app.billing.GmsServiceBroker;
import app.billing.PropertyDescriptor;
import app.billing.StyleHolder;
import app.billing.ValueParameterWrapper;

import app.collections.CollectionHelpers;

import app.config2.Identifier;

import app.config4.Annotations;
import app.config4.ModuleAnnotations;

import app.metadata.BuiltIns;
import app.metadata.SourceElement;
import app.metadata.Tab;
import app.metadata.ValueParameterContainer;

import app.pairs.Pair2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.strings2.EncodedNames;

import app.text3.CollectionHelper;

import app.util3.Objects2;

import attributes.ClassRef;
import attributes.CopyOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.compose.screens.StringTables;

public final class FunctionDescriptor extends BaseDescriptor {

    /**
     * Every instance is marked primary and not external; only the vararg flag comes from the
     * caller.
     */
    public FunctionDescriptor(BuiltIns builtIns, FunctionDescriptor original, int kind, boolean isVararg) {
        super(builtIns, original, ModuleAnnotations.EMPTY, EncodedNames.seventhName, kind, SourceElement.NO_SOURCE);
        this.isPrimary = true;
        this.isVararg = isVararg;
        this.isExternal = false;
    }

    /**
     * Ignores sourceElement and name, so the new instance always gets the fixed name and no
     * source. containingDeclaration is cast to FunctionDescriptor and becomes the original, so any
     * other Tab type throws ClassCastException. The vararg flag is copied from this instance.
     */
    @Override
    public final GmsServiceBroker substitute(
            int kind,
            BuiltIns builtIns,
            Tab containingDeclaration,
            SourceElement sourceElement,
            Annotations annotations,
            Identifier name) {

        int seed = RandomSource.nextInt2();
        short key = (short) (~-9680 & seed | ~seed & ~0x25cf);
        int seed1 = RandomSource.nextInt2();
        short step = (short) ((seed1 | 0xfffff0f2) & (~seed1 | ~-3854));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point is added to tableKey XOR (2*key + index*step), since + binds tighter
        // than ^. The inner loop performs that addition bit by bit, and index advances by exactly
        // 1 per step.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.get(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.keys[index % ShortTable.keys.length];
            int doubled = (key & key) + (key | key);
            int offset = index * step;
            int mask = tableKey ^ (doubled & offset) + (doubled | offset);
            // bitwise addition of value and mask
            while (value != 0) {
                int sum = mask ^ value;
                value = (mask & value) << 1;
                mask = sum;
            }
            codes[index] = codec.fromValue(mask);
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(builtIns, new String(codes, 0, index));

        int seed2 = SeedSourceD.getSeedValue();
        StringTables.requireNonNullArg(
                kind,
                AppBootstrap.decodeShiftedString("", (short) ((seed2 | 0xffffe276) & (~seed2 | ~-7562)))
        );

        short base = (short) (SeedSourceF.nextHash() ^ 0xffff8486);
        int seed3 = SeedSourceF.nextHash();
        short shift = (short) (~-20469 & seed3 | ~seed3 & ~0x4ff4);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        // Each code point is lowered by base + index1 + shift. For example, base 10, shift 3 and
        // position 2 subtract 15.
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.get(ch);
            codes1[index1] = codec.fromValue(codec.toValue(ch) - (base + index1) - shift);
            index1 = (index1 & 1) + (index1 | 1);
        }
        Objects2.checkNotNull(annotations, new String(codes1, 0, index1));

        return new FunctionDescriptor(builtIns, (FunctionDescriptor) containingDeclaration, kind, isVararg);
    }

    /**
     * Returns null when the inherited resolution gives null. The result is returned unchanged if
     * there are no parameters, if no classRef yields a name, or if every name already matches.
     * Otherwise the parameters are rebuilt and resolved again.
     */
    @Override
    public final GmsServiceBroker resolveOverloads(StyleHolder styleHolder) {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x7641);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.get(ch);
            int value = codec.toValue(ch);
            // tripled is 3*key, and each code point is lowered by tripled + index.
            int tripled = (key & key) + (key | key) + key;
            codes[index] = codec.fromValue(value - ((tripled & index) + (tripled | index)));
            index++;
        }
        Objects2.checkNotNull(styleHolder, new String(codes, 0, index));

        // The cast requires the inherited result to be a FunctionDescriptor. It is kept in its own
        // variable because resolved is reassigned later, while the rebuilt parameters and the
        // copy's original still refer to this first result.
        FunctionDescriptor functionDescriptor = (FunctionDescriptor) super.resolveOverloads(styleHolder);
        GmsServiceBroker resolved = functionDescriptor;
        if (resolved == null) {
            return null;
        }
        List valueParameters = resolved.getValueParameters();
        int seed = SeedSourceD.getSeedValue();
        short key1 = (short) ((seed | 0xffff96d2) & (~seed | ~-26926));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.get(ch);
            // Each code point is lowered by key1 XOR index1.
            codes1[index1] = codec.fromValue(codec.toValue(ch) - ((key1 | index1) & (~key1 | ~index1)));
            index1++;
        }
        String parametersMessage = new String(codes1, 0, index1);
        Objects2.checkValid(valueParameters, parametersMessage);

        Iterable parameters = (Iterable) valueParameters;
        // An empty Collection skips all renaming and falls through to return resolved as is.
        if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
            Iterator iterator = parameters.iterator();
            ClassRef classRef;
            String classRefMessage;
            // nothing to rename unless some parameter type carries a name
            do {
                if (!iterator.hasNext()) {
                    return resolved;
                }
                classRef = ((ValueParameterWrapper) (ValueParameterContainer) iterator.next()).classRef();
                int seed1 = PcgRandom.getInt();
                classRefMessage = NetProbe.decodeText("", (short) (~-1883 & seed1 | ~seed1 & ~0x75a));
                Objects2.checkValid(classRef, classRefMessage);
            } while (Objects2.getOrNull(classRef) == null);

            List oldParams = resolved.getValueParameters();
            Objects2.checkValid(oldParams, parametersMessage);
            Iterable oldParamsIterable = (Iterable) oldParams;
            // Collects, in parameter order, the name taken from each classRef or null. This makes
            // classRefs.get(i) line up with parameter i.
            ArrayList classRefs = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(oldParamsIterable, 10));
            for (ValueParameterContainer param : (Iterable<ValueParameterContainer>) oldParamsIterable) {
                ClassRef paramClassRef = ((ValueParameterWrapper) param).classRef();
                Objects2.checkValid(paramClassRef, classRefMessage);
                classRefs.add(Objects2.getOrNull(paramClassRef));
            }

            // The current parameter count minus the number of collected names. When it is 0, each
            // parameter is matched with the name at its own index.
            int offset = resolved.getValueParameters().size() - classRefs.size();
            int seed2 = PcgRandom.getInt();
            short key2 = (short) ((seed2 | 0xffffa9ad) & (~seed2 | ~-22099));
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.get(ch);
                int value = codec.toValue(ch);
                // Each code point is raised by key2 + index2; for example, key2 5 at position 2
                // adds 7.
                int shifted = key2 + index2;
                codes2[index2] = codec.fromValue((shifted & value) + (shifted | value));
                int carry = 1;
                while (carry != 0) {
                    int sum = index2 ^ carry;
                    carry = (index2 & carry) << 1;
                    index2 = sum;
                }
            }
            String valueParametersMessage = new String(codes2, 0, index2);

            if (offset == 0) {
                List valueParameters2 = resolved.getValueParameters();
                Objects2.checkValid(valueParameters2, valueParametersMessage);
                // The casts below read each Pair2 as an extracted name first and a parameter
                // second.
                ArrayList pairs = CollectionHelper.plus(classRefs, (Iterable) valueParameters2);
                if (pairs.isEmpty()) {
                    return resolved;
                }
                Iterator pairIterator = pairs.iterator();
                Pair2 pair;
                // unchanged when every extracted name already matches the parameter name
                do {
                    if (!pairIterator.hasNext()) {
                        return resolved;
                    }
                    pair = (Pair2) pairIterator.next();
                } while (Objects2.equalsValue(
                        (Identifier) pair.first,
                        ((PropertyDescriptor) (ValueParameterContainer) pair.second).getName()));
            }

            // Each parameter is copied under functionDescriptor with its own index. Its name
            // becomes the collected name at index minus offset when that name is present, and
            // otherwise stays as it is. For example, with offset 0 and names [null, x], parameter
            // 1 is renamed x and parameter 0 keeps its name.
            List newParams = resolved.getValueParameters();
            Objects2.checkValid(newParams, valueParametersMessage);
            Iterable newParamsIterable = (Iterable) newParams;
            ArrayList finalParams = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(newParamsIterable, 10));
            for (ValueParameterContainer param : (Iterable<ValueParameterContainer>) newParamsIterable) {
                Identifier newName = ((PropertyDescriptor) param).getName();
                int seed3 = PcgRandom.getInt();
                short key3 = (short) ((seed3 | 0xffffbbeb) & (~seed3 | ~-17429));
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.get(ch);
                    int value = codec.toValue(ch);
                    // The carry loop adds index3 to 2*key3, and that total is added to each code
                    // point.
                    int total = key3 + key3;
                    int carry = index3;
                    while (carry != 0) {
                        int sum = total ^ carry;
                        carry = (total & carry) << 1;
                        total = sum;
                    }
                    codes3[index3] = codec.fromValue(total + value);
                    index3 = (index3 & 1) + (index3 | 1);
                }
                Objects2.checkValid(newName, new String(codes3, 0, index3));
                int paramIndex = ((AbstractValueParameter) param).index;
                int adjustedIndex = paramIndex - offset;
                // A negative adjusted index has no collected name, so the parameter keeps its own
                // name.
                if (adjustedIndex >= 0) {
                    Identifier originalName = (Identifier) classRefs.get(adjustedIndex);
                    if (originalName != null) {
                        newName = originalName;
                    }
                }
                finalParams.add(param.copy(functionDescriptor, newName, paramIndex));
            }

            // reified is set once any collected name is non-null. The copy also takes the rebuilt
            // parameters, and its original points at the first resolved descriptor.
            StyleHolder copyBuilder = resolved.newCopyBuilder(CopyOption.DEFAULT);
            boolean needsHasTypes2 = false;
            for (Object classRefName : classRefs) {
                if (classRefName != null) {
                    needsHasTypes2 = true;
                    break;
                }
            }
            copyBuilder.reified = needsHasTypes2;
            copyBuilder.valueParameters = finalParams;
            copyBuilder.original = functionDescriptor.getOriginalDescriptor();
            // The second resolution runs on resolved rather than this, which requires a cast to
            // FunctionDescriptor. requireNotNull then guards its result.
            resolved = ((FunctionDescriptor) resolved).superResolveOverloads(copyBuilder);
            Objects2.requireNotNull(resolved);
        }
        return resolved;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isInfix() {
        return false;
    }

    // runs the inherited resolution on another instance of this class
    private GmsServiceBroker superResolveOverloads(StyleHolder styleHolder) {
        // The super call bypasses this class's override, so the copy is not checked for renaming a
        // second time.
        return super.resolveOverloads(styleHolder);
    }
}
