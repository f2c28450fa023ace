/*
 * Abstract marker type used as the Section provider key and extended by Tab.
 */
package app.cards;

import com.launchdarkly.sdk.android.o0_2;

public abstract class Section extends o0_2 {

}
