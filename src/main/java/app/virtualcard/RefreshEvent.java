package app.virtualcard;

import app.ui.util.AppUtils;

public final class RefreshEvent extends AppUtils {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
