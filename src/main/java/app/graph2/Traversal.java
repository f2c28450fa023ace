/*
 * Runs a depth-first walk over entities, where a Payload supplies each entity's children and a
 * Traversal subclass decides which entities to expand and produces the final result. traverse
 * creates one visited set shared by all starting entities, so each entity is handled at most once
 * even when several roots reach it. visit records an entity before asking shouldVisit, recurses
 * into its children, then calls onVisited, giving post-order reporting. Static helpers build and
 * throw formatted IllegalArgumentException messages, compact lists, test exception class names and
 * rethrow wrapped errors without declaring them.
 */
package app.graph2;

import app.collections.CollectionHelpers;
import app.collections.ColorScheme;

import app.loader2.BuiltinMemberFilter;

import app.library.LibraryRegistry;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.coroutine.Lists;

import app.util3.Objects2;

import app.function.Function1;

import app.proto2.Kind;

public abstract class Traversal {

    public static final int NONE = 0;

    public static final Kind cache = new Kind(10);

    /** Throws an {@link IllegalArgumentException} whose message parts are chosen by {@code cond}. */
    public static void fail(int cond) {
        // Three format arguments: args[0] comes from the first switch, args[1] is built the same
        // way for every cond, and args[2] comes from the second switch; the pattern built last
        // consumes them.
        Object[] args = new Object[3];

        // cond values 4, 7, 17, 20 and any value outside 1 to 25 take the default branch for
        // args[0].
        switch (cond) {
        case 1:
        case 5:
        case 8:
        case 11:
        case 15:
        case 18:
        case 21:
        case 23:
            args[0] = FileUtils2.decodeString("", (short)(SeedProvider.getSeedInt() ^ 15670));
            break;
        case 2:
        case 12:
        case 16:
        case 19:
        case 24: {
            short key = (short)(SeedSourceD.nextValue() ^ 0xfffff076);
            short step = (short)(SeedSourceD.nextValue() ^ 0xffffc7c4);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Position times step, xor key, then add the character value; for step 2, key 1,
                // position 3 and value 5 this is (6 ^ 1) + 5 = 12.
                codePoints[n] = codec.toCodePoint((n * step ^ key) + codec.toValue(c));
                n++;
            }
            args[0] = new String(codePoints, 0, n);
            break;
        }
        case 3:
        case 6:
        case 13:
        case 25:
            args[0] = AppBootstrap.decodeStringTable("", (short)(SlotStore.getIntHashSeed() ^ 0xffff918c), (short)(SlotStore.getIntHashSeed() ^ 0xffff9912));
            break;
        case 9: {
            short first = (short)(RandomSource2.nextInt() ^ 0xffffedb0);
            short second = (short)(RandomSource2.nextInt() ^ 0xffffbef2);
            args[0] = IntegrityChecker.decodeString("", first, second);
            break;
        }
        case 10:
        case 14:
            args[0] = LibraryLocator.decryptString("", (short)(SeedSourceD.nextValue() ^ 0xffffb5d8));
            break;
        case 22:
            args[0] = ByteStreams.decodeString("", (short)(SeedProvider.getSeedInt() ^ 12016));
            break;
        default:
            args[0] = NetProbe.decodeString("", (short)(RandomSource.nextInt2() ^ 0xffffda36));
            break;
        }

        {
            short key = (short)(RandomSource.nextInt2() ^ 0xffffebc2);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.toValue(c);
                // The modulo wraps the table index, so text longer than ShortTable.VALUES reuses
                // its entries from the start.
                short tableValue = ShortTable.VALUES[n % ShortTable.VALUES.length];
                int mask = key + key + n;
                codePoints[n] = codec.toCodePoint((tableValue ^ mask) + value);
                n++;
            }
            args[1] = new String(codePoints, 0, n);
        }

        // cond values 1 to 6 and any value outside 1 to 25 take the default branch for args[2].
        switch (cond) {
        case 7:
        case 8:
        case 9: {
            short first = (short)(SeedSourceF.nextValue() ^ 0xffffb5a7);
            short second = (short)(SeedSourceF.nextValue() ^ -2651);
            args[2] = ByteOps.decodeChars("", first, second);
            break;
        }
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16: {
            short first = (short)(RandomSource2.nextInt() ^ -14040);
            short second = (short)(RandomSource2.nextInt() ^ -14555);
            args[2] = SignatureUtils.decodeWith("", first, second);
            break;
        }
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
            args[2] = ProbeUtil.decodeString("", (short)(PcgRandom.getInt() ^ 0xfffff09c));
            break;
        case 22:
        case 23:
        case 24:
        case 25: {
            short shift = (short)(MersenneRandom.nextInt() ^ -6273);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Unlike the other branches, this one subtracts twice shift plus the position from
                // each value.
                codePoints[n] = codec.toCodePoint(codec.toValue(c) - (shift + shift + n));
                n++;
            }
            args[2] = new String(codePoints, 0, n);
            break;
        }
        default: {
            short shift = (short)(SeedSourceF.nextValue() ^ 0xffff9419);
            short offset = (short)(SeedSourceF.nextValue() ^ 0xffff845e);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Adds shift, the position and later offset to the character value; shift 1,
                // position 2, value 7 and offset 3 give 13.
                int value = shift + n + codec.toValue(c);
                codePoints[n] = codec.toCodePoint(value + offset);
                n++;
            }
            args[2] = new String(codePoints, 0, n);
            break;
        }
        }

        short base = (short)(RandomSource2.nextInt() ^ -6583);
        short step = (short)(RandomSource2.nextInt() ^ 0xffffec5c);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            short tableValue = ShortTable.VALUES[n % ShortTable.VALUES.length];
            // The mask grows by step at each position, so every character gets a different shift
            // before the table xor.
            int mask = base + base + n * step;
            codePoints[n] = codec.toCodePoint((mask ^ tableValue) + value);
            n++;
        }
        // String.format ignores any args beyond the pattern's specifiers, so cond values that fill
        // slots the pattern does not use change nothing.
        String message = String.format(new String(codePoints, 0, n), args);
        throw new IllegalArgumentException(message);
    }

    /** adds {@code element} to {@code collection} unless it is null */
    public static final void addIfNotNull(AbstractCollection collection, Object element) {
        if (element != null) {
            collection.add(element);
        }
    }

    /** returns a shared empty list, a single-element list or the trimmed {@code list} itself */
    public static final List toCompactList(ArrayList list) {
        // With two or more elements, the caller's own list is returned after trimToSize, so later
        // changes to it show through the result. One element yields a new list, and none yields
        // the shared ColorScheme.EMPTY.
        List result = list;
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                list.trimToSize();
            } else {
                result = Lists.listOf(CollectionHelpers.first(list));
            }
        } else {
            result = ColorScheme.EMPTY;
        }
        return result;
    }

    public abstract Object result();

    /** traverses the given {@code entities}'s dependencies */
    public static Object traverse(
            Collection<?> entities,
            Payload payload,
            Traversal callback
    ) {
        // A single visited set spans all roots, so an entity reachable from two roots is walked
        // only once.
        LibraryRegistry visited = new LibraryRegistry(1);
        for (Object e : entities) {
            visit(e, payload, visited, callback);
        }
        // The result is read only after every root and its reachable entities have been walked.
        return callback.result();
    }

    /**
     * Visits {@code entity} once and, if the callback accepts it, its children depth-first,
     * before reporting it to the callback.
     * <p>Fails on a {@code null} entity.
     */
    public static void visit(
            Object entity,
            Payload payload,
            LibraryRegistry visited,
            Traversal callback
    ) {
        // fail(22) throws an IllegalArgumentException, so a null child reached during recursion
        // also aborts the whole traversal.
        if (entity == null) fail(22);

        // The entity is recorded before shouldVisit, so a rejected entity is never asked again and
        // cycles end here.
        if (!visited.libraries.add(entity)) return;
        // A rejected entity has neither its children walked nor onVisited called.
        if (!callback.shouldVisit(entity)) return;
        for (Object next : payload.children(entity)) {
            visit(next, payload, visited, callback);
        }
        // Post-order: every child reached through this entity is reported before the entity
        // itself.
        callback.onVisited(entity);
    }

    /**
     * Traverses {@code entities} with a callback built from {@code checker} and returns its
     * {@link Boolean} result.
     */
    public static Boolean traverseForResult(Collection<?> entities,
                                            Payload payload,
                                            Function1 checker) {
        // traverse returns whatever this callback's result() gives, and it is cast to Boolean
        // here.
        return (Boolean)traverse(entities, payload, new BuiltinMemberFilter(
                (Serializable)checker, new boolean[1], 2));
    }

    /** called after the children of {@code entity} were visited */
    public void onVisited(Object entity) {
    }

    /** whether the children of {@code entity} should be visited */
    public abstract boolean shouldVisit(Object entity);

    /** throws the error wrapped in {@code object} if it is a {@link CardStateHolder} */
    public static void rethrowIfWrapped(Object object) {
        // Objects that are not a CardStateHolder return without effect.
        if (!(object instanceof CardStateHolder)) return;
        Throwable error = ((CardStateHolder)object).error;
        if (error == null) {
            // A holder with a null error is passed to CardStateHolder.fail(1) before the throw
            // below is reached.
            CardStateHolder.fail(1);
        }
        // sneakyThrow never returns normally; the outer throw only lets this line end the method
        // as a statement.
        throw sneakyThrow(error);
    }

    /** {@code true} if the class of {@code error} or one of its super-classes has a certain canonical name */
    public static boolean matchesExceptionName(Throwable error) {
        // Walks from the runtime class up through getSuperclass until the parent is null, testing
        // each class in turn.
        Class componentType = error.getClass();

        do {
            // getCanonicalName is null for anonymous and local classes, and that null is passed to
            // Objects2.equal unchanged.
            String canonicalName = componentType.getCanonicalName();
            short shift = (short)(SlotStore.getIntHashSeed() ^ -2067);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                // Subtracts shift plus the position from each value; shift 4, position 1 and value
                // 9 give 4.
                codePoints[n] = codec.toCodePoint(codec.toValue(c) - (shift + n));
                n++;
            }
            // The comparison text is rebuilt on every pass of the loop, and the first match ends
            // the search.
            if (Objects2.equal(canonicalName, new String(codePoints, 0, n))) return true;
        } while ((componentType = componentType.getSuperclass()) != null);
        return false;
    }

    /** throws {@code thrown} without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked and erased at run time, so a
        // checked exception leaves without any throws clause at the call site.
        throw (T) thrown;
    }
}
