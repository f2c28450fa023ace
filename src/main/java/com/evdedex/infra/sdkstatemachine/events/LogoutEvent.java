package com.evdedex.infra.sdkstatemachine.events;

import com.evdedex.infra.sdkstatemachine.BaseInfraState;
import com.evdedex.infra.statemachine.BaseEvent;
import com.evdedex.infra.statemachine.LogoutProcess;
import com.evdedex.infra.statemachine.interfaces.IState;

/**
 * This event is an hint for the SDK to do the logout process.
 */
public class LogoutEvent extends BaseEvent {

    public static final String TAG = "LogoutEvent";
    public LogoutProcess logoutProcess;
    /**
     * Defaults to false until setSkipInit is called.
     */
    public boolean mSkipInit;

    /**
     * Stays null unless setInitAfterLogout is called, so callers of getInitEvent must handle null
     * when no init follows the logout.
     */
    public InitEvent initAfterLogout = null;

    public LogoutEvent(LogoutProcess logoutProcess) {
        super(TAG);
        this.logoutProcess = logoutProcess;
    }

    /**
     * The active state must be a BaseInfraState, or this cast throws.
     */
    @Override
    public void accept(IState state) {
        ((BaseInfraState) state).visit(this);
    }

    public LogoutProcess getLogoutProcess() {
        return logoutProcess;
    }

    public void setSkipInit(boolean skipInit) {
        this.mSkipInit = skipInit;
    }

    /**
     * Is init initiated by LogoutEvent should be skipped?
     * @return true if should be skipped, false otherwise.
     */
    public boolean skipInit() {
        return mSkipInit;
    }

    /**
     * Init data to execute when logout is completed
     */
    public void setInitAfterLogout(InitEvent initAfterLogout) {
        this.initAfterLogout = initAfterLogout;
    }

    /**
     * Init data to execute when logout is completed
     */
    public InitEvent getInitEvent() {
        return initAfterLogout;
    }
}
