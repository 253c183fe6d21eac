package com.lorratec.utils.http;

/**
 * Same callback shape as HttpConnection.AsyncHttpEvents.
 */
public interface OnHttpAnswer {

    void onHttpComplete(String body);

    /**
     * Event when the request complete failed with an error.
     *
     * @param errorCode    the error code.
     * @param errorMessage error message.
     */
    void onHttpError(int errorCode, String errorMessage);
    }
