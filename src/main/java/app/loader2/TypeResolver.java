/*
 * Resolves module descriptors and bindings through lookup tables keyed by names. buildError turns
 * a query into a key, finds its class name in Tables.classByKey and resolves that name with a
 * resolver built for the query. resolveItem maps a class name's key to a binding and resolves the
 * binding's target with the supplied built-ins. children exposes a module child's items for graph
 * traversal.
 */
package app.loader2;

import app.builtins.BuiltInsBase;
import app.graph.Resolver;
import app.keys.KeyFactory;
import app.metadata.ModuleChild;
import app.metadata.ModuleDescriptor;
import app.config2.Binding;
import app.config2.ClassName;
import app.names.NameKey;
import app.reflect.type.Tab;
import app.resolve.ResolverFactory;
import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;

public final class TypeResolver implements Resolver {

    /**
     * Two distinct instances of the same class, told apart only by identity.
     */
    public static final TypeResolver INSTANCE = new TypeResolver();
    public static final TypeResolver ALT_INSTANCE = new TypeResolver();

    /**
     * Returns a descriptor only when the key maps to a class name. On a miss it throws
     * IllegalArgumentException whose message is a decoded prefix, the query's string form and a
     * decoded suffix.
     */
    public static ModuleDescriptor buildError(ModuleDescriptor query) {
        NameKey k = KeyFactory.keyOf(query);
        String label = Tables.label;
        ClassName name = (ClassName) Tables.classByKey.get(k);
        if (name != null) {
            return ResolverFactory.forModule(query).resolve(name);
        }
        String prefix = AppBootstrap.decodeStringTable("", (short) (RandomSource.nextInt2() ^ 0xffff9ef1), (short) (RandomSource.nextInt2() ^ 0xffffe5f1));
        StringBuilder builder = new StringBuilder(prefix).append(query);
        int seed = PcgRandom.getInt();
        short base = (short) (~-1361 & seed | ~seed & ~0x550);
        int seed1 = PcgRandom.getInt();
        short step = (short) (~-21134 & seed1 | ~seed1 & ~0x528d);
        // decode the message suffix
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Each suffix code is raised by base XOR (i times step), so the shift changes with
            // position.
            codes[i] = codec.fromCode((base ^ (i * step)) + code);
            i++;
        }
        throw new IllegalArgumentException(builder.append(new String(codes, 0, i)).toString());
    }

    public static ModuleDescriptor resolveItem(TypeResolver resolver, ClassName className, BuiltInsBase builtIns) {
        int seed = MersenneRandom.nextInt();
        Objects2.requireNonNull(builtIns, FileUtils2.decodeString("", (short) (~-25175 & seed | ~seed & ~0x6256)));
        String label = Tables.label;
        Binding b = (Binding) Tables.bindingByKey.get(className.key());
        // A class name with no binding yields null rather than an exception; builtIns has already
        // been checked for null above.
        return b != null ? builtIns.resolve(b.target()) : null;
    }

    @Override
    public Iterable children(Object child) {
        // Any child that is not a ModuleChild fails here with ClassCastException.
        ModuleChild node = (ModuleChild) child;
        Tab[] fs = ComponentHost.tabs;
        return (Iterable) node.source().items();
    }
}
