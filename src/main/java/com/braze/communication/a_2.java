/*
 * Connects an HttpURLConnection and returns a stream over its body. Any status outside 200–299
 * throws com.braze.exceptions.a_2, whose message holds the status code and URL. The body is
 * wrapped in a GZIPInputStream when Content-Encoding is gzip, and in a BufferedInputStream
 * otherwise.
 */
package com.braze.communication;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import strings.StringBuilders;

public final class a_2 {
    public static final FilterInputStream a(HttpURLConnection connection) throws com.braze.exceptions.a_2, IOException {
        int b = b_2.b;
        connection.connect();
        int responseCode = connection.getResponseCode();
        // Integer division keeps only the hundreds digit, so 204 gives 2 and passes, while 304
        // gives 3 and throws.
        if (responseCode / 100 != 2) {
            StringBuilder message = StringBuilders.surroundInt(responseCode, "Bad HTTP response code from Braze: [", "] to url: ");
            message.append(connection.getURL());
            throw new com.braze.exceptions.a_2(message.toString());
        }
        // Calling equalsIgnoreCase on the literal means a missing (null) content encoding selects
        // the buffered branch instead of throwing.
        return "gzip".equalsIgnoreCase(connection.getContentEncoding())
                ? new GZIPInputStream(connection.getInputStream())
                : new BufferedInputStream(connection.getInputStream());
    }
}
