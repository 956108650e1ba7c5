/*
 * Shows a wheel-style picker: a window of adapter elements centred on the selected index, wrapping
 * around both ends of the adapter. Touch events feed drag offsets and fling or step messages to
 * the scroller, and layoutElements places visibleCount+2 elements whenever the size or the
 * selection changes. draw paints those elements, clipped to the area inside the foreground's
 * padding. A double tap hands keyboard focus to an attached PickerInput found through an ancestor
 * KeyboardView; while focused, the selected slot shows the typed text and the other elements fade.
 */
package com.drabedex.ui.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.drabedex.ui.picker.keyboard.FocusTracker;
import com.drabedex.ui.picker.keyboard.KeyboardController;
import com.drabedex.ui.picker.keyboard.KeyboardView;
import com.drabedex.view.DrawableIds;
import com.drabedex.view.Styleables;

public class Picker extends View
{
    /**
     * System double-tap window in milliseconds. A second touch-down counts as a double tap only if
     * it comes this soon after the previous lift, and the same delay times the pending message 4
     * that marks an open window.
     */
    public final static int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();

    private static String[] labelBuffer = new String[5];
    /**
     * Optional keyboard-entry state. It must be set before the view is attached for
     * onAttachedToWindow to connect it to a keyboard.
     */
    PickerInput pickerInput;

    private PickerAdapter      adapter;
    private PickerElement      selectedElement;
    /**
     * Created in the constructor to match the orientation; onTouchEvent casts it to the horizontal
     * or vertical handler, so the two must agree.
     */
    PickerScroller             scroller;
    private TouchController    touchController;
    private Orientation        orientation;
    private PickerChangedListener changedListener;

    private float        elementWidth, elementHeight;
    private KeyboardView keyboardView;
    private RectF        contentBounds;
    boolean       scrollBarsAwake = false;
    /**
     * Text alpha for the unselected elements while the input has keyboard focus; startFade sets it
     * to 255 and each fade message lowers it by 10.
     */
    int           alpha;
    private Handler fadeHandler;

    /**
     * Result of the last layoutElements. It stays empty until the first layout with an adapter and
     * a non-zero size, so draw paints no elements before then.
     */
    private PickerElement[] visibleElements   = new PickerElement[0];
    /**
     * Number of element slots that fill the content area along the scroll axis: layout divides the
     * content size by it, and measurement multiplies the largest element by it. The constructor
     * replaces this initial 5 with the attribute, which defaults to 3.
     */
    private int             visibleCount      = 5;
    /**
     * Starts at -1 so the first notification with a listener set always counts as a change.
     */
    private int             lastNotifiedIndex = -1;
    /**
     * Adapter position of the selection, kept in [0, count) by wrapIndex or taken from
     * indexOfValue.
     */
    private int             selectedIndex     = 0;
    /**
     * Resource id of the KeyboardView looked up among the ancestors on attach; it is 0 when the
     * attribute is absent.
     */
    private int             keyboardViewId;

    private PickerStyle style;

    public Picker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        alpha = 255;
        fadeHandler = new PickerMessageHandler(this);
        TypedArray sta = context.obtainStyledAttributes(attrs, Styleables.Picker);
        keyboardViewId = sta.getResourceId(Styleables.Picker_keyboard, 0);
        Orientation[] orientations = Orientation.values();
        // The attribute indexes Orientation.values(), so 0 means HORIZONTAL and 1 means VERTICAL.
        orientation = orientations[sta.getInt(Styleables.Picker_picker_orientation, 0)];
        visibleCount = sta.getInt(Styleables.Picker_visibleElements, 3);
        // The style must exist before setForegroundDrawableResId, which stores the drawable and
        // its padding in it.
        style = new PickerStyle(context);

        // The foreground nine-patch's padding becomes the content inset used for measuring, layout
        // and clipping.
        if (isHorizontal()) {
            setForegroundDrawableResId(DrawableIds.picker_horizontal_foreground);
        } else {
            setForegroundDrawableResId(DrawableIds.picker_vertical_foreground);
        }

        if (isHorizontal()) {
            scroller = new HorizontalFlingHandler(this);
        } else {
            scroller = new VerticalFlingHandler(this);
        }
        touchController = new TouchController(context, this);
    }

    /**
     * Only reports whether scrollBarsAwake is set instead of waking the scroll bars.
     */
    @Override
    protected boolean awakenScrollBars()
    {
        return scrollBarsAwake;
    }

    /**
     * Records selectedIndex as the last notified index, but only when a listener is set and the
     * index differs from the one recorded before.
     */
    final void notifyPositionChanged()
    {
        Log.i("Picker", "callPositionChangedListener : " + selectedIndex);
        if (changedListener != null && lastNotifiedIndex != selectedIndex) {
            lastNotifiedIndex = selectedIndex;
        }
    }

    /**
     * No child views are drawn here; all content is painted in draw.
     */
    @Override
    protected void dispatchDraw(Canvas canvas)
    {

    }

    /**
     * Paints in layers: the base view, the background, the elements clipped to the content area,
     * then the foreground on top. Both drawables are drawn at the current scroll offset, so they
     * stay fixed on screen while scrollTo shifts the elements.
     */
    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);

        if (style.background != null) {
            int sx = getScrollX();
            int sy = getScrollY();
            if ((sx | sy) == 0) {
                style.background.draw(canvas);
            } else {
                canvas.translate(sx, sy);
                style.background.draw(canvas);
                canvas.translate(-sx, -sy);
            }
        }

        int sx = getScrollX();
        int sy = getScrollY();
        canvas.save();
        // contentBounds is set only by layoutElements, so a layout must happen before the first
        // draw. The clip follows the scroll offset and starts one pixel inside the padding, so
        // with no scroll, a divider lying exactly on the left or top content edge falls outside
        // it.
        canvas.clipRect(contentBounds.left + sx + 1, contentBounds.top + sy+1,  (sx + contentBounds.right),  sy + contentBounds.bottom);

        // Checked once per frame. While true, the selected slot shows the typed text and the other
        // elements are drawn at the fading alpha.
        boolean isKeyboardFocused = isKeyboardFocused();

        if (isHorizontal()) {
            for (PickerElement item : visibleElements) {
                // Each element draws in its own coordinates: the canvas is moved to the element's
                // top-left corner and moved back afterwards.
                canvas.translate(item.left, item.top);
                if (isKeyboardFocused) {
                    if (item == selectedElement) {
                        pickerInput.drawText(canvas, item.getWidth(), item.getHeight());
                    } else {
                        // The shared text paint's alpha is set again before each element, so each
                        // one gets the value for its own case.
                        style.textPaint.setAlpha(alpha);
                        item.draw(canvas);
                    }
                } else {
                    style.textPaint.setAlpha(255);
                    item.draw(canvas);
                }
                // Vertical divider along the element's left edge.
                canvas.drawLine(0, 0, 0, item.getHeight(), style.dividerPaint);               
                canvas.translate((-item.left), (-item.top));
            } 
        } else {
            for (PickerElement item : visibleElements) {
                canvas.translate(item.left, item.top);
                if (isKeyboardFocused) {
                    if (item == selectedElement) {
                        pickerInput.drawText(canvas, item.getWidth(), item.getHeight());
                    } else {
                        style.textPaint.setAlpha(alpha);
                        item.draw(canvas);
                    }
                } else {
                    style.textPaint.setAlpha(255);
                    item.draw(canvas);
                }
                // Horizontal divider along the element's top edge.
                canvas.drawLine(0, 0, item.getWidth(), 0, style.dividerPaint);
                canvas.translate((-item.left), (-item.top));
            } 
        }
        // Drops the clip before the foreground, which covers the whole view, padding included.
        canvas.restore();

        if (style.foreground != null) {
            int sx2 = getScrollX();
            int sy2 = getScrollY();
            if ((sx2 | sy2) == 0) {
                style.foreground.draw(canvas);
            } else {
                canvas.translate(sx2, sy2);
                style.foreground.draw(canvas);
                canvas.translate(-sx2, -sy2);
            }
        }
    }

    public PickerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Links the adapter back to this picker so clearElements can lay it out and redraw it; the
     * adapter must not be null.
     */
    public void setAdapter(PickerAdapter adapter) {
        this.adapter = adapter;
        adapter.picker = this;
    }

    /**
     * Maps any position into [0, count). Java's % keeps the sign of the dividend, so negative
     * results need count added: with 10 elements, -1 gives 9 and 23 gives 3. An empty adapter
     * makes % throw ArithmeticException.
     */
    private int wrapIndex(int index)
    {
        int count = adapter.getCount();
        int result = index % count;
        if (result < 0) {
            result += count;
        }
        return result;
    }

    public float getElementHeight()
    {
        return elementHeight;
    }

    public float getElementWidth()
    {
        return elementWidth;
    }

    private int getHorizontalDrawablePadding()
    {
        return style.padding.left + style.padding.right;
    }

    
    public PickerInput getPickerInput()
    {
        return pickerInput;
    }
  
    /**
     * Links both ways and gives the input its own copy of the current text paint. The copy is
     * left-aligned because drawText places each character at an explicit x, and its stroke width
     * of 2 is used for the cursor line. Later colour changes to the style reach the input only
     * when setActive(true) copies the paint again.
     */
    public void setPickerInput(PickerInput pickerInput)
    {
        this.pickerInput = pickerInput;
        pickerInput.picker = this;
        pickerInput.paint =  new Paint(getStyle().textPaint);
        pickerInput.paint.setTextAlign(Paint.Align.LEFT);
        pickerInput.paint.setStrokeWidth(2);
    }
  
    public PickerScroller getScroller() {
        return scroller;
    }

    public PickerElement getSelected() {
        return adapter.getElement(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
    
    public PickerStyle getStyle()
    {
        return style;
    }

    /**
     * A vertical picker needs visibleCount times the tallest of positions 0 to visibleCount-1; a
     * horizontal one needs the height of position 0. Padding is added, and the result is never
     * below the foreground's minimum height. Example: vertical, visibleCount 3, heights 40, 48 and
     * 44 give 144 plus padding.
     */
    @Override
    protected int getSuggestedMinimumHeight()
    {
        int contentHeight = 0;
        int minHeight = style.foreground.getMinimumHeight();
        if (adapter != null) {
            if (!isHorizontal()) { 
                int max = 0;
                for (int i = 0; i < visibleCount; i++) {
                    max = Math.max(max, adapter.getElement(i).getContentHeight());
                }
                contentHeight = visibleCount * max;
            } else { 
                contentHeight = adapter.getElement(0).getContentHeight();
            }
        }

        return Math.max(minHeight, contentHeight + getVerticalDrawablePadding());
    }

    /**
     * A horizontal picker takes the widest of the last visibleCount positions times visibleCount;
     * with 12 elements and visibleCount 3, positions 9, 10 and 11 are measured. A vertical picker
     * uses the width of position 0.
     */
    @Override
    protected int getSuggestedMinimumWidth()
    {
        int contentWidth = 0;
        int minWidth = style.foreground.getMinimumWidth();
        if (adapter != null) {
            if (isHorizontal()) { 
                int count = adapter.getCount();
                int max = 0;
                for (int i = count - visibleCount; i < count; i++) {
                    max = Math.max(max, adapter.getElement(i).getContentWidth());
                }
                contentWidth = visibleCount * max;
            } else { 
                contentWidth = adapter.getElement(0).getContentWidth();
            }
        }

        return Math.max(minWidth, contentWidth + getHorizontalDrawablePadding());
    }

    
    public TouchController getTouchController()
    {
        return touchController;
    }
    
    public Object getValue() {
        return adapter.getElement(selectedIndex).getValue();
    }

    private int getVerticalDrawablePadding()
    {
        return style.padding.top+style.padding.bottom;
    }

    /**
     * Builds a fresh array centred on the selection, wrapping past either end of the adapter. With
     * visibleCount 3, selectedIndex 0 and 10 elements: length 5, half 2, and positions -2 to 2
     * wrap to 8, 9, 0, 1, 2, so the selection sits in the middle entry.
     */
    public PickerElement[] getVisibleElements() {
        int selected = selectedIndex;
        int length = visibleCount + 2;
        int half = (int) (length * 0.5f);
        int last = half + selected;
        PickerElement[] els = new PickerElement[length];
        int inc = 0;
        for (int i = selected - half; i <= last; i++) {
            els[inc] = adapter.getElement(wrapIndex(i));
            inc++;
        }
        return els;
    }

    public final boolean isHorizontal()
    {
        return orientation == Orientation.HORIZONTAL;
    }

    /**
     * True only when the input is connected to a keyboard controller whose focus currently points
     * at this input.
     */
    private boolean isKeyboardFocused()
    {
        return pickerInput != null && pickerInput.keyboard != null && pickerInput.keyboard.focus.current == pickerInput;
    }

    /**
     * Wraps the target: with 10 elements, index 9 and amount 2 give 1. An amount that wraps back
     * to the same index changes nothing. Otherwise the selected flag moves and the elements are
     * laid out again, but the caller must invalidate.
     */
    public final void moveSelection(int amount)
    {
        int newIndex = wrapIndex(selectedIndex + amount);
        if (newIndex != selectedIndex) {
            adapter.getElement(selectedIndex).setSelected(false);
            adapter.getElement(newIndex).setSelected(true);
            selectedIndex = newIndex;
            layoutElements();
        }
    }

    /**
     * Runs only when an input is set and the view is visible. It walks up the ancestors, asking
     * each ViewGroup for the keyboard id, and stops at the first hit or at the first parent that
     * is not a ViewGroup.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (pickerInput != null && (getVisibility() == VISIBLE)) {
            int id = keyboardViewId;
            View top = null;

            ViewParent parent = getParent();
            boolean hasParent = parent != null && parent instanceof ViewGroup;
            while (hasParent && parent instanceof ViewGroup) {
                // ViewParent is ViewGroup
                if ((top = ((ViewGroup) parent).findViewById(id)) != null) {
                    break;
                } else {
                    parent = parent.getParent();
                }
            }

            // A view found with that id must be a KeyboardView or this cast throws. When none is
            // found, the input keeps whatever keyboard it had.
            keyboardView = (KeyboardView) top;
            if (keyboardView != null) {
                keyboardView.setUseDarkTheme(getStyle().darkTheme);
                pickerInput.keyboard = keyboardView.keyboardController;
                // A picker attached again is already in the list.
                if (!pickerInput.keyboard.elements.contains(pickerInput))
                    pickerInput.keyboard.elements.add(pickerInput);
                keyboardView.setTextColor(pickerInput.getPicker().getStyle().textPaint.getColor());
            }
        }
    }

    /**
     * Tells the input method framework that this view takes text input.
     */
    @Override
    public boolean onCheckIsTextEditor()
    {
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // The foreground always covers the whole view; the elements are then laid out for the new
        // size.
        style.foreground.setBounds(0, 0,  getWidth(), getHeight());
        layoutElements();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Ignores the parent's measure specs and always asks for the suggested minimum size.
        setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
    }

    /**
     * Returns true for every event, so the view keeps receiving the rest of each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e)
    {
        TouchController controller = touchController;
        int x = (int) e.getX();
        int y = (int) e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardController pickerController;
            // A new touch ends keyboard entry first: focus is cleared and the typed text is
            // committed before the touch is handled.
            if (controller.picker.isKeyboardFocused() && (pickerController = controller.picker.pickerInput.keyboard) != null) {
                pickerController.focus.current = null;
                pickerController.focus.index = -1;
                controller.picker.pickerInput.commit();
            }
            // Message 4 on timeoutHandler is never handled; while pending, it only marks an open
            // double-tap window, posted for doubleTapTimeout ms after each down that is not a
            // double tap.
            boolean hasTimeout = controller.timeoutHandler.hasMessages(4);
            if (hasTimeout) {
                controller.timeoutHandler.removeMessages(4);
            }
            // With no earlier tap, or once the window has closed, this down opens a new window.
            if (controller.downEvent == null || controller.upEvent == null || !hasTimeout) {
                controller.doubleTapped = false;
                controller.timeoutHandler.sendEmptyMessageDelayed(4, doubleTapTimeout);
            } else {
                MotionEvent currentDown = controller.downEvent;
                MotionEvent currentUp = controller.upEvent;
                boolean isConsideredDoubleTap;

                // A double tap also needs this down within doubleTapTimeout of the previous lift
                // and within the double-tap slop of the previous down; comparing squared distances
                // avoids a square root. With a slop of 100 px, offsets of 30 and 40 give 2500,
                // which is below 10000.
                if (e.getEventTime() - currentUp.getEventTime() <= doubleTapTimeout) {
                    int deltaX = ((int) currentDown.getX()) - ((int) e.getX());
                    int deltaY = ((int) currentDown.getY()) - ((int) e.getY());
                    isConsideredDoubleTap = (deltaX * deltaX) + (deltaY * deltaY) < controller.touchSlopSquared;
                } else {
                    isConsideredDoubleTap = false;
                }

                if (isConsideredDoubleTap) {
                    // A double tap resets scroll and cursor, shows the keyboard view when one is
                    // connected, hands focus to this input and starts the fade. The flag makes the
                    // following moves and lift leave the wheel alone.
                    controller.doubleTapped = true;
                    Picker picker = controller.picker;
                    picker.scrollTo(0,  0);
                    
                    picker.pickerInput.cursor = 0;
                    if (picker.pickerInput.keyboard != null) {
                        picker.pickerInput.keyboard.view.setVisibility(View.VISIBLE);
                        KeyboardController keyboard = picker.pickerInput.keyboard;
                        int inputIndex = keyboard.elements.indexOf(picker.pickerInput);
                        if (inputIndex >= 0) {
                            FocusTracker focus = keyboard.focus;
                            // This is the same object as pickerInput, fetched through the focus
                            // tracker's controller at the index just found.
                            PickerInput input = (PickerInput) focus.controller.elements.get(inputIndex);
                            focus.index = inputIndex;
                            focus.setCurrent(input);
                        }
                    }
                    picker.startFade();
                    
                } else {
                    controller.doubleTapped = false;
                    controller.timeoutHandler.sendEmptyMessageDelayed(4, doubleTapTimeout);
                }
            }
            // Copies are kept because the framework may reuse the event it passes in; the down
            // position feeds the next double-tap distance check.
            controller.downEvent = MotionEvent.obtain(e);
            controller.lastX = x;
            controller.lastY = y;
            controller.scrollDelta.x = 0;
            controller.scrollDelta.y = 0;
            // One tracker is reused across gestures and is released only on cancel.
            if (controller.velocityTracker == null) {
                controller.velocityTracker = VelocityTracker.obtain();
            } else {
                controller.velocityTracker.clear();
            }
            controller.velocityTracker.addMovement(e);
            // Any pending step or fling is dropped, so a touch stops the wheel.
            controller.picker.scroller.stopScroll();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            // On lift, unless the gesture was a double tap: a velocity above 10 px/s along the
            // scroll axis posts fling message 20 after 20 ms; otherwise a step is scheduled. Fling
            // velocities are clamped to ±3000, so -4500 becomes -3000.
            controller.lastX = 0;
            controller.lastY = 0;
            if (!controller.doubleTapped) {
                controller.velocityTracker.computeCurrentVelocity(1000);
                float xVel = controller.velocityTracker.getXVelocity();
                float yVel = controller.velocityTracker.getYVelocity();
                if (Math.abs(controller.picker.isHorizontal() ? xVel : yVel) > 10) {
                    PickerScroller flingScroller = controller.picker.scroller;
                    // A pending step is removed so it cannot run before the fling.
                    flingScroller.getHandler().removeMessages(10);
                    Message message = Message.obtain();
                    message.what = 20;
                    Bundle data = message.getData();
                    data.putFloat("ARG_VELOCITY_Y",
                            yVel > 0 ? Math.min(yVel, 3000) : Math.max(yVel, -3000));
                    data.putFloat("ARG_VELOCITY_X",
                            xVel > 0 ? Math.min(xVel, 3000) : Math.max(xVel, -3000));
                    data.putLong("startTime", SystemClock.uptimeMillis());
                    data.putLong("lastTime", SystemClock.uptimeMillis());
                    flingScroller.getHandler().sendMessageDelayed(message, 20L);
                } else {
                    controller.picker.scroller.scheduleStep();
                }
            }
            // The next down measures the double-tap window against this lift's time.
            controller.upEvent = MotionEvent.obtain(e);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Moves add up the pointer deltas since the down, and the scroller is moved to the
            // negated total along its axis; a gesture that began as a double tap does not scroll.
            // The last position is updated either way.
            if (!controller.doubleTapped) {
                int deltaX = x - controller.lastX;
                int deltaY = y - controller.lastY;
                controller.velocityTracker.addMovement(e);
                controller.scrollDelta.x = controller.scrollDelta.x + deltaX;
                controller.scrollDelta.y = controller.scrollDelta.y + deltaY;
                if (controller.picker.isHorizontal()) {
                    ((HorizontalFlingHandler)controller.picker.scroller).scrollToOffset(-controller.scrollDelta.x);
                } else {
                    ((VerticalFlingHandler)controller.picker.scroller).scrollToOffset(-controller.scrollDelta.y);
                }
            }
            controller.lastY = y;
            controller.lastX = x;
        } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cancel releases the tracker; the next down obtains a new one.
            controller.velocityTracker.recycle();
            controller.velocityTracker = null;
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus)
    {
        super.onWindowFocusChanged(hasWindowFocus);
        // Pending step and fling messages are dropped whenever window focus or window visibility
        // changes; a scheduled move stays queued.
        scroller.cancelPending();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility)
    {
        super.onWindowVisibilityChanged(visibility);
        scroller.cancelPending();
    }

    /**
     * Does nothing without an adapter or before the view has a size, keeping the previous layout.
     * Each slot gets the content size divided by visibleCount along the scroll axis and the full
     * content size across it, and the first element starts one slot before the content area.
     * Vertical example: height 300, padding 10 top and 20 bottom, visibleCount 3 give slots of 90
     * and tops -80, 10, 100, 190, 280, so the selected middle element fills the middle slot.
     */
    public final void layoutElements()
    {
        int width = getWidth();
        int height = getHeight();
        if (adapter != null && width != 0 && height != 0) {
            PickerElement[] elements = getVisibleElements();
            float contentWidth = width - getHorizontalDrawablePadding();
            float contentHeight = height - getVerticalDrawablePadding();
            float left = style.padding.left;
            float top = style.padding.top;

            // Rebuilt on every layout; draw clips to it.
            contentBounds = new RectF(left, top, width - style.padding.right, height - style.padding.bottom);
            
            // Start one element before the visible area
            if (isHorizontal()) {
                contentWidth /= visibleCount;
                left = (float) (left - (contentWidth * 1.0));
            } else {
                contentHeight /= visibleCount;
                top = (float) (top - (contentHeight * 1.0));
            }
            
            PickerElement sel = null;
            
            for (PickerElement el : elements) {
                el.setBounds(left, top, left + contentWidth, top + contentHeight);
                
                if (isHorizontal()) {
                    left = left + contentWidth;

                } else {
                    top = top + contentHeight;
                }
                
                // The element whose position equals the selection becomes selectedElement, which
                // draw replaces with the typed text; it is null if none matches.
                if (el.getIndex() == selectedIndex) {
                    sel = el;
                }
            }
            selectedElement = sel;
            visibleElements = elements;
            // Across the scroll axis these hold the full content size; along it, one slot.
            elementHeight = contentHeight;
            elementWidth = contentWidth;
        }
    }
    
    
    /**
     * Restarts the fade from full opacity; removing the queued message first keeps only one fade
     * chain running.
     */
    public final void startFade()
    {
        alpha = 255;
        fadeHandler.removeMessages(0);
        fadeHandler.sendEmptyMessage(0);
    }
    
    public void setPickerChangedListener(PickerChangedListener changedListener)
    {
        this.changedListener = changedListener;
    }

    /**
     * The resource must be a nine-patch. Its padding, copied into a new Rect, becomes the content
     * inset.
     */
    public void setForegroundDrawableResId(int resId)
    {
        style.foreground = (NinePatchDrawable) getResources().getDrawable(resId);
        style.padding = new Rect();
        style.foreground.getPadding(style.padding);
    }


    /**
     * The value is looked up with indexOfValue and its position is used as-is; the selected flag
     * moves to it as in moveSelection. Scroll is reset; the caller must invalidate.
     */
    public void setSelectedValue(Object value)
    {
        int position = adapter.indexOfValue(value);
        scrollTo(0,0);
        // Wrapped: after a narrower range the old index may lie past the new count.
        adapter.getElement(wrapIndex(selectedIndex)).setSelected(false);
        adapter.getElement(position).setSelected(true);
        selectedIndex = position;
        // Unlike moveSelection, this lays out again even when the position is unchanged.
        layoutElements();         
    }


}
