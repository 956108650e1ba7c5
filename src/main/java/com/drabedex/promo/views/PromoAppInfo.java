/*
 * Plain data holder for the details one promoted app row displays.
 */
package com.drabedex.promo.views;

public final class PromoAppInfo
{
	public int iconRes;
	public String name;
	public String description;
	public double rating;
	public String downloads;
	public String packageName;
}
