/*
 * Holds named int constants in ascending value order, which matches the alphabetical order of the
 * names. The class is abstract and has no instance state, so callers read the fields statically.
 */
package app.res;

public abstract class AnimatorRes {
	public static final int design_appbar_state_list_animator = 2130837504;

	public static final int design_fab_hide_motion_spec = 2130837505;

	public static final int design_fab_show_motion_spec = 2130837506;

	/**
	 * Values jump here from 2130837506 to 2130837513. The constants are therefore not one
	 * contiguous run, and a field cannot be reached by adding an offset to the first value.
	 */
	public static final int linear_indeterminate_line1_head_interpolator = 2130837513;

	public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;

	public static final int linear_indeterminate_line2_head_interpolator = 2130837515;

	public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;

	public static final int mtrl_btn_state_list_anim = 2130837517;

	public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;

	public static final int mtrl_card_state_list_anim = 2130837519;

	public static final int mtrl_chip_state_list_anim = 2130837520;

	public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837521;

	public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837522;

	public static final int mtrl_extended_fab_hide_motion_spec = 2130837523;

	public static final int mtrl_extended_fab_show_motion_spec = 2130837524;

	public static final int mtrl_extended_fab_state_list_animator = 2130837525;

	public static final int mtrl_fab_hide_motion_spec = 2130837526;

	public static final int mtrl_fab_show_motion_spec = 2130837527;

	public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837528;

	/**
	 * This is the largest value in the class, yet it is below every value in DrawableRes, so no
	 * int declared here equals one declared there.
	 */
	public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837529;
}
