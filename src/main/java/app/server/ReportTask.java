/*
 * Implements GmsClient.execute by checking both arguments with Objects2.checkNotNull, building a
 * one-element list holding a pair of a string and OtpNavigationLambda.primary, and passing it to
 * Descriptor.show along with the sender and a CardDispatchLambda that wraps this task and the
 * receiver.
 */
package app.server;

import app.cards2.CardDispatchLambda;

import app.cards6.GmsClient;
import app.cards6.NavCommandHandler;

import app.navigation.ComposeScope;

import app.account3.ComposeUtils;
import app.core2.Descriptor;
import app.coroutine.Lists;

import java.util.List;

import app.util3.Objects2;

public final class ReportTask implements GmsClient {
    @Override
    public final void execute(ComposeScope sender, NavCommandHandler receiver) {

        Objects2.checkNotNull(sender, "");
        Objects2.checkNotNull(receiver, "");

        List primary = Lists.listOf(
            ComposeUtils.pairOf("", OtpNavigationLambda.primary));

        Descriptor.show(
            sender,
            "", "", primary, new CardDispatchLambda(6, this, receiver)
        );
    }
}
