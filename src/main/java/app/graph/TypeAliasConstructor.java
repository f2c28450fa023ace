/*
 * Models a type alias whose types are filled in after construction. The constructor passes most
 * arguments, each with a message built in place, to t70.k_2.v0 before storing them. Callers must
 * then call initialize, which records the declared type parameters and the underlying and expanded
 * types. It also computes a resolved default type and builds one substituted function descriptor
 * per declaration of the class the expanded type names. getExpandedType, getReturnType and
 * getResolvedType return those cached values and throw while they are unset, so initialize must
 * run before any of them or substitute.
 */
package app.graph;

import attributes.AttributeSet2;
import attributes.ClassFlags;
import attributes.ClassRef;
import app.attributes.Classifier;
import app.attributes.TypeDescriptor;
import app.attributes.TypeFactory;
import app.attributes.TypeSubstitutor;
import app.attributes.Variance;

import app.billing.AbstractModuleDescriptor;
import app.billing.AbstractTypeAlias;
import app.billing.ClassifierBase;
import app.billing.FunctionDescriptor;
import app.billing.FunctionDescriptorImpl;
import app.billing.ItemInfo;
import app.billing.LazyClassLambda;
import app.billing.ModuleScope;
import app.billing.SubstitutableMember;

import app.cards.ui.ModuleTable;

import app.checks.IntChecks;

import app.collections.ColorScheme;

import app.config2.Identifier;
import app.config2.SpecialNames;

import app.config4.AnnotationFilter;
import app.config4.Annotated;
import app.config4.Annotations;
import app.config4.ModuleAnnotations;

import app.metadata.BuiltIns;
import app.metadata.CallableMember;
import app.metadata.DeclarationOwner;
import app.metadata.Modality;
import app.metadata.ModuleDescriptor;
import app.metadata.SourceElement;
import app.metadata.TypeAliasDescriptor;
import app.metadata.Visibility;

import app.dispatch3.BalanceHeader;

import app.account3.ComposeUtils;

import app.coroutine.Lists;

import app.lock.Tagged;

import app.proto.SourceContainer;

import app.reflect.type.Artwork;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringMixer;

import app.text3.CollectionHelper;
import app.text3.NameSegment;

import app.util.CoreUtils;

import app.receivers.PackageFragmentProvider;
import app.receivers.ProviderBase;
import app.receivers.ProviderWrapper;

import app.scopes.Diagnostics;
import app.scopes.DiagnosticsHolder;

import app.errors.ErrorTypes;
import app.errors.ErrorUtils;
import app.errors.ModifierSet;

import app.deserialization.ContainerSource;
import app.deserialization.NameResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TypeAliasConstructor extends AbstractTypeAlias implements TypeAliasApi {
    /**
     * Shared with every copy made by substitute and with every FunctionDescriptorImpl built in
     * initialize, and passed to t70.k_2.v0 again once per declaration.
     */
    public final Tagged storageManager;
    public final SourceContainer source;
    public final NameResolver nameResolver;
    /**
     * Stored unchanged and handed to each substituted copy, together with source, nameResolver and
     * containerSource.
     */
    public final ModuleTable moduleDescriptor;
    public final ContainerSource containerSource;
    /**
     * Returned by getContext and passed to copies; unlike the other arguments, it is not passed to
     * t70.k_2.v0 first.
     */
    public final FailureEventFactory context;
    /**
     * Stays null until initialize runs; getExpandedType throws while it is null, and
     * getClassDescriptor and substitute both read it through that getter.
     */
    public TypeDescriptor expandedType;
    /**
     * Holds the underlying type given to initialize; getReturnType serves it and throws while it
     * is unset.
     */
    public TypeDescriptor returnType;
    /**
     * Set in initialize from Lists.toTypeParameters(this), after declaredTypeParameters is
     * assigned, because that call receives this alias.
     */
    public List typeParameters;
    /**
     * Computed in initialize before the declaration loop, because getResolvedType is called there
     * for each constructor's return type and throws while this is null.
     */
    public TypeDescriptor resolvedType;

    /**
     * Every argument except annotations, name and context is passed with its own message to
     * t70.k_2.v0 before super runs. Those statements touch no instance state, which is what lets
     * them precede the super call; the fields are assigned only afterwards.
     */
    public TypeAliasConstructor(Tagged storageManager, BuiltIns containingDeclaration, Annotations annotations, Identifier name,
            Visibility visibility, SourceContainer source, NameResolver nameResolver, ModuleTable moduleDescriptor,
            ContainerSource containerSource, FailureEventFactory context) {
        // Each null-check message is decoded from its encoded form before use.
        int seed = SeedSourceD.seed();
        // The key is a bitwise blend of a SeedSourceD seed with a constant, so each message
        // depends on that seed.
        short key = (short) (~-18326 & seed | ~seed & ~0x4795);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int code = codec.toCode(point);
            // (key & key) + (key | key) equals key + key. The inner loop then adds length by XOR
            // and carry, for example shift 6 plus addend 3: sum 5, carry 4, then sum 1, carry 8,
            // then sum 9, carry 0, so the result is 9.
            int shift = (key & key) + (key | key);
            int addend = length;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // Each output code is the input code minus a shift that grows by one per position.
            codes[length] = codec.fromCode(code - shift);
            // (length & 1) + (length | 1) is length + 1: from 2 it gives 0 + 3 = 3, and from 3 it
            // gives 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        t70.k_2.v0(storageManager, new String(codes, 0, length));
        int seed2 = SeedSourceF.seed();
        // Here the message for containingDeclaration comes from ProbeUtil.decode, keyed by a
        // SeedSourceF seed.
        t70.k_2.v0(containingDeclaration, ProbeUtil.decode("", (short) (~7959 & seed2 | ~seed2 & 0x1f17)));
        short base3 = (short) (MersenneRandom.seed() ^ 0xffffea78);
        int seed3 = MersenneRandom.seed();
        short offset3 = (short) ((seed3 | 0xfffffad4) & (~seed3 | ~-1324));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int point = cursor3.next();
            CharCodec codec = CharCodec.of(point);
            // The shift is base3 plus the position, subtracted, with offset3 then added back.
            codes3[length3] = codec.fromCode(codec.toCode(point) - (base3 + length3) + offset3);
            // This carry loop adds one to length3. From 3: sum 2, carry 2, then sum 0, carry 4,
            // then sum 4, carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length3 ^ carry;
                carry = (length3 & carry) << 1;
                length3 = sum;
            }
        }
        t70.k_2.v0(visibility, new String(codes3, 0, length3));
        int seed4 = MersenneRandom.seed();
        int seed5 = MersenneRandom.seed();
        // SignatureUtils.decode takes two keys, each mixed from its own MersenneRandom seed.
        t70.k_2.v0(source,
                SignatureUtils.decode("", (short) ((seed4 | 0xfffff902) & (~seed4 | ~-1790)),
                (short) ((seed5 | 0xffff9a9d) & (~seed5 | ~-25955))));
        int seed6 = SeedSourceF.seed();
        short base6 = (short) (~18517 & seed6 | ~seed6 & 0x4855);
        int seed7 = SeedSourceF.seed();
        short step7 = (short) ((seed7 | 0x4f8b) & (~seed7 | ~20363));
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int length6 = 0;
        while (cursor6.hasNext()) {
            int point = cursor6.next();
            CharCodec codec = CharCodec.of(point);
            int code = codec.toCode(point);
            // The mask cycles through ShortTable.VALUES by position modulo the table length, so
            // positions past the end reuse entries from the start.
            short mask = ShortTable.VALUES[length6 % ShortTable.VALUES.length];
            // The carry loop adds base6 to itself, so doubled ends as twice base6.
            int doubled = base6;
            int addend = base6;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            int shift = doubled + length6 * step7;
            // This form is shift XOR mask.
            int mixed = ~shift & mask | ~mask & shift;
            // (mixed & code) + (mixed | code) equals mixed + code, so this step adds the shift
            // instead of subtracting it.
            codes6[length6] = codec.fromCode((mixed & code) + (mixed | code));
            length6++;
        }
        t70.k_2.v0(nameResolver, new String(codes6, 0, length6));
        int seed8 = PcgRandom.seed();
        t70.k_2.v0(moduleDescriptor, ByteStreams.decode("", (short) (~-25368 & seed8 | ~seed8 & ~0x6317)));
        short base9 = (short) (MersenneRandom.seed() ^ 0xffff912f);
        int seed9 = MersenneRandom.seed();
        short offset9 = (short) ((seed9 | 0xffffde9a) & (~seed9 | ~-8550));
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int length9 = 0;
        while (cursor9.hasNext()) {
            int point = cursor9.next();
            CharCodec codec = CharCodec.of(point);
            // The subtracted term is base9 + length9 written through the AND/OR sum identity, and
            // offset9 is subtracted as well.
            codes9[length9] = codec.fromCode(codec.toCode(point) - ((base9 & length9) + (base9 | length9)) - offset9);
            length9 = (length9 & 1) + (length9 | 1);
        }
        t70.k_2.v0(containerSource, new String(codes9, 0, length9));
        // The superclass receives containingDeclaration, annotations, name and visibility; the
        // rest are stored only on this class.
        super(containingDeclaration, annotations, name, visibility);
        this.storageManager = storageManager;
        this.source = source;
        this.nameResolver = nameResolver;
        this.moduleDescriptor = moduleDescriptor;
        this.containerSource = containerSource;
        this.context = context;
    }

    @Override
    public final NameResolver getNameResolver() {
        throw null;
    }

    @Override
    public final FailureEventFactory getContext() {
        // Returns the constructor's context argument unchanged; no initialize call is needed
        // first.
        return this.context;
    }

    @Override
    public final TypeAliasDescriptor substitute(TypeSubstitutor substitutor) {
        int seed = MersenneRandom.seed();
        short key = (short) ((seed | 0xffffa0b2) & (~seed | ~-24398));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int code = codec.toCode(point);
            short mask = ShortTable.VALUES[length % ShortTable.VALUES.length];
            int shift = key;
            int addend = length;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            // Subtracts shift XOR mask, where shift is key plus the position.
            codes[length] = codec.fromCode(code - (~shift & mask | ~mask & shift));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        t70.k_2.v0(substitutor, new String(codes, 0, length));
        TypeAliasConstructor substituted;
        // The no-op case returns this without copying or calling initialize, so the result is the
        // same object.
        if (substitutor.substitution.isEmpty()) {
            substituted = this;
        } else {
            Tagged storageManager = this.storageManager;
            // The copy's containing declaration is taken from getBuiltIns rather than from a
            // stored field.
            BuiltIns containingDeclaration = getBuiltIns();
            int seed2 = PcgRandom.seed();
            short base2 = (short) (~-28466 & seed2 | ~seed2 & ~0x6f31);
            int seed3 = PcgRandom.seed();
            short offset3 = (short) ((seed3 | 0xffffe44e) & (~seed3 | ~-7090));
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int point = cursor2.next();
                CharCodec codec = CharCodec.of(point);
                // The position is added to base2 through the AND/OR sum identity, and offset3 is
                // then added by the carry loop.
                int shifted = codec.toCode(point) - ((base2 & length2) + (base2 | length2));
                int addend = offset3;
                while (addend != 0) {
                    int sum = shifted ^ addend;
                    addend = (shifted & addend) << 1;
                    shifted = sum;
                }
                codes2[length2] = codec.fromCode(shifted);
                int carry = 1;
                while (carry != 0) {
                    int sum = length2 ^ carry;
                    carry = (length2 & carry) << 1;
                    length2 = sum;
                }
            }
            t70.k_2.u0(containingDeclaration, new String(codes2, 0, length2));
            Annotations annotations = getAnnotations();
            int seed4 = SeedSourceD.seed();
            int seed5 = SeedSourceD.seed();
            t70.k_2.u0(annotations,
                    SignatureUtils.decode("", (short) (~-7242 & seed4 | ~seed4 & ~0x1c49),
                    (short) ((seed5 | 0xffffa73c) & (~seed5 | ~-22724))));
            Identifier name = getName();
            int seed6 = RandomSource2.seed();
            short base6 = (short) (~-1380 & seed6 | ~seed6 & ~0x563);
            short step6 = (short) (RandomSource2.seed() ^ 0xffff9f51);
            int[] codes6 = new int["".length()];
            CharCursor cursor6 = new CharCursor("");
            int length6 = 0;
            while (cursor6.hasNext()) {
                int point = cursor6.next();
                CharCodec codec = CharCodec.of(point);
                int code = codec.toCode(point);
                short mask = ShortTable.VALUES[length6 % ShortTable.VALUES.length];
                // The shift is twice base6 plus position times step6, XORed with the table mask
                // and then added to the code.
                int doubled = base6 + base6;
                int scaled = length6 * step6;
                int shift = (doubled & scaled) + (doubled | scaled);
                codes6[length6] = codec.fromCode(((mask | shift) & (~mask | ~shift)) + code);
                int carry = 1;
                while (carry != 0) {
                    int sum = length6 ^ carry;
                    carry = (length6 & carry) << 1;
                    length6 = sum;
                }
            }
            t70.k_2.u0(name, new String(codes6, 0, length6));
            // The copy shares storageManager, visibility, source, nameResolver, moduleDescriptor,
            // containerSource and context with this alias.
            substituted = new TypeAliasConstructor(storageManager, containingDeclaration, annotations, name, this.visibility, this.source, this.nameResolver, this.moduleDescriptor, this.containerSource, this.context);
            List declaredParameters = getDeclaredTypeParameters();
            // Both getReturnType here and getExpandedType below throw if this alias was never
            // initialized. A non-empty substitution therefore requires initialize to have run on
            // this alias.
            TypeDescriptor underlying = getReturnType();
            Variance invariant = Variance.INVARIANT;
            // The copy's own initialize recomputes its class descriptor, resolved type and
            // constructor descriptors from the projected types.
            substituted.initialize(declaredParameters, ComposeUtils.toRef(substitutor.project(underlying, invariant)), ComposeUtils.toRef(substitutor.project(getExpandedType(), invariant)));
        }
        return substituted;
    }

    @Override
    public final ModuleDescriptor getClassDescriptor() {
        ModuleDescriptor declaration;
        if (BalanceHeader.isError(getExpandedType())) {
            declaration = null;
        } else {
            DeclarationOwner declaration2 = getExpandedType().getConstructor().getDeclaration();
            declaration = declaration2 instanceof ModuleDescriptor ? (ModuleDescriptor) declaration2 : null;
        }
        return declaration;
    }

    @Override
    public final TypeDescriptor getExpandedType() {
        TypeDescriptor typeDescriptor = this.expandedType;
        if (typeDescriptor != null) {
            return typeDescriptor;
        }
        int seed = RandomSource.seed();
        short key = (short) (~-2966 & seed | ~seed & ~0xb95);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            // The subtracted shift is three times key plus the position.
            codes[length] = codec.fromCode(codec.toCode(point) - (key + key + key + length));
            length = (length & 1) + (length | 1);
        }
        t70.k_2.Q1(new String(codes, 0, length));
        throw null;
    }

    @Override
    public final TypeDescriptor getReturnType() {
        TypeDescriptor typeDescriptor = this.returnType;
        if (typeDescriptor != null) {
            return typeDescriptor;
        }
        int seed = MersenneRandom.seed();
        short key = (short) ((seed | 0xffffa312) & (~seed | ~-23790));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            // The subtracted shift here is the position XOR key.
            codes[length] = codec.fromCode(codec.toCode(point) - (~length & key | ~key & length));
            length = (length & 1) + (length | 1);
        }
        t70.k_2.Q1(new String(codes, 0, length));
        throw null;
    }

    /**
     * The order is fixed: check the two types, store fields, derive type parameters, then pick
     * diagnostics. Next comes the resolved type, and finally one constructor descriptor per
     * declaration of the expanded class. Each later step reads values set by an earlier one.
     */
    public final void initialize(List declaredTypeParameters, TypeDescriptor underlyingType, TypeDescriptor expandedType) {
        int seed = RandomSource2.seed();
        t70.k_2.v0(underlyingType, LibraryLocator.decode("", (short) (~-9100 & seed | ~seed & ~0x238b)));
        int seed2 = SeedSourceF.seed();
        t70.k_2.v0(expandedType,
                SlotStore.decode("", (short) ((seed2 | 0x1b30) & (~seed2 | ~6960))));
        // declaredTypeParameters is an inherited field; substitute reads it back through
        // getDeclaredTypeParameters.
        this.declaredTypeParameters = declaredTypeParameters;
        this.returnType = underlyingType;
        this.expandedType = expandedType;
        this.typeParameters = Lists.toTypeParameters(this);
        // This works only because expandedType was assigned just above; getClassDescriptor would
        // otherwise throw.
        ModuleDescriptor classDescriptor = getClassDescriptor();
        Diagnostics diagnostics;
        // Falls back to DiagnosticsHolder.NONE when there is no class descriptor, or when it
        // reports no diagnostics.
        if (classDescriptor == null || (diagnostics = classDescriptor.getDiagnostics()) == null) {
            diagnostics = DiagnosticsHolder.NONE;
        }
        // Counts value parameters within one declaration to name them; it is reset to 0 after each
        // declaration.
        int index = 0;
        LazyClassLambda lazy = new LazyClassLambda(this, 0);
        ModifierSet modifiers = ClassFlags.MODIFIERS;
        TypeDescriptor typeDescriptor;
        // An error alias gets an UNRESOLVED error type labelled with toString(), and the
        // classifier path is skipped.
        if (ErrorUtils.isErrorType(this)) {
            typeDescriptor = ErrorUtils.createErrorType(ErrorTypes.UNRESOLVED, toString());
        } else {
            Classifier classifierDescriptor = getClassifier();
            // A missing classifier is reported with code 12, and initialize stops by throwing
            // before resolvedType is set.
            if (classifierDescriptor == null) {
                ClassFlags.reportNull(12);
                throw null;
            }
            // The classifier's own parameters, passed through ClassFlags.freeze, become the
            // arguments of the resolved type, so it is the classifier applied to its own
            // parameters.
            List patchedTypeParameters = ClassFlags.freeze(((ClassifierBase) classifierDescriptor).getParameters());
            AttributeSet2.DEFAULT_FACTORY.getClass();
            // Built with an empty attribute set, nullability false, the chosen diagnostics and the
            // lazy lambda bound to this alias.
            typeDescriptor = TypeFactory.create(AttributeSet2.EMPTY, classifierDescriptor, patchedTypeParameters, false, diagnostics, lazy);
        }
        // Assigned before the loop below, which calls getResolvedType for each constructor's
        // return type.
        this.resolvedType = typeDescriptor;
        ModuleDescriptor classDescriptor2 = getClassDescriptor();
        ColorScheme empty = ColorScheme.EMPTY;
        // Without a class descriptor, no declarations are visited and no constructor descriptors
        // are built.
        if (classDescriptor2 != null) {
            Collection declarations = classDescriptor2.getDeclarations();
            t70.k_2.u0(declarations,
                    AppBootstrap.decode("",
                    (short) (MersenneRandom.seed() ^ 0xffffff7d)));
            Iterable iterable = (Iterable) declarations;
            ArrayList result = new ArrayList<>();
            // Builds a substituted descriptor for each declaration of the expanded class.
            for (CallableMember declaration : (Iterable<CallableMember>) iterable) {
                ItemInfo itemInfo = FunctionDescriptorImpl.INSTANCE;
                int declarationSeed = PcgRandom.seed();
                short declarationKey = (short) ((declarationSeed | 0xffffa600) & (~declarationSeed | ~-23040));
                short declarationStep = (short) (PcgRandom.seed() ^ 0xffffe01b);
                int[] declarationCodes = new int["".length()];
                CharCursor declarationCursor = new CharCursor("");
                int declarationLength = 0;
                while (declarationCursor.hasNext()) {
                    int point = declarationCursor.next();
                    CharCodec codec = CharCodec.of(point);
                    // Each output code is the input code minus the position times declarationStep,
                    // XOR declarationKey.
                    declarationCodes[declarationLength] = codec.fromCode(codec.toCode(point) - (declarationLength * declarationStep ^ declarationKey));
                    declarationLength = (declarationLength & 1) + (declarationLength | 1);
                }
                t70.k_2.u0(declaration, new String(declarationCodes, 0, declarationLength));
                itemInfo.getClass();
                int storageSeed = RandomSource2.seed();
                short storageBase = (short) (~-22210 & storageSeed | ~storageSeed & ~0x56c1);
                int storageSeed2 = RandomSource2.seed();
                short storageStep = (short) ((storageSeed2 | 0xffffae09) & (~storageSeed2 | ~-20983));
                int[] storageCodes = new int["".length()];
                CharCursor storageCursor = new CharCursor("");
                int storageLength = 0;
                while (storageCursor.hasNext()) {
                    int point = storageCursor.next();
                    CharCodec codec = CharCodec.of(point);
                    int code = codec.toCode(point);
                    short mask = ShortTable.VALUES[storageLength % ShortTable.VALUES.length];
                    int shift = storageLength * storageStep;
                    int addend = storageBase;
                    while (addend != 0) {
                        int sum = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = sum;
                    }
                    storageCodes[storageLength] = codec.fromCode(code - (~shift & mask | ~mask & shift));
                    storageLength++;
                }
                String storageMessage = new String(storageCodes, 0, storageLength);
                Tagged storageManager = this.storageManager;
                t70.k_2.v0(storageManager, storageMessage);
                TypeSubstitutor substitutor2;
                // The substitutor is made from the expanded type, so members of the expanded class
                // are rewritten in terms of the alias's type arguments.
                if (getClassDescriptor() == null) {
                    substitutor2 = null;
                } else {
                    substitutor2 = TypeSubstitutor.create(getExpandedType());
                }
                FunctionDescriptor functionDescriptor;
                if (substitutor2 != null) {
                    // A null from substituteConstructor drops this declaration; it is not added to
                    // result.
                    CallableMember original = ((SubstitutableMember) declaration).substituteConstructor(substitutor2);
                    if (original != null) {
                        Annotations answer = ((Annotated) declaration).getAnnotations();
                        FunctionDescriptor declared = (FunctionDescriptor) declaration;
                        // The declaration's index is passed to IntChecks.check with a message and
                        // is reused as the new descriptor's index.
                        int memberIndex = declared.getIndex();
                        short indexKey = (short) (MersenneRandom.seed() ^ 0xffffee29);
                        short indexStep = (short) (MersenneRandom.seed() ^ 0xffff9888);
                        int[] indexCodes = new int["".length()];
                        CharCursor indexCursor = new CharCursor("");
                        int indexLength = 0;
                        while (indexCursor.hasNext()) {
                            int point = indexCursor.next();
                            CharCodec codec = CharCodec.of(point);
                            // Here the mix of position and key is added to the code rather than
                            // subtracted.
                            indexCodes[indexLength] = codec.fromCode((indexLength * indexStep ^ indexKey) + codec.toCode(point));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = indexLength ^ carry;
                                carry = (indexLength & carry) << 1;
                                indexLength = sum;
                            }
                        }
                        IntChecks.check(memberIndex, new String(indexCodes, 0, indexLength));
                        SourceElement sourceElement = getSource();
                        int sourceSeed = RandomSource2.seed();
                        short sourceKey = (short) ((sourceSeed | 0xffffad79) & (~sourceSeed | ~-21127));
                        int[] sourceCodes = new int["".length()];
                        CharCursor sourceCursor = new CharCursor("");
                        int sourceLength = 0;
                        while (sourceCursor.hasNext()) {
                            int point = sourceCursor.next();
                            CharCodec codec = CharCodec.of(point);
                            int code = codec.toCode(point);
                            // The two carry loops give total = three times sourceKey, plus the
                            // position, plus the input code.
                            int total = sourceKey + sourceKey + sourceKey;
                            int addend = sourceLength;
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            while (code != 0) {
                                int sum = total ^ code;
                                code = (total & code) << 1;
                                total = sum;
                            }
                            sourceCodes[sourceLength] = codec.fromCode(total);
                            sourceLength++;
                        }
                        t70.k_2.u0(sourceElement, new String(sourceCodes, 0, sourceLength));
                        // The new descriptor is owned by this alias and refers to the substituted
                        // member. It takes the declaration's annotations and index and this
                        // alias's source element.
                        functionDescriptor = new FunctionDescriptorImpl(storageManager, this, original, null, answer, memberIndex, sourceElement);
                        List it2 = declared.getValueParameters();
                        // Missing value parameters are reported with code 28 and end initialize by
                        // throwing, rather than skipping the declaration.
                        if (it2 == null) {
                            FunctionDescriptor.fail(28);
                            throw null;
                        }
                        // When substituteParameters returns null, this declaration is dropped like
                        // the other failure cases.
                        ArrayList substitutedValueParameters = FunctionDescriptor.substituteParameters(functionDescriptor, it2, substitutor2, false, false, null);
                        if (substitutedValueParameters != null) {
                            // The return type comes from the substituted member's return type
                            // resolved against this alias's resolved type.
                            TypeDescriptor substitutedReturnType = Artwork.resolve(t70.k_2.t1(((FunctionDescriptor) original).returnTypeRef.unwrap()), getResolvedType());
                            AbstractModuleDescriptor receiver = declared.receiverType;
                            AnnotationFilter emptyAnnotations = ModuleAnnotations.EMPTY;
                            Variance invariant = Variance.INVARIANT;
                            // A receiver exists only when the declaration has one; its type is
                            // projected invariantly and attached with empty annotations.
                            ModuleScope substitutedReceiverParameter = receiver != null ? CoreUtils.createDescriptor(functionDescriptor, substitutor2.project(receiver.getType(), invariant), emptyAnnotations) : null;
                            ModuleDescriptor classDescriptor3 = getClassDescriptor();
                            List mutableListOf;
                            if (classDescriptor3 != null) {
                                List parameterDescriptors = declared.getParameterDescriptors();
                                int parametersSeed = SeedProvider.seed();
                                t70.k_2.u0(parameterDescriptors,
                                        StringMixer.decode("",
                                        (short) (~-27964 & parametersSeed | ~parametersSeed & ~0x6d3b)));
                                Iterable parameterIterable = (Iterable) parameterDescriptors;
                                // Presizes the list from the parameter count, or 10 when no size
                                // is available.
                                int capacity = CollectionHelper.collectionSizeOrDefault(parameterIterable, 10);
                                ArrayList destination = new ArrayList<>(capacity);
                                mutableListOf = destination;
                                for (Object item : parameterIterable) {
                                    // nextIndex is index + 1 by carry addition, computed before
                                    // index is checked. After index reaches Integer.MAX_VALUE,
                                    // nextIndex wraps to Integer.MIN_VALUE, and the next item
                                    // fails the index < 0 check.
                                    int indexCarry = 1;
                                    int nextIndex = index;
                                    while (indexCarry != 0) {
                                        int sum = nextIndex ^ indexCarry;
                                        indexCarry = (nextIndex & indexCarry) << 1;
                                        nextIndex = sum;
                                    }
                                    if (index < 0) {
                                        Lists.throwIndexOverflow();
                                        throw null;
                                    }
                                    AbstractModuleDescriptor oldValueParameter = (AbstractModuleDescriptor) item;
                                    // Each parameter's type is projected invariantly through the
                                    // same substitutor used for the declaration.
                                    ClassRef substitutedType = substitutor2.project(oldValueParameter.getType(), invariant);
                                    PackageFragmentProvider provider = oldValueParameter.getProvider();
                                    int providerSeed = MersenneRandom.seed();
                                    short providerKey = (short) ((providerSeed | 0xffffc7ef) & (~providerSeed | ~-14353));
                                    int providerSeed2 = MersenneRandom.seed();
                                    short providerOffset = (short) ((providerSeed2 | 0xffffd3c4) & (~providerSeed2 | ~-11324));
                                    int[] providerCodes = new int[""
                                            .length()];
                                    CharCursor providerCursor = new CharCursor("");
                                    int providerLength = 0;
                                    while (providerCursor.hasNext()) {
                                        int point = providerCursor.next();
                                        CharCodec codec = CharCodec.of(point);
                                        int code = codec.toCode(point);
                                        // The new code is providerKey plus the position plus the
                                        // input code plus providerOffset, all added.
                                        int total = providerKey;
                                        int addend = providerLength;
                                        while (addend != 0) {
                                            int sum = total ^ addend;
                                            addend = (total & addend) << 1;
                                            total = sum;
                                        }
                                        int shifted = (total & code) + (total | code);
                                        int extra = providerOffset;
                                        while (extra != 0) {
                                            int sum = shifted ^ extra;
                                            extra = (shifted & extra) << 1;
                                            shifted = sum;
                                        }
                                        providerCodes[providerLength] = codec.fromCode(shifted);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = providerLength ^ carry;
                                            carry = (providerLength & carry) << 1;
                                            providerLength = sum;
                                        }
                                    }
                                    t70.k_2.t0(provider, new String(providerCodes, 0, providerLength));
                                    // The old provider's name is kept, and a new ProviderWrapper
                                    // pairs it with the class descriptor and the substituted type.
                                    Identifier providerName = ((ProviderWrapper) (ProviderBase) provider).name;
                                    ProviderWrapper wrapper = new ProviderWrapper(classDescriptor3, substitutedType, providerName);
                                    NameSegment segment = SpecialNames.SEGMENT;
                                    String prefix = LibraryLocator.unmask("", (short) (ByteOps.seed() ^ 0xffffd503));
                                    // Names are the prefix followed by the zero-based position, so
                                    // the third parameter gets the prefix plus 2.
                                    Identifier parameterName = Identifier.of(new StringBuilder(prefix).append(index).toString());
                                    destination.add(new ModuleScope(classDescriptor3, wrapper, emptyAnnotations, parameterName));
                                    // index advances only after the name is built, so names use
                                    // the value from before the increment.
                                    index = nextIndex;
                                }
                            } else {
                                // With no class descriptor, the context receiver list is
                                // ColorScheme.EMPTY.
                                mutableListOf = empty;
                            }
                            // Each constructor descriptor is FINAL, has the alias's visibility and
                            // reuses the alias's declared type parameters, not the class's.
                            functionDescriptor.initializeFunction(substitutedReceiverParameter, null, mutableListOf, getDeclaredTypeParameters(), substitutedValueParameters, substitutedReturnType, Modality.FINAL, this.visibility);
                        } else {
                            functionDescriptor = null;
                        }
                    } else {
                        functionDescriptor = null;
                    }
                } else {
                    functionDescriptor = null;
                }
                // Only declarations that passed every step are collected.
                if (functionDescriptor != null) {
                    result.add(functionDescriptor);
                }
                // Resetting here makes parameter numbering restart at 0 for each declaration.
                index = 0;
            }
        }
    }

    @Override
    public final ModuleTable getModuleTable() {
        throw null;
    }

    @Override
    public final TypeDescriptor getResolvedType() {
        TypeDescriptor typeDescriptor = this.resolvedType;
        if (typeDescriptor == null) {
            t70.k_2.Q1(ByteStreams.decode("", (short) (RandomSource.seed() ^ 0xffffee84)));
            throw null;
        }
        return typeDescriptor;
    }
}
