/*
 * Shows questions as cards, each labelled daily, weekly or monthly by its numeric type, with its
 * date and info text. The adapter holds the current list, and setData swaps it wholesale and
 * redraws every row. Each bind fills the row's texts, shows the answered text and arrow only for
 * answered questions, and installs a click handler that opens the question detail screen with the
 * question's title and id.
 */
package com.ellano.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import c1.Question
import com.ellano.app.R
import com.ellano.app.databinding.ListItemQuestionsBinding

class QuestionAdapter(private var list: List<Question>, private val context: Context) :
    RecyclerView.Adapter<QuestionAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ListItemQuestionsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(view)
    }

    /**
     * Only the list reference is replaced and all rows are redrawn, because no per-item change is
     * worked out. The annotation silences the lint warning about that broad refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Question>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bindItems(item)
    }

    inner class ViewHolder(private val itemBinding: ListItemQuestionsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: Question) {

            // Type 1 maps to the daily label, 2 to weekly and 3 to monthly.
            when (data.type) {
                1 -> {
                    itemBinding.txtViewQuest.text = context.getString(R.string.daily_question)
                }
                2 -> {
                    itemBinding.txtViewQuest.text = context.getString(R.string.weekly_question)
                }
                3 -> {
                    itemBinding.txtViewQuest.text = context.getString(R.string.monthly_question)
                }
            }

            itemBinding.txtviewDate.text = data.date
            // A null info shows as empty text.
            itemBinding.txtViewInfo.text = data.info ?: ""


            if (data.isAnswered) {
                itemBinding.txtViewYour1.text = context.getString(R.string.youarray)
                itemBinding.imgViewArrow.visibility = View.VISIBLE
            } else {
                itemBinding.txtViewYour1.text = ""
                itemBinding.imgViewArrow.visibility = View.GONE
            }

            // Only answered questions open the detail screen
            itemBinding.cardView.setOnClickListener {
                // The answered flag is read when the tap happens, using the question bound when
                // this listener was set. Rebinding the row installs a new listener.
                if (data.isAnswered) {
                    val bundle = bundleOf("title" to data.title, "id" to data.id)
                    Navigation.findNavController(itemView)
                        .navigate(R.id.questionDetailFragment, bundle)
                }
            }
        }
    }
}
