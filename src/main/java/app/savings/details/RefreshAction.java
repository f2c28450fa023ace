package app.savings.details;

public final class RefreshAction extends ScreenAction {
        public static final RefreshAction INSTANCE = new RefreshAction();
    }
