/*
 * Lays out a quick-replies element as up to three horizontal rows of buttons inside an already
 * inflated layout. It then keeps screen-reader focus and horizontal scrolling in step as focus
 * moves between buttons. setQuickRepliesElement looks up the child scroll view and row container
 * by id, builds each button through a QuickRepliesViewBuilderVisitor and gives every row its own
 * QuickRepliesAccessibilityDelegate. All those delegates read and write the same outer fields, so
 * focus history carries across rows. The layout holding those children must be present before the
 * setter is called.
 */
package com.evdedex.lp_structured_content.ui.quickreplies;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evdedex.lp_structured_content.R;
import com.evdedex.lp_structured_content.data.model.elements.BaseElement;
import com.evdedex.lp_structured_content.data.model.elements.basic.ButtonElement;
import com.evdedex.lp_structured_content.data.model.elements.complex.QuickRepliesElement;
import com.evdedex.lp_structured_content.logger.SCLogHandler;
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener;
import com.evdedex.lp_structured_content.ui.QRActionClickListener;
import com.evdedex.lp_structured_content.ui.visitor.NoOpStructuredContentContainerOperations;
import com.evdedex.lp_structured_content.ui.visitor.QuickRepliesViewBuilderVisitor;
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations;
import com.evdedex.lp_structured_content.utils.SCUtils;

public class QuickRepliesControl extends ScrollView {
    public static final String TAG = "QuickRepliesControl";
    /**
     * Shared no-op container operations handed to every button visitor built here.
     */
    public StructuredContentContainerOperations dummyStructuredContentContainerOperations = new NoOpStructuredContentContainerOperations();
    public HorizontalScrollView buttonsHorizontalScrollView;
    /**
     * Row that last received hover or focus handling in a delegate; it is compared with the host
     * to detect a move to another row.
     */
    public ViewGroup currentRow;
    /**
     * Child under an active hover, or null once hover exits; focus-driven scrolling runs only
     * while this is null.
     */
    public View currentHover;
    /**
     * Set from the last focus-cleared event: true when the button that lost focus was the first in
     * a row holding more than one button.
     */
    public boolean focusedOnFirstButton;
    /**
     * Same rule for the last button of such a row; both flags are false after focus leaves a
     * middle or lone button.
     */
    public boolean focusedOnLastButton;
    public QuickRepliesControl(Context context) {
        super(context);
    }

    public QuickRepliesControl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setQuickRepliesElement(QuickRepliesElement quickRepliesElement, int startRowPadding, OnSCActionClickListener onSCActionClickListener, QRActionClickListener qrActionClickListener) {

        setContentDescription(SCUtils.composeQrContentDescription(getContext(), quickRepliesElement));
        int elementsPerRow = quickRepliesElement.getItemsPerRow();
        // Rows needed before capping: for example, 7 buttons at 3 per row gives ceil(7 / 3.0) = 3.
        int numberOfRows = (int) Math.ceil((double) quickRepliesElement.getElementList().size() / elementsPerRow);
        int verticalMargin = (int) getResources().getDimension(R.dimen.lpui_quick_reply_button_vertical_margin);

        // With 10 buttons at 2 per row, 5 rows shrink to 3. The first two rows take 2 each and the
        // last row takes the remaining 6.
        numberOfRows = Math.min(numberOfRows, 3); // Allow only 3 rows display
        SCLogHandler.INSTANCE.d(TAG + ": QUICK_REPLIES", "numberOfRows = " + numberOfRows);

        // findViewById returns null if these children are absent, and setPadding on the row
        // container would then throw.
        buttonsHorizontalScrollView = findViewById(R.id.buttons_horizontal_scroll_view);
        LinearLayout buttonRowsLayout = findViewById(R.id.buttons_row_layout);
        buttonRowsLayout.setPadding(startRowPadding, 0, 0, 0);
        // buttonIndex counts from 1 across all rows and goes to each visitor with the total count;
        // quickRepliesIterator is the zero-based list position.
        int buttonIndex = 1;
        int quickRepliesIterator = 0;

        for (int row = 0; row < numberOfRows; row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, verticalMargin);

            if (row == numberOfRows - 1) {
                // Last row takes all the remaining buttons
                elementsPerRow = quickRepliesElement.getElementList().size();
            }

            rowLayout.setLayoutParams(params);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setAccessibilityDelegate(new QuickRepliesAccessibilityDelegate());

            SCLogHandler.INSTANCE.d(TAG + ": QUICK_REPLIES", "Adding buttons to row " + (row + 1));
            for (int i = 0; i < elementsPerRow; i++) {
                QuickRepliesViewBuilderVisitor quickRepliesViewBuilderVisitor = new QuickRepliesViewBuilderVisitor(
                        getContext(),
                        rowLayout,
                        onSCActionClickListener,
                        qrActionClickListener,
                        buttonIndex,
                        quickRepliesElement.getElementList().size(),
                        dummyStructuredContentContainerOperations,
                        null);

                BaseElement baseElement = quickRepliesElement.getElementList().get(quickRepliesIterator);
                // The visitor is created with rowLayout and the position, and its output view is
                // added only after accept has run.
                baseElement.accept(quickRepliesViewBuilderVisitor);

                try {
                    // The cast serves only the logging. A non-button element raises
                    // ClassCastException, which is caught and logged, and its view is still added.
                    ButtonElement buttonElement = (ButtonElement) baseElement;
                    SCLogHandler.INSTANCE.d(TAG + ": QUICK_REPLIES", "Adding button: '" + buttonElement.getTitle() + "'");
                } catch (Exception e) {
                    SCLogHandler.INSTANCE.w(TAG + ": QUICK_REPLIES", "setQuickRepliesElement: element is not ButtonElement. Cannot log: " + e);
                }

                rowLayout.addView(quickRepliesViewBuilderVisitor.getOutputView());
                buttonIndex++;
                quickRepliesIterator++;

                // Stops once every element is placed, adding the possibly partly filled row first.
                // Without this, the last row, whose limit is the full list size, would index past
                // the end.
                if (quickRepliesIterator == quickRepliesElement.getElementList().size()) {
                    buttonRowsLayout.addView(rowLayout);
                    return;
                }
            }

            // Reached only when a row was filled to elementsPerRow without running out of
            // elements.
            buttonRowsLayout.addView(rowLayout);
        }
    }

    public class QuickRepliesAccessibilityDelegate extends View.AccessibilityDelegate {
        private QuickRepliesAccessibilityDelegate() {}

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            // Width of the whole display, not of this view, used as the visible span for scroll
            // targets.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {

                LinearLayout rowLayout = (LinearLayout) host;

                // tracking if the button that lost focus was the first or last button in its row
                if (rowLayout.getChildAt(0) == child && rowLayout.getChildCount() > 1) {
                    focusedOnFirstButton = true;
                    focusedOnLastButton = false;
                } else if (rowLayout.getChildAt(rowLayout.getChildCount() - 1) == child && rowLayout.getChildCount() > 1) {
                    focusedOnLastButton = true;
                    focusedOnFirstButton = false;
                } else {
                    focusedOnFirstButton = focusedOnLastButton = false;
                }
            }

            // untrack selected button when hovered over
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
                // Hover entry records the row as well, so a later focus in the same row is treated
                // as same-row movement.
                currentHover = child;
                currentRow = host;
            } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_EXIT) {
                // null when not over a focused button
                currentHover = null;

            } else if (currentHover == null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                // a button gained accessibility focus while not hovered over
                if (currentRow != host) {
                    // if not on the same row
                    currentRow = host;
                    // Coming from the end of the previous row, the scroll view clamps the negative
                    // scroll target to its start, and the row's first button is announced as
                    // focused.
                    if (focusedOnLastButton) {
                        // if first button on a row is already focused and was the last button on the prev row
                        // scroll to first button instead
                        buttonsHorizontalScrollView.scrollTo(-currentRow.getWidth(), 0);
                        currentRow.getChildAt(0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                    } else if (focusedOnFirstButton) {
                        // getRight is in row coordinates; for example, a row 1500 px wide on a
                        // 1080 px screen scrolls to 1500 - 540 = 960.
                        if (currentRow.getChildAt(currentRow.getChildCount() - 1).getRight() > screenWidth) {
                            // if first button on a row is already focused and was the first button on the prev row
                            // and the last button in the current row is outside of the screen
                            // scroll to last button in current row
                            buttonsHorizontalScrollView.scrollTo(currentRow.getWidth() - screenWidth / 2, 0);
                            currentRow.getChildAt(currentRow.getChildCount() - 1).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }
                } else {
                    // if on same row and the focused button is not the first one on the screen
                    if (host.getChildAt(0) != child) {
                        // Puts the button's centre a third of the way across the screen: left 800,
                        // width 200 and screen 1080 give 800 - 360 + 100 = 540.
                        int scrollX = child.getLeft() - screenWidth / 3 + child.getWidth() / 2;
                        buttonsHorizontalScrollView.scrollTo(scrollX, 0);
                    }
                }
            }

            // Whatever branch ran, the request is still passed to the default implementation and
            // its result returned.
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
}
