package com.lorratec.devices.source.video

/**
 * This class holds the information using when querying the supported device camera
 * to represent it's capabilities
 * @property width The width of the video
 * @property height The height of the video
 * @property fps The fps of the video
 */
public data class VideoCapabilities(val width:Int=480,val height:Int = 360, val fps:Int=30000){
    /**
     * Prints the value of the video capabilities in 'width'x'height'x'fps' way
     */
    override fun toString(): String {
        // With the defaults this prints "480x360x30000".
        return "${width}x${height}x$fps"
    }
}
