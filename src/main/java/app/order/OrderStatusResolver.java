/*
 * Picks one SessionInfo from a list and turns its kind into a ComposeUtils result. resolve copies
 * statuses, keeps those whose kind appears in kinds, sorts them with StatusComparator and takes
 * the first. A null list or no match gives Divider.EMPTY, and kinds mapped to switch cases 1 or 2
 * give Divider.PLAIN. Any other kind gives a Label holding that status's title. The three fields
 * hold fixed groups of StatusKind values.
 */
package app.order;

import app.account3.ComposeUtils;
import app.auth8.SessionInfo;
import app.auth8.StatusKind;
import app.collections.CollectionHelpers;
import app.model3.Divider;
import app.model3.Label;
import app.sizes.CollectionSizes;
import app.text3.CollectionHelper;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

public final class OrderStatusResolver {
    /**
     * Each group is built through CollectionHelper.listOf once for every resolver instance.
     */
    public final List<StatusKind> issuedStatuses = CollectionHelper.listOf(StatusKind.ISSUED, StatusKind.ORDERED, StatusKind.ADDRESS_UPDATE, StatusKind.FAILED);
    public final List<StatusKind> shippedStatuses = CollectionHelper.listOf(StatusKind.SHIPPED, StatusKind.OUT_FOR_DELIVERY, StatusKind.SHIPMENT_ERROR);
    public final List<StatusKind> deliveryStatuses = CollectionHelper.listOf(StatusKind.EXPECTED_DELIVERY, StatusKind.DELIVERED);

    public static ComposeUtils resolve(List statuses, List kinds) {
        StatusKind kind = null;
        SessionInfo latest;
        if (statuses != null) {
            Iterable source = (Iterable) statuses;
            // The copy is presized from the source's size, defaulting to 10. Each element is cast
            // to SessionInfo, so an element of another type fails with ClassCastException.
            ArrayList copied = new ArrayList(CollectionSizes.collectionSizeOrDefault(source, 10));
            for (SessionInfo status : (Iterable<SessionInfo>) source) {
                copied.add(status);
            }

            // Keep only the statuses whose kind is one of the requested kinds
            ArrayList matching = new ArrayList();
            for (Object candidate : copied) {
                SessionInfo status = (SessionInfo) candidate;
                if (CollectionHelpers.contains((Iterable) kinds, status.kind)) {
                    matching.add(candidate);
                }
            }

            // Only the filtered list is sorted. firstOrNull gives null when nothing matched, which
            // leads to Divider.EMPTY below.
            latest = (SessionInfo) CollectionHelpers.firstOrNull(CollectionHelpers.sortedWith(matching, StatusComparator.INSTANCE));
        } else {
            latest = null;
        }

        if (latest != null) {
            kind = latest.kind;
        }

        ComposeUtils result;
        if (kind == null) {
            result = Divider.EMPTY;
        } else {
            // The switch looks up the kind's ordinal in AddressUpdateSwitchMap's table rather than
            // switching on the enum directly.
            switch (AddressUpdateSwitchMap.$SwitchMap$app$auth8$StatusKind[kind.ordinal()]) {
                case 1:
                case 2:
                    result = Divider.PLAIN;
                    break;
                default:
                    String title = latest.title;
                    // latest is non-null here because kind is. A null title fails checkNotNull
                    // instead of producing a Label.
                    Objects2.checkNotNull(title);
                    result = new Label(title);
            }
        }

        return result;
    }
}
