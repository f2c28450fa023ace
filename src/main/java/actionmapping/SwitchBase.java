/*
 * Empty abstract base type of Switch, adding no state or behavior.
 */
package actionmapping;

public abstract class SwitchBase {
}
