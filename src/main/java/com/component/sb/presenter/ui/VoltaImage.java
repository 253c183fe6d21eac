/*
 * Collects relative asset paths under the "volta/" folder for icons, ball graphics and background
 * images, in both SVG and PNG format. Each path is a static string constant and is also returned
 * by an instance getter called on INSTANCE. The lighting-ball paths for balls 2 to 4 are private,
 * so outside this class they can be read only through their getters.
 */
package com.component.sb.presenter.ui;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class VoltaImage {
    public static final int $stable = 0;
    public static final VoltaImage INSTANCE = new VoltaImage();

    private static final String path = "volta";

    public static final String icUsers = "volta/ic_users.svg";

    public static final String bgTopVolta = "volta/bg_top_volta.png";

    public static final String bgVoltaAmount = "volta/bg_volta_amount.svg";

    /**
     * The three bottom backgrounds are separate images: one for the normal case and one each for
     * the away and home winner cases, chosen by the caller.
     */
    public static final String bgBottomNormal = "volta/bg_bottom_normal.png";

    public static final String bgBottomWinnerAway = "volta/bg_bottom_winner_away.png";

    public static final String bgBottomWinnerHome = "volta/bg_bottom_winner_home.png";

    /**
     * Ball 1 is an SVG, while balls 2 to 4 below are PNGs, so the numbered set mixes formats.
     */
    public static final String icLightingBall1 = "volta/ic_lighting_ball_1.svg";

    private static final String icLightingBall2 = "volta/ic_lighting_ball_2.png";

    private static final String icLightingBall3 = "volta/ic_lighting_ball_3.png";

    private static final String icLightingBall4 = "volta/ic_lighting_ball_4.png";

    public static final String icVoltaBall = "volta/ic_volta_ball.png";

    public static final String icVoltaCountingBall = "volta/ic_volta_counting_ball.png";

    private VoltaImage() {
    }

    /**
     * Each getter returns the same string as its constant of the same name. Because the getters
     * are instance methods, callers reach them through INSTANCE.
     */
    public final String getIcUsers() {
        return icUsers;
    }

    public final String getBgTopVolta() {
        return bgTopVolta;
    }

    public final String getBgVoltaAmount() {
        return bgVoltaAmount;
    }

    public final String getBgBottomNormal() {
        return bgBottomNormal;
    }

    public final String getBgBottomWinnerAway() {
        return bgBottomWinnerAway;
    }

    public final String getBgBottomWinnerHome() {
        return bgBottomWinnerHome;
    }

    public final String getIcLightingBall1() {
        return icLightingBall1;
    }

    /**
     * This getter is the only way to reach icLightingBall2 from outside the class, and the same
     * holds for the ball 3 and ball 4 getters.
     */
    public final String getIcLightingBall2() {
        return icLightingBall2;
    }

    public final String getIcLightingBall3() {
        return icLightingBall3;
    }

    public final String getIcLightingBall4() {
        return icLightingBall4;
    }

    public final String getIcVoltaBall() {
        return icVoltaBall;
    }

    public final String getIcVoltaCountingBall() {
        return icVoltaCountingBall;
    }
}
