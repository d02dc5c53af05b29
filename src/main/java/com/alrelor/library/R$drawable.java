/*
 * Holds integer IDs for drawable resources as named constants, one field per drawable name, so
 * that code can refer to a drawable by name rather than by its raw number. The class has no
 * behaviour and no state beyond these constants. Its private constructor means it exists only as a
 * namespace. Each value is a compile-time constant, so Java copies it into any class that reads it
 * when that class is compiled. A change to a number here therefore reaches a caller only after the
 * caller is recompiled.
 */
package com.alrelor.library;

/**
 * Declared final with a private constructor, so it can neither be subclassed nor instantiated and
 * is only ever read through its static fields.
 */
public final class R$drawable {
    /**
     * Every field below is public static final int with a literal initializer. Down the list each
     * value is larger than the one before it, so no two fields share a number. That makes them
     * usable together as case labels in one switch without a duplicate-label error. The numbering
     * is not contiguous, so code must never derive one ID from another by adding an offset.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;
    public static final int abc_action_bar_item_background_material = 2131230772;
    public static final int abc_btn_borderless_material = 2131230773;
    public static final int abc_btn_check_material = 2131230774;
    public static final int abc_btn_check_material_anim = 2131230775;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;
    public static final int abc_btn_colored_material = 2131230778;
    public static final int abc_btn_default_mtrl_shape = 2131230779;
    public static final int abc_btn_radio_material = 2131230780;
    public static final int abc_btn_radio_material_anim = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;
    public static final int abc_cab_background_internal_bg = 2131230786;
    public static final int abc_cab_background_top_material = 2131230787;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230788;
    public static final int abc_control_background_material = 2131230789;
    public static final int abc_dialog_material_background = 2131230790;
    public static final int abc_edit_text_material = 2131230791;
    public static final int abc_ic_ab_back_material = 2131230792;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230793;
    public static final int abc_ic_clear_material = 2131230794;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;
    public static final int abc_ic_go_search_api_material = 2131230796;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230798;
    public static final int abc_ic_menu_overflow_material = 2131230799;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230801;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230802;
    public static final int abc_ic_search_api_material = 2131230803;
    public static final int abc_ic_voice_search_api_material = 2131230804;
    public static final int abc_item_background_holo_dark = 2131230805;
    public static final int abc_item_background_holo_light = 2131230806;
    public static final int abc_list_divider_material = 2131230807;
    public static final int abc_list_divider_mtrl_alpha = 2131230808;
    public static final int abc_list_focused_holo = 2131230809;
    public static final int abc_list_longpressed_holo = 2131230810;
    public static final int abc_list_pressed_holo_dark = 2131230811;
    public static final int abc_list_pressed_holo_light = 2131230812;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230813;
    public static final int abc_list_selector_background_transition_holo_light = 2131230814;
    public static final int abc_list_selector_disabled_holo_dark = 2131230815;
    public static final int abc_list_selector_disabled_holo_light = 2131230816;
    public static final int abc_list_selector_holo_dark = 2131230817;
    public static final int abc_list_selector_holo_light = 2131230818;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
    public static final int abc_popup_background_mtrl_mult = 2131230820;
    public static final int abc_ratingbar_indicator_material = 2131230821;
    public static final int abc_ratingbar_material = 2131230822;
    public static final int abc_ratingbar_small_material = 2131230823;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230828;
    public static final int abc_seekbar_thumb_material = 2131230829;
    public static final int abc_seekbar_tick_mark_material = 2131230830;
    public static final int abc_seekbar_track_material = 2131230831;
    public static final int abc_spinner_mtrl_am_alpha = 2131230832;
    public static final int abc_spinner_textfield_background_material = 2131230833;
    public static final int abc_star_black_48dp = 2131230834;
    public static final int abc_star_half_black_48dp = 2131230835;
    public static final int abc_switch_thumb_material = 2131230836;
    public static final int abc_switch_track_mtrl_alpha = 2131230837;
    public static final int abc_tab_indicator_material = 2131230838;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230839;
    public static final int abc_text_cursor_material = 2131230840;
    public static final int abc_text_select_handle_left_mtrl = 2131230841;
    public static final int abc_text_select_handle_middle_mtrl = 2131230842;
    public static final int abc_text_select_handle_right_mtrl = 2131230843;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230844;
    public static final int abc_textfield_default_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230847;
    public static final int abc_textfield_search_material = 2131230848;
    /**
     * This block runs from 2131230771 up to 2131230849 without skipping a value, 79 entries in a
     * row, which is why neighbouring IDs here differ by exactly one.
     */
    public static final int abc_vector_test = 2131230849;
    /**
     * The sequence jumps here: the previous value is 2131230849 and this one is 2131230904, so the
     * 54 numbers in between belong to no field of this class.
     */
    public static final int avd_hide_password = 2131230904;
    public static final int avd_show_password = 2131230905;
    /**
     * The ayp_ entries run consecutively from 2131230906 to 2131230915. They sit between the
     * password animations and the btn_ entries, and a gap of 17 values follows before
     * btn_checkbox_checked_mtrl.
     */
    public static final int ayp_background_item_selected = 2131230906;
    public static final int ayp_drop_shadow_bottom = 2131230907;
    public static final int ayp_drop_shadow_top = 2131230908;
    public static final int ayp_ic_fullscreen_24dp = 2131230909;
    public static final int ayp_ic_fullscreen_exit_24dp = 2131230910;
    public static final int ayp_ic_menu_24dp = 2131230911;
    public static final int ayp_ic_pause_36dp = 2131230912;
    public static final int ayp_ic_play_36dp = 2131230913;
    public static final int ayp_ic_youtube_24dp = 2131230914;
    public static final int ayp_shape_rounded_corners = 2131230915;
    /**
     * The btn_ group covers eight consecutive values, pairing static checkbox and radio states
     * with the animations that move between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230933;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230934;
    public static final int btn_checkbox_unchecked_mtrl = 2131230935;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230936;
    public static final int btn_radio_off_mtrl = 2131230937;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230938;
    public static final int btn_radio_on_mtrl = 2131230939;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230940;
    /**
     * The design_ entries start at 2131230992, well past the end of the btn_ group at 2131230940,
     * and occupy five consecutive values.
     */
    public static final int design_fab_background = 2131230992;
    public static final int design_ic_visibility = 2131230993;
    public static final int design_ic_visibility_off = 2131230994;
    public static final int design_password_eye = 2131230995;
    public static final int design_snackbar_background = 2131230996;
    /**
     * From here the gaps widen. For example, ic_clock_black_24dp at 2131231138 and
     * ic_keyboard_black_24dp at 2131231148 differ by ten, so lookups must use the field itself and
     * not a computed neighbour.
     */
    public static final int ic_clock_black_24dp = 2131231138;
    public static final int ic_keyboard_black_24dp = 2131231148;
    public static final int ic_mtrl_checked_circle = 2131231154;
    public static final int ic_mtrl_chip_checked_black = 2131231155;
    public static final int ic_mtrl_chip_checked_circle = 2131231156;
    public static final int ic_mtrl_chip_close_circle = 2131231157;
    /**
     * The material_ entries fill ten consecutive values from 2131231226 through 2131231235.
     */
    public static final int material_cursor_drawable = 2131231226;
    public static final int material_ic_calendar_black_24dp = 2131231227;
    public static final int material_ic_clear_black_24dp = 2131231228;
    public static final int material_ic_edit_black_24dp = 2131231229;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231230;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231231;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231232;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231233;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231234;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231235;
    /**
     * Within mtrl_ the values are mostly but not fully consecutive: mtrl_ic_cancel at 2131231252
     * is followed by mtrl_ic_error at 2131231256, then mtrl_popupmenu_background at 2131231259.
     */
    public static final int mtrl_dialog_background = 2131231248;
    public static final int mtrl_dropdown_arrow = 2131231249;
    public static final int mtrl_ic_arrow_drop_down = 2131231250;
    public static final int mtrl_ic_arrow_drop_up = 2131231251;
    public static final int mtrl_ic_cancel = 2131231252;
    public static final int mtrl_ic_error = 2131231256;
    public static final int mtrl_popupmenu_background = 2131231259;
    public static final int mtrl_tabs_default_indicator = 2131231273;
    public static final int navigation_empty_icon = 2131231275;
    /**
     * The notification_ and notify_ entries run without a break from 2131231277 to 2131231288,
     * twelve fields in all.
     */
    public static final int notification_action_background = 2131231277;
    public static final int notification_bg = 2131231278;
    public static final int notification_bg_low = 2131231279;
    public static final int notification_bg_low_normal = 2131231280;
    public static final int notification_bg_low_pressed = 2131231281;
    public static final int notification_bg_normal = 2131231282;
    public static final int notification_bg_normal_pressed = 2131231283;
    public static final int notification_icon_background = 2131231284;
    public static final int notification_template_icon_bg = 2131231285;
    public static final int notification_template_icon_low_bg = 2131231286;
    public static final int notification_tile_bg = 2131231287;
    public static final int notify_panel_notification_icon_bg = 2131231288;
    /**
     * The last two entries jump to 2131231411, well above the previous 2131231288, and are the two
     * largest values in the class.
     */
    public static final int tooltip_frame_dark = 2131231411;
    public static final int tooltip_frame_light = 2131231412;

    /**
     * Private and empty so that no instance can be created from outside, leaving the static
     * constants as the only way the class is used.
     */
    private R$drawable() {
    }
}
