/*
 * Shows a list of language code and label pairs in one of two row styles, chosen once by the
 * dialog source passed in. Row creation inflates the layout that matches that source and wraps its
 * views in a holder. Binding then maps the code to a localized name and highlights the row whose
 * code equals the selected language. It also attaches a click listener whose mode number tells
 * which style the row uses.
 */
package ui.language

import listeners.LanguageSelectionListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.StringIds
import androidx.core.content.ContextCompat
import app.ui.binding2.PhotoItemBinding
import app.ui.binding2.PlanetTypeBinding
import com.ellano.app.databinding.ListItemSelectLanguageBinding
import com.ellano.app.databinding.ListItemWelcomeLanguageBinding

/**
 * Holders read the context, the selected language and the listener back through the adapter
 * reference they carry.
 */
class LanguageAdapter(
    val items: ArrayList<Pair<String, String>>,
    val listener: LanguageSelectionListener,
    val context: Context,
    val type: DialogSource,
    val selectedLanguage: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored, so all rows of one adapter share one style, and the type fixed at
     * construction picks the holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            DialogSource.SETTING -> {
                val _view = ListItemSelectLanguageBinding.bind(inflate(parent))
                SettingViewHolder(
                    this,
                    PhotoItemBinding(_view.root, _view.imgViewAccept, _view.languageLayout, _view.textViewCountry)
                )
            }

            DialogSource.WELCOME -> {
                val _view = ListItemWelcomeLanguageBinding.bind(inflate(parent))
                WelcomeViewHolder(this, PlanetTypeBinding(_view.root, _view.textView, 0))
            }
        }
    }

    private fun inflate(parent: ViewGroup): View {
        return when (type) {
            DialogSource.SETTING -> {
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.list_item_select_language, parent, false)
            }

            DialogSource.WELCOME -> {
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.list_item_welcome_language, parent, false)
            }
        }
    }

    /**
     * This dispatches on holder class, not on type; since holders are built from type, only one
     * branch runs for a given adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SettingViewHolder) {
            val language = items[position]
            // Codes outside the five listed leave the title text unchanged, unlike the welcome
            // branch, which falls back to English.
            when (language.first) {
                "tr" -> {
                    holder.binding.title.text = holder.adapter.context.getString(StringIds.turkish)
                }

                "en" -> {
                    holder.binding.title.text = holder.adapter.context.getString(StringIds.english)
                }

                "az" -> {
                    holder.binding.title.text = holder.adapter.context.getString(StringIds.azerbaijani)
                }

                "es" -> {
                    holder.binding.title.text = holder.adapter.context.getString(StringIds.spanish)
                }

                "fr" -> {
                    holder.binding.title.text = holder.adapter.context.getString(StringIds.french)
                }
            }
            // With selectedLanguage "fr", the icon shows on the "fr" row and is GONE on every
            // other row.
            holder.binding.icon.visibility =
                if (holder.adapter.selectedLanguage == language.first) View.VISIBLE else View.GONE

            holder.binding.footer.setOnClickListener(LanguageClickListener(holder.adapter, language, 0))
            // Sets a 12-pixel bottom margin on each row; the cast needs the parent to give its
            // children margin layout params.
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 12)
            holder.itemView.layoutParams = params
        }
        if (holder is WelcomeViewHolder) {
            val language = items[position]
            val yellowButtonBg = DrawableIds.bg_select_button_yellow
            val transparentButtonBg = DrawableIds.bg_yellow_border_transparant

            val _bg_yellow_button =
                ContextCompat.getDrawable(holder.binding.rootLayout.context, yellowButtonBg)
            val _bg_transparant_button = ContextCompat.getDrawable(
                holder.binding.rootLayout.context,
                transparentButtonBg
            )

            val title = when (language.first) {
                "tr" -> {
                    holder.adapter.context.getString(StringIds.turkish)
                }

                "en" -> {
                    holder.adapter.context.getString(StringIds.english)
                }

                "az" -> {
                    holder.adapter.context.getString(StringIds.azerbaijani)
                }

                "es" -> {
                    holder.adapter.context.getString(StringIds.spanish)
                }

                "fr" -> {
                    holder.adapter.context.getString(StringIds.french)
                }

                else -> {
                    holder.adapter.context.getString(StringIds.english)
                }
            }

            holder.binding.typeNameText.text = title

            // The selected row gets bg_select_button_yellow with black text; the other rows get
            // bg_yellow_border_transparant with colorWhite text.
            val bgColor = if (holder.adapter.selectedLanguage == language.first)
                _bg_yellow_button
            else
                _bg_transparant_button

            holder.binding.typeNameText.background = bgColor

            holder.binding.typeNameText.setTextColor(
                if (holder.adapter.selectedLanguage == language.first)
                    ContextCompat.getColor(holder.binding.rootLayout.context, app.resources2.ColorRes.black)
                else
                    ContextCompat.getColor(
                        holder.binding.rootLayout.context,
                        app.resources2.ColorRes.colorWhite
                    )
            )

            // Mode 1 makes the listener ignore taps on the language that is already selected.
            holder.binding.typeNameText.setOnClickListener(LanguageClickListener(holder.adapter, language, 1))
        }
    }

    /**
     * items is a mutable ArrayList, so when its contents change the owner must notify the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
