/*
 * Logs an event at one of two levels: a LoggedEvent's tracked event as verbose and an ErrorEvent's
 * failure as error, each appended to a prefix decoded at run time from a masked string. create
 * stores the event in L$0 on a new instance, and invoke runs that instance's invokeSuspend once,
 * discarding its result and returning Unit. Nothing suspends, and a name for the null checks is
 * decoded first on every call.
 */
package app.screens3;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.MersenneRandom;

import app.lambda.base.ArityCompletionLambda;

import app.function.Function2;

import app.events.TrackedEvent;
import app.failures.Failure;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import logging.LoggerHolder;
import logging2.LogLevel2;

import kotlin.coroutines.Continuation;

import app.util3.Objects2;

/**
 * Logs each received event: logged events as verbose, errors as error.
 */
public final class EventLoggingLambda extends ArityCompletionLambda implements Function2 {
    /**
     * Holds the event between create and invokeSuspend, which reads it back as an Event2; on an
     * instance not made by create it is null, so nothing is logged.
     */
    public Object L$0;

    @Override
    public final Continuation create(final Object l$0, final Continuation continuation) {
        final EventLoggingLambda loggingLambda = new EventLoggingLambda(2, continuation);
        loggingLambda.L$0 = l$0;
        return loggingLambda;
    }

    @Override
    public final Object invoke(final Object event, final Object continuation) {
        // An argument that is not an Event2 throws ClassCastException here.
        final EventLoggingLambda loggingLambda = (EventLoggingLambda) this.create((Event2) event, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        loggingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(o);
        final Event2 q0 = (Event2) this.L$0;
        final boolean isLogged = q0 instanceof LoggedEvent;
        final LoggerHolder holder = LoggerHolder.INSTANCE;
        // Decode the masked argument name used by the null checks below.
        final int seed = SeedProvider.seed();
        // Key is seed XOR 0x214b kept to 16 bits, since (a|b)&(~a|~b) equals a^b; a seed of 0
        // gives 0x214b.
        final short key = (short) ((seed | 0x214b) & (~seed | ~8523));
        final short step = (short) (SeedProvider.seed() ^ 0x3ae2);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Addition binds tighter than XOR, so the mask is the table entry XOR (2*key +
            // index*step); at index 0 it is keys[0] XOR 2*key.
            final int mask = ShortTable.keys[index % ShortTable.keys.length] ^ key + key + index * step;
            chars[index] = codec.toChar(codec.toCode(ch) + mask);
            index++;
        }
        final String text = new String(chars, 0, index);
        if (isLogged) {
            final TrackedEvent loggedEvent = ((LoggedEvent) q0).event;
            final int prefixSeed = SeedProvider.seed();
            // Same XOR form with 0x7635; each character then shifts down by the key plus its
            // index.
            final short prefixKey = (short) ((prefixSeed | 0x7635) & (~prefixSeed | ~30261));
            final int[] prefixChars = new int["".length()];
            final CharCursor prefixCursor = new CharCursor("");
            int prefixIndex = 0;
            while (prefixCursor.hasNext()) {
                final int ch = prefixCursor.next();
                final CharCodec codec = CharCodec.forChar(ch);
                prefixChars[prefixIndex] = codec.toChar(codec.toCode(ch) - (prefixKey + prefixIndex));
                prefixIndex++;
            }
            final String prefix = new String(prefixChars, 0, prefixIndex);
            final String string = new StringBuilder(prefix).append(loggedEvent).toString();
            // The decoded name is the label the null check reports.
            Objects2.checkNotNullParameter(string, text);
            holder.getLogger().log(LogLevel2.VERBOSE, string, null);
        }
        else if (q0 instanceof ErrorEvent) {
            final Failure failure = ((ErrorEvent) q0).error;
            final int prefixSeed = MersenneRandom.seed();
            // Both keys are seed XOR a constant, cut to 16 bits, each from its own
            // MersenneRandom.seed call.
            final String prefix = ByteCodec.decode("",
                    (short) ((prefixSeed | 0xffff802b) & (~prefixSeed | ~-32725)), (short) (MersenneRandom.seed() ^ 0xffff9971));
            final String string2 = new StringBuilder(prefix).append(failure).toString();
            Objects2.checkNotNullParameter(string2, text);
            holder.getLogger().log(LogLevel2.ERROR, string2, null);
        }
        // Events of any other type pass through without logging and still yield Unit.
        return Unit.INSTANCE;
    }

    public EventLoggingLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
