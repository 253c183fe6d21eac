/*
 * Names the keys under which the web game screen's settings are stored and read, so the writer and
 * the reader share one string per setting. The class holds no state and cannot be created from
 * outside.
 */
package com.component.sb.presenter.ui.web;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SBGameWebViewArgument {
    public static final int $stable = 0;
    public static final String ARG_BACKGROUND_COLOR = "arg_background_color";
    public static final String ARG_BACKGROUND_MODE = "arg_background_mode";
    public static final String ARG_CATEGORY = "arg_category";
    public static final String ARG_CLOSE_POSITION = "arg_close_position";
    public static final String ARG_GAME_UUID = "arg_game_uuid";
    public static final String ARG_IMAGE_CLOSE = "arg_image_close";
    public static final String ARG_JS_SCRIPT = "arg_js_script";
    /**
     * Unlike the other keys, this one and ARG_URL carry no arg_ prefix. Code must use the
     * constants rather than build keys from the pattern.
     */
    public static final String ARG_NAME = "name";
    public static final String ARG_PARTNER = "arg_partner";
    public static final String ARG_PARTNER_ID = "arg_partner_id";
    public static final String ARG_REQUIRED_HOST = "arg_required_host";
    public static final String ARG_SCREEN_TYPE = "arg_screen_type";
    public static final String ARG_SHOW_FLOATING_BUTTON = "arg_show_floating_button";
    public static final String ARG_SHOW_NAVIGATION_BAR = "arg_show_navigation_bar";
    public static final String ARG_SHOW_SYSTEM_BARS = "arg_show_system_bars";
    public static final String ARG_URL = "url";
    /**
     * INSTANCE is the only object of this class, since the constructor is private.
     */
    public static final SBGameWebViewArgument INSTANCE = new SBGameWebViewArgument();

    private SBGameWebViewArgument() {
    }
}
