/*
 * Holds two untyped slots, holder and value, plus a pending flag, and each constructor fills them
 * for one role. Methods do not check kind: each casts holder and value to the types its own
 * constructor stored, so calling it on another kind fails with a ClassCastException. Kind 0 looks
 * up items by id, kind 2 is a locked listener queue, kind 4 chooses an ObjectConstructor for a
 * TypeToken, kind 6 appends integers to a StringBuilder, and kind 7 compares two Entry values.
 * Only toString reads kind.
 */
package app.dispatch6;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.measurement.f3_2;

import app.metadata.ClassifierDescriptor;
import app.metadata.ContainingDescriptor;
import app.metadata.TypeParameterDescriptor;

import attributes.Entry;

import app.accessibility2.ViewFilter;
import app.callbacks.IndexedCallback;
import app.compare.DescriptorComparator;
import app.construct.EnumCollectionConstructor;
import app.construct.ObjectConstructor;
import app.construct.TypeUtils;
import app.ordering.EntryMatcher;
import app.reflection.ReflectionHelper;
import app.state.IndexedSupplier;
import app.functional.IndexedFunction;
import app.util3.Objects2;
import app.ui.util.AppUtils;
import app.flow17.ComposeLambda;
import app.consent2.NetworkClient;
import app.feed.ModelConverter;
import app.accounts.types.ClassDescriptorLoader;
import app.accountclosure.JsonWriterAdapter;
import app.reflect3.TypeToken;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;
import app.tasks.Response2;
import app.tasks.ResponseListener;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

// One class serving several roles; kind tells which constructor was used.
public final class TypeInstantiator implements ViewFilter, com.segment.analytics.r_2, EntryMatcher {
    /**
     * Each constructor sets its own value: 2, 5, 1, 6, 7, 0, 4, in the order they appear.
     */
    public final int kind;
    public final Object holder;
    public Object value;
    /**
     * The meaning depends on kind: a drain is running (2), no value has been appended yet (6), the
     * ClassDescriptorLoader fallback is allowed (4), or the flag passed to the type-parameter
     * comparison (7).
     */
    public boolean pending;

    /**
     * Kind 2: holder is a private lock object for enqueue and drainQueue, and value stays null
     * until the first enqueue.
     */
    public TypeInstantiator() {
        this.kind = 2;
        this.holder = new Object();
    }

    public TypeInstantiator(SharedPreferences prefs) {
        this.kind = 5;
        this.holder = prefs;
        // Both shorts come from fresh RandomSource draws, so every construction computes its own
        // shift and offset before the loop below.
        short shift = (short) (RandomSource.nextInt2() ^ 0xffffbc87);
        short offset = (short) (RandomSource.nextInt2() ^ 0xffffa71a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Each output code is the input code minus (shift + index + offset), so the amount
            // subtracted grows by one per character.
            codes[i] = codec.fromCode(code - (shift + i) - offset);
            i++;
        }
        this.value = new String(codes, 0, i);
        this.pending = false;
    }

    public TypeInstantiator(String holder, boolean z) {
        this.kind = 1;
        this.value = CheckUtils.decodeText("", (short) (SeedSourceF.seed() ^ 0xffff9bec));
        this.holder = holder;
        this.pending = z;
    }

    /**
     * pending starts true so that the first c call appends no separator.
     */
    public TypeInstantiator(com.segment.analytics.z_2 queue, StringBuilder sb) {
        this.kind = 6;
        this.value = queue;
        this.holder = sb;
        this.pending = true;
    }

    public TypeInstantiator(ContainingDescriptor containingDescriptor, ContainingDescriptor containingDescriptor2, boolean z) {
        this.kind = 7;
        this.pending = z;
        this.holder = containingDescriptor;
        this.value = containingDescriptor2;
    }

    public TypeInstantiator(LinkedHashMap linkedHashMap, NameConstants namesObj) {
        this.kind = 0;
        this.holder = linkedHashMap;
        this.value = namesObj;
    }

    /**
     * Kind 4: holder is a map keyed by Type or Class, value is the list checked in
     * newObjectConstructor, and hideUnexposed becomes pending.
     */
    public TypeInstantiator(List list, Map map, boolean hideUnexposed) {
        this.kind = 4;
        this.holder = map;
        this.pending = hideUnexposed;
        this.value = list;
    }

    /**
     * Returns a message prefix followed by the class name for an interface or abstract class, and
     * null for a concrete class. Interfaces are tested first because their modifiers also carry
     * ABSTRACT, so they would otherwise take the abstract branch.
     */
    public static String describeAbstraction(Class base) {
        String decodeString;
        String name;
        int modifiers = base.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            name = base.getName();
            int nextInt = RandomSource2.nextInt();
            // The expression (n | c) & (~n | ~c) with c = 0xffffef06 equals n XOR c.
            short key = (short) ((nextInt | 0xffffef06) & (~nextInt | ~-4346));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code is reduced by key XOR index.
                codes[i] = codec.fromCode(codec.toCode(ch) - (key ^ i));
                i++;
            }
            String decodeString2 = new String(codes, 0, i);
            decodeString = new StringBuilder(decodeString2).append(name).toString();
        } else if (Modifier.isAbstract(modifiers)) {
            name = base.getName();
            String decodeString3 = NetProbe.decodeText("", (short) (SeedSourceF.seed() ^ 0xffff8df1));
            decodeString = new StringBuilder(decodeString3).append(name).toString();
        } else {
            decodeString = null;
        }
        return decodeString;
    }

    @Override
    public final boolean test(View view) {
        androidx.activity.b_2.C(this.holder);
        throw null;
    }

    @Override
    public final boolean matchesEntries(Entry entry, Entry entry2) {
        boolean pending = this.pending;
        ContainingDescriptor first = (ContainingDescriptor) this.holder;
        ContainingDescriptor second = (ContainingDescriptor) this.value;

        short key = (short) (PcgRandom.getInt() ^ 0xffffc85d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[i] = codec.fromCode((key + i) + code);
            i++;
        }
        // Each of the four null checks builds its message with its own key and shift rule, so the
        // loops are not interchangeable.
        Objects2.checkNotNull(first, new String(codes, 0, i));

        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffff8703);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Here the shift is key2 * 2 + index, added to the code rather than subtracted.
            codes2[j] = codec.fromCode(key2 + key2 + j + code);
            j++;
        }
        Objects2.checkNotNull(second, new String(codes2, 0, j));

        int seed = RandomSource2.nextInt();
        short base = (short) (seed ^ -23671);
        int seed2 = RandomSource2.nextInt();
        short step = (short) (seed2 ^ -20864);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is (index * step) XOR base, so two random draws feed this message.
            codes3[k] = codec.fromCode(codec.toCode(ch) - (k * step ^ base));
            k++;
        }
        Objects2.checkNotNull(entry, new String(codes3, 0, k));

        int seed3 = MersenneRandom.nextInt();
        int seed4 = MersenneRandom.nextInt();
        Objects2.checkNotNull(entry2, AppBootstrap.decodeName("",
                (short) (seed3 ^ 0xffff8a8d),
                (short) (seed4 ^ 0xffffc9da)));

        boolean z;
        if (Objects2.areEqual(entry, entry2)) {
            z = true;
        } else {
            ClassifierDescriptor descriptor = entry.descriptor();
            ClassifierDescriptor descriptor2 = entry2.descriptor();
            if ((descriptor instanceof TypeParameterDescriptor) && (descriptor2 instanceof TypeParameterDescriptor)) {
                z = DescriptorComparator.INSTANCE.sameTypeParameters((TypeParameterDescriptor) descriptor,
                        (TypeParameterDescriptor) descriptor2, pending, new ComposeLambda(25, first, second));
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean c(InputStream inputStream, int i) {
        if (this.pending) {
            this.pending = false;
        } else {
            ((StringBuilder) this.holder).append(CheckUtils.decodeWithKeys("",
                    (short) (SeedSourceF.seed() ^ 0xfffff009),
                    (short) (SeedSourceF.seed() ^ 0xffffae58)));
        }
        ((StringBuilder) this.holder).append(i);
        return true;
    }

    /**
     * Kind 4: picks an ObjectConstructor for typeToken. It first checks the map by canonical type
     * and then by raw type, then handles EnumSet and EnumMap, then a no-arg constructor of a
     * concrete class, then default collection and map factories. After that it returns an
     * abstraction message, then the pending fallback, and finally an adapter carrying an error
     * text.
     */
    public final ObjectConstructor newObjectConstructor(TypeToken typeToken) {
        Type type = typeToken.canonicalType;
        Map map = (Map) this.holder;
        androidx.activity.b_2.C(map.get(type));
        Class cls = typeToken.rawType;
        androidx.activity.b_2.C(map.get(cls));
        int i = 0;
        int i2 = 1;
        // Any EnumSet subtype gets mode 0, and only EnumMap itself gets mode 1. Both are chosen
        // before any constructor lookup.
        ObjectConstructor enumConstructor = EnumSet.class.isAssignableFrom(cls) ? new EnumCollectionConstructor(i, type) : cls == EnumMap.class ? new EnumCollectionConstructor(i2, type) : null;
        if (enumConstructor != null) {
            return enumConstructor;
        }
        List list = (List) this.value;
        AppUtils.throwIfNotEmpty(list);
        ObjectConstructor result = null;
        if (!Modifier.isAbstract(cls.getModifiers())) {
            Constructor<?> declaredConstructor = null;
            try {
                // getDeclaredConstructor with no arguments finds only a no-arg constructor. A
                // class without one falls through to the collection and map defaults.
                declaredConstructor = cls.getDeclaredConstructor();
            } catch (NoSuchMethodException unused) {
                declaredConstructor = null;
            }
            if (declaredConstructor != null) {
                f3_2 accessor = ReflectionHelper.accessor;
                String message;
                try {
                    declaredConstructor.setAccessible(true);
                    message = null;
                } catch (Exception e) {
                    int seed = RandomSource2.nextInt();
                    message = new StringBuilder(FileUtils2.decodeString("",
                            (short) (seed ^ -27027)))
                            .append(ReflectionHelper.describe(declaredConstructor))
                            .append(SignatureUtils.decodeString("",
                                    (short) (PcgRandom.getInt() ^ 0xffff8eb2)))
                            .append(e.getMessage()).toString();
                }
                if (message != null) {
                    result = new androidx.emoji2.text.t_2(message, 3);
                } else {
                    result = new IndexedCallback(9, declaredConstructor);
                }
            }
            if (result != null) {
                return result;
            }
        }
        // More specific interfaces are tested first because SortedSet is also a Set, and
        // ConcurrentNavigableMap is also both a ConcurrentMap and a SortedMap. Example: the
        // SortedSet interface itself, being abstract, reaches here and gets ModelConverter(24).
        if (Collection.class.isAssignableFrom(cls)) {
            if (SortedSet.class.isAssignableFrom(cls)) {
                result = new ModelConverter(24);
            } else if (Set.class.isAssignableFrom(cls)) {
                result = new IndexedSupplier(25);
            } else if (Queue.class.isAssignableFrom(cls)) {
                result = new IndexedFunction(25);
            } else {
                result = new ModelConverter(25);
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
                result = new IndexedSupplier(26);
            } else if (ConcurrentMap.class.isAssignableFrom(cls)) {
                result = new IndexedFunction(26);
            } else if (SortedMap.class.isAssignableFrom(cls)) {
                result = new ModelConverter(26);
            } else if (type instanceof ParameterizedType) {
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                Objects.requireNonNull(keyType);
                Type canonicalKey = TypeUtils.canonicalize(keyType);
                Class keyClass = TypeUtils.rawType(canonicalKey);
                canonicalKey.hashCode();
                if (String.class.isAssignableFrom(keyClass)) {
                    result = new IndexedFunction(27);
                } else {
                    result = new IndexedSupplier(27);
                }
            } else {
                result = new IndexedFunction(27);
            }
        }
        if (result != null) {
            return result;
        }
        // Reached only when no earlier rule produced a constructor, for example an abstract class
        // that is not a collection or map.
        String describeAbstraction = describeAbstraction(cls);
        if (describeAbstraction != null) {
            return new NetworkClient(this, describeAbstraction);
        }
        // The ClassDescriptorLoader fallback is used only when the hideUnexposed flag given at
        // construction was true.
        if (this.pending) {
            return new ClassDescriptorLoader(this, cls);
        }
        int seed = SeedSourceD.seed();
        StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (seed ^ 0xffffb657),
                (short) (SeedSourceD.seed() ^ 0xffffc396))).append(cls);
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff9e8c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
            n++;
        }
        // With no other option, the class name and a computed suffix form the text carried by the
        // JsonWriterAdapter.
        return new JsonWriterAdapter(3, this, builder.append(new String(codes, 0, n)).toString());
    }

    @Override
    public final String toString() {
        String valueOf;
        int i = this.kind;
        switch (i) {
            case 4:
                valueOf = ((Map) this.holder).toString();
                break;
            default:
                valueOf = super.toString();
                break;
        }
        return valueOf;
    }

    /**
     * Kind 0: linear search of the items list. The first item whose id matches j decides, and its
     * enabled flag is returned. No match returns false.
     */
    public final boolean findEntryValue(long j) {
        Object obj = null;
        boolean z = false;
        List list = ((NameConstants) this.value).items;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2 += 1) {
            Object obj2 = list.get(i2);
            if (PointerId.same(((ItemClickAction) obj2).id, j)) {
                obj = obj2;
                break;
            }
        }
        ItemClickAction c = (ItemClickAction) obj;
        return c != null ? c.enabled : z;
    }

    /**
     * Kind 2: the queue is created lazily under the holder lock, so concurrent first calls share a
     * single ArrayDeque.
     */
    public final void enqueue(ResponseListener listener) {
        synchronized (this.holder) {
            if (this.value == null) {
                this.value = new ArrayDeque();
            }
            ((Queue) this.value).add(listener);
        }
    }

    public final void drainQueue(Response2 response2) {
        // Only one caller drains at a time; pending marks a running drain.
        synchronized (this.holder) {
            if (this.value == null || this.pending) {
                return;
            }
            this.pending = true;
        }
        // Each listener is polled under the lock but called outside it. A listener can therefore
        // enqueue more work, which this same loop then delivers. pending is cleared in the same
        // locked step that finds the queue empty.
        while (true) {
            ResponseListener listener;
            synchronized (this.holder) {
                listener = (ResponseListener) ((Queue) this.value).poll();
                if (listener == null) {
                    this.pending = false;
                    return;
                }
            }
            listener.onComplete(response2);
        }
    }
}
