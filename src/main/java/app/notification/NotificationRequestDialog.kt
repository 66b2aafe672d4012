/*
 * Dialog asking the user to enable notifications. createBinding inflates the layout and checks
 * that its required children exist. onStart wires the close icon and the action button, sizes the
 * window and makes its background transparent. The action button relies on notificationManager
 * being set before it is tapped.
 */
package app.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.LinearTextImageBinding
import app.ui.contract.ViewProvider
import app.ui.dialog.AppHelper
import androidx.viewbinding.ViewBindings
import app.ui.citysearch.BindingDialogFragment

class NotificationRequestDialog : BindingDialogFragment<ViewProvider>() {

    /**
     * Not assigned anywhere in this class. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationPermissionManager

    override fun onStart() {
        super.onStart()
        // The binding from createBinding must be present and be a LinearTextImageBinding, or the
        // assertion or cast throws.
        val itemBinding = binding!! as LinearTextImageBinding
        val closeIcon = itemBinding.imageView
        // The close icon gets kind 0, which only dismisses. The text button below gets kind 1,
        // which requests permission and then dismisses.
        AppHelper.setOnClickAction(
            closeIcon,
            NotificationDialogClickHandler(
                this,
                0
            )
        )
        val askPermissionBtn = itemBinding.textView
        AppHelper.setOnClickAction(
            askPermissionBtn,
            NotificationDialogClickHandler(this, 1)
        )

        val displayMetrics = resources.displayMetrics
        // A 1080 px wide display gives 918 px. toInt drops any fraction.
        val width = (displayMetrics.widthPixels * 0.85).toInt() // 85% of screen width
        dialog?.window?.attributes?.apply {
            this.width = width
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
        }?.let {
            // The edited attributes are assigned back so the window applies them; changing the
            // returned object alone is not guaranteed to take effect.
            dialog?.window?.attributes = it
        }

        // Replaces the window's default background, so only the inflated layout draws.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * Required children are checked in a fixed order. The first one missing stops the search and
     * is named in the exception; if btnAction exists but imageView does not, the message names
     * imageView. imageView and tvDescription are only checked for presence. The root must be a
     * LinearLayout for the cast to succeed.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewProvider {
        val root = inflater.inflate(LayoutResources.dialog_notification_request, group, false)

        // Holds the id of the view currently looked up, for the error message
        var id = ResourceIds.btnAction
        val textView = ViewBindings.findChildViewById<TextView>(root, id)
        if (textView != null) {
            id = ResourceIds.imageView
            if (ViewBindings.findChildViewById<ImageView>(root, id) != null) {
                id = ResourceIds.imgViewClose
                val imgViewClose = ViewBindings.findChildViewById<ImageView>(root, id)
                if (imgViewClose != null) {
                    id = ResourceIds.tvDescription
                    if (ViewBindings.findChildViewById<TextView>(root, id) != null) {
                        return LinearTextImageBinding(root as LinearLayout, textView, imgViewClose)
                    }
                }
            }
        }
        // Turns the last id tried into its resource name for the exception message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
