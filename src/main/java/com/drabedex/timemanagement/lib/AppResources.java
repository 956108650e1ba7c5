/*
 * Holds drawable ids as int literals. They are compile-time constants, so the compiler copies the
 * numbers into the code that uses them, and a change here only reaches that code when it is
 * rebuilt.
 */
package com.drabedex.timemanagement.lib;

/**
 * Drawable IDs of the app's own art. Names also held by resources/Drawables and view/DrawableIds
 * keep their values; the others continue the drawable range from 2130837806 (0x7F02012E) upward.
 */
public final class AppResources
{
	/**
	 * All ids share the upper half 0x7F02 and differ in the entry part. For example, 2130837616 is
	 * 0x7F020070, entry 0x70.
	 */
	public static final int android_holodark_scrubber_control_selector = 2130837616;
	public static final int android_holodark_scrubber_progress_horizontal = 2130837617;
	public static final int btn_check_holo_dark = 2130837631;
	public static final int picker_horizontal_foreground = 2130837747;
	public static final int picker_vertical_foreground = 2130837756;

	/**
	 * From here the ids run one apart with no gaps: 2130837806 to 2130837821 is sixteen entries,
	 * 0x7F02012E to 0x7F02013D, so the next free one is 2130837822.
	 */
	public static final int firstProgressDrawable = 2130837806;
	public static final int secondProgressDrawable = 2130837807;
	public static final int lf_gvccda_fpnoiignvh = 2130837808;
	public static final int lf_gvccda_tgzktvkl = 2130837809;
	public static final int lf_gvccda_tgzktvkl_hbe = 2130837810;
	public static final int lf_mp_ngpwjxnevzgg_fepac = 2130837811;
	public static final int lf_mp_ngpwjxnevzgg_fepac_gqpwp = 2130837812;
	public static final int lf_mp_ngpwjxnevzgg_tnfswz = 2130837813;
	public static final int lf_mp_ngpwjxnevzgg_tnfswz_wblpn = 2130837814;
	public static final int lf_mp_ngpwjxnevzgg_wglrlar = 2130837815;
	public static final int lf_mp_ngpwjxnevzgg_wglrlar_hxenc = 2130837816;
	public static final int lf_mp_ngpwjxnevzgg_wgzphar = 2130837817;
	public static final int lf_mp_ngpwjxnevzgg_wgzphar_hxenc = 2130837818;
	public static final int s6e_jzrckix_nspkjht_oen_loyhp_pfjfip = 2130837819;
	public static final int s6e_jzrckix_nspkjht_oen_lzen_rqiett = 2130837820;
	public static final int s6e_jzrckix_nspkjht_oen_ohse_rqiett = 2130837821;
}
