/*
 * Handles a finished k8.i_2 result for a SafeRunner, with kind selecting one of two branches;
 * invoke only forwards to handleResult. Kind 0 passes a non-null String from g() to the reporter's
 * onPrimaryResult when i() also holds. Otherwise it either fails through throwPrimaryFailure or,
 * for status 15002, sends an analytics event and then runs the runner's task as a fallback. Any
 * other kind hands the String to onSecondaryResult or fails through throwSecondaryFailure.
 */
package app.tasks

import app.analytics2.AnalyticsTracker
import kotlin.jvm.internal.Lambda
import app.reflect2.Zk
import app.reflect2.kT

class AutoPayConfirmAction(val runner: SafeRunner, val result: k8.i_2<*>, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    public override operator fun invoke() {
        when (this.kind) {
            0 -> handleResult()
            else -> handleResult()
        }
    }

    public fun handleResult() {
        val kind = this.kind
        val result = this.result
        val runner = this.runner
        when (kind) {
            0 -> {
                // The runner's client must be an ErrorReporter; any other type makes this cast
                // throw ClassCastException.
                val reporter = runner.client as ErrorReporter
                val onFallback = runner.task
                val response = result.g() as String?
                if (result.i() && response != null) {
                    reporter.onPrimaryResult.invoke(response)
                } else {
                    val error = result.f()
                    // Only status code 15002 is tracked and handed to the fallback; anything else fails
                    if ((error as g7.e_2).b.c != 15002) {
                        ErrorReporter.throwPrimaryFailure(result)
                        // If throwPrimaryFailure returns, this throw still stops the method, so
                        // the tracking and fallback below run only for status 15002.
                        throw NullPointerException()
                    }
                    val eventSender = reporter.eventSender
                    val key = kT.hM()
                    (eventSender as AnalyticsTracker).track(
                        Zk.VM("", ((key or 0x678b) and (key.inv() or 26507.inv())).toShort(), (kT.hM() xor 0x94f).toShort()),
                        ca0.x_2.b
                    )
                    // The fallback runs only after the tracking call has returned.
                    onFallback.invoke()
                }
                return
            }
            else -> {
                val reporter = runner.client as ErrorReporter
                val response = result.g() as String?
                if (!result.i() || response == null) {
                    ErrorReporter.throwSecondaryFailure(result)
                    throw NullPointerException()
                }
                reporter.onSecondaryResult.invoke(response)
                return
            }
        }
    }
}
