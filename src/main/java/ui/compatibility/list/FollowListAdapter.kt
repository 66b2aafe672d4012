/*
 * Shows followed people in a RecyclerView: each row shows either a status or a name beside an
 * avatar that Glide loads, and a tap starts harmonyBondCoroutine in the fragment's view lifecycle
 * scope. The list is only read by position and is not changed here.
 */
package ui.compatibility.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemFollowListBinding
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityMainFragment
import com.bumptech.glide.Glide
import app.ui.dialog.AppHelper.setClickAction
import util.AvatarTarget
import androidx.lifecycle.lifecycleScope
import app.compatibility.harmonyBondCoroutine
import kotlinx.coroutines.launch

class FollowListAdapter(val list: List<Any?>, val listener: CompatibilityMainFragment, val enabled: Boolean) :
    RecyclerView.Adapter<FollowPersonViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FollowPersonViewHolder {
        val binding = ItemFollowListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowPersonViewHolder(this, binding)
    }

    override fun onBindViewHolder(
        holder: FollowPersonViewHolder,
        position: Int
    ) {
        // Every entry that is bound must be a non-null FollowPersonData; a null or any other type
        // throws here.
        val data = list[position]!! as FollowPersonData
        val binding = holder.binding
        // A statusId of 0 shows the status text; any other value shows the name and surname.
        if (data.statusId == 0) binding.textView.text = data.status else binding.textView.text = data.getNameSurname()
        Glide.with(binding.imgViewAvatar).asBitmap().load(data.sunSignPhotoUrl).into(AvatarTarget(binding.imgViewAvatar))
        // A tap runs the bond animation and opens the pair's harmony.
        binding.root.setClickAction {
            // The coroutine is tied to the fragment's view lifecycle, so it is cancelled when that
            // view is destroyed.
            listener.viewLifecycleOwner.lifecycleScope.launch { harmonyBondCoroutine(listener, data) }
        }
    }
}
