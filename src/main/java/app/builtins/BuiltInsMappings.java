/*
 * Holds the mappings built from ClientRegistry constants: constant to declared class, and declared
 * class back to built-in class.
 */
package app.builtins;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class BuiltInsMappings {

    public final Map enumMappings;

    public final Map reverseMapping;

    public BuiltInsMappings(EnumMap enumMappings,
                            HashMap builtInToDescriptor,
                            HashMap descriptorToBuiltIn) {
            this.enumMappings = enumMappings;
            this.reverseMapping = descriptorToBuiltIn;
    }
}
