/*
 * Empty abstract base type shared by NoneOption and StringOption here.
 */
package actionmapping;

public abstract class OptionBase {
}
