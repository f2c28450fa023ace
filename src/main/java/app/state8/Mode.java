/*
 * Provides two shared BaseMode instances, DEFAULT and ALTERNATE, with no fields of their own.
 */
package app.state8;

public final class Mode extends BaseMode {

  public static final Mode DEFAULT = new Mode();

  public static final Mode ALTERNATE = new Mode();
}
