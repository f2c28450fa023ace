/*
 * Abstract parent for crash-related values, declaring no members beyond Objects2.
 */
package app.login;

import app.util3.Objects2;

public abstract class CrashBase extends Objects2 {
}
