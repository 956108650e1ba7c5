/*
 * Draws a circular countdown dial made of four layers: a background drawable, a progress drawable
 * clipped to a pie wedge covering position/maxPosition of a full turn, a needle bitmap rotated by
 * the same angle, and three centred time texts for the total, elapsed and remaining time.
 * setProgress stores both values and invalidates, so draw repaints the dial from them. The view
 * always measures to the background's intrinsic size. Art is loaded in the constructor, released
 * in onDetachedFromWindow and loaded again in onAttachedToWindow, and draw dereferences it without
 * a null check.
 */
package com.drabedex.timemanagement.lib.control;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.drabedex.utils.time.Duration;
import com.drabedex.timemanagement.lib.AppResources;
import com.drabedex.timemanagement.lib.ColorResources;

public class TaskCountDown extends View
{
  /**
   * Elapsed and total values; draw and getTime pass both to Duration.formatSeconds, and the dial
   * shows their ratio.
   */
  private int       position;
  private int       maxPosition;
  private Paint     bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG|
      Paint.FILTER_BITMAP_FLAG);
  private Bitmap    needle;
  private Drawable  background;
  private Drawable  progressDrawable;
  private Paint     maxPaint;
  private Paint     positionPaint;
  private Paint     remainingPaint;
  /**
   * Multiplies the sweep of both the arc and the needle; at 1, position 30 of 120 gives 30/120*360
   * = 90 degrees.
   */
  private int speed = 1;

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private TaskCountDown(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    bitmapPaint.setColor(context.getResources().getColor(android.R.color.white));
    loadArt(context);
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    // Converts 40dp and 22dp to pixels for the total text and the two smaller texts; at a density
    // of 2 these are 80px and 44px.
    float maxSize       = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
    float timesSize    = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, dm);
    maxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    maxPaint.setTextSize(maxSize);
    maxPaint.setColor(context.getResources().getColor(ColorResources.s6e_csofa_xxwi_mseci_eepp_gdwst));
    maxPaint.setTextAlign(Paint.Align.CENTER);
    // Copying maxPaint keeps its anti-aliasing and centre alignment, so only colour and size
    // differ in the two smaller paints.
    positionPaint = new Paint(maxPaint);
    positionPaint.setColor(context.getResources().getColor(ColorResources.s6e_csofa_xxwi_csump_eepp_gdwst));
    positionPaint.setTextSize(timesSize);
    remainingPaint = new Paint(maxPaint);
    remainingPaint.setColor(context.getResources().getColor(ColorResources.s6e_csofa_xxwi_csump_eepp_gdwst));
    remainingPaint.setTextSize(timesSize);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    {
      try
      {
        // Software rendering lets canvas.clipPath in draw work on API levels where hardware
        // acceleration does not support path clipping.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  public TaskCountDown(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  final public void setProgress(int position, int maxPosition)
  {
    this.position = position;
    this.maxPosition = maxPosition;
    invalidate();
  }

  public int getPosition()
  {
    return position;
  }

  public int getMaxPosition()
  {
    return maxPosition;
  }

  @Override
  public void draw(Canvas canvas)
  {
    super.draw(canvas);
    background.draw(canvas);
    // The clip is set between save and restore so that it applies only to the progress drawable,
    // and the needle and texts are drawn unclipped.
    canvas.save();
    // When position equals maxPosition the whole progress drawable shows; otherwise only a wedge
    // is drawn.
    if (position != maxPosition)
    {
      Path path = new Path();
      // The wedge runs from the drawable's centre straight up to 12 o'clock and then clockwise,
      // since -90 degrees starts the arc at the top; for example, 45 of 60 sweeps 270 degrees,
      // which is three quarters.
      path.moveTo(progressDrawable.getMinimumWidth() / 2f,
          progressDrawable.getMinimumHeight() / 2f);
      path.lineTo(progressDrawable.getMinimumWidth() / 2f, 0);
      path.arcTo(new RectF(0, 0,
          progressDrawable.getMinimumWidth(),
          progressDrawable.getMinimumHeight()),
          -90,
          ((float)position / (float)maxPosition * 360f * speed));
      canvas.clipPath(path);
    }

    progressDrawable.draw(canvas);
    canvas.restore();

    // Draw needle image
    Matrix matrix = new Matrix();
    // The needle is drawn at the origin and turned about its own centre by the same angle as the
    // arc. 0 of 0 leaves it upright, as the arc above skips that sweep.
    matrix.postRotate(maxPosition == 0 ? 0f : ((float)position / (float)maxPosition * 360f * speed),
        needle.getWidth() / 2f,
        needle.getHeight() / 2f);
    canvas.drawBitmap(needle, matrix, bitmapPaint);

    // Draw texts
    if (!isInEditMode())
    {
      // The total text sits just below the vertical centre; the elapsed text is one text size
      // lower and the remaining text 1.5 sizes higher. With height 400, descent 10 and 44px text,
      // the baselines are 210, 254 and 144.
      float textY = getHeight() * 0.5f + maxPaint.getFontMetrics().descent;
      canvas.drawText(Duration.formatSeconds(maxPosition, false), getWidth() * 0.5f, textY, maxPaint);
      canvas.drawText(Duration.formatSeconds(position, false), getWidth() * 0.5f, textY +
          positionPaint.getTextSize(), positionPaint);
      canvas.drawText("-" + Duration.formatSeconds(maxPosition - position, false), getWidth() * 0.5f,
          textY - remainingPaint.getTextSize() * 1.5f, remainingPaint);
    }
  }

  @Override
  protected int getSuggestedMinimumHeight()
  {
    return background.getIntrinsicHeight();
  }

  @Override
  protected int getSuggestedMinimumWidth()
  {
    return background.getIntrinsicWidth();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Ignores both measure specs, so the parent cannot stretch or shrink the dial.
    setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
  }

  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // A view that returns after onDetachedFromWindow loads again what that released.
    if (needle == null)
      loadArt(getContext());
  }

  /**
   * Each drawable is bounded from the origin at its intrinsic size, and the needle is also drawn
   * at the origin, so all three layers share one top-left corner.
   */
  private void loadArt(Context context)
  {
    background = context.getResources().getDrawable(AppResources.lf_gvccda_fpnoiignvh);
    progressDrawable = context.getResources().getDrawable(AppResources.lf_gvccda_tgzktvkl);
    needle = BitmapFactory.decodeResource(context.getResources(), AppResources.lf_gvccda_tgzktvkl_hbe);
    background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
    progressDrawable.setBounds(0, 0, progressDrawable.getIntrinsicWidth(),
        progressDrawable.getIntrinsicHeight());
  }

  @Override
  protected void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    // The needle and drawables stay null until onAttachedToWindow loads them again.
    if (needle != null)
      needle.recycle();
    needle = null;
    if (background != null)
      background.setCallback(null);
    background = null;
    if (progressDrawable != null)
      progressDrawable.setCallback(null);
    progressDrawable = null;
    System.gc();
  }

  /**
   * Joins the formatted position and maxPosition with a slash, elapsed first.
   */
  public String getTime()
  {
    return new StringBuilder().append(Duration.formatSeconds(position, false))
        .append("/").append(Duration.formatSeconds(maxPosition, false)).toString();
  }
}
