/*
 * Binds questions that are not ready into rows that show the ralterex photo and name, the question
 * type title and the question text. It mirrors QuestionListAdapter but takes no listener and sets
 * no click handler, so its rows do nothing when tapped. Like the other adapter, its list is fixed
 * once built, so each update needs a new instance.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemQuestionsNotReadyBinding
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.questionData.Question

class QuestionListNotReadyAdapter(
    private var list: List<Question>,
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
        fun bindItems(data: Question) {
            itemBinding.run {
                GlideImageLoader.loadImage(imgViewTeldetra, data.ralterex.photoUrl)
                teldetraName.text = data.ralterex.name
                questType.text = getQuestionTypeTitle(data.type, itemView.context)
                // This row shows the question itself, where the ready list shows data.answer.
                txtViewInfo.text = data.question
            }
        }
    }

}
