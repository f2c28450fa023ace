/*
 * Abstract base with no members that Loaded extends.
 */
package app.screens3;

import app.coroutine.Lists;

public abstract class Status2 extends Lists {}
