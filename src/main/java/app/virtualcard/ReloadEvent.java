package app.virtualcard;

import app.ui.util.AppUtils;

public final class ReloadEvent extends AppUtils {
    public static final ReloadEvent INSTANCE = new ReloadEvent();
}
