/*
 * Lays out a list of selectable items as chip views in right-aligned horizontal rows, starting a
 * new row when the next chip would make the current one wider than a limit taken from the screen
 * width. build() inflates one item layout per entry, styles its text view, stores the entry as the
 * view's tag and attaches the shared click listener. It then measures the row after each addition
 * to decide whether the chip stays or moves on. All rows are collected first and only added to the
 * container at the end, and build() reads nothing but the fields the constructor set.
 */
package com.helpshift.support.views;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.LastPanningGateways_2;
import com.helpshift.util.PaperUndoingInsertion;

import java.util.ArrayList;
import java.util.List;

public class ChipLayouter {

    private Context context;
    private double widthRatio;
    private int marginDp;

    private LinearLayout container;
    private int itemLayoutResId;
    private int textViewId;
    private int backgroundResId;
    private int textColorResId;
    private View.OnClickListener clickListener;
    private List<LastPanningGateways_2.SdItalianRemoving> items;

    public ChipLayouter(Context context,
                        double widthRatio,
                        int marginDp,
                        LinearLayout container,
                        int itemLayoutResId,
                        int textViewId,
                        int backgroundResId,
                        int textColorResId,
                        List<LastPanningGateways_2.SdItalianRemoving> items,
                        View.OnClickListener clickListener) {
        this.context = context;
        this.widthRatio = widthRatio;
        this.marginDp = marginDp;
        this.container = container;
        this.itemLayoutResId = itemLayoutResId;
        this.textViewId = textViewId;
        this.backgroundResId = backgroundResId;
        this.textColorResId = textColorResId;
        this.clickListener = clickListener;
        this.items = items;
    }

    public void build() {
        List<LinearLayout> rows = new ArrayList<>();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The row limit is screen width times widthRatio minus the margin converted from dp to
        // pixels, each part truncated to int separately; e.g. 1080 px × 0.8 = 864, minus 16 dp ×
        // 3.0 density = 48, gives 816.
        int maxWidth = (int) (metrics.widthPixels * widthRatio) - (int) (marginDp * metrics.density);

        int index = 0;
        int itemCount = items.size();

        // Each outer pass starts a fresh row; an empty items list produces no rows and adds
        // nothing to the container.
        while (index < itemCount) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Gravity.END pushes each row's chips toward the end edge.
            row.setGravity(Gravity.END);

            while (index < itemCount) {
                View itemView = LayoutInflater.from(context).inflate(itemLayoutResId, null, false);
                TextView itemTextView = (TextView) itemView.findViewById(textViewId);

                // Padding is read before the styling call and reapplied after it, so any padding
                // that call changes is restored to the layout's own values.
                int itemPaddingLeft = itemTextView.getPaddingLeft();
                int itemPaddingTop = itemTextView.getPaddingTop();
                int itemPaddingRight = itemTextView.getPaddingRight();
                int itemPaddingBottom = itemTextView.getPaddingBottom();

                PaperUndoingInsertion.AtopLegibleTranslates(context, itemTextView, backgroundResId, textColorResId);

                itemTextView.setPadding(itemPaddingLeft, itemPaddingTop, itemPaddingRight, itemPaddingBottom);
                itemTextView.setMaxWidth(maxWidth);
                LastPanningGateways_2.SdItalianRemoving gatewayToChoose = items.get(index);
                // The entry is kept as the tag so the view carries its item to whatever reads the
                // tag in the shared listener.
                itemTextView.setTag(gatewayToChoose);
                itemTextView.setText(gatewayToChoose.SdItalianRemoving);

                itemTextView.setOnClickListener(clickListener);
                row.addView(itemView);

                // Calculate the width of the row.
                row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // Measuring without a constraint gives the row's natural width, so this check
                // catches the chip that first pushes the row past maxWidth.
                if (row.getMeasuredWidth() > maxWidth) {
                    // If the current row exceeds the maxWidth, we remove the current text view
                    // that exceeds the maxWidth so it is placed in the next row.
                    if (row.getChildCount() == 1) {
                        // If the current row contains only one child we increment the counter as
                        // otherwise we get stuck in an infinite loop.
                        index += 1;
                    } else {
                        // The removed chip is not counted: index stays put, and the break lets the
                        // outer loop retry the same item as the first chip of a new row.
                        row.removeView(itemView);
                    }
                    // A row is stored only when it overflows or has just taken the last item, and
                    // both paths end the inner loop, so each row reaches the list exactly once.
                    rows.add(row);
                    break;
                } else if (index == itemCount - 1) {
                    // If it's the last item then add the remaining row.
                    rows.add(row);
                }

                index += 1;
            }
        }

        // Rows join the container only after every layout decision is made, in the order they were
        // built.
        for (LinearLayout itemRow : rows) {
            container.addView(itemRow);
        }
    }

}
