/*
 * A Glide request listener for the suggestion icons. It logs failed loads through Log2 and
 * otherwise changes nothing.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.logging.core.Log2

class GlideLoadListener : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        Log2.info("Glide error")
        // Returning false lets Glide handle the failure as usual, for example by applying an error
        // drawable to the target.
        return false;
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide set the loaded drawable on the target itself.
        return false;
    }
}
