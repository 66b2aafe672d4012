package app.avatar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.ActivityStoryBinding
import com.ellano.app.model.userData.AvatarData
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarFragmentBinding
import de.hdodenhof.circleimageview.CircleImageView
import helpers.Helpers
import app.transit.ui.ClickDispatchListener
import app.resources2.LayoutResources
import app.ui.dialog.GlideImageLoader

/**
 * Click handling goes through holder.listener, set from this adapter in onCreateViewHolder.
 */
class AvatarAdapter(
    val avatars: List<AvatarData>,
    val listener: AvatarFragmentBinding
) : RecyclerView.Adapter<StoryItemListener>() {
    override fun getItemCount(): Int = avatars.size
    override fun onBindViewHolder(holder: StoryItemListener, position: Int) {
        val avatarItem = avatars[position]
        val itemView = holder.binding
        // The item layout is a single CircleImageView, so the binding's root and image view are
        // the same object.
        val imageView = itemView.imgView as CircleImageView
        GlideImageLoader.coverAvatarImage(imageView, avatarItem.photoUrl, isCircle = true)
        (itemView.rootView as CircleImageView).setOnClickListener(ClickDispatchListener(4, holder.listener, avatarItem))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoryItemListener {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view: View? = Helpers.layoutInflater(parent, "parent").inflate(LayoutResources.item_avatar_list, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val imageView = view as CircleImageView
        val storyItemBinding = ActivityStoryBinding(13, imageView, imageView, false)
        return StoryItemListener(this, storyItemBinding)
    }
}
