/*
 * RecyclerView adapter with one row per SubscriptionOptionsData entry. It binds the row layout by
 * hand in onCreateViewHolder, then fills the text and the optional info icon in onBindViewHolder.
 * Every holder it creates is a SubscriptionOptionViewHolder, which onBindViewHolder casts to
 * without a check.
 */
package subscription

import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.ImageTextBinding
import app.ui.dialog.AppHelper
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.model.settingsData.SubscriptionOptionsData
import androidx.viewbinding.ViewBindings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SubscriptionOptionsAdapter (
    val items: ArrayList<SubscriptionOptionsData>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_subcription_option, parent, false)
        // Binds the item views by hand, remembering which id was looked up last
        var missingId = ResourceIds.imgInfo
        val imageView = ViewBindings.findChildViewById<View>(view, missingId) as ImageView?
        if (imageView != null) {
            missingId = ResourceIds.txtView
            val textView = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
            if (textView != null) {
                missingId = ResourceIds.txtViewRight
                if (ViewBindings.findChildViewById<View>(view, missingId) as TextView? != null) {
                    missingId = ResourceIds.view
                    if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                        // txtViewRight and view are only checked for presence. The binding keeps
                        // the root, which must be a LinearLayout or the cast throws, plus the
                        // image and text views.
                        val binding = ImageTextBinding(view as LinearLayout, imageView, textView, 3)
                        return SubscriptionOptionViewHolder(binding)
                    }
                }
            }
        }
        // missingId still holds the first id whose lookup returned null, so the exception names
        // that view. For example, it names txtView when imgInfo is found but the text view is not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val  viewHolder = holder as SubscriptionOptionViewHolder
        // RecyclerView passes a position below getItemCount, which is items.size.
        val data = items[position]
        viewHolder.binding.apply {
            textView.text = data.text
            if(data.iconShow){
                imageView.visibility = View.VISIBLE
                // The click action is attached only to rows with iconShow and gets this binding
                // plus the row's data.
                // (ActionLambda kind 24) the info icon shows the row's balloon text.
                AppHelper.setOnClickAction(imageView) {
                    Toast.makeText(rootView.context, data.ballonText, Toast.LENGTH_SHORT).show()
                }
            } else {
                // Rows without iconShow hide the icon with GONE, so it takes no space in the row.
                imageView.visibility = View.GONE
            }
        }
    }
}

/** Holds one option row's binding: its info icon and its text. */
class SubscriptionOptionViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.rootView)
