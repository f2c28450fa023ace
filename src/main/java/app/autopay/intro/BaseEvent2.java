/*
 * Abstract Artwork subtype that NamedEvent and ToggleEvent extend, adding nothing of its own.
 */
package app.autopay.intro;

import app.reflect.type.Artwork;

public abstract class BaseEvent2 extends Artwork {}
