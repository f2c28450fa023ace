/*
 * Logger implementation that reports only throwables, and only for levels whose ordinal is 4 or
 * more; the message argument is never read.
 */
package app.logging;

import logging2.Logger;
import logging2.LogLevel2;

import io.sentry.e2_2;
import io.sentry.f0_2;
import io.sentry.v_2;

import app.card2.CardHelpers;

public final class SentryLogger implements Logger {
    public final CardHelpers delegate;

    public SentryLogger(CardHelpers delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void log(LogLevel2 priority, String message, Throwable throwable) {
        LogLevel2 logLevel2 = LogLevel2.VERBOSE;
        // The ordinal test ties behaviour to LogLevel2's declaration order, and a null throwable
        // is never reported, whatever the level.
        if (priority.ordinal() >= 4 && throwable != null) {
            f0_2 sentry = e2_2.b();
            sentry.p(throwable, new v_2());
        }
    }
}
