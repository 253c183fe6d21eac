/*
 * Holds string identifiers for games as compile-time constants that nothing here computes or
 * changes. Constants ending in UID and those ending in PARTNER_GAME_ID form separate families, and
 * the same game name can appear in both, as the lode3m pair shows.
 */
package com.n.api.network.model.game;

public final class GameIdConstant {
    /**
     * Single shared instance. The private constructor below stops any other from being made, and
     * every constant is static, so it is reachable without this instance.
     */
    public static final GameIdConstant INSTANCE = new GameIdConstant();

    private GameIdConstant() {
    }

    public static final String BANCA_UID = "techplay_ktf1993";
    public static final String BTI_SPORT_UID = "bti_sbtech";
    public static final String K_SPORT_UID = "k_sports_ksport";
    public static final String SABA_SPORT_UID = "athena_multiSportUrl";
    public static final String IM_SPORT_UID = "im_sport";
    public static final String V_SPORT_UID = "techplay_vsksport";
    public static final String KENO_UID = "techplay_2000";
    public static final String SICBO_UID = "mg_SPSicbo";
    public static final String TAIXIU_UID = "rik_vgmn_101";
    public static final String TAIXIU_LIVE_UID = "hitclub_vgmn_110";
    public static final String XOCDIA_UID = "b52_vgmn_103";
    public static final String LODE3M_PARTNER_GAME_ID = "lode3m";
    public static final String QUAYSO2_PARTNER_GAME_ID = "quayso2";
    public static final String LODE_HOME_UID = "techplay_lode3m";
    public static final String POWER655_PARTNER_GAME_ID = "mn_1009";
    public static final String MEGA645_PARTNER_GAME_ID = "mn_1008";
    public static final String LODEMD5_PARTNER_GAME_ID = "lodemd5";

}
