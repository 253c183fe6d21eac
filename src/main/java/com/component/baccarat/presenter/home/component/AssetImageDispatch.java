/*
 * Holds every argument of an asset-image composable so it can be run again through a two-argument
 * call that supplies a Composer and an Integer. Twelve functions across several modules share the
 * same parameter list of sixteen captured values plus those two, and classId chooses which one
 * receives them. Cases 0 to 10 are listed and any other value goes to the xocdiajp function.
 * Because all targets take identical types, only the two call arguments need casting, and the
 * callee's result is returned unchanged.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.component.baucua.presenter.ui.home.components.BCAssetImageKt;
import com.component.common.utils.remote_resources.AssetImageKt;
import com.component.mega645.presenter.ui.common.GameAssetImageKt;
import com.component.rongho.presenter.home.component.RHAssetImageKt;
import com.component.sicbo.presenter.ui.home.component.SBAssetImageKt;
import com.component.taixiujp.presenter.home.component.TXJPAssetImageKt;
import com.component.xocdia.presenter.ui.home.component.XDAssetImageKt;
import com.component.xocdiajp.presenter.ui.home.component.XDJPAssetImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes one module's asset image with the captured arguments; classId picks the module.
public final class AssetImageDispatch implements Function2 {
    /**
     * Read only by invoke to pick the target function; it is never forwarded.
     */
    public final int classId;
    /**
     * path and secondaryPath are forwarded as given, first and second, to whichever function
     * classId selects.
     */
    public final String path;
    public final String secondaryPath;
    public final String contentDescription;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final Alignment alignment;
    /**
     * Stored as a primitive float, so it is forwarded without boxing; no range is enforced here.
     */
    public final float alpha;
    public final ColorFilter colorFilter;
    /**
     * placeholder and error are forwarded as given, in that order, after colorFilter.
     */
    public final Painter placeholder;
    public final Painter error;
    /**
     * onState takes one argument while onSuccess and onError take none; all three are only
     * forwarded, never invoked, by this class.
     */
    public final Function1 onState;
    public final Function0 onSuccess;
    public final Function0 onError;
    /**
     * Forwarded after onError on every call, so each invocation reuses the same three values.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaults;

    /**
     * str, str2 and str3 map to path, secondaryPath and contentDescription; painter and painter2
     * map to placeholder and error; i, i2 and i3 map to changedFlags, changedFlags1 and defaults;
     * i4, the last parameter, becomes classId.
     */
    public AssetImageDispatch(String str, String str2, String str3, Modifier modifier, ContentScale contentScale, Alignment alignment, float f, ColorFilter colorFilter, Painter painter, Painter painter2, Function1 onState, Function0 onSuccess, Function0 onError, int i, int i2, int i3, int i4) {
        this.classId = i4;
        this.path = str;
        this.secondaryPath = str2;
        this.contentDescription = str3;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.placeholder = painter;
        this.error = painter2;
        this.onState = onState;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: classes 4 and 6 reach the remote_resources functions of mega645 and mega655,
        // while 3 and 5 reach their GameAssetImage counterparts; 11, 12 or -1 all fall to the
        // default.
        switch (this.classId) {
            case 0:
                // BCRAssetImageKt is neither imported nor qualified, so it resolves to a class in
                // this same package.
                return BCRAssetImageKt.callBCRAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 1:
                return BCAssetImageKt.invokeBCAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 2:
                // Case 2 targets the imported common utils AssetImageKt rather than a
                // game-specific class.
                return AssetImageKt.AssetImageRestart(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 3:
                return GameAssetImageKt.invokeGameAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 4:
                // Fully qualified because AssetImageKt is already imported from the common
                // package, so this mega645 class with the same simple name cannot be imported too.
                return com.component.mega645.utils.remote_resources.AssetImageKt.assetImageWithChangedFlags(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 5:
                // Likewise qualified because the imported GameAssetImageKt is the mega645 one.
                return com.component.mega655.presenter.ui.common.GameAssetImageKt.invokeGameAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 6:
                return com.component.mega655.utils.remote_resources.AssetImageKt.invokeAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 7:
                return RHAssetImageKt.renderRHAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 8:
                return SBAssetImageKt.invokeSBAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 9:
                return TXJPAssetImageKt.delegateTXJPAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            case 10:
                return XDAssetImageKt.invokeXDAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
            default:
                // In every branch obj must be a Composer and obj2 an Integer; either wrong type
                // throws ClassCastException before the callee runs.
                return XDJPAssetImageKt.invokeXDJPAssetImage(this.path, this.secondaryPath, this.contentDescription, this.modifier, this.contentScale, this.alignment, this.alpha, this.colorFilter, this.placeholder, this.error, this.onState, this.onSuccess, this.onError, this.changedFlags, this.changedFlags1, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
