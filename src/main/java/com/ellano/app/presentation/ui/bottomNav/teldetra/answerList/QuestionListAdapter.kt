package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemQuestionReadyBinding
import com.microsoft.clarity.model.QuestionItem
import com.microsoft.clarity.util.ImageBackgroundLoader
import com.microsoft.clarity.util.ViewClickHelper

/**
 * Adapter for ready questions. The list is fixed at construction, so new data needs a new adapter.
 */
class QuestionListAdapter(
    private var list: List<QuestionItem>,
    val listener: QuestionSelectionListener,
) : RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ListItemQuestionReadyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(
        private val itemBinding: ListItemQuestionReadyBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: QuestionItem) = itemBinding.run {
            ImageBackgroundLoader.load(imgViewTeldetra, data.teldetra().imageUrl())
            teldetraName.text = data.teldetra().name()
            questType.text = data.typeText(itemView.context)
            // Ready rows show the answer text, while not-ready rows show the question text.
            txtViewInfo.text = data.answerText()

            // Only the date view takes taps, not the whole row, and a tap reports the item bound
            // to this row.
            ViewClickHelper.setDebouncedClick(txtViewInfoDate) {
                listener.selectQuestionItem(data)
            }

        }
    }

    interface QuestionSelectionListener {
        fun selectQuestionItem(data: QuestionItem)
    }
}
