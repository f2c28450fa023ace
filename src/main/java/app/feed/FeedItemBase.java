/*
 * Gives feed entries a shared abstract parent that adds no members.
 */
package app.feed;

import com.google.android.gms.internal.measurement.k3_2;

public abstract class FeedItemBase extends k3_2 {
}
