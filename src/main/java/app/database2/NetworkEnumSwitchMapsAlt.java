/*
 * Holds three int tables, filled once when the class initializes, that translate GameType,
 * UpdateStatus and OSVersion ordinals into stable case numbers starting at 1. A switch on
 * table[value.ordinal()] then picks its branch by these numbers, whatever each enum's declaration
 * order.
 */
package app.database2;

import com.n.api.network.model.game.GameType;
import com.n.api.network.model.game.OSVersion;
import com.n.api.network.model.update.UpdateStatus;

public abstract class NetworkEnumSwitchMapsAlt {

    /**
     * Example: if REACT were declared first, its ordinal 0 would still map to 2, so a case 2
     * branch keeps handling REACT.
     */
    public static final int[] $SwitchMap$com$n$api$network$model$game$GameType;
    public static final int[] $SwitchMap$com$n$api$network$model$update$UpdateStatus;
    public static final int[] $SwitchMap$com$n$api$network$model$game$OSVersion;

    static {
        int[] gameTypes = new int[GameType.values().length];
        try {
            gameTypes[GameType.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gameTypes[GameType.REACT.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            gameTypes[GameType.COCOS.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$com$n$api$network$model$game$GameType = gameTypes;
        // UpdateStatus maps OPTIONAL to 1, APP_MANDATORY 2, MANDATORY 3, NONE 4 and
        // OPTIONAL_WEBVIEW 5; unlisted constants read 0.
        int[] updateStatuses = new int[UpdateStatus.values().length];
        try {
            updateStatuses[UpdateStatus.OPTIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            updateStatuses[UpdateStatus.APP_MANDATORY.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            updateStatuses[UpdateStatus.MANDATORY.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            updateStatuses[UpdateStatus.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            updateStatuses[UpdateStatus.OPTIONAL_WEBVIEW.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$com$n$api$network$model$update$UpdateStatus = updateStatuses;
        // Each assignment sits in its own try, so one missing constant skips only its own entry
        // and the others are still filled.
        int[] osVersions = new int[OSVersion.values().length];
        try {
            osVersions[OSVersion.Android.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            osVersions[OSVersion.IOS.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$com$n$api$network$model$game$OSVersion = osVersions;
    }

}
