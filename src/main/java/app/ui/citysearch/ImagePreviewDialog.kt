/*
 * Full-screen dialog that previews an image from a URL. createBinding inflates the layout by hand,
 * checks that each required view is present and builds an AvatarCardBinding from them. onStart
 * then wires the close button and the optional share button, loads the image into the photo view,
 * and stretches the window over the whole screen with a transparent background. Because this work
 * sits in onStart, it runs again each time the dialog starts.
 */
package app.ui.citysearch

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.paging.SignClickAction
import app.presentation.lambdas.ActionLambda
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.AvatarCardBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import callbacks.Callback
import common.LazyProperty

class ImagePreviewDialog(
    private val imgUrl: String,
    private val shareAction: Callback?
) : BaseBindingDialog() {
    override fun onStart() {
        super.onStart()
        (binding!! as AvatarCardBinding).run {
            // The cast holds because createBinding returns an AvatarCardBinding; the close button
            // gets click action kind 4 with this dialog as its target.
            AppHelper.setOnClickAction(imgViewClose, SignClickAction(this@ImagePreviewDialog, 4))
            if(shareAction != null){
                // Without a share callback, the share button gets no click action at all.
                AppHelper.setOnClickAction(imgViewShare, ActionLambda(10, this, this@ImagePreviewDialog))
            }
            GlideImageLoader.loadImage(
                imageView = photoView,
                imgUrl,
                S8.h_2().f() as S8.h_2
            )

        }
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AvatarCardBinding {
        // attachToRoot is false, so inflate does not attach the returned root; the fragment does.
        val root = inflater.inflate(
            LayoutResources.open_image_dialog,
            container,
            false
        )
        // The guideline and the text icon are only checked for presence and are not kept, so a
        // missing one fails here with its resource name rather than later.
        val guidelineId = ResourceIds.guideline3
        root.findViewById<Guideline?>(guidelineId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(guidelineId)}")

        val textIconId = ResourceIds.imgTextIcon
        root.findViewById<ImageView?>(textIconId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(textIconId)}")

        val imageIdOne = ResourceIds.imgViewClose
        val imgView = root.findViewById<ImageView?>(imageIdOne)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(imageIdOne)}")

        val imageIdTwo = ResourceIds.imgViewShare
        val imageTwo = root.findViewById<ImageView?>(imageIdTwo)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(imageIdTwo)}")

        val imageIdThree = ResourceIds.photo_view
        val imageThree = root.findViewById<ImageView?>(imageIdThree)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(imageIdThree)}")

        val cardView = root.findViewById<View?>(ResourceIds.shareView)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    root.resources.getResourceName(
                        ResourceIds.shareView
                    )
                }"
            )
        // The share view reaches the binding through LazyProperty.bind rather than as a plain
        // view.
        val cardViewTwo = LazyProperty.bind(cardView)

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return AvatarCardBinding(root as ConstraintLayout, imgView, imageTwo, imageThree, cardViewTwo)
    }

}
