/*
 * A click listener that sends each click to one of four static handlers, chosen by type. Each
 * handler gets the stored target, data and extra, plus the view that was clicked. The runtime
 * types of the fields must match the branch, because the casts throw ClassCastException otherwise.
 */
package ui.clicks;

import android.view.View;

import com.braze.models.cards.Card;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.AmsConsumerViewHolder;
import com.evdedex.infra.model.Message;
import com.evdedex.lp_structured_content.data.model.elements.ActionableElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.MapElement;
import com.evdedex.lp_structured_content.ui.visitor.BaseViewBuilderVisitor;
import com.evdedex.lp_structured_content.ui.visitor.ViewBuilderVisitor;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The values are 0 for the content card view, 1 for the consumer view holder, 2 for the base
     * view-builder visitor, and any other value for ViewBuilderVisitor.f.
     */
    public final int type;
    /**
     * Stored as Object. onClick casts this to the class whose static handler the branch calls.
     */
    public final Object target;
    /**
     * Cast to a Card, a Message or a List, depending on the branch.
     */
    public final Object data;
    /**
     * Cast to a UriAction, a message type, an ActionableElement or a MapElement, depending on the
     * branch.
     */
    public final Object extra;

    public ClickDispatcher(Object target, Object data, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        Object extra = this.extra;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0:
                BaseContentCardView.a((BaseContentCardView) target, (Card) data, (UriAction) extra, view);
                return;
            case 1:
                AmsConsumerViewHolder.a((AmsConsumerViewHolder) target, (Message) data, (MessagingChatMessage.MessageType) extra, view);
                return;
            case 2:
                BaseViewBuilderVisitor.a((BaseViewBuilderVisitor) target, (List) data, (ActionableElement) extra, view);
                return;
            default:
                ViewBuilderVisitor.f((ViewBuilderVisitor) target, (List) data, (MapElement) extra, view);
                return;
        }
    }
}
