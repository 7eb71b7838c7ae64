/*
 * Holds int identifiers for drawable resources, each a public static final field that callers pass
 * to Android's resource lookups to name one drawable. The class has no behaviour and no mutable
 * state: callers read the fields directly, the private constructor blocks instances, and a static
 * initializer sets the two fields declared without a value. Most fields are compile-time
 * constants, so javac copies the number into each caller's compiled code, and changing one here
 * means recompiling those callers. The two fields set in the static block are not constants, so
 * callers read them from this class once it has been initialized.
 */
package com.qmuiteam.qmui;

/**
 * Being final, the class cannot be subclassed, and with the private constructor it is reached only
 * through its static fields.
 */
public final class R$drawable {
    /**
     * Every value must be unique among these fields, or two names would load the same drawable.
     * Values follow the alphabetical order of the names, not the order of declaration:
     * abc_list_selector_background_transition_holo_dark is 2131165234 and this _light name is
     * 2131165235.
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131165235;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165248;

    public static final int abc_textfield_default_mtrl_alpha = 2131165266;

    /**
     * Same ordering: this dark frame is 2131165650 and tooltip_frame_light, declared much later,
     * is 2131165651.
     */
    public static final int tooltip_frame_dark = 2131165650;

    public static final int mtrl_dropdown_arrow = 2131165564;

    public static final int abc_item_background_holo_dark = 2131165226;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165279;

    /**
     * Private and empty, so no instance can ever be created. Its place among the fields changes
     * nothing, since constant fields do not depend on where members are declared.
     */
    private R$drawable() {}

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165216;

    /**
     * The numeric suffixes sort as text, so _000 gets 2131165197 and abc_btn_check_to_on_mtrl_015
     * just below gets 2131165198.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165197;

    public static final int ic_mtrl_chip_checked_black = 2131165344;

    public static final int abc_vector_test = 2131165270;

    public static final int abc_list_longpressed_holo = 2131165231;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165198;

    public static final int abc_ic_ab_back_material = 2131165213;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165203;

    public static final int abc_ratingbar_indicator_material = 2131165242;

    public static final int abc_edit_text_material = 2131165212;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165281;

    public static final int design_ic_visibility = 2131165285;

    public static final int abc_tab_indicator_material = 2131165259;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;

    public static final int abc_ratingbar_material = 2131165243;

    public static final int design_bottom_navigation_item_background = 2131165283;

    /**
     * Underscored variants sort right after their base name: notification_bg is 2131165574,
     * notification_bg_low 2131165575, this one 2131165576, then _low_pressed 2131165577, _normal
     * 2131165578 and _normal_pressed 2131165579.
     */
    public static final int notification_bg_low_normal = 2131165576;

    public static final int abc_seekbar_thumb_material = 2131165250;

    public static final int abc_seekbar_tick_mark_material = 2131165251;

    public static final int abc_list_selector_holo_dark = 2131165238;

    public static final int abc_control_background_material = 2131165210;

    public static final int notify_panel_notification_icon_bg = 2131165584;

    public static final int abc_seekbar_track_material = 2131165252;

    public static final int navigation_empty_icon = 2131165572;

    public static final int notification_action_background = 2131165573;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165249;

    public static final int mtrl_ic_cancel = 2131165567;

    public static final int abc_btn_check_material = 2131165195;

    public static final int abc_ratingbar_small_material = 2131165244;

    public static final int notification_bg_normal_pressed = 2131165579;

    public static final int abc_list_focused_holo = 2131165230;

    /**
     * Paired with qmui_icon_quick_action_more_arrow_right, which is one higher at 2131165599.
     */
    public static final int qmui_icon_quick_action_more_arrow_left = 2131165598;

    public static final int design_fab_background = 2131165284;

    public static final int qmui_switch_thumb_checked = 2131165614;

    public static final int qmui_switch_track = 2131165615;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165240;

    public static final int qmui_icon_chevron = 2131165591;

    public static final int qmui_icon_notify_done = 2131165592;

    public static final int abc_ic_search_api_material = 2131165224;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165204;

    public static final int test_custom_background = 2131165649;

    public static final int mtrl_popupmenu_background_dark = 2131165570;

    public static final int mtrl_ic_arrow_drop_up = 2131165566;

    public static final int abc_ab_share_pack_mtrl_alpha = 2131165192;

    public static final int abc_ic_voice_search_api_material = 2131165225;

    public static final int mtrl_dialog_background = 2131165563;

    public static final int btn_radio_on_mtrl = 2131165280;

    public static final int notification_icon_background = 2131165580;

    public static final int abc_text_cursor_material = 2131165261;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165245;

    public static final int abc_spinner_textfield_background_material = 2131165254;

    public static final int btn_checkbox_unchecked_mtrl = 2131165276;

    public static final int design_snackbar_background = 2131165288;

    public static final int abc_btn_radio_material_anim = 2131165202;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165247;

    public static final int qmui_icon_quick_action_more_arrow_right = 2131165599;

    public static final int notification_bg = 2131165574;

    public static final int btn_radio_off_mtrl = 2131165278;

    public static final int abc_btn_default_mtrl_shape = 2131165200;

    public static final int btn_checkbox_checked_mtrl = 2131165274;

    /**
     * Text ordering puts _00001 (2131165205) before this _00012 (2131165206), even though _00001
     * is declared later.
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165206;

    public static final int abc_btn_borderless_material = 2131165194;

    public static final int notification_bg_low = 2131165575;

    public static final int notification_tile_bg = 2131165583;

    public static final int design_ic_visibility_off = 2131165286;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165214;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165209;

    public static final int abc_cab_background_top_material = 2131165208;

    public static final int abc_dialog_material_background = 2131165211;

    public static final int design_password_eye = 2131165287;

    public static final int tooltip_frame_light = 2131165651;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165275;

    public static final int ic_mtrl_chip_close_circle = 2131165346;

    public static final int abc_cab_background_internal_bg = 2131165207;

    public static final int mtrl_tabs_default_indicator = 2131165571;

    public static final int abc_item_background_holo_light = 2131165227;

    public static final int mtrl_ic_error = 2131165568;

    /**
     * The divider group is numbered qmui_divider 2131165585, qmui_divider_bottom_bitmap
     * 2131165586, then this top bitmap 2131165587, following the sorted names.
     */
    public static final int qmui_divider_top_bitmap = 2131165587;

    public static final int abc_list_divider_material = 2131165228;

    public static final int abc_list_divider_mtrl_alpha = 2131165229;

    public static final int abc_ic_menu_overflow_material = 2131165220;

    public static final int qmui_icon_pull_down = 2131165597;

    public static final int abc_textfield_search_material = 2131165269;

    public static final int notification_template_icon_bg = 2131165581;

    public static final int qmui_tips_point = 2131165617;

    public static final int qmui_icon_checkmark = 2131165590;

    public static final int notification_template_icon_low_bg = 2131165582;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165277;

    public static final int qmui_icon_notify_error = 2131165593;

    public static final int qmui_divider_bottom_bitmap = 2131165586;

    public static final int notification_bg_low_pressed = 2131165577;

    public static final int qmui_icon_tip_new = 2131165603;

    public static final int qmui_icon_switch_checked = 2131165601;

    public static final int mtrl_ic_arrow_drop_down = 2131165565;

    public static final int qmui_popup_arrow_down = 2131165605;

    public static final int notification_bg_normal = 2131165578;

    public static final int qmui_s_switch_track = 2131165612;

    public static final int qmui_s_list_item_bg_1 = 2131165609;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165205;

    public static final int qmui_divider = 2131165585;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165268;

    public static final int abc_ic_go_search_api_material = 2131165217;

    /**
     * Declared without an initializer, so this is a blank final that the static block must assign
     * exactly once; the compiler rejects the class if the block leaves it unset or sets it twice.
     * Because it is not a constant expression, callers read it at run time instead of inlining it,
     * and it cannot serve as a switch case label or an annotation value.
     */
    public static final int qmui_icon_scroll_bar;

    public static final int qmui_icon_checkbox_normal = 2131165589;

    public static final int ic_mtrl_checked_circle = 2131165343;

    public static final int qmui_icon_notify_info = 2131165594;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165267;

    public static final int ic_mtrl_chip_checked_circle = 2131165345;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165222;

    public static final int qmui_icon_switch_normal = 2131165602;

    public static final int abc_list_selector_holo_light = 2131165239;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165219;

    public static final int qmui_icon_popup_close = 2131165595;

    public static final int avd_show_password = 2131165272;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165265;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165246;

    public static final int avd_hide_password = 2131165271;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165218;

    public static final int abc_ic_clear_material = 2131165215;

    public static final int abc_switch_thumb_material = 2131165257;

    public static final int qmui_switch_track_checked = 2131165616;

    public static final int qmui_icon_popup_close_with_bg = 2131165596;

    public static final int qmui_switch_thumb = 2131165613;

    public static final int abc_switch_track_mtrl_alpha = 2131165258;

    public static final int abc_spinner_mtrl_am_alpha = 2131165253;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165221;

    public static final int abc_action_bar_item_background_material = 2131165193;

    public static final int qmui_popup_bg = 2131165606;

    public static final int mtrl_popupmenu_background = 2131165569;

    public static final int qmui_s_icon_switch = 2131165608;

    public static final int abc_btn_check_material_anim = 2131165196;

    public static final int abc_btn_colored_material = 2131165199;

    public static final int abc_btn_radio_material = 2131165201;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165223;

    public static final int abc_list_pressed_holo_dark = 2131165232;

    public static final int abc_list_pressed_holo_light = 2131165233;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165234;

    public static final int abc_list_selector_disabled_holo_dark = 2131165236;

    public static final int abc_list_selector_disabled_holo_light = 2131165237;

    public static final int abc_popup_background_mtrl_mult = 2131165241;

    public static final int qmui_icon_checkbox_checked = 2131165588;

    /**
     * Another blank final, assigned in the static block, with the same limits as
     * qmui_icon_scroll_bar: read at run time and not usable where Java demands a constant.
     */
    public static final int qmui_icon_topbar_back;

    public static final int qmui_s_checkbox = 2131165607;

    public static final int qmui_s_list_item_bg_2 = 2131165610;

    /**
     * The last qmui_s_ entries run 2131165611 for this thumb and 2131165612 for
     * qmui_s_switch_track, and qmui_switch_thumb follows at 2131165613.
     */
    public static final int qmui_s_switch_thumb = 2131165611;

    static {
        // Runs once, when the class is initialized, before any code can read the field. The value
        // 2131165600 sits between qmui_icon_quick_action_more_arrow_right (2131165599) and
        // qmui_icon_switch_checked (2131165601), which keeps the alphabetical numbering intact.
        qmui_icon_scroll_bar = 2131165600;
        // 2131165604 falls between qmui_icon_tip_new (2131165603) and qmui_popup_arrow_down
        // (2131165605). A value already used by another field here would make both names resolve
        // to the same drawable.
        qmui_icon_topbar_back = 2131165604;
    }
}
