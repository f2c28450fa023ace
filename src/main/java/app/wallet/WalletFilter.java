/*
 * Chooses which request to send through a RequestFactory based on an integer kind. The constructor
 * stores the kind and the factory. collect builds a descriptor wrapping an analytics value and
 * hands it to putData, returning the resulting FlowSingle.
 */
package app.wallet;

import app.fetch.RequestFactory;
import app.fetch.RequestSource;

import app.api.ConstantValue;

import app.flow.FlowSingle;

import app.model38.ItemDescriptor;
import app.model38.Descriptor;

import app.analytics5.AnalyticsTag;
import app.analytics5.AnalyticsUser;
import app.analytics5.Event2;

import app.coroutine.Lists;

public final class WalletFilter {
    public final int kind;
    public final RequestSource source;

    public WalletFilter(RequestFactory requestFactory, int kind) {
        this.kind = kind;
        // Every branch, default included, assigns the same factory. Any int is therefore accepted,
        // and the final source field is always set.
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                this.source = requestFactory;
                return;
            default:
                this.source = requestFactory;
                return;
        }
    }

    public FlowSingle collect() {
        // Only kind 20 takes the first branch; every other value, including 0 and negatives, falls
        // to the default.
        switch (this.kind) {
            case 20:
                Object itemDescriptor = ItemDescriptor.WALLET_FILTER;
                RequestSource requestSource = this.source;
                // Kind 20 sends an ItemDescriptor whose AnalyticsUser holds a constant one-element
                // list containing Event2.CREDIT_CARDS.
                AnalyticsUser analyticsUser = new AnalyticsUser(new ConstantValue(Lists.listOf(Event2.CREDIT_CARDS)));
                ItemDescriptor itemDescriptor2 = new ItemDescriptor(analyticsUser);
                // The cast holds because the constructor only ever stores a RequestFactory in
                // source.
                return ((RequestFactory) requestSource).putData(itemDescriptor2);
            default:
                Object descriptor = Descriptor.DATA;
                RequestSource requestSource2 = this.source;
                // Any other kind sends a Descriptor carrying an AnalyticsTag whose constant value
                // is true.
                AnalyticsTag analyticsTag = new AnalyticsTag(new ConstantValue(Boolean.TRUE));
                Descriptor descriptor2 = new Descriptor(analyticsTag);
                return ((RequestFactory) requestSource2).putData(descriptor2);
        }
    }
}
