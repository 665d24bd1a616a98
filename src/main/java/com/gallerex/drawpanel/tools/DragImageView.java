/*
 * A RelativeLayout that inflates a content image, a delete button and a scale/rotate handle, and
 * lets the user move, resize and rotate the whole group. A tap makes the view focusable and
 * requests focus, and onFocusChanged then shows or hides both buttons and sets a dashed or
 * transparent stroke on the border drawable behind the image. While focused, a one-finger drag
 * translates the view and a two-finger gesture scales and rotates it. Dragging the handle resizes
 * the image's layout params and rotates the view around its center. The rotation and initialAngle
 * fields are shared by both gesture paths, and the delete button ends in release, which empties
 * the layout and calls the delete listener.
 */
package com.gallerex.drawpanel.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gallerex.drawpanel.R;

public class DragImageView extends RelativeLayout {

    public ImageView contentView = null;
    public ImageView deleteButton = null;
    public ImageView scaleRotateButton = null;

    /**
     * Cumulative pinch factor, applied to the view's own scaleX and scaleY; handle drags resize
     * the image instead and leave this untouched.
     */
    public float scale = 1.0f;
    /**
     * Accumulated degrees written by both the handle and the two-finger path, so switching between
     * them continues from the same angle.
     */
    public float rotation = 0f;

    public GradientDrawable borderDrawable = new GradientDrawable();

    /**
     * Screen position of the handle press; scaleByTouch measures from here rather than from the
     * last move, so every move scales relative to the size captured at press time.
     */
    public float downRawX = 0, downRawY = 0;
    /**
     * Stays -1 until the handle receives ACTION_DOWN, which copies the image's current size into
     * these two fields.
     */
    public int initialWidth = -1;
    public int initialHeight = -1;

    /**
     * 0 means no gesture, 1 a one-finger drag, 2 a two-finger scale/rotate, as set in
     * onTouchEvent.
     */
    public int touchMode;
    public float translateX, translateY;
    public float lastRawX, lastRawY;
    /**
     * initialSpan is replaced on every move, so each step multiplies scale by the ratio since the
     * previous step; lastScale is only written when the handle is released.
     */
    public float initialSpan, lastScale;
    public float initialAngle;
    public float touchDownY;
    public OnDeleteListener deleteListener = null;

    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnContentReadyListener {
        void onContentReady(ImageView imageView);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        // inflate attaches the layout's children to this view, so the lookups below must come
        // after it; setupListeners dereferences the delete and handle buttons directly, so both
        // ids must exist in that layout.
        inflate(getContext(), R.layout.layout_dragimage, this);

        contentView = findViewById(R.id.contentImage);
        deleteButton = findViewById(R.id.deletImage);
        Log.i("zpf", "deletImage=" + deleteButton);
        scaleRotateButton = findViewById(R.id.scale_rotation_button);


        /**
         * 下面监听用来显示border的，当焦点存在时才显示，否则不可见
         */
        setupListeners();

    }

    public DragImageView(Context context, FrameLayout.LayoutParams layoutParams,
                         OnContentReadyListener onContentReadyListener, OnDeleteListener onDeleteListener) {
        // The listener gets the content image before layout params are applied, so it can fill it
        // in; onDeleteListener must be non-null because release calls it unchecked.
        this(context, null);
        if (contentView != null) {
            onContentReadyListener.onContentReady(contentView);
        }
        setLayoutParams(layoutParams);
        deleteListener = onDeleteListener;
    }

    private void setAllVisibility(Boolean show) {
        if (show) {
            Log.i("zpf", "4444444444444=");
            if (deleteButton != null)
                deleteButton.setVisibility(View.VISIBLE);
            Log.i("zpf", "5555555555=");
            if (scaleRotateButton != null)
                scaleRotateButton.setVisibility(View.VISIBLE);
        } else {
            // The null checks matter after release, which nulls both button fields.
            if (deleteButton != null)
                deleteButton.setVisibility(View.GONE);
            if (scaleRotateButton != null)
                scaleRotateButton.setVisibility(View.GONE);
        }
    }

    public final void setupListeners() {

        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass of the tree, not once.
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
            }
        });

        /**
         * 显示边框
         */
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("zpf", "v=" + v);
                // requestFocus returns false on a view that is not focusable in touch mode, and
                // focus drives both the border display and the focus gate in onTouchEvent.
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                Log.i("zpf", "v000=" + v);
                v.requestFocus();
                Log.i("zpf", "v111=" + v);
                v.requestFocusFromTouch();
                Log.i("zpf", "v222=" + v);
            }
        });

        /**
         * 删除图片
         */
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                release();
            }
        });

        /**
         * 按住右下旋转缩放按钮，可以旋转或缩放 控制控件的旋转和缩放，主要包括：初始化初始角度和距离，计算旋转角度和缩放比例。
         */
        OnTouchListener scaleRotateTouch = new OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_UP:
                        // Applies the final scale once more at release and keeps the factor in
                        // lastScale.
                        lastScale = scaleByTouch(event, downRawX, downRawY, "RightDown", contentView);
                        break;

                    case MotionEvent.ACTION_DOWN:
                        // Raw coordinates and the image size taken here are the baseline for every
                        // later move of this press; the angle is measured from the view center to
                        // the finger.
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        initialWidth = contentView.getWidth();
                        initialHeight = contentView.getHeight();
                        initialAngle = getTouchAngle(event);
                        touchDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        /**
                         * 计算缩放
                         */
                        scaleByTouch(event, downRawX, downRawY, "RightDown", contentView);
                        // Each move first resizes from the press point, then adds the angle change
                        // since the previous move to rotation.
                        Log.i("zpf", "rotation=" + rotation + "getAngle(event)=" + getTouchAngle(event) + "degree=" + initialAngle);
                        /**
                         * 计算旋转
                         */
                        rotation = rotation + getTouchAngle(event) - initialAngle;
                        // Resetting the baseline makes the next delta incremental: press at 30
                        // degrees, move to 45 adds 15 and the next move is measured from 45.
                        initialAngle = getTouchAngle(event);
                        // Only one wrap step is applied per move, so 370 becomes 10 and -370
                        // becomes -10.
                        if (rotation > 360) {
                            rotation = rotation - 360;
                        }
                        if (rotation < -360) {
                            rotation = rotation + 360;
                        }
                        // Rotates the whole DragImageView, buttons included, not just the image.
                        DragImageView.this.setRotation(rotation);
                        break;
                }
                return true;
            }

        };
        scaleRotateButton.setOnTouchListener(scaleRotateTouch);
    }


    /**
     * 计算旋转角度
     */
    public final float getTouchAngle(MotionEvent event) {
        Log.i("zpf", "getX()=" + getX() + "  get()Y=" + getY() +
                " getWidth=" + getWidth() + " getHeight()=" + getHeight() +
                " event.getRawX()=" + event.getRawX() + " event.getRawY()=" + event.getRawY());
        /*(float原点X坐标 + 控件宽度 / 2，控件原点Y坐标+控件高度/2为中心，点击位置为另个一点，算两点间的斜角*/
        double delta_x = event.getRawX() - (getX() + getWidth() / 2);
        double delta_y = event.getRawY() - (getY() + getHeight() / 2);
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * 计算缩放
     */
    public final float scaleByTouch(MotionEvent event, float downX, float downY, String dir, ImageView img) {
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        float deltaX = currentX - downX;
        float deltaY = currentY - downY;

        float scaleX = 1f;
        float scaleY = 1f;
        float finalScale = 1f;

        // "Left" grows as the finger moves up-left, "RightDown" as it moves down-right; any other
        // dir leaves both factors at 1.
        if (dir.equals("Left")) {
            scaleX = 1 + (-deltaX / initialWidth);
            scaleY = 1 + (-deltaY / initialHeight);
        } else if (dir.equals("RightDown")) {
            scaleX = 1 + (deltaX / initialWidth);
            scaleY = 1 + (deltaY / initialHeight);
        }

        // The larger factor is used for both axes, keeping the aspect ratio: initial 200x100
        // dragged by +50,+20 gives 1.25 and 1.2, so the image becomes 250x125. Math.abs keeps
        // sizes non-negative when a factor goes below zero.
        if (scaleX >= scaleY) {
            finalScale = scaleX;
            setViewSize(img, Math.abs(initialHeight * finalScale), Math.abs(initialWidth * finalScale));
        } else {
            finalScale = scaleY;
            setViewSize(img, Math.abs(initialHeight * finalScale), Math.abs(initialWidth * finalScale));
        }
        return finalScale;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Keep the parent from intercepting touches meant for this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    public float dpToPx(Context context, float valueInDp) {
        // The added 0.5 rounds once callers cast to int: 2 dp at density 2.75 gives 5.5 + 0.5 = 6.
        return valueInDp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        //如果焦点存在的话 显示所有控制button
        if (gainFocus) {
            Log.i("zpf", "3333333333=");
            setAllVisibility(true);
            // Stroke 2 dp wide, dashed with 5 dp dashes and 2 dp gaps.
            borderDrawable.setStroke((int) dpToPx(getContext(), 2), Color.parseColor("#E7C30A"),
                    (int) dpToPx(getContext(), 5), (int) dpToPx(getContext(), 2));
        } else {
            setAllVisibility(false);
            // Color 0 is fully transparent, so the stroke keeps its width but disappears.
            borderDrawable.setStroke((int) dpToPx(getContext(), 2), 0);
        }
        if (contentView != null)
            contentView.setBackground(borderDrawable);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
	
        /**
         * 增加焦点判断 如果当前焦点不存在,则获取事件无效
         */
        if (!hasFocus())
            return super.onTouchEvent(ev);

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to scale/rotate and sets the span and angle baselines
                // for the following moves.
                touchMode = 2;
                initialSpan = getTwoFingerDistance(ev);
                initialAngle = getTwoFingerAngle(ev);
                break;
            case MotionEvent.ACTION_DOWN:
                touchMode = 1;
                lastRawX = ev.getRawX();
                lastRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    // Adds the raw-coordinate step to the running translation: translation 0, last
                    // x 100, now 130 gives 30. Raw coordinates are unaffected by the view's own
                    // movement.
                    translateX = ev.getRawX() + translateX - lastRawX;
                    translateY = ev.getRawY() + translateY - lastRawY;
                    setTranslationX(translateX);
                    setTranslationY(translateY);
                    lastRawX = ev.getRawX();
                    lastRawY = ev.getRawY();
                } else if (touchMode == 2) {
                    // Scale 1 with a span going from 200 to 220 becomes 1.1.
                    scale = scale * getTwoFingerDistance(ev) / initialSpan;
                    initialSpan = getTwoFingerDistance(ev);
                    setScaleX(scale);
                    setScaleY(scale);
                    //旋转
                    rotation = rotation + getTwoFingerAngle(ev) - initialAngle;
                    initialAngle = getTwoFingerAngle(ev);
                    if (rotation > 360) {
                        rotation = rotation - 360;
                    }
                    if (rotation < -360) {
                        rotation = rotation + 360;
                    }
                    setRotation(rotation);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger sets mode 0, so the remaining finger does not drag until a
                // new ACTION_DOWN.
                touchMode = 0;
                break;
        }
        // The view is clickable, so super returns true and the gesture stream keeps arriving here.
        return super.onTouchEvent(ev);
    }

    /**
     * 计算两个手指之间的距离
     */
    public final float getTwoFingerDistance(MotionEvent event) {
        // Uses pointers 0 and 1 in view-local coordinates, so the event must hold at least two
        // pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两个手指之间的角度
     */
    public final float getTwoFingerAngle(MotionEvent event) {
        double delta_x = event.getX(0) - event.getX(1);
        double delta_y = event.getY(0) - event.getY(1);
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    public void setViewSize(View view, float height, float width) {
        // The cast requires the view to be a child of a RelativeLayout; note the parameter order
        // is height, then width.
        RelativeLayout.LayoutParams layoutP = (RelativeLayout.LayoutParams) view.getLayoutParams();//取控件当前的布局参数
        layoutP.height = (int) height;
        layoutP.width = (int) width;
        view.setLayoutParams(layoutP);//使设置好的布局参数应用到控件,必须要步骤，否则无效
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void release() {
        // Drawables are cleared and fields nulled before the children are removed, then the owner
        // is told through deleteListener.
        contentView.setImageDrawable(null);
        contentView = null;
        deleteButton.setImageDrawable(null);
        deleteButton = null;
        scaleRotateButton.setImageDrawable(null);
        scaleRotateButton = null;
        removeAllViews();
        System.gc();
        deleteListener.onDelete();
    }
}
