package com.drabedex.ui.picker.keyboard;

import com.drabedex.ui.picker.PickerInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes keys to an ordered list of PickerInputs, keeping one focused input and a cursor inside
 * it.
 */
public final class KeyboardController implements KeyInputListener
{
	public KeyboardView view;
	public FocusTracker focus;
	public List<PickerInput> elements;
	
	public KeyboardController(KeyboardView view)
	{
		this.elements = new ArrayList<PickerInput>();
		this.focus = new FocusTracker(this);
		this.view = view;
	}

	@Override
	public final void onKey(KeyValue key)
	{
		boolean handled = false;
		
		// An index of -1 means nothing has had focus yet; the first key focuses the first attached
		// input from index 0.
		if(focus.index == -1)
		{
			// Nie zaznaczony zaden z elementow, zaznaczamy pierwszy aktywny
			focus.index = 0;
			focus.setCurrent(focus.findEnabled());
		}
		
		if(key.keyId == KeyValue.KEY_BACK)
		{
			// Wcisnieto BACK
			if(focus.current != null)
			{
				PickerInput input = focus.current;
				if(input.cursor > 0)
				{
					input.cursor--;
					input.picker.invalidate();
					handled = true;
				}
			}
			
			// At cursor 0, focus moves back to the nearest earlier attached input; if none is
			// attached, focus is cleared.
			if(!handled && focus.index > 0)
			{
				// Zmniejszamy index
				focus.index--;
				
				PickerInput current = null;
				for(int i = focus.index; i >= 0; i--)
    			{
					PickerInput input = focus.controller.elements.get(i);
					if(input.isAttached())
					{
						current = input;
						focus.index = i;
						break;
					}
    			}
				
				// Ustawiamy poprzedni input jako aktualny
				focus.setCurrent(current);
				return;
			}
		}
		else if(key.keyId == KeyValue.KEY_NEXT)
		{
			// Wcisnieto NEXT
			if(focus.current != null)
			{
				// Jest zaznaczony input
				PickerInput input = focus.current;
				// The cursor stops at maxLength - 1; beyond that, NEXT moves to the next input.
				if(input.cursor < input.getMaxLength()-1)
				{
					input.cursor++;
					input.picker.invalidate();
					handled = true;
				}
			}
			
			if(!handled)
			{
				focus.moveToNext();
			}
		}
		else
		{
			// Wcisnieto liczbe
			// Sprawdz czy zaznaczony zostal jakis element
			if(focus.current != null ||
					focus.index == focus.controller.elements.size())
			{
				// After a failed type, focus moves once and the digit is retried once; a second
				// failure drops the digit.
				if(!focus.typeText(key.getDigit()))
    			{
    				// Nie udalo sie wpisac znaku, ustawmy sie na nastepnym inpucie i sprobujmy jeszcze raz
    				focus.moveToNext();
    				
    				focus.typeText(key.getDigit());
    			}
    			else
    			{
    				// current is non-null here because typeText only succeeds when an input has
    				// focus.
    				if(!focus.current.hasRoom())
    				{
    					// Nie ma juz miejsca, skaczemy na nastepny
    					focus.moveToNext();
         			}
    			}
			}
		}
	}
}
