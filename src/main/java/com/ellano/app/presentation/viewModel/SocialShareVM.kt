package com.ellano.app.presentation.viewModel

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the social sharing screen.
 */
@HiltViewModel
class SocialShareVM @Inject constructor(app: Application) :
    AndroidViewModel(app) {

    /**
     * Saves the image to the device's pictures (the caller checks the storage permission first)
     * and returns a chooser that shares it, or null when it could not be saved.
     */
    fun share(bitmap: Bitmap): Intent? {
        val resolver = getApplication<Application>().contentResolver
        @Suppress("DEPRECATION")
        val path = MediaStore.Images.Media.insertImage(resolver, bitmap, "share_image", null)
            ?: return null
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(send, null)
    }
}
