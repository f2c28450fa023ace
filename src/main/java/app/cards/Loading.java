package app.cards;

import com.launchdarkly.sdk.android.o0_2;

public final class Loading extends o0_2 {

    public static final Loading INSTANCE = new Loading();

}
