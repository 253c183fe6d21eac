package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.publishers.Credential;
import com.lorratec.publishers.Option;
import com.lorratec.utils.ContinuationWrapper;


/**
 * Adds publishing operations on top of IClient. Each reports its Boolean result through the
 * callback rather than a return value. Tracks are passed as raw native handles, not Java objects,
 * and publish accepts null options.
 */
public interface IPublisher extends IClient {
     void addAudioTrack(@NonNull ContinuationWrapper<Boolean> callback, long nativePointer);
     void addVideoTrack(@NonNull ContinuationWrapper<Boolean> callback, long nativePointer);

     /**
      * Check if the publisher is currently publishing
      *
      * @param callback Async callback used to receive the return value.
      */
     @Deprecated
     void isPublishing(@NonNull ContinuationWrapper<Boolean> callback);
     /**
      * Publish current Stream
      *
      * @param callback Async callback used to receive the return value.
      * @param options Allow you to change some options to publish with your custom settings.
      */
     void publish(@NonNull ContinuationWrapper<Boolean> callback, @Nullable Option options);

     /**
      * Record current stream
      */
     void record(@NonNull ContinuationWrapper<Boolean> callback);

     /**
      * Set the credentials to enable the publisher before publish it
      *
      * @param callback Async callback used to receive the return value.
      * @param credential  to enable for the publisher
      */
     void setCredentials(@NonNull ContinuationWrapper<Boolean> callback, @NonNull Credential credential);

     /**
      * Stop publishing and stop the connection with the Lorratec server.
      *
      * @param callback Async callback used to receive the return value.
      */
     void unpublish(@NonNull ContinuationWrapper<Boolean> callback);

     /**
      * Stop recording current stream
      */
     void unrecord(@NonNull ContinuationWrapper<Boolean> callback);
}
