// Stand-in for the Spine runtime's classes under the short names some callers use: each name here is the stand-in runtime's controller, its builder or its view.
package spine

typealias ClickHandler = com.esotericsoftware.spine.android.SpineController

typealias SkeletonController = com.esotericsoftware.spine.android.SpineController

typealias SlideLambda = com.esotericsoftware.spine.android.SpineController.Builder

typealias SkeletonControllerBuilder = com.esotericsoftware.spine.android.SpineController.Builder

typealias ConfirmButtonUpdater = com.esotericsoftware.spine.android.SpineView

typealias AtlasView = com.esotericsoftware.spine.android.SpineView
