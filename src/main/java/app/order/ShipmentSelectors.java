/*
 * Picks profiles out of lists by status. Two methods keep the profiles whose status is in a fixed
 * set and return the one with the largest timestamp, or null when none match. The third maps
 * products to profiles through f3_2.M and keeps those whose email matches, whose kind is PHYSICAL
 * and whose status is outside an excluded set. The methods share no state and can be called in any
 * order.
 */
package app.order;

import app.model3.AccountStatus;
import app.model3.Kind;
import app.model3.Profile;

import app.text3.CollectionHelper;

import app.auth8.Product;
import app.coroutine.Lists;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShipmentSelectors {
    // newest profile (by timestamp) whose status is active, frozen or new
    public static Profile latestActive(ArrayList arrayList) {
        ArrayList addressToAnimation = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The allowed-status list is rebuilt for each element, and matching profiles keep
            // their input order in the filtered list.
            if (Lists.listOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.FROZEN, AccountStatus.NEW}).contains(((Profile) next).status)) {
                addressToAnimation.add(next);
            }
        }
        Iterator it2 = addressToAnimation.iterator();
        // Empty input, or input with no profile in an allowed status, yields null.
        if (!it2.hasNext()) {
            return null;
        }
        Object next2 = it2.next();
        // A single match is returned without its timestamp being read.
        if (!it2.hasNext()) {
            return (Profile) next2;
        }
        long j = ((Profile) next2).timestamp;
        do {
            Object next3 = it2.next();
            long j2 = ((Profile) next3).timestamp;
            // Strict less-than keeps the earlier of two equal timestamps: with timestamps 5, 9, 9
            // the first profile at 9 is returned.
            if (j < j2) {
                next2 = next3;
                j = j2;
            }
        } while (it2.hasNext());
        return (Profile) next2;
    }

    // newest profile (by timestamp) that is inactive or awaiting activation
    public static Profile latestInactive(ArrayList arrayList) {
        ArrayList addressToAnimation = new ArrayList();
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Lists.listOf(new AccountStatus[]{AccountStatus.INACTIVE, AccountStatus.ACTIVATION_REQUESTED}).contains(((Profile) next).status)) {
                addressToAnimation.add(next);
            }
        }
        Iterator it2 = addressToAnimation.iterator();
        // This is the same scan as latestActive with a different allowed set: null when nothing
        // matches, and ties keep the first.
        if (!it2.hasNext()) {
            return null;
        }
        Object next2 = it2.next();
        if (!it2.hasNext()) {
            return (Profile) next2;
        }
        long j = ((Profile) next2).timestamp;
        do {
            Object next3 = it2.next();
            long j2 = ((Profile) next3).timestamp;
            if (j < j2) {
                next2 = next3;
                j = j2;
            }
        } while (it2.hasNext());
        return (Profile) next2;
    }

    public static ArrayList filterOpenPhysical(String str, List list) {
        Iterable iterable = (Iterable) list;
        // The sizeHint result is only used as the list's initial capacity.
        ArrayList collection = new ArrayList(CollectionHelper.sizeHint(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each product is mapped through f3_2.M, and the results are cast to Profile below, so
            // a result of another type fails there with ClassCastException.
            collection.add(f3_2.M((Product) it.next()));
        }
        ArrayList arrayList = new ArrayList();
        Iterator it2 = collection.iterator();
        while (true) {
            boolean z = true;
            if (it2.hasNext()) {
                Object next = it2.next();
                Profile profile = (Profile) next;
                // A profile is kept when Objects2.matches accepts its email against str, its kind
                // is PHYSICAL and its status is none of the five listed. Any failed test clears z.
                if (!Objects2.matches(profile.email, str) || profile.kind != Kind.PHYSICAL || !(!Lists.listOf(new AccountStatus[]{AccountStatus.DISABLED, AccountStatus.CANCELLED, AccountStatus.TERMINATED, AccountStatus.TERMINATION_REQUESTED, AccountStatus.BLOCKED}).contains(profile.status))) {
                    z = false;
                }
                if (z) {
                    arrayList.add(next);
                }
            } else {
                return arrayList;
            }
        }
    }
}
