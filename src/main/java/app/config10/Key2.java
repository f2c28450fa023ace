/*
 * Empty abstract base that ConfigKey and TokenKey both extend.
 */
package app.config10;

public abstract class Key2 {
}
