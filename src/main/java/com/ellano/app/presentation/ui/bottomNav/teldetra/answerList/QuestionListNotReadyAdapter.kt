package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemQuestionsNotReadyBinding
import com.microsoft.clarity.model.QuestionItem
import com.microsoft.clarity.util.ImageBackgroundLoader

/**
 * Rows for questions that are not ready yet. They have no click handling, so these items cannot be
 * opened.
 */
class QuestionListNotReadyAdapter(
    private var list: List<QuestionItem>,
) : RecyclerView.Adapter<QuestionListNotReadyAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ListItemQuestionsNotReadyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(
        private val itemBinding: ListItemQuestionsNotReadyBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: QuestionItem) {
            itemBinding.run {
                ImageBackgroundLoader.load(imgViewTeldetra, data.teldetra().imageUrl())
                teldetraName.text = data.teldetra().name()
                questType.text = data.typeText(itemView.context)
                // Shows the question text rather than the answer, which the ready list shows.
                txtViewInfo.text = data.questionText()
            }
        }
    }

}
