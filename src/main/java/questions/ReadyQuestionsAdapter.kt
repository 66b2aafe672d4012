/*
 * Shows answered questions in a RecyclerView and forwards taps to the QuestionFragment listener.
 * onCreateViewHolder inflates the row layout and confirms that all five child views exist before
 * building the generated binding from the root. onBindViewHolder then fills the photo, name, type
 * title and answer date from the Question at that position and wires the click. Unlike the pending
 * list, the questions arrive through the constructor, and the adapter passes itself to each
 * holder.
 */
package questions

import com.ellano.app.databinding.ListItemQuestionReadyBinding

import app.resources2.LayoutResources
import app.resources2.ResourceIds

import app.ui.dialog.GlideImageLoader
import app.ui.dialog.AppHelper.setOnClickAction

import androidx.viewbinding.ViewBindings
import android.view.View

import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.questionData.Question
import com.ellano.app.presentation.ui.bottomNav.teldetra.answerList.QuestionFragment

import de.hdodenhof.circleimageview.CircleImageView

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ReadyQuestionsAdapter(
   private val questions: List<Question>,
   private val listener: QuestionFragment
) :
    RecyclerView.Adapter<ReadyQuestionHolder>() {

    override fun getItemCount(): Int = questions.size

    override fun onBindViewHolder(holder: ReadyQuestionHolder, position: Int) {
        holder.binding.run {
            questions[position].also {
                GlideImageLoader.loadImage(imgViewTeldetra, it.ralterex.photoUrl)
                teldetraName.text = it.ralterex.name
                questType.text = getQuestionTypeTitle(it.type,holder.itemView.context)
                // These rows show the answer date, not the creation date that the pending list
                // uses.
                txtViewInfo.text = it.answerDate
                // Only the date view opens the answer, and the listener receives the Question
                // captured for this position.
                txtViewInfoDate.setOnClickAction{ _->
                    listener.onAnsweredQuestionClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadyQuestionHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutResources.list_item_question_ready,
            parent, false
        )
        // Looks up every child view; the id of the first missing one is reported.
        var id = ResourceIds.teldetraName
        val teldetraName = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (teldetraName != null) {
            // Throws ClassCastException when the root of the layout is not a ConstraintLayout.
            val root = view as ConstraintLayout
            id = ResourceIds.imgViewTeldetra
            val imgViewTeldetra = ViewBindings.findChildViewById<View>(view, id) as CircleImageView?
            if (imgViewTeldetra != null) {
                id = ResourceIds.questType
                val questType = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (questType != null) {
                    id = ResourceIds.txtViewInfo
                    val txtViewInfo = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (txtViewInfo != null) {
                        id = ResourceIds.txtViewInfoDate
                        // All five lookups must succeed, but the views found are only checked, and
                        // the binding is built from the root.
                        val txtViewInfoDate = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (txtViewInfoDate != null) {
                            val binding = ListItemQuestionReadyBinding.bind(root)
                            return ReadyQuestionHolder(this, binding)
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null, for example txtViewInfo when the earlier
        // three views were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
