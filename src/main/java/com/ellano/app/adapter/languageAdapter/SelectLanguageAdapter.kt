/*
 * Lists languages from pairs whose first half is a language code. One of two row layouts is used
 * for every row, chosen by the DialogSource given at construction. `lngCode` is the current
 * language. Each row compares its code with it to mark the current choice and to decide what a
 * click sends to LanguageSelectionListener. The setting rows show a check mark on the current
 * language. The welcome rows swap background and text colour instead.
 */
package com.ellano.app.adapter.languageAdapter

import com.ellano.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemSelectLanguageBinding
import com.ellano.app.databinding.ListItemWelcomeLanguageBinding
import listeners.LanguageSelectionListener
import ui.language.DialogSource
import app.ui.dialog.AppHelper

class SelectLanguageAdapter(
    private val list: List<Pair<String, String>>,
    private val listener: LanguageSelectionListener,
    private val context: Context,
    private val type: DialogSource,
    private val lngCode: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one of these two checks can match, because onCreateViewHolder makes every holder
        // the same class for a given `type`.
        if (holder is SettingViewHolder) {
            holder.bindItems(list[position])
        }
        if (holder is WelcomeViewHolder) {
            holder.bindItems(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored and the choice rests on `type` alone. As an expression, this when
        // has no else branch, so it must cover every DialogSource value.
        return when (type) {
            DialogSource.SETTING -> {
                val binding = ListItemSelectLanguageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SettingViewHolder(binding)
            }

            DialogSource.WELCOME -> {
                val binding = ListItemWelcomeLanguageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WelcomeViewHolder(binding)
            }
        }
    }


    inner class SettingViewHolder(private val itemBinding: ListItemSelectLanguageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(code: Pair<String, String>) {

            with(itemBinding) {
                // set country

                if (code.first == "tr") {
                    textViewCountry.text = context.getString(R.string.turkey)
                } else if (code.first == "en") {
                    textViewCountry.text = context.getString(R.string.english)
                } else if (code.first == "es") {
                    textViewCountry.text = context.getString(R.string.spanish)
                }

                // The check mark is made visible only when the row's code equals `lngCode` and is
                // one of these three codes.
                if (lngCode == "tr" && code.first == "tr")
                    imgViewAccept.visibility = View.VISIBLE

                if (lngCode == "en" && code.first == "en")
                    imgViewAccept.visibility = View.VISIBLE

                if (lngCode == "es" && code.first == "es")
                    imgViewAccept.visibility = View.VISIBLE



                languageLayout.setOnClickListener {
                    // On the row of the current language the listener gets null and then that same
                    // code. On any other row it gets only the row's code.
                    if (lngCode == code.first) listener.onLanguageSelected(null)
                    listener.onLanguageSelected(code.first)
                }

            }
        }
    }

    inner class WelcomeViewHolder(private val itemBinding: ListItemWelcomeLanguageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(code: Pair<String, String>) {

            with(itemBinding) {
                // Both drawables are fetched on every bind, and one of them is picked by comparing
                // the row's code with `lngCode`.
                val activeBackground =
                    AppHelper.getDrawable(root.context, R.drawable.ic_selected_lng_btn)
                val passiveBackground =
                    AppHelper.getDrawable(root.context, R.drawable.ic_white_lng_btn)

                // Unlike the setting row, any code other than "tr" and "es" is labelled English,
                // so "de" would show the English string.
                textView.text = if (code.first == "tr") context.getString(R.string.turkey)
                else if (code.first == "es") context.getString(R.string.spanish)
                else context.getString(R.string.english)

                // The current language gets the selected background with black text. Every other
                // row gets the white button background with white text.
                textView.background = if (lngCode == code.first) activeBackground
                else passiveBackground

                textView.setTextColor(
                    if (lngCode == code.first) ContextCompat.getColor(
                        itemBinding.root.context, R.color.black
                    )
                    else ContextCompat.getColor(
                        itemBinding.root.context, R.color.white
                    )
                )

                textView.setOnClickListener {
                    // Tapping the language already in use does nothing. Any other row reports its
                    // code to the listener.
                    if (lngCode == code.first) return@setOnClickListener
                    listener.onLanguageSelected(code.first)
                }
            }
        }
    }
}
