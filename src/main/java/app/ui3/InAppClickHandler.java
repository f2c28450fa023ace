/*
 * Click listener that passes the clicked view and a stored target to one of two Braze modal
 * handlers; kind 0 casts the target to DefaultInAppMessageModalViewFactory and any other kind to
 * InAppMessageModalView, so a mismatched target throws ClassCastException on click.
 */
package app.ui3;

import android.view.View;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.views.InAppMessageModalView;

public final class InAppClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public InAppClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DefaultInAppMessageModalViewFactory.a((DefaultInAppMessageModalViewFactory) obj, view);
                return;
            default:
                InAppMessageModalView.d((InAppMessageModalView) obj, view);
                return;
        }
    }
}
