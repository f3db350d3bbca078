/*
 * Draws a four-bar signal indicator whose bars grow taller from left to right and are colored by
 * the level passed to setSignal. Positions, heights and stroke width are fractions of the current
 * view size, so the bars scale with the view. setSignal only stores the level, and the new level
 * appears when onDraw next runs.
 */
package com.lorvidor.vpn.common.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.lorvidor.vpn.common.R;

public class SignalView extends View {

    private int signalLevel = 0;

    public SignalView(Context context) {
        super(context);
    }

    public SignalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public SignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private Canvas drawSignalBars(int signal, @Nullable Canvas canvas) {
        if (canvas == null) {
            canvas = new Canvas();
        }

        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // The math is integer: a 38 px wide view gets a 6 px stroke and bars at x 4, 14, 24 and
        // 34.
        mPaint.setStrokeWidth(getWidth() * 3 / 19);

        // Level 1 or below lights the first bar in the low color. Level 2 lights two bars in the
        // low color. Level 3 lights three bars in the high color, and 4 or more lights all four.
        if (signal <= 2) {
            mPaint.setColor(getResources().getColor(R.color.color_EB983B));
        } else {
            mPaint.setColor(getResources().getColor(R.color.color_5CD74B));
        }
        // Each bar rises from the bottom edge. In a 50 px tall view the tops sit at y 30, 20, 10
        // and 0.
        canvas.drawLine(getWidth() * 2 / 19, getHeight(), getWidth() * 2 / 19, getHeight() * 3 / 5, mPaint);

        if (signal <= 2 && signal > 1) {
            mPaint.setColor(getResources().getColor(R.color.color_EB983B));
        } else if (signal > 2) {
            mPaint.setColor(getResources().getColor(R.color.color_5CD74B));
        } else {
            mPaint.setColor(getResources().getColor(R.color.color_D8D8D8));
        }
        canvas.drawLine(getWidth() * 7 / 19, getHeight(), getWidth() * 7 / 19, getHeight() * 2 / 5, mPaint);

        if (signal <= 2) {
            mPaint.setColor(getResources().getColor(R.color.color_D8D8D8));
        } else {
            mPaint.setColor(getResources().getColor(R.color.color_5CD74B));
        }

        canvas.drawLine(getWidth() * 12 / 19, getHeight(), getWidth() * 12 / 19, getHeight() * 1 / 5, mPaint);

        if (signal <= 3) {
            mPaint.setColor(getResources().getColor(R.color.color_D8D8D8));
        } else {
            mPaint.setColor(getResources().getColor(R.color.color_5CD74B));
        }

        canvas.drawLine(getWidth() * 17 / 19, getHeight(), getWidth() * 17 / 19, 0, mPaint);

        canvas.save();
        return canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSignalBars(signalLevel, canvas);
    }
    
    public void setSignal(int signalLevel) {
        this.signalLevel = signalLevel;
    }
}
