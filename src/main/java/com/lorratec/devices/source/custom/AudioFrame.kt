package com.lorratec.devices.source.custom

/**
 * This class represents a single Audio Frame.
 *
 * @param bitsPerSample The number of bits in an audio sample.
 * @param sampleRate The rate at which samples are taken from an audio signal.
 * @param numFrames The number of audio frames in the frame.
 * @param numChannels The number of audio channels in the frame.
 * @param audioData The audio data of the frame.
 */
data class AudioFrame(
  val bitsPerSample: Int = 16,
  val sampleRate: Int = 48000,
  val numFrames: Int = sampleRate * 10 / 1000, // 10 ms duration
  val numChannels: Int = 2,
  val audioData: ByteArray
) {

  /**
   * Compares two [AudioFrame] objects.
   *
   * @param other The other [AudioFrame] object.
   * @return True if the two [AudioFrame] objects are equal, otherwise false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact runtime class rather than an is-check.
    if (javaClass != other?.javaClass) return false

    other as AudioFrame

    if (bitsPerSample != other.bitsPerSample) return false
    if (sampleRate != other.sampleRate) return false
    if (numFrames != other.numFrames) return false
    if (numChannels != other.numChannels) return false
    // ByteArray equality in a data class would compare references, so contents are compared
    // explicitly here.
    if (!audioData.contentEquals(other.audioData)) return false

    return true
  }

  /**
   * Computes the hash code of an [AudioFrame] object.
   * The hash code is based on the [bitsPerSample], [sampleRate], [numFrames], [numChannels], and [audioData] properties.
   *
   * @return The hash code of the [AudioFrame] object.
   */
  override fun hashCode(): Int {
    var result: Int = bitsPerSample
    result = 31 * result + sampleRate
    result = 31 * result + numFrames
    result = 31 * result + numChannels
    // contentHashCode matches contentEquals above, so frames with equal bytes and fields hash
    // alike.
    result = 31 * result + audioData.contentHashCode()
    return result
  }
}
