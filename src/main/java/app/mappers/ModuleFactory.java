/*
 * Wires one of two fixed sets of steps and, on request, binds each step to a matching context
 * entry. The first constructor sets kind 1 and builds four ValidationStep instances on this
 * object. The second sets kind 0, stores five collaborators and builds two ChainFactory steps.
 * provide reads kind to choose two bindings (kind 0) or four (kind 1), gathers them into a new
 * RequestContext and labels it with a derived string.
 */
package app.mappers;

import com.google.android.gms.internal.measurement.j3_2;
import com.launchdarkly.sdk.l_2;

import app.flow.RequestContext;
import app.flow.ScreenProvider;
import app.flow.ScreenResult;

import app.holders.Holder;

import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import app.account4.CategoryUtils;
import font.spec.DescriptorWrapper;
import app.login.validation.ValidationConfig;
import app.login.validation.ValidationStep;
import app.dispatch11.RequestHolder;
import app.account5.LabelValue;
import app.account5.NamedValue;

public final class ModuleFactory implements ScreenProvider {
    /**
     * Set only by the constructors, to 0 or 1. provide sends every value other than 0 to the
     * four-binding branch.
     */
    public final int kind;
    public final Object source;
    public final Object clock;
    public final Object config;
    public final ScreenProvider primaryStep;
    public final ScreenProvider secondaryStep;
    public final Object options;
    public final Object tracer;

    /**
     * Each ValidationStep receives this object before its constructor finishes. options and tracer
     * hold steps here, which the cast in provide relies on.
     */
    public ModuleFactory(DescriptorWrapper descriptorWrapper, DescriptorWrapper descriptorWrapper2, ValidationConfig validationConfig) {
        this.kind = 1;
        this.source = descriptorWrapper;
        this.clock = descriptorWrapper2;
        this.config = validationConfig;
        this.primaryStep = new ValidationStep(this, 0);
        this.secondaryStep = new ValidationStep(this, 1);
        this.options = new ValidationStep(this, 2);
        this.tracer = new ValidationStep(this, 3);
    }

    /**
     * Here options and tracer hold a Holder and a CategoryUtils. provide's kind 0 branch never
     * casts them to ScreenProvider, so this works only because kind is fixed at 0.
     */
    public ModuleFactory(RequestHolder requestHolder, l_2 client, j3_2 cacheStore, Holder holder, CategoryUtils categoryUtils) {
        this.kind = 0;
        this.source = requestHolder;
        this.clock = client;
        this.config = cacheStore;
        this.options = holder;
        this.tracer = categoryUtils;
        this.primaryStep = new ChainFactory(this, 0);
        this.secondaryStep = new ChainFactory(this, 1);
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int kind = this.kind;
        // Decodes the obfuscated check message for the result.
        int seed = SeedSourceF.nextValue();
        // Each short works out to seed XOR its constant, so the shift changes with every seed
        // drawn.
        short offset = (short) ((seed | 0xffff898e) & (~seed | ~-30322));
        int seed2 = SeedSourceF.nextValue();
        short shift = (short) ((seed2 | 0xffffa759) & (~seed2 | ~-22695));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value is lowered by offset + index and then by shift. For example, offset 3 and
            // index 2 give (3 & 2) + (3 | 2) = 2 + 3 = 5, plus shift.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - ((offset & index) + (offset | index)) - shift);
            index++;
        }
        // The label is built before the context null check, so it is computed even when that check
        // fails.
        String decodeLong = new String(codes, 0, index);
        ScreenProvider screenProvider2 = this.secondaryStep;
        ScreenProvider screenProvider = this.primaryStep;
        int seed3 = RandomSource.nextInt2();
        Objects2.checkNotNull(context, MaskDecoder.decodeString("", (short) ((seed3 | 0xffffbbfd) & (~seed3 | ~-17411))));
        switch (kind) {
            case 0:
                // LabelValue and NamedValue must both be present in the context; primaryStep is
                // bound to the first and secondaryStep to the second.
                RequestContext of = RequestContext.of(context.get(LabelValue.class).bind(screenProvider), context.get(NamedValue.class).bind(screenProvider2));
                Objects2.setLabel(of, decodeLong);
                return of;
            default:
                // The four login entries are bound in order to primaryStep, secondaryStep, options
                // and tracer. The last two casts hold only because this branch is taken for kind
                // 1, where those fields are ValidationSteps.
                RequestContext of2 = RequestContext.of(context.get(app.login.NamedFlag.class).bind(screenProvider),
                        context.get(app.login.FlaggedName.class).bind(screenProvider2),
                        context.get(app.login.NamedValue.class).bind((ScreenProvider) this.options),
                        context.get(app.login.TextLabel.class).bind((ScreenProvider) this.tracer));
                Objects2.setLabel(of2, decodeLong);
                return of2;
        }
    }
}
