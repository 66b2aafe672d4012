/*
 * Holds one HTTP response: status code, headers that default to empty, and a parsed JSON body that
 * may be null.
 */
package com.braze.communication

import org.json.JSONObject

public data class HttpConnectorResult(
    val responseCode: Int,
    val responseHeaders: Map<String, String> = emptyMap(),
    val jsonResponse: JSONObject? = null
)
