package com.drabedex.preference.seekbar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabedex.preference.LayoutResources;
import com.drabedex.preference.ViewIds;
import com.drabedex.theme.res.ThemeIds;
import com.drabedex.theme.color.ColorStateLoader;
import com.drabedex.provider.ThemeProvider;

/**
 * Kontrolka SeekBara z tekstem aktualnej wartości oraz wartością minimalną i maksymalną.
 * Może mieć ustawianą maksymalną wartość.
 */
public final class SeekBarControl extends LinearLayout implements SeekBar.OnSeekBarChangeListener
{
    /**
     * Raw seek bar progress, always starting at 0. getPosition() adds the offset for ranges that
     * start at 1.
     */
    public int         position           = 0;     // Aktualna pozycja na seekbarze (krok = 1)
    public TextView    minValueText, maxValueText;
    public TextView    valueText;               // TextView pokazujący aktualna pozycja + jednostka
    public int         maxValue           = 100; //Maksymalna pozycja suwaka (domyślnie 100)
    public boolean     valuesEnabled;          //Czy ma używać tablicy "values"
    public CharSequence[] values;                //Wartości, które mają być zapisywane zamiast pozycji
    public CharSequence[] valueLabels;
    public SeekBar seekBar;
    private String     singleValueSummary     = "";
    private String     multipleValuesSummary  = "";   //String wyświetlany za wartością (gdy wartość > 1)
    private boolean    addSummaryToZero;       //Czy wyświetlać po wartości (gdy 0) jednostkę?np."0 procy"? czy tylko "0"
    public boolean     startsAtZero;           //Czy zakres wartości zaczyna się do 0 czy do 1
    public boolean labelsVisible;
	
    public SeekBarControl(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutResources.preference_control_seekbar, this, true);
        seekBar = (SeekBar)this.findViewById(ViewIds.seekBarPreference_seekbar);
		seekBar.setOnSeekBarChangeListener(this);
		valueText    = (TextView)this.findViewById(ViewIds.seekBarPreference_value);
		minValueText = (TextView)this.findViewById(ViewIds.seekBarPreference_minValue);
		maxValueText = (TextView)this.findViewById(ViewIds.seekBarPreference_maxValue);
        addSummaryToZero = true;
        startsAtZero     = true;
        labelsVisible    = true;
	}

	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
	{
		// Reads progress from the bar instead of the parameter. It fires for programmatic
		// setProgress calls too, so setPosition and setMaxValue pass through here.
		position = seekBar.getProgress(); //Pozycja zawsze zaczynająca się od 0
        //Wartości ze sprawdzeniem valuesEnabled
		valueText.setText(formatSummary(getPosition()));
	}

	public final void onStartTrackingTouch(SeekBar seekBar){}

	public final void onStopTrackingTouch(SeekBar seekBar){}

	/**
     * Zwraca wybraną wartość. Zależy to od pola {@link #startsAtZero}.
     * @return – pozycja wybranej wartości
     */
	public final int getPosition()
    {
        // With startsAtZero false, progress 0 reports 1 and progress 4 reports 5, so the reported
        // range is 1..maxValue+1.
        return startsAtZero? position : (position +1);
    }
    /**
     * Zwraca tekst wbranej wartości z tablicy "values".
     * @return  tekst wybranej wartości lub null jeśli nie włączono valuesEnabled
     */
	public final String getPositionValue()
	{
        // Indexed by getPosition(), so values needs an entry at every index that method can
        // return, including maxValue+1 when startsAtZero is false.
        return !valuesEnabled? null : values[getPosition()].toString();
	}

    public final String getSummaryText()
    {
        return formatSummary(getPosition());
    }

    public final String formatSummary(int pos)
	{
        String summary;

        // Labels are used only for 0..maxValue, so valueLabels needs maxValue+1 entries when
        // valuesEnabled is set. Other positions fall through to the numeric text.
        if(valuesEnabled && pos >=0 && pos <= maxValue)
            summary = valueLabels[pos].toString();
        else
			switch (pos)
			{
			case 0:
				// Zero takes the singular unit. With addSummaryToZero off only the bare "0" is
				// shown.
				summary = addSummaryToZero? (Integer.toString(pos) + " " + singleValueSummary) : Integer.toString(pos);
				break;

			case 1:
				summary = Integer.toString(pos) + " " + singleValueSummary;
				break;

			default:
				// For example, 5 with multipleValuesSummary "items" gives "5 items". Negative
				// positions also land here.
				summary = Integer.toString(pos) + " " + multipleValuesSummary;
				break;
			}

		return summary;
	}
	public final void setPosition(int pos)
	{
		position = pos;

        if(seekBar != null)
		{
			// Each setProgress below runs onProgressChanged, which overwrites position. swap keeps
			// the requested value so it can be restored at the end.
			int swap = position;
			// Max is set before progress so the new progress is not clamped to the previous max. A
			// pos above maxValue is clamped by the bar but stays in position.
			seekBar.setMax(maxValue);
			seekBar.setProgress(swap);
			// Przejście przez 0 wymusza odświeżenie suwaka
			seekBar.setProgress(0);
			seekBar.setMax(maxValue);
			seekBar.setProgress(swap);
			seekBar.refreshDrawableState();
			position = swap;
		}
    }
	
	/**
	 * Ustawia wybraną wartość (z listy) z tablicy "values," jeśli wartości te są używane. Jeżeli jej tam nie ma, szuka jako liczbę. Gdy ta liczba wiekszva od maxValue lub nie jest liczbą, przyjmuje maxValue, jeżeli nie - tę liczbę jako pozycję.
	 * @param pos
	 * @see #getPosition()
	 */
	public final void setPositionValue(String pos)
	{
		// Does nothing when values are disabled or pos is null or empty.
		if(valuesEnabled && !TextUtils.isEmpty(pos))
		{
			boolean found = false;
			for(int i = 0; i < values.length; i++)
			if(values[i].equals(pos))
			{
				// A matching entry at an index above maxValue selects maxValue instead.
				if(i <= maxValue)
					setPosition(i);
				else
					setPosition(maxValue);
				found = true;
				break;
			}
            if(!found)
			{
				int number = -1;
				// Unparsable text leaves -1, and -1 selects maxValue, as does any number above
				// maxValue. Other negative numbers are passed on unchanged.
				try{number = Integer.parseInt(pos);}catch(Exception e){}
				if(number != -1 && number <= maxValue)
					setPosition(number);
				else
					setPosition(maxValue);
			}
		}
	}
	/**
	 * Ustawia wartość na seekbarze przez {@link #setPositionValue(String)}.
	 * @param pos
	 */
	public final void setPositionValue(int pos)
	{
		// Goes through text matching first, so an int equal to the text of a values entry selects
		// that entry's index, not the numeric position.
		setPositionValue(Integer.toString(pos));
	}
	/**
	 * Ustawia maksymalną pozycję suwaka(nie wartość!)
	 * @param max
	 */
	public final void setMaxValue(int max)
	{
		maxValue = max;

        if(seekBar != null)
		{
			// setMax may clamp progress and run onProgressChanged, so position is saved across it.
			int swap = position;
			if(seekBar.getMax() != maxValue)
				seekBar.setMax(maxValue);
			position = swap;
			seekBar.setProgress(position);
			seekBar.refreshDrawableState();
		}
    }

    /**
     * Tekst podsumowania dla wartości 0 i 1
     * @param valuesSummary
     */
	public final void setSingleValueSummary(String valuesSummary)
	{
		this.singleValueSummary = valuesSummary;
	}
    /**
     * Tekst podsumowania dla wartości większych od 1
     * @param valuesSummary
     */
	public final void setMultipleValuesSummary(String valuesSummary)
	{
		this.multipleValuesSummary = valuesSummary;
	}
    /**
     * Tekst podsumowania dla wszystkich wartości.
     * @param valuesSummary
     */
	public final void setValuesSummary(String valuesSummary)
	{
        singleValueSummary    = valuesSummary;
        multipleValuesSummary = valuesSummary;
    }
	public final void setAddSummaryToZeroValue(boolean addSummaryIfZero)
	{
        this.addSummaryToZero = addSummaryIfZero;
	}
	@SuppressWarnings("deprecation")
    public final void setTheme(ThemeProvider theme)
    {
        // Ignored when the theme or its drawable ids are null.
        if (theme != null && theme.getDrawableIds() != null) {
            valueText.setTextColor(ColorStateLoader.loadColorStateList(theme.getDrawableIds().getPrimaryColorStateListResId(), theme.getDrawableIds().getTextColorResId(), getResources()));
            minValueText.setTextColor(ColorStateLoader.loadColorStateList(theme.getDrawableIds().getSecondaryColorStateListResId(), theme.getDrawableIds().getDimTextColorResId(), getResources()));
            maxValueText.setTextColor(ColorStateLoader.loadColorStateList(theme.getDrawableIds().getSecondaryColorStateListResId(), theme.getDrawableIds().getDimTextColorResId(), getResources()));
        }
    }
    @SuppressWarnings("deprecation")
    public final void setTheme(ThemeIds theme) {
        if(theme != null) {
            seekBar.setProgressDrawable(getContext().getResources().getDrawable(theme.getProgressDrawableResId()));
            seekBar.setThumb(getContext().getResources().getDrawable(theme.getThumbDrawableResId()));
			seekBar.invalidate();
        }
    }
}
