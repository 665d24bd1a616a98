/*
 * A FrameLayout around one ShareEditText that lets a touch either edit the text or drag the whole
 * box inside its parent. On a down the frame records the raw point and lets the child have the
 * event; the child blocks interception and, on each move, compares its distance from its own down
 * point with the system touch slop. Within the slop it keeps blocking and becomes focusable, so a
 * tap edits; past it, it allows interception, the frame takes the gesture and onTouchEvent moves
 * the box by translation, clamped to the parent's bounds.
 */
package com.gallerex.jnotes.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.gallerex.jnotes.R;

/**
 *
 * 描述： 漂浮文本框类，用于软件绘制的文字部分
 */

public class DragEditText extends FrameLayout {

    public ShareEditText editText;
    public int parentWidth;
    public int parentHeight;
    public int lastTouchX;
    public int lastTouchY;

    public DragEditText(Context context) {
        this(context,null);
        removeView(editText); // the one this(context, null) added, replaced here
        // The replacement gets a hint, size 18 in sp and explicit full-width, wrap-height params
        // instead of the defaults the attribute constructor relies on.
        editText = new ShareEditText(getContext());
        editText.setHint("请输入文本文字");
        editText.setGravity(Gravity.LEFT);
        editText.setTextSize(18);
        editText.setTextColor(getContext().getResources().getColor(R.color.black));
        editText.setBackground(null);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(params);
        addView(editText);
    }

    public DragEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragEditText(Context context, AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
        // TypedArray instances are pooled, so recycle must come after every read from it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.share_text);
        // Without the attribute, textSize falls back to 0 and text is null.
        int textSize = typedArray.getInteger(R.styleable.share_text_text_size, 0);
        String text = typedArray.getString(R.styleable.share_text_text);
        typedArray.recycle();

        // Added without layout params, so FrameLayout's defaults apply and it fills the frame both
        // ways.
        editText = new ShareEditText(getContext());
        editText.setText(text);
        editText.setGravity(Gravity.LEFT);
        editText.setTextSize(textSize);
        editText.setTextColor(getContext().getResources().getColor(R.color.black));
        editText.setBackground(null);

        addView(editText);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the down reach the child and records the raw screen point the first move's delta is
        // measured from.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            lastTouchX = (int) ev.getRawX();
            lastTouchY = (int) ev.getRawY();
            return false;
        }
        // Any later event is taken from the child unless it has asked the frame not to intercept;
        // once taken, the child gets a cancel and the rest of the gesture comes to onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only moves change anything; returning true for every action keeps the frame as the
        // gesture's target.
        switch (event.getAction()){
            case  MotionEvent.ACTION_MOVE:

                // Raw screen coordinates, because view-local ones would shift as the translation
                // below moves the view.
                int dx = (int) event.getRawX() - lastTouchX;
                int dy = (int) event.getRawY() - lastTouchY;

                // Read on the first move and reused afterwards; while the width reads 0 it is read
                // again on each move.
                if (parentWidth==0) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentWidth = parent.getWidth();
                    parentHeight = parent.getHeight();
                }

                // 到达父布局边缘时不再向外移动
                if ((getTranslationX() < -getLeft() && dx < 0) || (getTranslationX() > parentWidth - getRight() && dx > 0)){
                    // The test uses the position before this move, so one large step would end past
                    // the edge (left 100, translation -90, dx -50: -140); it is clamped below (-100).
                    dx = 0;
                }

                if ((getTranslationY() < -getTop() && dy < 0) || (getTranslationY() > parentHeight - getBottom() && dy > 0)){
                    dy = 0;
                }
                // A large step stops at the parent's edge.
                dx = Math.max((int) (-getLeft() - getTranslationX()), Math.min((int) (parentWidth - getRight() - getTranslationX()), dx));
                // Vertical bounds work the same way: top 50, bottom 750, parent height 800 and no
                // translation allow dy from -50 to 50, so dy 70 becomes 50.
                dy = Math.max((int) (-getTop() - getTranslationY()), Math.min((int) (parentHeight - getBottom() - getTranslationY()), dy));

                // Translation only shifts drawing, so getLeft and getRight stay at the laid-out
                // position the bounds above are measured from.
                setTranslationX(getTranslationX()+dx);
                setTranslationY(getTranslationY()+dy);

                // Updated even when the step was clamped or zeroed, so reversing the finger at an
                // edge moves the box back at once.
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();

                break;
            default:
                break;
        }
        return true;
    }

    public void setText(String text){
        editText.setText(text);
    }

    public static class ShareEditText extends AppCompatEditText {

        /**
         * Raw screen point of the last down, against which each move is measured.
         */
        public int downX;
        public int downY;

        public ShareEditText(Context context) {
            super(context);
        }

        public ShareEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ShareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void onSelectionChanged(int selStart, int selEnd) {
            super.onSelectionChanged(selStart, selEnd);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Measured from the down point, not the previous move, so small steps add up
                    // until the total passes the slop.
                    int moveX = (int) event.getRawX() - downX;
                    int moveY = (int) event.getRawY() - downY;
                    // 移动距离在触摸阈值内时视为点击编辑，否则交给父布局拖动
                    if (Math.abs(moveX) <= ViewConfiguration.get(getContext()).getScaledTouchSlop() &&
                            Math.abs(moveY) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()){
                        // Focusability is only turned on here and never off, so after one tap the
                        // field stays editable.
                        setFocusable(true);
                        setFocusableInTouchMode(true);
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else {
                        // The frame's onInterceptTouchEvent returns true for this move, so the
                        // drag passes to the frame and this field gets a cancel.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    // Blocks interception from the start so no move is taken before the slop test
                    // decides; ViewGroup clears this request at the next down.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                default:
                    break;
            }
            // Normal EditText handling runs for every event, so cursor and selection still work;
            // the calls above only steer the parent.
            return super.dispatchTouchEvent(event);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
