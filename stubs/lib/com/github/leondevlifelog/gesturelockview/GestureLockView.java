/*
 * Stand-in for the gesture lock view library (not the real library): a 3x3 grid of points. A touch
 * path joins the points it passes, each once; on release fewer than 4 points report onLength,
 * otherwise the point indexes (0-8, in order, e.g. "0125") go to onCheckPassword, and its answer
 * leads to onSuccess or onError. The grid then resets.
 */
package com.github.leondevlifelog.gesturelockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GestureLockView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> selected = new ArrayList<>();
    private OnCheckPasswordListener listener;
    private float cell, left, top, fingerX, fingerY;
    private boolean tracking;

    public GestureLockView(Context context) {
        super(context);
    }

    /**
     * The attributes go to View alone, and the colours, sizes and 3x3 grid are fixed in code; the
     * library's view reads its look from layout attributes instead.
     */
    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckPasswordListener(OnCheckPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cell = Math.min(w, h) / 3f;
        left = (w - cell * 3) / 2;
        top = (h - cell * 3) / 2;
    }

    private float cx(int i) {
        return left + cell * (i % 3 + 0.5f);
    }

    private float cy(int i) {
        return top + cell * (i / 3 + 0.5f);
    }

    private void hit(float x, float y) {
        for (int i = 0; i < 9; i++) {
            if (!selected.contains(i) && Math.hypot(x - cx(i), y - cy(i)) < cell * 0.3f) {
                selected.add(i);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                tracking = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                for (int h = 0; h < event.getHistorySize(); h++) {
                    hit(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                hit(event.getX(), event.getY());
                fingerX = event.getX();
                fingerY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                hit(event.getX(), event.getY());
                finish();
                break;
            case MotionEvent.ACTION_CANCEL:
                selected.clear();
                tracking = false;
                break;
        }
        invalidate();
        return true;
    }

    private void finish() {
        tracking = false;
        StringBuilder password = new StringBuilder();
        for (int i : selected) {
            password.append(i);
        }
        selected.clear();
        if (listener == null) {
            return;
        }
        if (password.length() < 4) {
            listener.onLength();
        } else if (listener.onCheckPassword(password.toString())) {
            listener.onSuccess();
        } else {
            listener.onError();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(cell * 0.03f);
        paint.setColor(0xFFFF6F91);
        for (int k = 1; k < selected.size(); k++) {
            int a = selected.get(k - 1), b = selected.get(k);
            canvas.drawLine(cx(a), cy(a), cx(b), cy(b), paint);
        }
        if (tracking && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(cx(last), cy(last), fingerX, fingerY, paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(on ? 0xFFFF6F91 : 0xFFCCCCCC);
            canvas.drawCircle(cx(i), cy(i), cell * 0.2f, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
    }

    public interface OnCheckPasswordListener {
        boolean onCheckPassword(String password);

        void onSuccess();

        void onError();

        void onLength();
    }
}
