/*
 * BaseValue3 is an abstract base that adds no members to Codec.Objects2. DefaultValue and
 * IdleValue extend it.
 */
package app.login;

import app.util3.Codec;

public abstract class BaseValue3 extends Codec.Objects2 {
}
