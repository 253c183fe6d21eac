package com.lorratec.jni;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorratec.clients.ConnectionOptions;
import com.lorratec.utils.ContinuationWrapper;

/**
 * Every operation except isReleased and release returns nothing and reports its Boolean result
 * through the callback, so callers must wait on the callback. Options may be null.
 */
public interface IClient {
     /**
      * Connect to the server to be able to start publishing or subscribing.
      */
     void connect(@NonNull ContinuationWrapper<Boolean> callback, @Nullable ConnectionOptions options);

     /**
      * Connect with a custom connection data
      *
      * @param streamName    The stream name for the connectionData
      * @param token         The token for the connectionData
      */
     void connectWithData(@NonNull ContinuationWrapper<Boolean> callback, @NonNull String streamName, @NonNull String token, @Nullable ConnectionOptions options);

     /**Disconnect the WebRTC Peer Connection
      */
     void disconnect(@NonNull ContinuationWrapper<Boolean> callback);

     /**
      * Enable or disable the statistics that can be received through the listener
      */
     void enableStats(@NonNull ContinuationWrapper<Boolean> callback, boolean enabled);

     /**
      * Get the status of peer connection
      *
      * @param callback   Async callback used to receive the return value.
      */
     void isConnected(@NonNull ContinuationWrapper<Boolean> callback);



     /**
      * Boolean value to know if peer connection is released
      */
     boolean isReleased();

     /**
      * Free native memory
      */
     void release();
}
