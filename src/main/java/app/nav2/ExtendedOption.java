/*
 * Abstract Option subtype with no members beyond its no-argument constructor.
 */
package app.nav2;

public abstract class ExtendedOption extends Option {

    public ExtendedOption() {
        super();
    }

}
