/*
 * Status2 is an empty abstract Base subtype that Idle and Ready extend as singletons.
 */
package app.savings2;

import app.remote.Base;

public abstract class Status2 extends Base {
}
