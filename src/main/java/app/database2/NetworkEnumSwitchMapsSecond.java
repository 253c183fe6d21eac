/*
 * Sets up, in its static block, three public int arrays that map GameType, UpdateStatus and
 * OSVersion ordinals to case numbers 1, 2, 3 and onward, so code can branch on these numbers
 * rather than on raw ordinals. Constants without an entry read as 0.
 */
package app.database2;

import com.n.api.network.model.game.GameType;
import com.n.api.network.model.game.OSVersion;
import com.n.api.network.model.update.UpdateStatus;

public abstract class NetworkEnumSwitchMapsSecond {
    public static final int[] $SwitchMap$com$n$api$network$model$game$GameType;
    public static final int[] $SwitchMap$com$n$api$network$model$update$UpdateStatus;
    public static final int[] $SwitchMap$com$n$api$network$model$game$OSVersion;

    static {
        // The array length equals the number of GameType constants at runtime, so any ordinal
        // indexes within range.
        int[] gameTypes = new int[GameType.values().length];
        // A NoSuchFieldError from a missing constant is caught and ignored, leaving that slot at 0
        // so class initialization still completes.
        try {
            gameTypes[GameType.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            gameTypes[GameType.REACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {}
        try {
            gameTypes[GameType.COCOS.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {}
        $SwitchMap$com$n$api$network$model$game$GameType = gameTypes;
        int[] updateStatuses = new int[UpdateStatus.values().length];
        try {
            updateStatuses[UpdateStatus.OPTIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            updateStatuses[UpdateStatus.APP_MANDATORY.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {}
        try {
            updateStatuses[UpdateStatus.MANDATORY.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {}
        try {
            updateStatuses[UpdateStatus.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {}
        try {
            updateStatuses[UpdateStatus.OPTIONAL_WEBVIEW.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {}
        $SwitchMap$com$n$api$network$model$update$UpdateStatus = updateStatuses;
        // OSVersion.Android maps to 1 and IOS to 2; any other constant reads 0.
        int[] osVersions = new int[OSVersion.values().length];
        try {
            osVersions[OSVersion.Android.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {}
        try {
            osVersions[OSVersion.IOS.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {}
        $SwitchMap$com$n$api$network$model$game$OSVersion = osVersions;
    }
}
