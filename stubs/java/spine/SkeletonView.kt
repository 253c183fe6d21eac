// Stand-in for the Spine runtime's view under the name SkeletonView: the stand-in view, loaded from files it does not read.
package spine

import android.content.Context
import com.esotericsoftware.spine.android.SpineController
import java.io.File

class SkeletonView(context: Context, controller: SpineController) :
    com.esotericsoftware.spine.android.SpineView(context, controller) {
    companion object {
        fun loadFromFiles(atlasFile: File, skeletonFile: File, context: Context, controller: SpineController): SkeletonView =
            SkeletonView(context, controller)
    }
}

/** The skeleton file kinds; the name, lower-cased, is the file's extension. */
enum class SkeletonFormat { JSON }
