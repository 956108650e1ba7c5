package com.drabedex.ui.picker.keyboard;

import com.drabedex.ui.picker.PickerInput;

/**
 * index is -1 before first use and may equal elements.size(), meaning past the last input with
 * nothing focused.
 */
public final class FocusTracker
{
	public int index;
	public PickerInput current;
	public final KeyboardController controller;
	
	public FocusTracker(KeyboardController controller)
	{
		this.controller = controller;
		this.index = -1;
	}

	/**
	 * The old input is deactivated before the new one is activated; passing null just clears
	 * focus.
	 */
	public void setCurrent(PickerInput current)
	{
		if(this.current != null)
		{
			this.current.setActive(false);
		}
		
		this.current = current;
		
		if(this.current != null)
		{
			this.current.setActive(true);
		}		
	}
	
	public final boolean typeText(String text)
	{
		if(current != null)
		{
			PickerInput input = current;
			if(input.hasRoom())
			{
				// At or past the end of the text the digit is appended; otherwise it overwrites
				// the character at the cursor.
				if(input.cursor > input.text.length()-1)
				{
					input.text.append(text);
				}
				else
				{
					input.text.replace(input.cursor, input.cursor+1, text);
				}
				
				input.cursor++;
				input.commit();
				
				return true;
			}
		}
		
		return false;
	}
	
	public final PickerInput findEnabled()
	{
		PickerInput current = null;
		// Scans forward from index and moves index to the input it finds, so moveToNext steps on
		// from that input.
		for(int i = index, size = controller.elements.size(); i < size; i++)
		{
			PickerInput input = controller.elements.get(i);
			if(input.isAttached())
			{
				current = input;
				index = i;
				break;
			}
		}
		
		return current;
	}
	
	// Przechodzimy na nastepny input, po ostatnim wracamy na poczatek
	boolean moveToNext()
	{
		// With 3 inputs, index 2 steps to 3 and clears focus; the next call wraps back to 0.
		if(index < controller.elements.size())
		{
			// Zwiekszamy index
			index++;
			
			PickerInput next = findEnabled();
			if(next != null)
			{
				next.cursor = 0;
			}
			
			// Ustawiamy nastepny input jako aktualny
			setCurrent(next);
		}
		else if(index == controller.elements.size())
		{
			// Jestesmy na koncu i na poczatek
			index = 0;
			
			PickerInput next = findEnabled();
			if(next != null)
			{
				next.cursor = 0;
			}
			
			// Ustawiamy nastepny input jako aktualny
			setCurrent(next);
		}
		else
		{
			return false;
		}
		
		return true;
	}
}
