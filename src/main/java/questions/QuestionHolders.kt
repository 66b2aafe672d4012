package questions

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.TwoTextBinding
import com.ellano.app.databinding.ListItemQuestionReadyBinding
import com.ellano.app.databinding.ListItemQuestionsNotReadyBinding

/** Row of an answered question; the adapter binds it. */
class ReadyQuestionHolder(val adapter: ReadyQuestionsAdapter, val binding: ListItemQuestionReadyBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Row of a question still waiting for its answer. */
class PendingQuestionHolder(val binding: ListItemQuestionsNotReadyBinding) : RecyclerView.ViewHolder(binding.root)

/** Row of a report. */
class RagReportHolder(val adapter: RagReportAdapter, val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
