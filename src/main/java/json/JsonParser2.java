/*
 * Reads one value from an Android JsonReader and lets any IOException from the reader pass out.
 */
package json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser2 {
    Object parse(JsonReader reader) throws IOException;
}
