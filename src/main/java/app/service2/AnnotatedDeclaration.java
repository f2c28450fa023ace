/*
 * Wraps one annotated element so that its annotations can be looked up by class name, tested for,
 * checked for emptiness and iterated. The constructor builds `annotationCache` from the platform
 * object of the holder's `ServiceLocator`. `findAnnotation` and `iterator` both read through that
 * cache before falling back to `AnnotationResolver` with the stored context. `owner` is the shared
 * source of raw annotations for every method.
 */
package app.service2;

import annotations.AnnotationResolver;

import app.builtins.KeyConstants;
import app.codec8.LambdaDispatcher;
import app.collections.CollectionHelpers;
import app.config2.ClassName;
import app.config2.Name;
import app.config4.Annotated;
import app.config4.AnnotationInstance;
import app.deps.ServiceHolder;
import app.descriptor.AnnotatedElement;
import app.config2.Identifier;
import app.flow2.Flow;
import app.flow2.FlowBuilders;
import app.flow2.FlowIterator;
import app.flow2.FlowOps;
import app.flow2.FilteredFlow;
import app.flow2.IterationFunction;
import app.flow2.MappedFlow;
import app.lock.MaybeAdapter;
import app.lock.RxCallFactory;
import app.lock.Tagged;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Iterator;

/**
 * Immutable view over `owner`; every field is final and set once in the constructor.
 */
public final class AnnotatedDeclaration implements Annotated {
    public final ServiceHolder context;

    public final AnnotatedElement owner;

    public final boolean fromSource;

    public final MaybeAdapter annotationCache;

    public AnnotatedDeclaration(ServiceHolder serviceHolder, AnnotatedElement annotatedElement, boolean fromSource) {
        // Null-check messages are decoded at run time.
        short key = (short) (RandomSource.nextInt2() ^ 0xffff9862);
        // Each character from the cursor is turned into a numeric code by its `CharCodec`, then
        // shifted and encoded back. The array is sized to the source length, so `index` never
        // passes its end.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The carry loop adds without `+`. For `sum = 5, carry = 3` it goes (6,2), (4,4),
            // (0,8), (8,0) and ends at 8. Here it yields `2*key`, and `tripled` becomes `3*key`.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int tripled = sum + key;
            // `(a & b) + (a | b)` equals `a + b`, so `total` is `3*key + index`. The next loop
            // then adds the character code.
            int total = (tripled & index) + (tripled | index);
            while (code != 0) {
                int next = total ^ code;
                code = (total & code) << 1;
                total = next;
            }
            codes[index] = codec.encode(total);
            index++;
        }
        // `new String(int[], int, int)` reads the array as code points. An encoded value outside
        // the valid code point range would throw `IllegalArgumentException` here.
        Objects2.assign(serviceHolder, new String(codes, 0, index));
        Objects2.assign(annotatedElement, SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa8f7)));
        this.context = serviceHolder;
        this.owner = annotatedElement;
        this.fromSource = fromSource;
        // The holder's `primary` must be a `ServiceLocator`, and its `platform` must also be an
        // `RxCallFactory`. Otherwise these casts throw `ClassCastException` during construction.
        Tagged tagged = ((ServiceLocator) serviceHolder.primary).platform;
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(10, this);
        // The cache wraps a dispatcher bound to this instance. `findAnnotation` and `iterator`
        // both call through it, so it must exist before either method runs.
        this.annotationCache = ((RxCallFactory) tagged).createMaybeAdapter(lambdaDispatcher);
    }

    @Override // app.config4.Annotated
    public final AnnotationInstance findAnnotation(ClassName className) {
        int seed = SeedSourceF.nextSeed();
        Objects2.assign(className, ArchiveUtils.decodeString("", (short) ((seed | 0xfffff7a1) & (~seed | ~-2143)), (short) (SeedSourceF.nextSeed() ^ 0xfffff551)));
        AnnotatedElement annotatedElement = this.owner;
        // A null identifier skips the cache entirely. A cached null result also falls through, so
        // both cases end in a fresh resolve from `AnnotationResolver`.
        Identifier identifier = annotatedElement.resolve(className);
        AnnotationInstance annotation;
        if (identifier != null) {
            annotation = (AnnotationInstance) this.annotationCache.invoke(identifier);
            if (annotation != null) {
                return annotation;
            }
        }
        Name name = AnnotationResolver.DEFAULT_NAME;
        // Fallback path: the resolver gets the requested class name, the raw element and the
        // shared context, and its result is returned as is, possibly null.
        annotation = AnnotationResolver.resolveAnnotation(className, annotatedElement, this.context);
        return annotation;
    }

    @Override // app.config4.Annotated
    public final boolean hasAnnotation(ClassName className) {
        // Delegates the whole test to the helper, passing this wrapper and the name unchanged.
        return f3_2.E0(this, className);
    }

    @Override // app.config4.Annotated
    public final boolean isEmpty() {
        AnnotatedElement annotatedElement = this.owner;
        // An empty annotation list also triggers `reset()` on the owner before returning true.
        // Callers relying on `isEmpty` being side-effect free should note this.
        if (annotatedElement.getAnnotations().isEmpty()) {
            annotatedElement.reset();
            return true;
        }
        return false;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        Object[] elements = new Object[1];
        AnnotatedElement annotatedElement = this.owner;
        // Each raw annotation of the owner is mapped through the cache, giving one flow of cached
        // results.
        MappedFlow map = FlowOps.map(CollectionHelpers.wrap(annotatedElement.getAnnotations()), this.annotationCache);
        Name name = AnnotationResolver.DEFAULT_NAME;
        // The extra element resolved for `KeyConstants.ALL` is computed here, when `iterator()` is
        // called, not lazily while iterating.
        elements[0] = AnnotationResolver.resolveAnnotation(KeyConstants.ALL, annotatedElement, this.context);
        // The mapped flow and the one-element flow are joined in that order, flattened with
        // `jIterator`, then passed through the `nullCheck` filter. Cached annotations therefore
        // come before the `ALL` result.
        FilteredFlow filter = FlowOps.filter(FlowBuilders.withContext(FlowBuilders.flowOf(new Flow[]{map, FlowBuilders.flowOf(elements)}), IterationFunction.jIterator), IterationFunction.nullCheck);
        return new FlowIterator(filter);
    }
}
