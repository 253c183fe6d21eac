// Stand-in for the Spine runtime's Android view: it reads no skeleton and draws a placeholder shape (a solid violet circle) where the animation would play.
package com.esotericsoftware.spine.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.esotericsoftware.spine.android.bounds.Alignment
import com.esotericsoftware.spine.android.bounds.BoundsProvider
import com.esotericsoftware.spine.android.bounds.ContentMode
import java.io.File

open class SpineView(context: Context, val controller: SpineController) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = PLACEHOLDER_COLOR }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller.initialize()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }

    /**
     * Empty here, while Spine's view applies these settings.
     */
    fun setBoundsProvider(boundsProvider: BoundsProvider) {}

    fun setContentMode(contentMode: ContentMode) {}

    fun setAlignment(alignment: Alignment) {}

    companion object {
        const val PLACEHOLDER_COLOR = 0xFF8E44AD.toInt()

        /**
         * Reads neither file here; Spine's loadFromFile loads the atlas and the skeleton.
         */
        fun loadFromFile(atlasFile: File, skeletonFile: File, context: Context, controller: SpineController): SpineView =
            SpineView(context, controller)
    }
}
