/*
 * Binds ready questions into rows that show the ralterex photo and name, the question type title
 * and the answer text. The list is fixed when the adapter is built, so the fragment creates a new
 * adapter for each update. Taps go to QuestionSelectionListener, which the fragment implements to
 * open the chat.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemQuestionReadyBinding
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.questionData.Question
import app.ui.dialog.AppHelper

class QuestionListAdapter(
    private var list: List<Question>,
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

    /**
     * The class is declared inner so that bindItems can reach the adapter's listener.
     */
    inner class ViewHolder(
        private val itemBinding: ListItemQuestionReadyBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: Question) = itemBinding.run {
            GlideImageLoader.loadImage(imgViewTeldetra, data.ralterex.photoUrl)
            teldetraName.text = data.ralterex.name
            questType.text = getQuestionTypeTitle(data.type, itemView.context)
            txtViewInfo.text = data.answer

            // Only txtViewInfoDate takes the tap, not the whole row.
            AppHelper.setOnClickAction(txtViewInfoDate) {
                listener.selectQuestion(data)
            }

        }
    }

    /**
     * This is the callback for a tapped ready question, and QuestionFragmentBinding implements it.
     */
    interface QuestionSelectionListener {
        fun selectQuestion(data: Question)
    }
}
