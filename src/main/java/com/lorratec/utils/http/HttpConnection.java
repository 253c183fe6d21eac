package com.lorratec.utils.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http class to perform http request.
 */
class HttpConnection {

	/**
	 * Plain holder; message is only sent as a body for POST.
	 */
	public static class HttpConnectionInfo {
		public String method;
		public String apiUrl;
		public String bearer;
		public String message;
	}

	/**
	 * Interface for checking http response.
	 */
	public interface AsyncHttpEvents {

		/**
		 * Event when the request is completed successfully.
		 *
		 * @param body response data.
		 */
		void onHttpComplete(String body);

		/**
		 * Event when the request complete failed with an error.
		 *
		 * @param errorCode the error code.
		 * @param errorMessage error message.
		 */
		void onHttpError(int errorCode, @NonNull String errorMessage);
	}

	/**
	 * Used for both the connect and the read timeout, so a slow server can wait up to about 10
	 * seconds in total.
	 */
	private static final int HTTP_TIMEOUT_MS = 5000;

	private static final String contentType = "application/json";

	private final HttpConnectionInfo info;
	private final AsyncHttpEvents events;

	/**
	 * Class construction method.
	 *
	 * @param requestInfo http request parameters.
	 * @param events http request events.
	 */
	public HttpConnection(HttpConnectionInfo requestInfo, AsyncHttpEvents events) {
		this.info = requestInfo;
		this.events = events;
	}

	/**
	 * Convert body to string.
	 *
	 * @param input InputStream
	 * @return String
	 */
	@NonNull
	private static String drainStream(@NonNull InputStream input) {
		// The \A delimiter makes the whole stream a single token.
		Scanner scanner = new Scanner(input, "UTF-8").useDelimiter("\\A");
		// An empty stream has no token, so "" is returned.
		return scanner.hasNext() ? scanner.next() : "";
	}

	private void sendHttpMessage() {
		HttpsURLConnection connection;
		// Starts empty, so a null message gives a zero-length body.
		byte[] postData = new byte[0];

		HttpURLConnection urlConnection = null;
		try {
			URLConnection opened = new URL(info.apiUrl).openConnection();
			if (!(opened instanceof HttpsURLConnection)) {
				events.onHttpError(-1, "HTTP " + info.method + " to " + info.apiUrl + " error: not an https connection");
				return;
			}
			connection = (HttpsURLConnection) opened;
			if (info.message != null) {
				postData = info.message.getBytes("UTF-8");
			}
			urlConnection = connection;
			urlConnection.setRequestMethod(info.method);
			urlConnection.setUseCaches(false);
			urlConnection.setDoInput(true);
			urlConnection.setConnectTimeout(HTTP_TIMEOUT_MS);
			urlConnection.setReadTimeout(HTTP_TIMEOUT_MS);
			boolean doOutput = false;
			// The method name is compared exactly, so "post" gets no body.
			if (info.method.equals("POST")) {
				doOutput = true;
				urlConnection.setDoOutput(true);
				// The length must match the bytes written below.
				urlConnection.setFixedLengthStreamingMode(postData.length);
			}
			if (contentType != null) {
				urlConnection.setRequestProperty("Content-Type", contentType);
			}

			urlConnection.setRequestProperty("Accept", "application/json");
			// Sent as given, with no prefix added.
			urlConnection.setRequestProperty("Authorization", info.bearer);

			// Send POST request.
			if (doOutput && postData.length > 0) {
				// An empty POST body is never written.
				OutputStream outStream = urlConnection.getOutputStream();
				outStream.write(postData);
				outStream.close();
			}

			// Get response.
			int responseCode = urlConnection.getResponseCode();

			// Only 200 counts as success; any other code, 204 included, takes the error path.
			if (responseCode == 200){
				InputStream responseStream = urlConnection.getInputStream();
				String response = drainStream(responseStream);
				responseStream.close();
				urlConnection.disconnect();
				events.onHttpComplete(response);
				return;
			}// else error code
			// For example a 401 with JSON data.message "bad token" gives "Error 401 : bad token".
			String errorMessage = "Error " + responseCode + " : ";
			// The error stream is null when the server sent no error body.
			InputStream errorStream = urlConnection.getErrorStream();
			String errorStr = errorStream != null ? drainStream(errorStream) : "";

			// Non-JSON bodies, or JSON without data.message, are appended raw.
			try {
				JSONObject root = new JSONObject(errorStr);
				JSONObject data = root.getJSONObject ("data");
				errorMessage += data.getString ("message");
			} catch (JSONException err)
			{
				errorMessage += errorStr;
			}

			// Errors are reported before disconnect, the reverse of the success path.
			events.onHttpError(responseCode, errorMessage);

			urlConnection.disconnect();
		} catch (SocketTimeoutException e) {
			// Must come before the IOException catch, since SocketTimeoutException is a subclass
			// of it.
			events.onHttpError(-1, "HTTP " + info.method + " to " + info.apiUrl + " timeout");
		} catch (IOException e) {
			// Network failures report -1, since no HTTP status exists.
			events.onHttpError(-1, "HTTP " + info.method + " to " + info.apiUrl + " error: " + e.getMessage());
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}

	/**
	 * Synchronous HTTP request.
	 */
	public void send() {
		// Blocks the calling thread and runs the events on it.
		sendHttpMessage();
	}

	/**
	 * Asynchronous HTTP request.
	 */
	public void sendAsync() {
		// Starts a new thread for every call, and the events run on that thread.
		Thread thread = new Thread(() -> sendHttpMessage());
		thread.start();
	}
}
