/*
 * Publisher binding to native code. The constructor asks LorratecSDK to create a native publisher
 * for the given Publisher and PublisherListener and hands the returned handle to NativeClient,
 * which stores it. Each IPublisher and inherited IClient method forwards that handle, the callback
 * and any arguments to a bridge that calls the matching LorratecSDK publisher function, and
 * results arrive through the ContinuationWrapper. After release the inherited handle is 0, and the
 * methods here still forward it.
 */
package com.lorratec.jni;

import com.lorratec.LorratecSDK;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.Publisher;
import com.lorratec.clients.ConnectionOptions;
import com.lorratec.publishers.Credential;
import com.lorratec.publishers.Option;
import com.lorratec.publishers.listener.PublisherListener;
import com.lorratec.utils.ContinuationWrapper;

public class NativePublisher extends NativeClient implements IPublisher {

    /**
     * These static bridges take the handle as an argument rather than reading the field; the
     * instance methods below always pass the inherited nativeClient.
     */
    static private void nativerecord(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback) { LorratecSDK.publisherRecord(nativePublisher, callback); }
    static public void nativesetCredentials(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback, @NonNull Credential credential) { LorratecSDK.publisherSetCredentials(nativePublisher, callback, credential); }
    static public void nativeaddVideoTrack(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback, long mediaStream) { LorratecSDK.publisherAddVideoTrack(nativePublisher, callback, mediaStream); }
    static public void nativeaddAudioTrack(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback, long mediaStream) { LorratecSDK.publisherAddAudioTrack(nativePublisher, callback, mediaStream); }


    @Deprecated
    static public void nativeisPublishing(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback) { LorratecSDK.publisherIsPublishing(nativePublisher, callback); }
    static public void nativepublish(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback, @Nullable Option option) { LorratecSDK.publisherPublish(nativePublisher, callback, option); }
    static public void nativeunpublish(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback) { LorratecSDK.publisherUnpublish(nativePublisher, callback); }
    static private void nativeunrecord(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback) { LorratecSDK.publisherUnrecord(nativePublisher, callback); }
    /**
     * Static because it runs as the argument to super, before any field of this object is set;
     * both the Publisher and its listener go to native code.
     */
    static public long nativecreatepublisher(@NonNull Publisher me, @NonNull PublisherListener listener) { return LorratecSDK.publisherCreatepublisher(me, listener); }

    /**
     * The native publisher is created before NativeClient stores its handle, so the handle is
     * ready for the first call.
     */
    public NativePublisher(@NonNull Publisher me, @NonNull PublisherListener listener) {
        super(nativecreatepublisher(me, listener));
    }

    @Override
    public void addAudioTrack(@NonNull ContinuationWrapper<Boolean> callback, long mediaStream) {
        // mediaStream is a raw native pointer passed through unchanged; nothing on the Java side
        // checks that it refers to an audio track.
        nativeaddAudioTrack(nativeClient, callback, mediaStream);
    }

    @Override
    public void addVideoTrack(@NonNull ContinuationWrapper<Boolean> callback, long mediaStream) {
        // Same as addAudioTrack but for video; the pointer is forwarded with no check.
        nativeaddVideoTrack(nativeClient, callback, mediaStream);
    }

    @Deprecated
    @Override
    public void isPublishing(@NonNull ContinuationWrapper<Boolean> callback) {
        // Kept for the deprecated interface method and forwards the same way as the others.
        nativeisPublishing(nativeClient, callback);
    }

    @Override
    public void publish(@NonNull ContinuationWrapper<Boolean> callback, @Nullable Option options) {
        // options may be null, and null is forwarded as is to publisherPublish.
        nativepublish(nativeClient, callback, options);
    }

    @Override
    public void record(@NonNull ContinuationWrapper<Boolean> callback) {
        // record and unrecord use private bridges but follow the same handle and callback pattern.
        nativerecord(nativeClient, callback);
    }

    @Override
    public void setCredentials(@NonNull ContinuationWrapper<Boolean> callback, @NonNull Credential credential) {
        // The Credential object is handed to native code with the handle.
        nativesetCredentials(nativeClient, callback, credential);
    }

    @Override
    public void unpublish(@NonNull ContinuationWrapper<Boolean> callback) {
        nativeunpublish(nativeClient, callback);
    }

    @Override
    public void unrecord(@NonNull ContinuationWrapper<Boolean> callback) {
        nativeunrecord(nativeClient, callback);
    }

    /**
     * The overrides below fill NativeClient's abstract hooks with publisher LorratecSDK calls; the
     * inherited connect, disconnect, enableStats, isConnected and release reach native code only
     * through them.
     */
    @Override
    public void nativeconnect(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, @Nullable ConnectionOptions options) { LorratecSDK.publisherConnect(nativeClient, callback, options); }

    @Override
    public void nativeconnectWithData(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, @NonNull String streamName, @NonNull String data, @Nullable ConnectionOptions options) { LorratecSDK.publisherConnectWithData(nativeClient, callback, streamName, data, options); }

    @Override
    public void nativedisconnect(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback) { LorratecSDK.publisherDisconnect(nativeClient, callback); }

    @Override
    public void nativeenableStats(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, boolean enabled) { LorratecSDK.publisherEnableStats(nativeClient, callback, enabled); }

    @Override
    public void nativeisConnected(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback) { LorratecSDK.publisherIsConnected(nativeClient, callback); }

    /**
     * Frees the native publisher; NativeClient.release sets the handle to 0 right after this
     * returns.
     */
    @Override
    public void nativerelease(long nativeClient) { LorratecSDK.publisherRelease(nativeClient); }
}
