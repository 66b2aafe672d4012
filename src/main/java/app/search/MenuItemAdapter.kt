package app.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.G0
import androidx.recyclerview.widget.c0_2
import app.compatibility.AddHarmonyDialog
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.StringIds
import app.transit.ui.ClickDispatchListener
import app.util.AppHelpers
import app.ui.binding2.CountryItemBinding

class MenuItemAdapter(
    list: ArrayList<StoryItemListener>,
    val listener: AddHarmonyDialog
) : c0_2<G0>() {

    val items: List<StoryItemListener> = list

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: G0, position: Int) {
        val holder = viewHolder as MenuItemViewHolder
        val user = items[position]
        val binding = holder.binding
        // Zeros mean no drawable, so only the end side shows the arrow.
        binding.codeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_right_circle_white, 0)
        val nameView = binding.nameText
        // This when has no else, so it must cover every StoryItemListener entry. A new entry needs
        // its own title here or compilation fails.
        val title = when (user) {
            StoryItemListener.USER_INFORMATION -> nameView.context.getString(StringIds.user_information_add)
            StoryItemListener.APP_USER -> nameView.context.getString(StringIds.user_ellano_add)
            StoryItemListener.POPULAR_PERSON -> nameView.context.getString(StringIds.populer_person_add)
        }
        binding.codeText.text = title
        nameView.setOnClickListener(ClickDispatchListener(7, holder.listener, user))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): G0 {
        val inflater = AppHelpers.getInflater(parent, "parent")
        // attachToRoot is false. The parent only supplies layout params, and the list adds the
        // view itself.
        val rootView = inflater.inflate(LayoutResources.item_white_text_button, parent, false)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The layout root must be a TextView, or this cast throws. The same view fills both
        // binding slots.
        val binding = CountryItemBinding(rootView as TextView, rootView, 2)
        return MenuItemViewHolder(this, binding)
    }
}
