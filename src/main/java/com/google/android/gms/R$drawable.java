/*
 * Declares int constants that each name a drawable resource by identifier, covering sign-in button
 * images in icon and text forms and plus-one icons, so other code can refer to them by name.
 */
package com.google.android.gms;

/**
 * Holds only static final int fields initialised with literals, so each is a compile-time constant
 * that javac copies into any class using it; changing a value here means recompiling those users.
 */
public final class R$drawable {
    /**
     * The sign-in values run without a break from 2130837513 to 2130837536, and no two constants
     * share a value.
     */
    public static final int common_signin_btn_icon_disabled_dark = 2130837514;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837515;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837516;
    public static final int common_signin_btn_icon_disabled_light = 2130837517;
    public static final int common_signin_btn_icon_focus_dark = 2130837518;
    public static final int common_signin_btn_icon_focus_light = 2130837519;
    public static final int common_signin_btn_icon_normal_dark = 2130837521;
    public static final int common_signin_btn_icon_normal_light = 2130837522;
    public static final int common_signin_btn_icon_pressed_dark = 2130837523;
    public static final int common_signin_btn_icon_pressed_light = 2130837524;
    public static final int common_signin_btn_text_disabled_dark = 2130837526;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837527;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837528;
    public static final int common_signin_btn_text_disabled_light = 2130837529;
    public static final int common_signin_btn_text_focus_dark = 2130837530;
    public static final int common_signin_btn_text_focus_light = 2130837531;
    public static final int common_signin_btn_text_normal_dark = 2130837533;
    public static final int common_signin_btn_text_normal_light = 2130837534;
    public static final int common_signin_btn_text_pressed_dark = 2130837535;
    public static final int common_signin_btn_text_pressed_light = 2130837536;
    /**
     * These four fill the gaps in the run above; for example, 2130837520 sits between the icon
     * focus_light value 2130837519 and the icon normal_dark value 2130837521.
     */
    public static final int common_signin_btn_icon_dark = 2130837513;
    public static final int common_signin_btn_icon_light = 2130837520;
    public static final int common_signin_btn_text_dark = 2130837525;
    public static final int common_signin_btn_text_light = 2130837532;
    /**
     * The plus-one constants are not in numeric order here: small is 2130837547, while medium is
     * 2130837546.
     */
    public static final int ic_plusone_small_off_client = 2130837547;
    public static final int ic_plusone_medium_off_client = 2130837546;
    public static final int ic_plusone_standard_off_client = 2130837548;
    public static final int ic_plusone_tall_off_client = 2130837549;
}
