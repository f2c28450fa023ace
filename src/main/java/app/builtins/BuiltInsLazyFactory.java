/*
 * Computes one of two values on demand for a BuiltInsBase owner, chosen by the kind fixed at
 * construction. Kind 0 returns four class descriptors that the owner's module data finds for the
 * classes, labels, members and keys references of ComponentHost. Any other kind walks every
 * ClientRegistry constant and resolves its primary and secondary names through owner.lookup. It
 * then fills three maps, which BuiltInsMappings wraps.
 */
package app.builtins;

import app.function.Invocable;
import app.metadata.ClassDescriptor;
import attributes.ClassRef;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

public final class BuiltInsLazyFactory implements Invocable {

    public final int kind;
    public final BuiltInsBase owner;

    public BuiltInsLazyFactory(BuiltInsBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BuiltInsBase owner = this.owner;
        // Only 0 is a distinct case, so kind 1, 2 or any other value builds the mappings.
        switch (kind) {
            case 0:
                // Arrays.asList gives a fixed-size list backed by the array, so callers can't add
                // or remove descriptors.
                return Arrays.asList(new ClassDescriptor[]{owner.getModuleData().findClass(ComponentHost.classes), owner.getModuleData().findClass(ComponentHost.labels), owner.getModuleData().findClass(ComponentHost.members), owner.getModuleData().findClass(ComponentHost.keys)});
            default:
                {
                    EnumMap<ClientRegistry, ClassRef> builtInClassDeclarations = new EnumMap<>(ClientRegistry.class);
                    HashMap<ClassRef, ClassRef> builtInToDeclaredClassRefs = new HashMap<>();
                    HashMap<ClassRef, ClassRef> declaredToBuiltInClassRefs = new HashMap<>();
                    // EnumMap iterates in declaration order, and values() gives that same order,
                    // so the walk below visits the constants as declared.
                    ClientRegistry[] entries = ClientRegistry.values();

                    int index = 0;
                    int length = entries.length;

                    while (index < length) {
                        ClientRegistry entry = entries[index];
                        String builtInFqName = entry.primary.getFqName();
                        if (builtInFqName == null) {
                            // A constant without a name reports code 46 and then throws, so one
                            // bad entry aborts the whole build and no partial mappings are
                            // returned.
                            BuiltInsBase.reportNull(46);
                            throw null;
                        }

                        ClassRef builtInClass = owner.lookup(builtInFqName).toDescriptor();
                        if (builtInClass == null) {
                            BuiltInsBase.reportNull(47);
                            throw null;
                        }

                        String declaredFqName = entry.secondary.getFqName();
                        if (declaredFqName == null) {
                            BuiltInsBase.reportNull(46);
                            throw null;
                        }

                        ClassRef declaredClass = owner.lookup(declaredFqName).toDescriptor();
                        if (declaredClass == null) {
                            BuiltInsBase.reportNull(47);
                            throw null;
                        }

                        // The constant maps to the secondary (declared) class, not the primary
                        // one. If two constants share a class ref, the later put replaces the
                        // earlier value in the hash maps.
                        builtInClassDeclarations.put(entry, declaredClass);
                        builtInToDeclaredClassRefs.put(builtInClass, declaredClass);
                        declaredToBuiltInClassRefs.put(declaredClass, builtInClass);
                        // The bitwise sum equals index + 1, because (a & b) + (a | b) == a + b.
                        // For example, 0 gives 0 + 1 = 1, and 2 gives 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }

                    return new BuiltInsMappings(builtInClassDeclarations, builtInToDeclaredClassRefs, declaredToBuiltInClassRefs);
                }
        }

    }
}
