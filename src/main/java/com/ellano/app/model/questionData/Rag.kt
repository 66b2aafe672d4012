/*
 * Gson builds this record from one JSON object, keyed by the SerializedName strings.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

/**
 * Only report and reportPath are declared nullable, so callers must handle null for those two,
 * while isCompleted and isFailed are separate flags.
 */
data class Rag(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isCompleted")
    val isCompleted: Boolean,
    @SerializedName("isFailed")
    val isFailed: Boolean,
    @SerializedName("report")
    val report: RagReportData?,
    @SerializedName("reportId")
    val reportId: Int,
    @SerializedName("reportPath")
    val reportPath: String?,
    @SerializedName("secondUserFullName")
    val secondUserFullName: String,
    @SerializedName("secondUserRelationShip")
    val secondUserRelationShip: String,
    @SerializedName("secondUserSignId")
    val secondUserSignId: Int,
    @SerializedName("userId")
    val userId: String
)
