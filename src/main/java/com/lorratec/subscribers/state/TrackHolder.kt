/*
 * Pairs a device track with an optional mid, in an audio variant and a video variant that each
 * expose the track under its specific type. Each variant's equality and hashing read only the
 * wrapped track, so two holders with different mids but the same track are equal and hash alike.
 * The mid appears only in toString.
 */
package com.lorratec.subscribers.state

import com.lorratec.devices.track.AudioTrack
import com.lorratec.devices.track.Track
import com.lorratec.devices.track.VideoTrack

public sealed class TrackHolder constructor(
    public val mid: String?,
    public val track: Track
) {

    public class AudioTrackHolder(
        mid: String?,
        public val audioTrack: AudioTrack
    ) : TrackHolder(mid, audioTrack) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Comparing exact classes means an audio holder never equals a video holder, even one
            // wrapping the same track object.
            if (other?.javaClass != AudioTrackHolder::class.java) {
                return false
            }
            other as AudioTrackHolder
            return this.audioTrack == other.audioTrack
        }

        override fun hashCode(): Int {
            return audioTrack.hashCode()
        }

        override fun toString(): String {
            return "AudioTrackHolder(mid=$mid, audioTrack=$audioTrack)"
        }
    }

    public class VideoTrackHolder(
        mid: String?,
        public val videoTrack: VideoTrack
    ) : TrackHolder(mid, videoTrack) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other?.javaClass != VideoTrackHolder::class.java) {
                return false
            }
            other as VideoTrackHolder
            return this.videoTrack == other.videoTrack
        }

        /**
         * Hashing only videoTrack keeps this consistent with equals, which ignores mid.
         */
        override fun hashCode(): Int {
            return videoTrack.hashCode()
        }

        override fun toString(): String {
            return "VideoTrackHolder(mid=$mid, videoTrack=$videoTrack)"
        }
    }
}
