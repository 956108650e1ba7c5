package com.drabedex.timemanagement.lib;

/**
 * Animation ids of the screen transitions: the ctty_ pair enters and leaves when moving on, the
 * qpddi_ pair when coming back (FragmentNavigator uses them as enter, exit, pop enter, pop exit).
 */
public final class AnimRes
{
	public static final int svbmittq_ctty_gelxz = R.anim.svbmittq_ctty_gelxz;
	public static final int svbmittq_ctty_goam = R.anim.svbmittq_ctty_goam;
	public static final int svbmittq_qpddi_vfmmv = R.anim.svbmittq_qpddi_vfmmv;
	public static final int svbmittq_qpddi_vpbb = R.anim.svbmittq_qpddi_vpbb;
}
