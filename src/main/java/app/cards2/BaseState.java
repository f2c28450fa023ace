/*
 * Common abstract parent for state values, adding nothing to ModelBase.
 */
package app.cards2;

import app.model.ModelBase;

public abstract class BaseState extends ModelBase {
}
