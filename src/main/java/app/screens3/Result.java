/*
 * Abstract base with no members for ResultWrapper and ErrorWrapper.
 */
package app.screens3;

import app.coroutine.Lists;

public abstract class Result extends Lists {}
