/*
 * Pairs a title with its text as one value.
 */
package com.ellano.app.model.calendarData

data class ContentDescriptionList(val title: String, val text: String)
