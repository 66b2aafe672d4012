/*
 * Wraps the list of FAQ entries that Gson reads from the faq key.
 */
package com.ellano.app.model.faqData

import com.google.gson.annotations.SerializedName

data class FaqData(@SerializedName("faq") val faq: List<Faq>)
