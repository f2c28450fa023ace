/*
 * Exposes one shared CursorMapper built with argument 6 as an implicitly public static final
 * constant.
 */
package app.image;

import app.scaling.CursorMapper;

public interface Defaults {
   CursorMapper DEFAULT_POOL = new CursorMapper(6);
}
