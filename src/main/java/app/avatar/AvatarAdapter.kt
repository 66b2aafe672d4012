package app.avatar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.model.userData.AvatarData
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarFragmentBinding
import de.hdodenhof.circleimageview.CircleImageView
import app.resources2.LayoutResources
import app.ui.dialog.GlideImageLoader

/**
 * Click handling goes through an AvatarClickListener per item, set when the item is bound.
 */
class AvatarAdapter(
    val avatars: List<AvatarData>,
    val fragment: AvatarFragmentBinding
) : RecyclerView.Adapter<AvatarViewHolder>() {
    override fun getItemCount(): Int = avatars.size
    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val avatarItem = avatars[position]
        // The item layout is a single CircleImageView, so the holder's root and image view are
        // the same object.
        val imageView = holder.imageView
        GlideImageLoader.loadImage(imageView, avatarItem.photoUrl, isCircle = true)
        imageView.setOnClickListener(AvatarClickListener(this, avatarItem))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AvatarViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view: View? = LayoutInflater.from(parent.context).inflate(LayoutResources.item_avatar_list, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return AvatarViewHolder(view as CircleImageView)
    }
}

/** Holds one avatar's circle image, the whole item view. */
class AvatarViewHolder(val imageView: CircleImageView) : RecyclerView.ViewHolder(imageView)

/** Stands for ClickDispatchListener kind 4: a tapped avatar becomes the selection and is previewed. */
class AvatarClickListener(val adapter: AvatarAdapter, val avatarData: AvatarData) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = adapter.fragment
        // The selection is stored in the view model first, and then the preview image is swapped,
        // cropped to a circle.
        fragment.avatarViewModel.selectedAvatarId = avatarData.id
        GlideImageLoader.loadImage(fragment.binding.circleImageView, avatarData.photoUrl, isCircle = true)
    }
}
