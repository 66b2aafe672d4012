/*
 * Pairs an integer id with a name as a plain value holder.
 */
package com.ellano.app.model

data class AdapterData (
    val id : Int,
    val name : String
)
