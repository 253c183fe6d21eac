package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.Publisher;
import com.lorratec.clients.ConnectionOptions;
import com.lorratec.publishers.Credential;
import com.lorratec.publishers.Option;
import com.lorratec.publishers.listener.PublisherListener;
import com.lorratec.utils.ContinuationWrapper;

/**
 * Java side of a native publisher. Publishing operations forward nativeClient into static natives.
 * The connection natives are instance methods because NativeClient declares them abstract.
 */
public class NativePublisher extends NativeClient implements IPublisher {

    /**
     * record and unrecord natives are private, unlike the rest, so they are reachable only through
     * record and unrecord.
     */
    static private native void nativerecord(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback);
    static public native void nativesetCredentials(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback, @NonNull Credential credential);
    /**
     * The last argument is a native track handle, named mediaStream here and nativePointer in
     * IPublisher.
     */
    static public native void nativeaddVideoTrack(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback, long mediaStream);
    static public native void nativeaddAudioTrack(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback, long mediaStream);


    /**
     * Both this native and isPublishing carry the deprecated marker.
     */
    @Deprecated
    static public native void nativeisPublishing(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback);
    static public native void nativepublish(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback, @Nullable Option option);
    static public native void nativeunpublish(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback);
    static private native void nativeunrecord(long nativePublisher, @NonNull ContinuationWrapper<Boolean> callback);
    static public native long nativecreatepublisher(@NonNull Publisher me, @NonNull PublisherListener listener);

    public NativePublisher(@NonNull Publisher me, @NonNull PublisherListener listener) {
        // The native publisher is created before NativeClient stores the handle, and receives both
        // the Publisher and its listener.
        super(nativecreatepublisher(me, listener));
    }

    @Override
    public void addAudioTrack(@NonNull ContinuationWrapper<Boolean> callback, long mediaStream) {
        nativeaddAudioTrack(nativeClient, callback, mediaStream);
    }

    @Override
    public void addVideoTrack(@NonNull ContinuationWrapper<Boolean> callback, long mediaStream) {
        nativeaddVideoTrack(nativeClient, callback, mediaStream);
    }

    @Deprecated
    @Override
    public void isPublishing(@NonNull ContinuationWrapper<Boolean> callback) {
        nativeisPublishing(nativeClient, callback);
    }

    @Override
    public void publish(@NonNull ContinuationWrapper<Boolean> callback, @Nullable Option options) {
        nativepublish(nativeClient, callback, options);
    }

    @Override
    public void record(@NonNull ContinuationWrapper<Boolean> callback) {
        nativerecord(nativeClient, callback);
    }

    @Override
    public void setCredentials(@NonNull ContinuationWrapper<Boolean> callback, @NonNull Credential credential) {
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

    @Override
    public native void nativeconnect(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, @Nullable ConnectionOptions options);

    @Override
    public native void nativeconnectWithData(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, @NonNull String streamName, @NonNull String data, @Nullable ConnectionOptions options);

    @Override
    public native void nativedisconnect(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback);

    @Override
    public native void nativeenableStats(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback, boolean enabled);

    @Override
    public native void nativeisConnected(long nativeClient, @NonNull ContinuationWrapper<Boolean> callback);

    /**
     * NativeClient.release calls this, then sets the handle to 0.
     */
    @Override
    public native void nativerelease(long nativeClient);
}
