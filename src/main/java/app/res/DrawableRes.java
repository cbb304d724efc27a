/*
 * Declares named int constants whose values strictly increase from top to bottom while the names
 * run alphabetically, so every field carries a distinct number. Each field is static, final and
 * initialised with a literal, so Java treats it as a compile-time constant. Referring classes copy
 * the number into their own bytecode when compiled, and a changed value reaches them only after
 * they are recompiled. The constants can also serve as switch case labels. The class is abstract
 * and holds no instance state.
 */
package app.res;

public abstract class DrawableRes {
	/**
	 * This is the smallest value in the class. From here the fields count up by one through
	 * abc_spinner_textfield_background_material at 2131165252, so within that run a field's value
	 * equals 2131165190 plus its zero-based position, for example 62 for the last one.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

	public static final int abc_action_bar_item_background_material = 2131165191;

	public static final int abc_btn_borderless_material = 2131165192;

	public static final int abc_btn_check_material = 2131165193;

	public static final int abc_btn_check_material_anim = 2131165194;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

	public static final int abc_btn_colored_material = 2131165197;

	public static final int abc_btn_default_mtrl_shape = 2131165198;

	public static final int abc_btn_radio_material = 2131165199;

	public static final int abc_btn_radio_material_anim = 2131165200;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

	public static final int abc_cab_background_internal_bg = 2131165205;

	public static final int abc_cab_background_top_material = 2131165206;

	public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

	public static final int abc_control_background_material = 2131165208;

	public static final int abc_dialog_material_background = 2131165209;

	public static final int abc_edit_text_material = 2131165210;

	public static final int abc_ic_ab_back_material = 2131165211;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

	public static final int abc_ic_clear_material = 2131165213;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

	public static final int abc_ic_go_search_api_material = 2131165215;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

	public static final int abc_ic_menu_overflow_material = 2131165218;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

	public static final int abc_ic_search_api_material = 2131165222;

	public static final int abc_ic_voice_search_api_material = 2131165223;

	public static final int abc_item_background_holo_dark = 2131165224;

	public static final int abc_item_background_holo_light = 2131165225;

	public static final int abc_list_divider_material = 2131165226;

	public static final int abc_list_divider_mtrl_alpha = 2131165227;

	public static final int abc_list_focused_holo = 2131165228;

	public static final int abc_list_longpressed_holo = 2131165229;

	public static final int abc_list_pressed_holo_dark = 2131165230;

	public static final int abc_list_pressed_holo_light = 2131165231;

	public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

	public static final int abc_list_selector_background_transition_holo_light = 2131165233;

	public static final int abc_list_selector_disabled_holo_dark = 2131165234;

	public static final int abc_list_selector_disabled_holo_light = 2131165235;

	public static final int abc_list_selector_holo_dark = 2131165236;

	public static final int abc_list_selector_holo_light = 2131165237;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;

	public static final int abc_popup_background_mtrl_mult = 2131165239;

	public static final int abc_ratingbar_indicator_material = 2131165240;

	public static final int abc_ratingbar_material = 2131165241;

	public static final int abc_ratingbar_small_material = 2131165242;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;

	public static final int abc_scrubber_track_mtrl_alpha = 2131165247;

	public static final int abc_seekbar_thumb_material = 2131165248;

	public static final int abc_seekbar_tick_mark_material = 2131165249;

	public static final int abc_seekbar_track_material = 2131165250;

	public static final int abc_spinner_mtrl_am_alpha = 2131165251;

	public static final int abc_spinner_textfield_background_material = 2131165252;

	/**
	 * Values skip 2131165253 and 2131165254 here, which breaks the step-by-one pattern above. Code
	 * that walks these fields by arithmetic rather than by name would land on numbers no field
	 * declares.
	 */
	public static final int abc_switch_thumb_material = 2131165255;

	public static final int abc_switch_track_mtrl_alpha = 2131165256;

	public static final int abc_tab_indicator_material = 2131165257;

	public static final int abc_tab_indicator_mtrl_alpha = 2131165258;

	public static final int abc_text_cursor_material = 2131165259;

	/**
	 * This is another skip, from 2131165259 straight to 2131165263. The run then continues by one
	 * through avd_show_password at 2131165270.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131165263;

	public static final int abc_textfield_default_mtrl_alpha = 2131165264;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;

	public static final int abc_textfield_search_material = 2131165267;

	public static final int abc_vector_test = 2131165268;

	public static final int avd_hide_password = 2131165269;

	public static final int avd_show_password = 2131165270;

	/**
	 * Values resume 42 higher, at 2131165312. The btn_ fields form two runs of four, split by
	 * 2131165316, which no field here declares.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131165312;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165313;

	public static final int btn_checkbox_unchecked_mtrl = 2131165314;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165315;

	/**
	 * The radio-button run starts one past the gap and ends at 2131165320, keeping the same on,
	 * off and animation naming pattern as the checkbox run above.
	 */
	public static final int btn_radio_off_mtrl = 2131165317;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131165318;

	public static final int btn_radio_on_mtrl = 2131165319;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131165320;

	/**
	 * The design_ fields occupy 2131165344 through 2131165348 in steps of one, 24 above the last
	 * btn_ value.
	 */
	public static final int design_fab_background = 2131165344;

	public static final int design_ic_visibility = 2131165345;

	public static final int design_ic_visibility_off = 2131165346;

	public static final int design_password_eye = 2131165347;

	public static final int design_snackbar_background = 2131165348;

	/**
	 * From here the gaps widen, first to 2131165398 and then by 39 to 2131165437, so neighbouring
	 * names can be dozens apart in value.
	 */
	public static final int ic_clock_black_24dp = 2131165398;

	public static final int ic_keyboard_black_24dp = 2131165437;

	/**
	 * Four consecutive values, 2131165448 through 2131165451, follow 11 above the previous field.
	 */
	public static final int ic_mtrl_checked_circle = 2131165448;

	public static final int ic_mtrl_chip_checked_black = 2131165449;

	public static final int ic_mtrl_chip_checked_circle = 2131165450;

	public static final int ic_mtrl_chip_close_circle = 2131165451;

	/**
	 * A long contiguous run starts here and climbs by one through
	 * notify_panel_notification_icon_bg at 2131165549, covering 33 fields across the material_,
	 * mtrl_, navigation_ and notification prefixes.
	 */
	public static final int material_cursor_drawable = 2131165517;

	public static final int material_ic_calendar_black_24dp = 2131165518;

	public static final int material_ic_clear_black_24dp = 2131165519;

	public static final int material_ic_edit_black_24dp = 2131165520;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165521;

	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165522;

	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165523;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165524;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131165525;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131165526;

	public static final int mtrl_dialog_background = 2131165527;

	public static final int mtrl_dropdown_arrow = 2131165528;

	public static final int mtrl_ic_arrow_drop_down = 2131165529;

	public static final int mtrl_ic_arrow_drop_up = 2131165530;

	public static final int mtrl_ic_cancel = 2131165531;

	public static final int mtrl_ic_error = 2131165532;

	public static final int mtrl_navigation_bar_item_background = 2131165533;

	public static final int mtrl_popupmenu_background = 2131165534;

	public static final int mtrl_popupmenu_background_dark = 2131165535;

	public static final int mtrl_tabs_default_indicator = 2131165536;

	public static final int navigation_empty_icon = 2131165537;

	public static final int notification_action_background = 2131165538;

	public static final int notification_bg = 2131165539;

	public static final int notification_bg_low = 2131165540;

	public static final int notification_bg_low_normal = 2131165541;

	public static final int notification_bg_low_pressed = 2131165542;

	public static final int notification_bg_normal = 2131165543;

	public static final int notification_bg_normal_pressed = 2131165544;

	public static final int notification_icon_background = 2131165545;

	public static final int notification_template_icon_bg = 2131165546;

	public static final int notification_template_icon_low_bg = 2131165547;

	public static final int notification_tile_bg = 2131165548;

	public static final int notify_panel_notification_icon_bg = 2131165549;

	/**
	 * After that run the values skip to 2131165552 and then to 2131165555, yet ordering by value
	 * still matches ordering by name.
	 */
	public static final int test_custom_background = 2131165552;

	public static final int tooltip_frame_dark = 2131165555;

	/**
	 * This is the largest value in either class, 16318091 below Integer.MAX_VALUE, so it fits an
	 * int without overflow.
	 */
	public static final int tooltip_frame_light = 2131165556;
}
