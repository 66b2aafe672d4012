package app.ui.dialog

import com.ellano.app.R
import app.helpers.DebouncedClickListener
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import androidx.navigation.NavController
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * The `AppHelper` object contains utility functions used across the application:
 * showing popups and toasts, creating page transformers and blur helpers, navigating,
 * opening and sharing through intents, and formatting, splitting and converting text.
 */
object AppHelper {

    fun showPopup(
        context: Context, text: String, lifecycle: LifecycleOwner,
        anchorView: View, textColor: Int, backgroundColor: Int,
        dismissOnTouch: Boolean = true
    ) {
        val dismissClick = EmptyClickAction

        // Sizes are in dp; Balloon turns them into pixels.
        val balloon = Balloon.Builder(context)
            .setAlpha(1.0f)
            .setPaddingHorizontal(22)
            .setPaddingVertical(23)
            .setText(text)
            .setTextColor(ContextCompat.getColor(context, textColor))
            .setTextSize(13.0f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setCornerRadius(8.0f)
            .setDismissWhenTouchOutside(dismissOnTouch)
            .setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setLifecycleOwner(lifecycle)
            .setOnBalloonClickListener { dismissClick() }
            .build()
        balloon.showAlignBottom(anchorView)
    }

    fun createPageTransformer(): CompositePageTransformer {
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(
            MarginPageTransformer((30 * Resources.getSystem().displayMetrics.density).toInt())
        )
        return compositePageTransformer
    }

    /**
     * Returns the blur algorithm that fits the device's Android version: a `RenderEffectBlur`
     * on Android 12 (API level 31) and above, else a `RenderScriptBlur`.
     *
     * @param context The context handed to the fallback algorithm.
     * @return A `BlurAlgorithm` for the device's Android version.
     */
    fun createVersionedHelper(context: Context): BlurAlgorithm =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(context)
        }

    fun navigateToPaywall(navigation: NavController, paywallName: String?) {
        // A null paywallName means no navigation happens.
        paywallName?.let {
            val bundle = bundleOf(
                "paywallName" to it
            )
            navigation.navigate(R.id.selnodexBaseUiPaywall, bundle, null)
        }
    }

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Throws ActivityNotFoundException if nothing can open the URL. openUrlSafely instead
        // catches any exception and only logs it.
        context.startActivity(intent)
    }

    fun rateApp(context: Context) {
        val appPackageName = context.packageName
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // No store app to handle the link: open the store's web page instead
            openUrlSafely(
                context,
                "https://play.google.com/store/apps/details?id=$appPackageName"
            )
        }
    }

    fun openUrlSafely(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun View.setClickAction(action: (View) -> Unit) {
        setOnClickListener(DebouncedClickListener(action))
    }

    /**
     * Sets a click action that ignores a second tap within a second of the last one, so a double
     * tap can't run the action twice.
     */
    fun View.setOnClickAction(action: (View) -> Unit) {
        setOnClickListener(DebouncedClickListener(action))
    }

    /** The same as [View.setOnClickAction], called with the view as the first argument. */
    @JvmName("setOnClickActionOn")
    fun setOnClickAction(view: View, action: (View) -> Unit) {
        view.setOnClickAction(action)
    }

    fun getDrawable(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

    fun shareText(context: Context, shareText: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, context.resources.getText(R.string.app_name))
        shareIntent?.let { ContextCompat.startActivity(context, it, null) }
    }

    // Splits the text into chunks of at most 500 characters, breaking at spaces where possible
    fun splitText(text: String): ArrayList<String> {
        val list = ArrayList<String>()
        var start = 0
        while (start < text.length) {
            var end = minOf(start + 500, text.length)
            // If the cut falls on a space, the chunk keeps its full 500 characters and the next
            // chunk starts with that space. An empty string gives an empty list.
            if (end < text.length && text[end] != ' ') {
                // Moves back to just after the last space, so the space stays at the end of this
                // chunk. With the last space at index 480, the chunk is 481 characters. Joining
                // the chunks gives back the original text.
                while (end > start && text[end - 1] != ' ') {
                    end--
                }
                // No space in this chunk: cut it at the limit
                if (end == start) {
                    // A word longer than 500 characters is split mid-word. This index cannot pass
                    // the end, because end < text.length held here.
                    end = start + 500
                }
            }
            list.add(text.substring(start, end))
            start = end
        }
        return list
    }

    fun formatDate(seconds: Long): String {
        return try {
            // A new formatter on each call means no SimpleDateFormat instance is shared between
            // threads.
            val formatter = SimpleDateFormat("dd/MMM",)
            // Input is Unix seconds, converted to milliseconds. The result uses the default locale
            // and time zone. For example, 0 gives "01/Jan" in UTC. On failure the exception text
            // is returned instead of a date.
            formatter.format(Date(seconds * 1000))
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

    fun showToast(
        context: Context?, message: String?,
        duration: Int = Toast.LENGTH_LONG, icon: Drawable? = null
    ) {
        if (context != null && message != null) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null, false)
            // Holds the ID of the last lookup, so the exception below names the view that was not
            // found.
            var missingId = R.id.toast_icon
            val iconView = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (iconView != null) {
                // The inflated root must be a LinearLayout, or this cast throws.
                val layout = view as LinearLayout
                missingId = R.id.toast_text
                val textView = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (textView != null) {
                    textView.text = message
                    if (icon != null) {
                        iconView.setImageDrawable(icon)
                    }
                    val toast = Toast(context)
                    toast.duration = duration
                    toast.view = layout
                    toast.show()
                    return
                }
            }
            // This is reached only when one of the two lookups returned null. A null context or
            // message never gets here and shows nothing.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
