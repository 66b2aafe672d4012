/*
 * Pairs a follow data type with its list of follow person entries.
 */
package com.ellano.app.model.compatibilityData

data class EvroVexData(val followDataType: FollowDataType, val followList: List<FollowPersonData>)
