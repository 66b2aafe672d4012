package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compatibility.AddHarmonyDialog
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.StringIds
import app.ui.binding2.CountryItemBinding

class MenuItemAdapter(
    data: List<UserType>,
    val listener: AddHarmonyDialog
) : RecyclerView.Adapter<MenuItemViewHolder>() {

    val items: List<UserType> = data

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val user = items[position]
        val binding = holder.binding
        // Zeros mean no drawable, so only the end side shows the arrow.
        binding.codeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_right_circle_white, 0)
        val nameView = binding.nameText
        // This when has no else, so it must cover every UserType entry. A new entry needs
        // its own title here or compilation fails.
        val title = when (user) {
            UserType.MANUEL_USER -> nameView.context.getString(StringIds.user_information_add)
            UserType.ELLANO_USER -> nameView.context.getString(StringIds.user_ellano_add)
            UserType.FAMOUS_USER -> nameView.context.getString(StringIds.populer_person_add)
        }
        binding.codeText.text = title
        // The chosen kind goes to the dialog's listener, and the dialog closes.
        nameView.setOnClickListener {
            holder.listener.listener!!.onAddProfileSelected(user)
            holder.listener.dismiss()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false. The parent only supplies layout params, and the list adds the
        // view itself.
        val rootView = inflater.inflate(LayoutResources.item_white_text_button, parent, false)
        // The layout root must be a TextView, or this cast throws. The same view fills both
        // binding slots.
        val binding = CountryItemBinding(rootView as TextView, rootView, 2)
        return MenuItemViewHolder(listener, binding)
    }
}

/**
 * One row of the add-profile menu; listener is the dialog that shows the menu.
 */
class MenuItemViewHolder(val listener: AddHarmonyDialog, val binding: CountryItemBinding) :
    RecyclerView.ViewHolder(binding.view)
