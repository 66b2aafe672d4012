/*
 * One FAQ entry read by Gson; isDescOpen is a mutable flag defaulting to false.
 */
package com.ellano.app.model.faqData

import com.google.gson.annotations.SerializedName

data class Faq(@SerializedName("answer") val answer: String,
               @SerializedName("id") val id: Int,
               @SerializedName("question")  val question: String,
               var isDescOpen: Boolean = false)
