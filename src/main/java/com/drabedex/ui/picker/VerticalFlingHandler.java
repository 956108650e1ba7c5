/*
 * Runs the vertical animations of a Picker and mirrors its horizontal counterpart on the y axis. A
 * fling follows a cosine curve, a move steps one element toward a target index, and a step returns
 * the offset to zero. Each pass queues its next pass through PickerScroller or a delayed handler
 * message. All three change the view through scrollToOffset, which turns a full element height of
 * offset into a change of selection.
 */
package com.drabedex.ui.picker;

import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.FloatMath;

public final class VerticalFlingHandler extends PickerScroller {

	public VerticalFlingHandler(Picker picker) {
		super(picker);
	}

	@Override
	protected final void onStep() {
		// scroll back to default
		final int currentScroll = picker.getScrollY();
		// Brings the y offset 5 px closer to zero on each pass without overshooting; for example
		// -8 becomes -3, then 0.
		if (currentScroll > 0) {
			scrollToOffset(Math.max(0, currentScroll - 5));
		} else if (currentScroll < 0) {
			scrollToOffset(Math.min(0, currentScroll + 5));
		}

		// stop scrolling if we're back to default offset
		if (Math.abs(picker.getScrollY()) != 0) {
			scheduleStep();
		} else {
			picker.notifyPositionChanged();
		}
	}

	@Override
	protected final void onFling(float velocityX, float velocityY, long startTime, long lastTime) {
		final long currentTime = SystemClock.uptimeMillis();
		// The fling length in milliseconds is half of |velocityY|; for example a velocityY of -600
		// gives 300 ms.
		final float travelTime = Math.abs(velocityY * 0.5f);
		final float elapsed = currentTime - startTime;

        if (elapsed > 0 || elapsed < travelTime)
        {
            // With elapsed 150 and travelTime 300 the cosine is about 0.707, so a velocityY of
            // -600 leaves about -212.
            final float remainingVelocity = FloatMath.cos(elapsed / travelTime * 1.570796f) * velocityY * 0.5f;
            final float distance = (currentTime - lastTime)/1000f * remainingVelocity;
            if (Math.abs(distance) > 3 &&
                    ((remainingVelocity > 0 && velocityY > 0) || (remainingVelocity < 0 && velocityY < 0)))
            {
                scrollToOffset((int) (picker.getScrollY()  - distance));
        		
                // A new lastTime and the unchanged startTime are put into message 20, which is
                // sent 20 ms later so the next pass continues the same curve.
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
		final int selectedIndex = picker.getSelectedIndex();

		if (destination == selectedIndex) {
			// we're where we want to be, resume timed step
			scheduleStep();
		} else {
			final int scrollPos = picker.getScrollY();
			final int count = picker.getAdapter().getCount();
			final int diff = destination - selectedIndex;
			final int absDif = Math.abs(diff);

			// Chooses the shorter direction around the list. With 8 items, going from 1 to 0 has
			// diff -1, which is less than 4 in size, so it scrolls back.
			if ((diff < 0 && absDif < count * 0.5)
					|| (diff > 0 && absDif > count * 0.5)) {
				// scroll back one element
				scrollToOffset((int) (scrollPos - (picker.getElementHeight() - 1)));
			} else {
				// scroll forward one element
				scrollToOffset((int) (scrollPos + (picker.getElementHeight() - 1)));
			}

			// The move is queued again until the selected index equals the destination.
			scheduleMove(destination);
		}

	}

	// moves the selection by one element once the offset reaches a whole element
	final synchronized boolean scrollToOffset(int offset) {
		float height = picker.getElementHeight();

		// Reaching one element height in either direction steps the selection by one, clears the
		// touch controller's y delta and resets the offset to 0.
		if (offset >= height) {
			picker.getTouchController().scrollDelta.y = 0;
			picker.moveSelection(1);
			offset = 0;
		} else if (offset <= -height) {
			picker.getTouchController().scrollDelta.y = 0;
			picker.moveSelection(-1);
			offset = 0;
		}
		
		// scrollBarsAwake is true only while scrollTo runs.
		picker.scrollBarsAwake = true;
		picker.scrollTo(0, offset);
		picker.scrollBarsAwake = false;
		 picker.invalidate();
		return true;
	}
}
