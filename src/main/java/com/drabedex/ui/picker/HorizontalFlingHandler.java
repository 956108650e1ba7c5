/*
 * Runs the horizontal animations of a Picker: a fling that slows along a cosine curve, a
 * step-by-step move toward a chosen index, and a return of the scroll offset to zero. Each pass
 * ends by queuing its next pass through the scheduling helpers of PickerScroller or through a
 * delayed handler message, so all three act as repeating passes rather than loops. Every path
 * changes the view through scrollToOffset. It turns an offset of one full element width into a
 * change of selection and resets the offset.
 */
package com.drabedex.ui.picker;

import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.FloatMath;

public final class HorizontalFlingHandler extends PickerScroller {

	public HorizontalFlingHandler(Picker picker) {
		super(picker);
	}

	@Override
	protected final void onStep() {
		// scroll back to default
		final int currentScroll = getPicker().getScrollX();
		// Moves the offset 5 px toward zero on each pass and clamps it so it never crosses zero;
		// for example 12 becomes 7, then 2, then 0.
		if (currentScroll > 0) {
			scrollToOffset(Math.max(0, currentScroll - 5));
		} else if (currentScroll < 0) {
			scrollToOffset(Math.min(0, currentScroll + 5));
		}

		// stop scrolling if we're back to default offset
        if (Math.abs(getPicker().getScrollX()) != 0) {
            scheduleStep();
        } else {
            getPicker().notifyPositionChanged();
		}
	}

	@Override
	protected final void onFling(float velocityX, float velocityY, long startTime, long lastTime) {
		final long currentTime = SystemClock.uptimeMillis();
		// If velocityX is 1000, travelTime is 500, and the fling fades out over 500 ms.
		final float travelTime = Math.abs(velocityX * 0.5f);
		final float elapsed = currentTime - startTime;

        if (elapsed > 0 || elapsed < travelTime)
        {
            // The cosine falls from 1 to 0 as elapsed goes from 0 to travelTime. At elapsed 250
            // and travelTime 500, cos(0.785) is about 0.707, so remainingVelocity is about 353.6.
            final float remainingVelocity = FloatMath.cos(elapsed / travelTime * 1.570796f) * velocityX * 0.5f;
            // Scales the speed by the time since the previous pass. With 20 ms that is 0.02 ×
            // 353.6, about 7 px.
            final float distance = (currentTime - lastTime)/1000f * remainingVelocity;
            // Past travelTime the cosine turns negative, so the sign test fails and control passes
            // to the step that settles the offset back to zero; moves of 3 px or less also stop
            // the fling.
            if (Math.abs(distance) > 3 &&
                    ((remainingVelocity > 0 && velocityX > 0) || (remainingVelocity < 0 && velocityX < 0)))
            {
                scrollToOffset((int) (picker.getScrollX()  - distance));

                // lastTime is reset to now so the next pass measures only the time since this one,
                // while startTime is kept so the cosine curve continues.
                final long lastFlingTime = SystemClock.uptimeMillis();
        		final Message flingStepMessage = handler.obtainMessage(20);
        		final Bundle bundle = flingStepMessage.getData();
        		bundle.putFloat("ARG_VELOCITY_X", velocityX);
        		bundle.putFloat("ARG_VELOCITY_Y", velocityY);
        		bundle.putLong("startTime", startTime);
        		bundle.putLong("lastTime", lastFlingTime);
        		handler.sendMessageDelayed(flingStepMessage, 20L);
            }
            else
            {
            	scheduleStep();
            }
        }
        else
        {
        	scheduleStep();
        }
	}

	@Override
	protected final void onMove(int destination) {
		// When the selection matches the destination, the move ends and the settle step takes
		// over.
		final int selectedIndex = picker.getSelectedIndex();

		if (destination == selectedIndex) {
			// we're where we want to be, resume timed step
			scheduleStep();
		} else {
			final int scrollPos = picker.getScrollX();
			final int count = picker.getAdapter().getCount();
			final int diff = destination - selectedIndex;
			final int absDif = Math.abs(diff);

			// Goes backward when the target lies behind by less than half the count, or ahead by
			// more than half, so the picker takes the shorter way round. With 10 items, going from
			// 2 to 9 has diff 7, which is more than 5, so it goes backward.
			if ((diff < 0 && absDif < count * 0.5)
					|| (diff > 0 && absDif > count * 0.5)) {
				// scroll back one element
				scrollToOffset((int) (scrollPos - (picker.getElementWidth() - 1)));
			} else {
				// scroll forward one element
				scrollToOffset((int) (scrollPos + (picker.getElementWidth() - 1)));
			}

			// Each pass shifts the offset by one pixel less than an element width and queues
			// another pass. This repeats until scrollToOffset has stepped the selection onto the
			// destination.
			scheduleMove(destination);
		}

	}

	// moves the selection by one element once the offset reaches a whole element
	final boolean scrollToOffset(int offset) {
		float width = picker.getElementWidth();

		// Reaching a full element width forward or backward moves the selection by one. It also
		// zeroes the touch controller's x delta and snaps the offset back to 0.
		if (offset >= width) {
			picker.getTouchController().scrollDelta.x = 0;
			picker.moveSelection(1);
			offset = 0;
		} else if (offset <= -width) {
			picker.getTouchController().scrollDelta.x = 0;
			picker.moveSelection(-1);
			offset = 0;
		}
		
		// The flag is raised only for the duration of the scrollTo call.
		picker.scrollBarsAwake = true;
		picker.scrollTo(offset, 0);
		picker.scrollBarsAwake = false;
		 picker.invalidate();
		// Always returns true.
		return true;
	}
}
