package com.ellano.app.model

/**
 * A representation of a playable song.
 */
data class Song(
    val mediaId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val songUrl: String? = null,
    val imageUrl: String? = null
)
