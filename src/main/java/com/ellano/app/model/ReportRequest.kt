/*
 * Carries a report id, language and optional first and second user details.
 */
package com.ellano.app.model

data class ReportRequest(
    val reportId: Int,
    val language: String,
    val firstUserId: String?,
    val secondUser: RagCustomUser?,
    val firstUser: RagCustomUser?,
    val firstUserRelationShipId: Int?
)
