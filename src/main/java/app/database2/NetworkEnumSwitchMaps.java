/*
 * Builds three lookup tables, one per enum, that turn an enum value's ordinal into a small case
 * number, so a switch over those numbers stays correct even if the enums' constants are reordered.
 * The tables are filled once in the static initializer and read through their public fields.
 */
package app.database2;

import com.n.api.network.model.game.GameType;
import com.n.api.network.model.game.OSVersion;
import com.n.api.network.model.update.UpdateStatus;

public abstract class NetworkEnumSwitchMaps {
    /**
     * Indexed by GameType ordinal: NATIVE gives 1, REACT 2, COCOS 3; any constant not listed keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$com$n$api$network$model$game$GameType;
    public static final int[] $SwitchMap$com$n$api$network$model$update$UpdateStatus;
    public static final int[] $SwitchMap$com$n$api$network$model$game$OSVersion;

    static {
        // Sized from values().length so every ordinal has a slot; looking up a null enum value
        // fails on ordinal() before reaching the table.
        int[] iArr = new int[GameType.values().length];
        // NoSuchFieldError is swallowed, so a constant missing from the enum at runtime leaves its
        // slot at 0 instead of aborting class initialization.
        try {
            iArr[GameType.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[GameType.REACT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[GameType.COCOS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$n$api$network$model$game$GameType = iArr;
        int[] iArr2 = new int[UpdateStatus.values().length];
        try {
            iArr2[UpdateStatus.OPTIONAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[UpdateStatus.APP_MANDATORY.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[UpdateStatus.MANDATORY.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[UpdateStatus.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[UpdateStatus.OPTIONAL_WEBVIEW.ordinal()] = 5;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$com$n$api$network$model$update$UpdateStatus = iArr2;
        int[] iArr3 = new int[OSVersion.values().length];
        try {
            iArr3[OSVersion.Android.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[OSVersion.IOS.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$com$n$api$network$model$game$OSVersion = iArr3;
    }

}
