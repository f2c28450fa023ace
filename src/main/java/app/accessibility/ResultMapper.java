/*
 * Adapts a k_2 function to the Event2 interface. apply passes its argument straight to the
 * function and casts the returned object to a result type chosen by kind. kind is fixed at
 * construction, and RouteFactory builds instances with kinds 0, 1, 4, 6, 7, 8 and 10 around OTP
 * handlers. The cast only checks the type at run time and does not convert the value.
 */
package app.accessibility;

import java.util.Map;

import app.auth.flow.AuthStep;
import app.functions.Event2;
import app.login.LoginEvent;
import app.login.LoginState;
import app.notice.NoticeHeight;
import app.notice.NoticeState;
import app.data.BaseRecord;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceF;
import app.config5.Outcome;
import app.results.ResultEvent;
import app.results.ResultState;
import app.screen.ScreenResult;
import app.util3.Objects2;
import app.values.Pair2;
import app.values.ValueEntry;
import app.widgets.WidgetState;
import app.function.k_2;

public final class ResultMapper implements Event2 {

    /**
     * Selects the cast target in apply. Values 0 to 28 each have their own case, and any other
     * value, negatives included, goes to the default branch.
     */
    public final int kind;

    public final k_2 function;

    public ResultMapper(int i, k_2 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object a) {
        int i = this.kind;
        k_2 function1 = this.function;
        // The function goes through checkNotNull on every apply call, not once at construction.
        Objects2.checkNotNull(function1, NetProbe.decodeShifted("", (short) (SeedSourceF.seedInt() ^ 0xffffd4dc)));
        // Each branch calls the function once with a. A result of the wrong type fails the cast
        // with ClassCastException, while a null result passes any cast. For example, kind 12 with
        // a function that returns an Outcome returns that object unchanged.
        switch (i) {
            case 0:
                return (ScreenResult) function1.invoke(a);
            case 1:
                return (ScreenResult) function1.invoke(a);
            case 2:
                return (Span) function1.invoke(a);
            case 3:
                return (Span) function1.invoke(a);
            case 4:
                return (Span) function1.invoke(a);
            case 5:
                return (Span) function1.invoke(a);
            case 6:
                return (TextFlag) function1.invoke(a);
            case 7:
                return (ScreenResult) function1.invoke(a);
            case 8:
                return (ScreenResult) function1.invoke(a);
            case 9:
                return (Span) function1.invoke(a);
            case 10:
                return (ScreenResult) function1.invoke(a);
            case 11:
                return (Span) function1.invoke(a);
            case 12:
                return (Outcome) function1.invoke(a);
            case 13:
                return (BaseRecord) function1.invoke(a);
            case 14:
                return (ScreenResult) function1.invoke(a);
            case 15:
                return (ResultState) function1.invoke(a);
            case 16:
                return (ResultState) function1.invoke(a);
            case 17:
                return (ScreenResult) function1.invoke(a);
            case 18:
                return (Map) function1.invoke(a);
            case 19:
                return (Pair2) function1.invoke(a);
            case 20:
                return (Map) function1.invoke(a);
            case 21:
                return (ResultEvent) function1.invoke(a);
            case 22:
                return (ValueEntry) function1.invoke(a);
            case 23:
                return (AuthStep) function1.invoke(a);
            case 24:
                return (LoginState) function1.invoke(a);
            case 25:
                return (LoginEvent) function1.invoke(a);
            case 26:
                return (NoticeState) function1.invoke(a);
            case 27:
                return (NoticeHeight) function1.invoke(a);
            case 28:
                return (WidgetState) function1.invoke(a);
            // The default branch casts to WidgetState, the same as case 28.
            default:
                return (WidgetState) function1.invoke(a);
        }
    }
}
