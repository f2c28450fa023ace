/*
 * Immutable value holder that bundles seven PendingRequest fields with an Anchor2 options object.
 * Equality, hashing and text output all cover the eight fields in declaration order, so two
 * profiles match only when every field matches.
 */
package model2;

import app.key.PendingRequest;

import app.clause.Anchor2;
import app.clause.AnchorImpl;

import app.util3.Objects2;

public final class Profile {
    public final PendingRequest identifier;

    public final PendingRequest label;

    public final PendingRequest owner;

    public final PendingRequest size;

    public final PendingRequest origin;

    public final PendingRequest target;

    public final PendingRequest mode;

    public final Anchor2 options;

    /**
     * Options is typed AnchorImpl here but stored and exposed as Anchor2. No argument is checked,
     * so any field may be null.
     */
    public Profile(PendingRequest identifier, PendingRequest label, PendingRequest owner, PendingRequest size, PendingRequest origin, PendingRequest target, PendingRequest mode, AnchorImpl options) {
        this.identifier = identifier;
        this.label = label;
        this.owner = owner;
        this.size = size;
        this.origin = origin;
        this.target = target;
        this.mode = mode;
        this.options = options;
    }

    /**
     * Compares the eight fields pairwise through Objects2.areEqual in declaration order and
     * returns false at the first difference.
     */
    @Override
    public final boolean equals(Object z) {
        if (this == z) {
            return true;
        }
        if (!(z instanceof Profile)) {
            return false;
        }
        Profile that = ((Profile) (z));
        if (!Objects2.areEqual(this.identifier, that.identifier)) {
            return false;
        }
        if (!Objects2.areEqual(label, that.label)) {
            return false;
        }
        if (!Objects2.areEqual(owner, that.owner)) {
            return false;
        }
        if (!Objects2.areEqual(size, that.size)) {
            return false;
        }
        if (!Objects2.areEqual(origin, that.origin)) {
            return false;
        }
        if (!Objects2.areEqual(target, that.target)) {
            return false;
        }
        if (!Objects2.areEqual(mode, that.mode)) {
            return false;
        }
        if (!Objects2.areEqual(options, that.options)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field's hash with multiplier 31, counting null fields as 0. For example, with
     * every field null except options hashing to 5, the result is 5. Int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        return ((((((((((((((identifier == null ? 0 : identifier.hashCode()) * 31) + (label == null ? 0 : label.hashCode())) * 31) + (owner == null ? 0 : owner.hashCode())) * 31) + (size == null ? 0 : size.hashCode())) * 31) + (origin == null ? 0 : origin.hashCode())) * 31) + (target == null ? 0 : target.hashCode())) * 31) + (mode == null ? 0 : mode.hashCode())) * 31) + (options == null ? 0 : options.hashCode());
    }

    /**
     * Joins the field strings with no separators, and null fields print as "null". Different
     * profiles can therefore produce the same text.
     */
    @Override
    public final String toString() {
        return ((((((((("" + identifier) + label) + owner) + size) + origin) + target) + mode) + options) + "");
    }
}
