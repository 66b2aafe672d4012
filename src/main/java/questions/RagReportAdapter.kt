/*
 * Lists Rag items in a RecyclerView and passes a tapped row to the QuestionFragment listener.
 * onCreateViewHolder inflates the row, checks three child views and wraps the ones it keeps in a
 * TwoTextBinding. onBindViewHolder switches each row between a completed state and a getting-ready
 * state, based on the Rag's isCompleted flag.
 */
package questions

import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds

import app.ui.dialog.AppHelper.setOnClickAction

import app.ui.binding2.TwoTextBinding

import androidx.viewbinding.ViewBindings

import com.ellano.app.model.questionData.Rag
import com.ellano.app.presentation.ui.bottomNav.teldetra.answerList.QuestionFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class RagReportAdapter(
    private val rags: List<Rag>,
    private val listener: QuestionFragment
) : RecyclerView.Adapter<RagReportHolder>() {

    override fun getItemCount(): Int = rags.size

    override fun onBindViewHolder(holder: RagReportHolder, position: Int) {
        holder.binding.run {
            rags[position].also {
                title.visibility = if (it.isCompleted) View.VISIBLE else View.GONE
                // A completed Rag with no report shows an empty name, while an incomplete one
                // shows the getting_ready string instead.
                editText.text = if (it.isCompleted) {
                    it.report?.reportName ?: ""
                } else holder.itemView.context.getString(StringIds.getting_ready)
                root.isEnabled = it.isCompleted
                // The click action is set on every bind, whatever the state, and hands back the
                // Rag at this position.
                root.setOnClickAction { _ ->
                    listener.onSuccessRagReportClick(it)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RagReportHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_success_rag, parent, false)
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException ahead of the missing-view check.
        val root = view as ConstraintLayout
        // Looks up every child view; the id of the first missing one is reported.
        var id = ResourceIds.reportSubTitle
        val reportSubTitle = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (reportSubTitle != null) {
            id = ResourceIds.reportTitle
            // reportTitle must exist, but it is not passed to the binding.
            if (ViewBindings.findChildViewById<View>(view, id) as TextView? != null) {
                id = ResourceIds.txtViewRead
                val txtViewRead = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (txtViewRead != null) {
                    val binding = TwoTextBinding(root, reportSubTitle, txtViewRead, 4)
                    return RagReportHolder(this, binding)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
