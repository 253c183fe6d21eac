package com.component.sb.extension

import android.content.res.Resources

/** The screen's height in pixels, as the bottom sheets measure their drag offset against it. */
val screenHeightPx: Float
    get() = Resources.getSystem().displayMetrics.heightPixels.toFloat()
