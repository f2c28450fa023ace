/*
 * Holds a TextJoiner, exposed only through its JoinerContract-typed final field.
 */
package app.handle;

import app.text6.JoinerContract;
import app.text6.TextJoiner;

/** Owns a {@link TextJoiner}. */
public final class Handle {

  public final JoinerContract wrapped;

  public Handle(TextJoiner wrapped) { this.wrapped = wrapped; }
}
