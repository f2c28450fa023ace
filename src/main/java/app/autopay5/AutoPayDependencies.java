/*
 * Holds two CategoryUtils instances, primary and secondary, as public final fields that the
 * constructor sets once and nothing later reassigns.
 */
package app.autopay5;

import app.account4.CategoryUtils;

public final class AutoPayDependencies implements AutoPayDependencyHolder {

    public final CategoryUtils primary;

    public final CategoryUtils secondary;

    public AutoPayDependencies(CategoryUtils primary, CategoryUtils secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
