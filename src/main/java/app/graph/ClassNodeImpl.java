/*
 * Builds a function-like node that keeps a source scope key, a type-parameter table, a visibility
 * table, an annotation table and a supertype loader next to the state passed to AbstractFunction.
 * The constructor null-checks its arguments. The name for each check comes from a small
 * per-character decoding loop. It puts SourceElement.NONE in place of a missing source element,
 * then passes the shared arguments up to the superclass. The accessors return the stored fields,
 * and the suspend, functional, final and inline queries all answer false. Both copy overrides go
 * through copy, which checks its inputs again and builds a new instance that reuses this node's
 * tables.
 */
package app.graph;

import app.metadata.ModuleDescriptor;
import app.metadata.BuiltIns;
import app.metadata.SourceElement;
import app.metadata.Declaration;
import app.metadata.CallableRef;

import app.billing.AbstractCallable;
import app.billing.AbstractFunction;

import app.config2.Identifier;
import app.config4.Annotations;

import app.cards.ui.VisibilityTable;

import app.proto.RequestKey;
import app.protomodel.ProtoMessage;

import app.tables.AnnotationTable;
import app.tables.TypeParameterTable;

import app.checks.IntArgs;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.PairDecoder;
import app.reflect2.SeedSourceA;
import app.reflect2.SeedSourceB;
import app.reflect2.SeedSourceC;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceE;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;

import app.compose.screens.StringTables;

public final class ClassNodeImpl extends AbstractFunction implements ClassNode {
    /**
     * getRequestKey returns this value as a ProtoMessage, so RequestKey must be usable wherever a
     * ProtoMessage is expected.
     */
    public final RequestKey sourceScope;
    public final TypeParameterTable typeParameters;
    public final VisibilityTable visibility;
    public final AnnotationTable annotations;
    /**
     * This is the only table-like argument the constructor does not null-check, so it may be null.
     */
    public final SupertypeLoader supertypeLoader;

    public ClassNodeImpl(ModuleDescriptor moduleDescriptor, BuiltIns builtIns, Annotations annotations,
                         boolean z, int i, RequestKey sourceScope, TypeParameterTable typeParameters, VisibilityTable visibility,
                         AnnotationTable annotations2, SupertypeLoader supertypeLoader, SourceElement sourceElement) {

        // Parameter names for the null checks are decoded at runtime
        short moduleKey = (short) (SeedSourceA.nextSeed() ^ 0xfffffb7d);
        // The buffer has one slot per source character, and each decoded character is written at
        // its source index, so the loop cannot write past the end.
        int[] moduleChars = new int["".length()];
        CharCursor moduleCursor = new CharCursor("");
        int moduleLength = 0;
        while (moduleCursor.hasNext()) {
            int ch = moduleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is shifted by moduleKey plus the character's position and then mapped back
            // through the same codec that read it, so equal characters at different positions
            // decode differently.
            moduleChars[moduleLength] = codec.fromCode(codec.toCode(ch) + moduleKey + moduleLength);
            moduleLength++;
        }
        StringTables.requireNonNullArg(moduleDescriptor, new String(moduleChars, 0, moduleLength));
        StringTables.requireNonNullArg(annotations, TextDecoder.decode("", (short) (SeedSourceB.nextSeed() ^ 0xffffd277)));
        // The int argument i is checked here, and the name for that check uses two keys, each
        // drawn from SeedSourceC and XORed with its own constant.
        IntArgs.requireValid(i, PairDecoder.decode("", (short) (SeedSourceC.nextSeed() ^ 0xffffd087),
                (short) (SeedSourceC.nextSeed() ^ 0xffff9df5)));

        short scopeBase = (short) (SeedSourceB.nextSeed() ^ 0xffffcffd);
        short scopeStep = (short) (SeedSourceB.nextSeed() ^ 0xffffb7de);
        int[] scopeChars = new int["".length()];
        CharCursor scopeCursor = new CharCursor("");
        int scopeLength = 0;
        while (scopeCursor.hasNext()) {
            int ch = scopeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The mask cycles through ShortTable by position; with a four-entry table, position 5
            // uses entry 1.
            short mask = ShortTable.VALUES[scopeLength % ShortTable.VALUES.length];
            // The code is lowered by mask XOR (position * scopeStep + scopeBase); at position 0
            // that is just mask XOR scopeBase.
            scopeChars[scopeLength] = codec.fromCode(code - (mask ^ (scopeLength * scopeStep + scopeBase)));
            scopeLength++;
        }
        StringTables.requireNonNullArg(sourceScope, new String(scopeChars, 0, scopeLength));

        short tableBase = (short) (SeedSourceF.nextSeed() ^ 0xffffb39a);
        short tableStep = (short) (SeedSourceF.nextSeed() ^ 0xfffffe4e);
        int[] tableChars = new int["".length()];
        CharCursor tableCursor = new CharCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int ch = tableCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The code is raised by (position * tableStep) XOR tableBase, so at position 0 only
            // tableBase is applied.
            tableChars[tableLength] = codec.fromCode(((tableLength * tableStep) ^ tableBase) + code);
            tableLength++;
        }
        StringTables.requireNonNullArg(typeParameters, new String(tableChars, 0, tableLength));

        short visibilityKey = (short) (SeedSourceB.nextSeed() ^ 0xffffdc84);
        int[] visibilityChars = new int["".length()];
        CharCursor visibilityCursor = new CharCursor("");
        int visibilityLength = 0;
        while (visibilityCursor.hasNext()) {
            int ch = visibilityCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The key is added three times plus the position, so at position 4 the code grows by 3
            // * visibilityKey + 4.
            visibilityChars[visibilityLength] = codec.fromCode(visibilityKey + visibilityKey + visibilityKey + visibilityLength + code);
            visibilityLength++;
        }
        StringTables.requireNonNullArg(visibility, new String(visibilityChars, 0, visibilityLength));

        short annotationKey = (short) (SeedSourceA.nextSeed() ^ 0xffffcf0e);
        int[] annotationChars = new int["".length()];
        CharCursor annotationCursor = new CharCursor("");
        int annotationLength = 0;
        while (annotationCursor.hasNext()) {
            int ch = annotationCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Here the cycling mask is XORed with (2 * annotationKey + position) and the result is
            // added to the code, unlike the scope loop, which subtracts.
            short mask = ShortTable.VALUES[annotationLength % ShortTable.VALUES.length];
            annotationChars[annotationLength] = codec.fromCode(((annotationKey + annotationKey + annotationLength) ^ mask) + code);
            annotationLength++;
        }
        StringTables.requireNonNullArg(annotations2, new String(annotationChars, 0, annotationLength));

        // A null source element becomes SourceElement.NONE, so the superclass never receives null
        // for it.
        if (sourceElement == null) {
            sourceElement = SourceElement.NONE;
        }
        // builtIns and z reach the superclass without any check in this constructor.
        super(moduleDescriptor, builtIns, annotations, z, i, sourceElement);

        this.sourceScope = sourceScope;
        this.typeParameters = typeParameters;
        this.visibility = visibility;
        // The table goes into this class's annotations field, while the constructor parameter also
        // named annotations went to the superclass.
        this.annotations = annotations2;
        this.supertypeLoader = supertypeLoader;
    }

    @Override
    public final boolean isSuspend() {
        // This node is never treated as a suspend function.
        return false;
    }

    @Override
    public final boolean isFunctional() {
        return false;
    }

    @Override
    public final ProtoMessage getRequestKey() {
        // Returns the stored scope key unchanged.
        return sourceScope;
    }

    @Override
    public final TypeParameterTable getTypeParameters() {
        return typeParameters;
    }

    @Override
    public final SupertypeLoader getSupertypeLoader() {
        return supertypeLoader;
    }

    @Override
    public final VisibilityTable getVisibility() {
        return visibility;
    }

    @Override
    public final boolean isFinal() {
        // isFinal and isInline both answer false for every instance.
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final AbstractFunction copyInstance(int i, Declaration builtIns, CallableRef v, SourceElement sourceElement, Annotations annotations,
                            Identifier identifier) {
        // identifier is not used; the result is the narrower ClassNodeImpl that copy produces.
        return copy(i, builtIns, v, sourceElement, annotations);
    }

    @Override
    public final AbstractCallable copyWithArgs(int i, Declaration builtIns, CallableRef v, SourceElement sourceElement,
                                         Annotations annotations, Identifier identifier) {
        // Same delegation as copyInstance, returned under the AbstractCallable type; identifier is
        // not used here either.
        return copy(i, builtIns, v, sourceElement, annotations);
    }

    /**
     * Builds a sibling node. The caller supplies i, the source element, the annotations, builtIns
     * (passed on as the module descriptor) and v (passed on as the built-ins). The scope key,
     * tables, supertype loader, modifierFlag and annotation table come from this node.
     */
    public final ClassNodeImpl copy(int i, Declaration builtIns, CallableRef v, SourceElement sourceElement, Annotations annotations) {
        // builtIns is null-checked before it is cast below.
        StringTables.requireNonNullArg(builtIns, KeyedDecoder.decode("", (short) (SeedSourceE.nextSeed() ^ 0xffffa994),
                (short) (SeedSourceE.nextSeed() ^ 0xffff85cd)));
        // Decode the name used when validating the kind argument
        short kindKey = (short) (SeedSourceD.nextSeed() ^ 0xffffc374);
        int[] kindChars = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindLength = 0;
        while (kindCursor.hasNext()) {
            int ch = kindCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Lowers each code by 2 * kindKey + position; at position 3 that is 2 * kindKey + 3.
            kindChars[kindLength] = codec.fromCode(code - (kindKey + kindKey + kindLength));
            kindLength++;
        }
        // i gets the same kind of validation the constructor gives it, so an invalid value fails
        // before any object is built.
        IntArgs.requireValid(i, new String(kindChars, 0, kindLength));
        StringTables.requireNonNullArg(annotations, LibraryLocator.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffffb35b)));

        // The casts throw ClassCastException if builtIns is not a ModuleDescriptor or v is not a
        // BuiltIns, and the new constructor runs all of its checks again.
        ClassNodeImpl copied = new ClassNodeImpl((ModuleDescriptor) builtIns, (BuiltIns) v, annotations, modifierFlag, i, sourceScope, typeParameters, visibility, this.annotations, supertypeLoader, sourceElement);
        // The copy refers to the same userData object as this node, not a separate one.
        copied.userData = userData;
        return copied;
    }
}
