/*
 * Abstract Objects2 subtype that DefaultKey and NullKey extend; ActionFactory also uses it as a
 * stream type key.
 */
package app.effects;

import app.util3.Objects2;

public abstract class Resolver extends Objects2 {
}
