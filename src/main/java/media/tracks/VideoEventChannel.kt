/*
 * Creates a video event channel: one api object is wrapped, bound to a handler under a channel
 * name, and a second wrapper around that same api is returned.
 */
package media.tracks

import com.google.common.reflect.m0
import device.DeviceInfoHolder

class VideoEventChannel(
    val api: android.support.v4.media.g,
) {
    companion object {
        // Registers a stream handler on the video events channel, suffixed with the instance name when given.
        @JvmStatic
        fun create(
            messenger: zb.f,
            instanceName: String,
        ): VideoEventChannel {
            val api = android.support.v4.media.g(22)
            val channel = VideoEventChannel(api)
            // An empty instance name gives the bare channel name; any other value is added after a
            // dot, so "main" yields "...videoEvents.main".
            val channelName =
                if (instanceName.isNotEmpty()) {
                    "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.$instanceName"
                } else {
                    "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
                }
            val handler = DeviceInfoHolder(channel, 1)
            m0(messenger, channelName, ArcDrawLambda.INSTANCE, 10)
                .o(handler)
            return VideoEventChannel(api)
        }
    }
}
