/*
 * Bundles several unrelated behaviours in one class: building argument maps from proto
 * descriptors, registering function signatures, creating instances reflectively, tokenizing text
 * against an emoji map, turning thread stack traces into Sentry threads, reading a properties file
 * and merging two flows. Each constructor fixes kind and stores two collaborators in primary and
 * secondary. Only create() looks at kind; the other methods cast primary and secondary straight to
 * the types they need, so each must run on an instance built with matching values or it fails with
 * ClassCastException. loadDescriptor, convertValue and matchesType call one another recursively
 * for nested annotations and arrays.
 */
package app.accounts.types;

import app.auth.FeatureUseCase;

import annotations.ConfigResult;

import builders.FunctionInfo;
import builders.ReflectBuilder;
import builders.TypeInfo;

import app.builtins.BuiltInsBase;
import app.builtins.KeyConstants;

import checks.DescriptorChecks;

import app.collections.CollectionHelpers;
import app.collections.EventType;
import app.collections.MapBuilder;

import app.text3.CollectionHelper;

import com.launchdarkly.sdk.android.j_2;
import com.launchdarkly.sdk.android.o0_2;

import consent.ConsentSource;
import consent.status.EmptyConsentAction;

import constants.ByteResolver;
import constants.CharResolver;
import constants.ConstantValue;
import constants.FieldResolver;
import constants.IndexResolver;
import constants.IntResolver;
import app.billing.format.ListHolder;
import constants.ListValueResolver;
import constants.LongResolver;
import constants.MessageResolver;
import app.billing.format.NumberResolver;
import constants.ObjectResolver;
import constants.PrimitiveResolver;
import app.billing.format.ShortResolver;
import app.billing.format.StringResolver;

import descriptorimpl.ConstructorModel;
import descriptorimpl.ParameterModel;
import descriptorimpl.ProductItem;

import descriptors.ClassModel;
import descriptors.DeclarationRef;
import descriptors.ElementSource;
import descriptors.PayloadSource;
import app.metadata.SourceElement;
import descriptors.SourceElements;
import descriptors.ValueParameter;

import failures.Item;

import flows.MappedFlow;
import flows.SuspendStep;

import app.function.Function1;

import instances.ActivityDelegate;
import instances.Detail;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryStackTraceFactory;
import io.sentry.g3_2;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.data.lookup.SemicolonListFunction;

import kotlinsupport.Assertions;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.x0_2;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.TextCodec;

import app.coroutine.Lists;

import metadata.ContextKeys;
import metadata.NameResolver;

import app.config2.Binding;
import app.config2.Identifier;

import pairs.ValuePair;

import proto.ProtoDescriptor;
import proto.ProtoEntry;
import proto.ProtoField;
import proto.ProtoType;

import app.connectivity2.ConnectivityStatusProvider;

import ranges.IndexIterator;
import ranges.IndexRange;

import registry.InstanceFactory;
import registry.SignatureRegistry;

import resolve.ComparisonUtils;

import app.bridge.FlowTransform;

import tabs.Tab;

import text.NamedList;
import text.Tokenizer;

import attributes.ClassRef;
import types.TypeRef;

import app.account5.FormatHelper;

import app.dispatch11.RequestHolder;

public final class ClassDescriptorLoader implements FlowTransform, Detail {
    // selects which of the merged behaviours this instance provides
    public final int kind;
    /**
     * First collaborator; its type depends on which constructor built the instance, and methods
     * cast it without consulting kind.
     */
    public final Object primary;
    /**
     * Second collaborator, cast in the same unchecked way as primary.
     */
    public final Object secondary;

    public ClassDescriptorLoader() {
        this.kind = 5;
        this.primary = new ConcurrentHashMap();
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * Stores the values exactly as given, with no check that they suit kindValue; loadProperties,
     * for instance, needs a String primary and an ILogger secondary, a pair that none of the typed
     * constructors sets up.
     */
    public ClassDescriptorLoader(int kindValue, Object primaryValue, Object secondaryValue) {
        this.kind = kindValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    public ClassDescriptorLoader(FeatureUseCase useCase, EmptyConsentAction consentAction) {
        this.kind = 1;
        this.primary = useCase;
        this.secondary = consentAction;
    }

    /**
     * Kind 12 supplies the module and the second source that loadDescriptor uses to resolve a
     * class, and the module that matchesType and convertValue ask for built-in types.
     */
    public ClassDescriptorLoader(PayloadSource module, ConnectivityStatusProvider notFoundClasses) {
        this.kind = 12;
        this.primary = module;
        this.secondary = notFoundClasses;
    }

    /**
     * Kind 8 holds the stack trace factory and options that collectThreads reads; options go
     * through o0_2.p1 together with a decoded message before being stored.
     */
    public ClassDescriptorLoader(SentryStackTraceFactory stackTraceFactory, g3_2 options) {
        this.kind = 8;
        this.primary = stackTraceFactory;
        // decodes the message used when the options are missing
        short key = (short) (RandomSource.nextInt() ^ 0xffffa43b);
        short step = (short) (RandomSource.nextInt() ^ -13669);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each code point is decoded, offset by index times step XOR key, and re-encoded with the
        // CharCodec chosen for that code point; index ends as the count of codes written.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.encode(codec.decode(codePoint) - (index * step ^ key));
            index++;
        }
        o0_2.p1(options, new String(codes, 0, index));
        this.secondary = options;
    }

    /**
     * Kind 4 prepares what tokenize needs: the emoji map itself and a name-to-values map built
     * from the map's named lists plus the given list.
     */
    public ClassDescriptorLoader(EmojiMap emojiMap, List list) {
        this.kind = 4;
        this.primary = emojiMap;
        Map entries = Collections.unmodifiableMap(emojiMap.entries);
        // Copying into a LinkedHashMap keeps the entry order and lets the extra list be added
        // without touching emojiMap.entries, which is only read through an unmodifiable view.
        LinkedHashMap merged = new LinkedHashMap(entries);
        // decodes the key under which the given list is registered
        short key = (short) (SeedSource.getSeedValue() ^ 0xffffbbfb);
        short step = (short) (SeedSource.getSeedValue() ^ -2488);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The mask cycles through ShortTable.values by index, so this variant mixes a table
            // value into each shift along with key and step.
            short mask = ShortTable.values[index % ShortTable.values.length];
            codes[index] = codec.encode(codec.decode(codePoint) - (mask ^ (index * step + key)));
            index++;
        }
        String name = new String(codes, 0, index);
        // put replaces any entry already stored under the same name, so the given list takes
        // precedence over an existing one.
        merged.put(name, new NamedList(name, list));
        // Re-keys by each NamedList's own name and keeps only its values; a HashMap does not keep
        // the insertion order built above.
        HashMap byName = new HashMap();
        for (NamedList entry : (Collection<NamedList>) merged.values()) {
            byName.put(entry.name, entry.values);
        }
        this.secondary = byName;
    }

    /**
     * Kind 11 serves defineFunction: className becomes the prefix of every signature key written
     * into the registry.
     */
    public ClassDescriptorLoader(SignatureRegistry registry, String className) {
        this.kind = 11;
        this.secondary = registry;
        this.primary = className;
    }

    /**
     * Kind 2 serves create(), which instantiates the stored Class through the factory path.
     */
    public ClassDescriptorLoader(InstanceFactory factory, Class type) {
        this.kind = 2;
        this.secondary = factory;
        this.primary = type;
    }

    public ClassDescriptorLoader(RequestHolder holder, LoaderCallback callback) {
        this.kind = 0;
        this.primary = holder;
        this.secondary = callback;
    }

    /**
     * Kind 2 builds a new instance of the stored Class through ActivityDelegate; every other kind
     * throws Item with primary as its message, so those instances must hold a String in primary or
     * the cast fails first.
     */
    @Override
    public final Object create() {
        int kindValue = this.kind;
        Object primaryValue = this.primary;
        switch (kindValue) {
            case 2:
                try {
                    return ActivityDelegate.INSTANCE.newInstance((Class) primaryValue);
                } catch (Exception e) {
                    // decodes the prefix of the failure message
                    short key = (short) (MersenneRandom.nextInt() ^ -19113);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the shift is three times key plus the index, added to each decoded
                        // code point.
                        codes[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append((Class) primaryValue);
                    String message = builder.append(TextCodec.decodeString("",
                            (short) (SeedProvider.getSeedInt() ^ 0x67))).toString();
                    // The caught exception is kept as the cause, so the reason the construction
                    // failed stays in the stack trace.
                    throw new RuntimeException(message, e);
                }
            default:
                throw new Item((String) primaryValue);
        }
    }

    /**
     * Resolves the descriptor's class, then maps each proto argument to the constructor parameter
     * of the same name, converting and type-checking its value. Example: arguments a (INT 3) and
     * b, with one constructor whose only parameter is a: a becomes an IntResolver(3) when not
     * flagged unsigned and, if its type matches, the pair (a, 3); b finds no parameter and is
     * dropped, leaving one entry.
     */
    public final ConfigResult loadDescriptor(ProtoDescriptor protoDescriptor, NameResolver nameResolver) {
        Binding classId = o0_2.L0(nameResolver, protoDescriptor.classId);
        ClassModel annotationClass = o0_2.G0((PayloadSource) this.primary, classId, (ConnectivityStatusProvider) this.secondary);
        Map entries = EventType.emptyMap;
        // Arguments are mapped only when there are some, the class resolved without error and
        // ComparisonUtils.hasKind accepts it with 5; otherwise entries stays the shared empty map.
        if (protoDescriptor.arguments.size() != 0 && !DescriptorChecks.isError(annotationClass) && ComparisonUtils.hasKind(annotationClass, 5)) {
            Collection constructors = annotationClass.getConstructors();
            // When singleOrNull returns null, argument mapping is skipped and entries stays empty.
            ElementSource elementSource = (ElementSource) CollectionHelpers.singleOrNull((Iterable) constructors);
            if (elementSource != null) {
                List propertyNames = ((ConstructorModel) elementSource).getValueParameters();
                Iterable parameters = (Iterable) propertyNames;
                // Capacity comes from sizeOrDefault(parameters, 10) passed through o0_2.f1 and is
                // floored at 16; parameters with a repeated name keep the last one.
                int capacity = o0_2.f1(CollectionHelper.sizeOrDefault(parameters, 10));
                LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object parameter : parameters) {
                    map.put(((ProductItem) parameter).getName(), parameter);
                }
                List arguments = protoDescriptor.arguments;
                ArrayList entries3 = new ArrayList();
                for (ProtoEntry entry : (Iterable<ProtoEntry>) arguments) {
                    // An argument whose name matches no parameter leaves value null and is skipped
                    // below, so unknown names never reach the result.
                    ValueParameter valueParameter = (ValueParameter) map.get(o0_2.V0(nameResolver, entry.nameId));
                    Object value = null;
                    if (valueParameter != null) {
                        Identifier identifier = o0_2.V0(nameResolver, entry.nameId);
                        ClassRef classRef = ((ParameterModel) valueParameter).getType();
                        ProtoField field = entry.value;
                        ConstantValue convertValue = convertValue(classRef, field, nameResolver);
                        // A converted value is used only if matchesType accepts it for the
                        // parameter's declared type.
                        if (matchesType(convertValue, classRef, field)) {
                            value = convertValue;
                        }
                        // On a mismatch the argument is still kept, but as a MessageResolver whose
                        // text joins a prefix, the proto value type, a separator and the expected
                        // type.
                        if (value == null) {
                            String prefix = ByteCodec.decode("", (short) (SeedSource.getSeedValue() ^ 0xffff98ab));
                            StringBuilder builder = new StringBuilder(prefix).append(field.type);
                            // decodes the text placed between the value type and the expected type
                            short key = (short) (RandomSource.nextInt() ^ 0xffffb4c9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.encode(codec.decode(codePoint) - (key ^ index));
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(classRef).toString();
                            value = new MessageResolver(message);
                        }
                        // Each kept argument becomes a (name, value) pair; MapBuilder.toMap turns
                        // the collected pairs into the entries map.
                        value = new ValuePair(identifier, value);
                    }
                    if (value != null) {
                        entries3.add(value);
                    }
                }
                entries = MapBuilder.toMap(entries3);
            }
        }
        // The result is built even when nothing was mapped, always with the class's default type
        // and no source element.
        TypeRef defaultType = annotationClass.getDefaultType();
        SourceElement sourceElement = SourceElements.NONE;
        return new ConfigResult(defaultType, entries, sourceElement);
    }

    /**
     * Checks a converted value against the expected type, with rules that depend on the proto
     * value type. Example: an ARRAY of two INT fields checked against an int-array type first
     * compares the list size to the two proto elements, then checks each element against the
     * array's element type through the scalar branch.
     */
    public final boolean matchesType(ConstantValue value, ClassRef classRef, ProtoField protoField) {
        ProtoType type = protoField.type;
        boolean z = false;
        if (type != ProtoType.CLASS) {
            Object primaryValue = this.primary;
            if (type != ProtoType.ARRAY) {
                // Every type except CLASS and ARRAY matches when the type the value reports for
                // this module equals classRef.
                return Assertions.areEqual(value.getType((PayloadSource) primaryValue), classRef);
            }
            if (value instanceof ListValueResolver) {
                ListValueResolver listValue = (ListValueResolver) value;
                // A list whose length differs from the proto's element count is not compared
                // element by element; it falls through to the exception below.
                if (((List) listValue.value).size() == protoField.elements.size()) {
                    ClassRef elementType = ((PayloadSource) primaryValue).builtIns().arrayElementType(classRef);
                    IndexRange indices = Lists.indices((Collection) listValue.value);
                    // An empty index range is a match with nothing to check.
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    IndexIterator iterator = indices.iterator();
                    ConstantValue element;
                    ProtoField field;
                    // Walks the list and the proto elements by the same index, recursing with the
                    // array's element type; it returns true once all pass and false at the first
                    // element that does not.
                    do {
                        if (!iterator.hasNext) {
                            return true;
                        }
                        int index = iterator.nextIndex();
                        element = (ConstantValue) ((List) listValue.value).get(index);
                        field = (ProtoField) protoField.elements.get(index);
                    } while (matchesType(element, elementType, field));
                    return z;
                }
            }
            // Reached when an ARRAY field's value is not a ListValueResolver or its size differs,
            // which is treated as an error rather than a mismatch.
            String message = new StringBuilder(CheckUtils.decodeString("",
                    (short) (SeedSource.getSeedValue() ^ 0xffffa021))).append(value).toString();
            throw new IllegalStateException(message.toString());
        }
        // For CLASS fields, a declaration that is a ClassModel must be constructed from
        // KeyConstants.kClass; any other declaration is accepted as a match.
        DeclarationRef declaration = classRef.getConstructor().getDeclaration();
        ClassModel classModel;
        if (declaration instanceof ClassModel) {
            classModel = (ClassModel) declaration;
        } else {
            classModel = null;
        }
        if (classModel != null) {
            Identifier builtInsName = BuiltInsBase.builtInsName;
            if (!BuiltInsBase.isConstructedFrom(classModel, KeyConstants.kClass)) {
                return z;
            }
        }
        return true;
    }

    /**
     * Lets action fill a ReflectBuilder, then builds a key from the class name, function name,
     * parameter types and return type and registers the collected type infos under it. action must
     * set a return type, since its first and second halves are read without a null check.
     */
    public final void defineFunction(String str, Function1 action) {
        Map signatures = ((SignatureRegistry) this.secondary).signatures;
        ReflectBuilder reflectBuilder = new ReflectBuilder(this, str);
        action.invoke(reflectBuilder);
        String className = (String) this.primary;
        ArrayList parameters = reflectBuilder.parameters;
        ArrayList parameterTypes = new ArrayList(CollectionHelper.sizeOrDefault(parameters, 10));
        for (ValuePair pair : (ArrayList<ValuePair>) parameters) {
            parameterTypes.add((String) pair.first);
        }
        String returnType = (String) reflectBuilder.returnType.first;
        String name = reflectBuilder.name;
        // Each parameter type is passed through SemicolonListFunction and joined with an empty
        // separator, giving name(types) ahead of the return type.
        StringBuilder builder = new StringBuilder().append(name).append('(')
                .append(CollectionHelpers.joinToString(parameterTypes, "", null, null, SemicolonListFunction.INSTANCE, 30)).append(')');
        // A one-character return type such as V is appended unchanged, so the stub ends in )V; a
        // longer one gets a decoded prefix and a trailing semicolon.
        if (returnType.length() > 1) {
            // decodes the prefix put before a multi-character return type
            short key = (short) (SeedSource.getSeedValue() ^ 0xffffaa10);
            short step = (short) (SeedSource.getSeedValue() ^ 0xffffecd7);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.encode((index * step ^ key) + codec.decode(codePoint));
                index++;
            }
            returnType = FormatHelper.concat(new String(codes, 0, index), returnType, ';');
        }
        String stub = builder.append(returnType).toString();
        // The key is the class name directly followed by the stub; put overwrites any signature
        // already registered under the same key.
        String key = className + "" + stub;
        TypeInfo returnInfo = (TypeInfo) reflectBuilder.returnType.second;
        // Type infos are taken from the second half of each pair, in the same order as the type
        // strings that form the key.
        ArrayList parameterInfos = new ArrayList(CollectionHelper.sizeOrDefault(parameters, 10));
        for (ValuePair pair : (ArrayList<ValuePair>) parameters) {
            parameterInfos.add((TypeInfo) pair.second);
        }
        signatures.put(key, new FunctionInfo(returnInfo, parameterInfos));
    }

    /**
     * Needs a kind 4 instance: the Tokenizer gets the emoji map and the name-to-values map that
     * constructor built.
     */
    public final ArrayList tokenize(CharSequence charSequence) {
        return new Tokenizer((EmojiMap) this.primary, (Map) this.secondary, 0).tokenize(charSequence);
    }

    /**
     * Converts a thread-to-stack-trace map into SentryThreads. Example: map holding only T1,
     * called from T0 with z false and arrayList null: T0 is added, two threads are returned and
     * only T0 is flagged current.
     */
    public final ArrayList collectThreads(ArrayList arrayList, Map map, boolean z) {
        Thread currentThread = Thread.currentThread();
        ArrayList arrayList2;
        // An empty map gives null rather than an empty list, and the calling thread is not added
        // in that case.
        if (!map.isEmpty()) {
            arrayList2 = new ArrayList();
            // Adds the calling thread when it is missing so it is reported too; this writes into
            // the caller's map.
            if (!map.containsKey(currentThread)) {
                map.put(currentThread, currentThread.getStackTrace());
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Thread key = (Thread) entry.getKey();
                // A thread is flagged when it is the calling thread and z is false, or when its id
                // is in arrayList; the id is boxed as a Long, so the list must hold Long values
                // for contains to match.
                boolean current = key == currentThread && !z || arrayList != null && arrayList.contains(key.getId());
                StackTraceElement[] elements = (StackTraceElement[]) entry.getValue();
                Thread thread = (Thread) entry.getKey();
                // Copies the name, priority, id, daemon flag and state name of the Thread into the
                // SentryThread.
                SentryThread thread2 = new SentryThread();
                thread2.d = thread.getName();
                thread2.c = thread.getPriority();
                thread2.b = thread.getId();
                thread2.h = thread.isDaemon();
                thread2.e = thread.getState().name();
                thread2.f = current;
                List frames = ((SentryStackTraceFactory) this.primary).getStackFrames(elements, false);
                // Frames are attached only when the options ask for stack traces and
                // getStackFrames returned a non-empty list.
                if (((g3_2) this.secondary).isAttachStacktrace() && frames != null && !frames.isEmpty()) {
                    SentryStackTrace sentryStackTrace = new SentryStackTrace(frames);
                    sentryStackTrace.d = Boolean.TRUE;
                    thread2.j = sentryStackTrace;
                }
                arrayList2.add(thread2);
            }
        } else {
            arrayList2 = null;
        }
        return arrayList2;
    }

    /**
     * Reads primary as a file path and returns its properties, or null when it cannot.
     */
    public final Properties loadProperties() {
        Object path = this.primary;
        try {
            File file = new File((String) path);
            // Anything that is not a readable regular file yields null without logging.
            if (file.isFile() && file.canRead()) {
                Properties properties;
                // try-with-resources closes the stream even when load throws; that IOException
                // then reaches the outer catch.
                try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                    properties = new Properties();
                    properties.load(inputStream);
                }
                return properties;
            }
            return null;
        } catch (IOException e) {
            ILogger logger = (ILogger) this.secondary;
            logger.log(SentryLevel.ERROR, e, "", (String) path);
            return null;
        }
    }

    /**
     * Builds two flows from the same upstream, one through Assertions.flatMapLatest with a
     * SuspendStep bound to this instance and one mapped with the consent source held in secondary,
     * and combines them with Assertions.merge.
     */
    @Override
    public final Flow transform(x0_2 upstream) {
        Flow[] flows = new Flow[2];
        flows[0] = Assertions.flatMapLatest(new Tab(upstream, 6), new SuspendStep(null, this, 11));
        Tab tab = new Tab(upstream, 7);
        ConsentSource consentSource = (ConsentSource) this.secondary;
        flows[1] = new MappedFlow(tab, consentSource, 16);
        return Assertions.merge(flows);
    }

    /**
     * Turns one proto value into a ConstantValue, chosen by the field's type. For ARRAY and
     * ANNOTATION it recurses into convertValue and loadDescriptor, so nested values are converted
     * the same way.
     */
    public final ConstantValue convertValue(ClassRef classRef, ProtoField protoField, NameResolver nameResolver) {
        ConstantValue result;
        // z is j_2.A applied to the UNSIGNED key and the field flags; when true, the integer kinds
        // become NumberResolver instead of their signed resolvers.
        boolean z = j_2.A(ContextKeys.UNSIGNED, protoField.flags, "");
        ProtoType type = protoField.type;
        // A missing type is rejected up front with an IllegalStateException naming the type and
        // expected classRef.
        if (type == null) {
            throw new IllegalStateException(("" + protoField.type + "" + classRef + "").toString());
        }
        switch (type) {
            case BYTE: {
                // Integer kinds all come from the long intValue and are narrowed by a cast, so a
                // BYTE field holding 300 becomes (byte) 300, which is 44.
                byte value = (byte) (int) protoField.intValue;
                result = z ? new NumberResolver(value) : new ByteResolver(value);
                break;
            }
            case CHAR: {
                char value = (char) (int) protoField.intValue;
                result = new CharResolver(value);
                break;
            }
            case SHORT: {
                short value2 = (short) (int) protoField.intValue;
                result = z ? new NumberResolver(value2) : new ShortResolver(value2);
                break;
            }
            case INT: {
                int value3 = (int) protoField.intValue;
                result = z ? new NumberResolver(value3) : new IntResolver(value3);
                break;
            }
            case LONG: {
                long j = protoField.intValue;
                result = z ? new NumberResolver(j) : new LongResolver(j);
                break;
            }
            case FLOAT:
                result = new PrimitiveResolver(protoField.floatValue);
                break;
            case DOUBLE:
                result = new PrimitiveResolver(protoField.doubleValue);
                break;
            case BOOLEAN:
                // BOOLEAN is stored in intValue; any non-zero value reads as true.
                result = new PrimitiveResolver(protoField.intValue != 0L);
                break;
            case STRING:
                // stringValue is an index into the name resolver's string table, not the text
                // itself.
                result = new StringResolver(nameResolver.getString(protoField.stringValue));
                break;
            case CLASS:
                // CLASS keeps the resolved class id together with the field's array dimension.
                result = new IndexResolver(o0_2.L0(nameResolver, protoField.classId), protoField.arrayDimension);
                break;
            case ENUM:
                // ENUM keeps the enum class id and the resolved name of the entry.
                result = new FieldResolver(o0_2.L0(nameResolver, protoField.classId), o0_2.V0(nameResolver, protoField.enumValueId));
                break;
            case ANNOTATION: {
                ProtoDescriptor descriptor = protoField.annotation;
                // A nested annotation is loaded through loadDescriptor, which needs this to be a
                // kind 12 instance.
                ConfigResult loadDescriptor = loadDescriptor(descriptor, nameResolver);
                result = new ObjectResolver((Object) loadDescriptor);
                break;
            }
            case ARRAY: {
                List elements = protoField.elements;
                Iterable iterable = (Iterable) elements;
                ArrayList list = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
                // Every element is converted against the built-in any type, not the array's
                // element type; the resulting list is wrapped together with classRef.
                for (ProtoField protoField2 : (Iterable<ProtoField>) iterable) {
                    TypeRef anyType = ((PayloadSource) this.primary).builtIns().anyType();
                    list.add(convertValue(anyType, protoField2, nameResolver));
                }
                result = new ListHolder(list, classRef);
                break;
            }
            // Any other type ends in the same error as a null type.
            default:
                throw new IllegalStateException(("" + protoField.type + "" + classRef + "").toString());
        }
        return result;
    }
}
