package com.lorratec.jni

import com.lorratec.publishers.Credential
import com.lorratec.publishers.Option
import com.lorratec.utils.ContinuationWrapper

/**
 * Default {@code NativePublisher} implementation to report errors once an element has been
 * released.
 */
internal class ReleasedPublisher : ReleasedClient(), IPublisher {

    /**
     * Add AudioTrack to publish
     *
     * @param continuationDiscardedRes Closure which executes when registering the audio track is either succeeded or failed.
     * @param track AudioTrack to encode.
     */
    override fun addAudioTrack(continuationDiscardedRes: ContinuationWrapper<Boolean>, track: Long) {
        // Adding a track after release fails with the shared message. The track handle is never
        // touched.
        continuationDiscardedRes.resumeWithException("This instance has been released")
    }

    /**
     * Add VideoTrack to publish.
     *
     * @param continuationDiscardedRes Closure which executes when registering the video track is either succeeded or failed.
     * @param track VideoTrack to encode.
     */
    override fun addVideoTrack(continuationDiscardedRes: ContinuationWrapper<Boolean>, track: Long) {
        // Same failure as for audio tracks. The handle is ignored.
        continuationDiscardedRes.resumeWithException("This instance has been released")
    }

    /**
     * Returns if the publisher stream is publishing
     *
     * @param continuation Closure which executes upon returning a result.
     */
    override fun isPublishing(continuation: ContinuationWrapper<Boolean>) {
        // Fails instead of reporting false, so callers must treat an exception here as "released",
        // not as a publishing state.
        continuation.resumeWithException("This instance has been released")
    }

    /**
     * Publishing process.
     *
     * @param continuation Closure which executes when the publishing is either succeeded or failed.
     * @param options Options for the publish.
     */
    override fun publish(continuation: ContinuationWrapper<Boolean>, options: Option?) {
        // The options are ignored. Publishing never starts on a released instance.
        continuation.resumeWithException("This instance has been released")
    }

    /**
     * Start registered layers from a remote cluster for recording.
     *
     * @param continuation Closure which returns executes once the asynchronous flow is returned.
     */
    override fun record(continuation: ContinuationWrapper<Boolean>) {
        // Recording requests fail the same way as every other call inherited from the released
        // client.
        continuation.resumeWithException("This instance has been released")
    }

    /**
     * Set Credentials for publishing.
     *
     * @param continuationDiscardedRes Closure which executes when the operation is succeeded or failed.
     * @param credentials Credentials for the connection.
     */
    override fun setCredentials(continuationDiscardedRes: ContinuationWrapper<Boolean>, credentials: Credential) {
        // The credentials are not stored. A later call would still fail because the instance stays
        // released.
        continuationDiscardedRes.resumeWithException("This instance has been released")
    }

    /**
     * Stop publishing.
     */
    override fun unpublish(continuation: ContinuationWrapper<Boolean>) {
        // Stopping also fails rather than succeeding silently, even though nothing is being
        // published.
        continuation.resumeWithException("This instance has been released")
    }

    /**
     * Stop registered layers from a remote cluster for recording.
     *
     * @param continuation Closure which returns executes once the asynchronous flow is returned.
     */
    override fun unrecord(continuation: ContinuationWrapper<Boolean>) {
        // Fails like record, whatever the recording state was before release.
        continuation.resumeWithException("This instance has been released")
    }
}
