/*
 * Marker interface: a package fragment that declares no members of its own.
 */
package app.builtins;

import app.metadata.PackageFragment;

public interface BuiltInsDescriptor extends PackageFragment {
}
