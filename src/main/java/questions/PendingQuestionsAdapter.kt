/*
 * Shows pending questions in a RecyclerView, one row per Question, with a photo, a name, a type
 * title and the creation date. onCreateViewHolder inflates the row layout and confirms that each
 * required child view exists before building the binding. onBindViewHolder then fills the row from
 * the Question at that position in questions. The list is assigned from outside after construction
 * and is read on every count and bind.
 */
package questions

import com.ellano.app.databinding.ListItemQuestionsNotReadyBinding

import app.resources2.LayoutResources
import app.resources2.ResourceIds

import app.ui.dialog.GlideImageLoader

import androidx.viewbinding.ViewBindings
import android.view.View

import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import com.ellano.app.model.questionData.Question

import de.hdodenhof.circleimageview.CircleImageView

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class PendingQuestionsAdapter :
    RecyclerView.Adapter<PendingQuestionHolder>() {
    override fun getItemCount(): Int = questions.size
    /**
     * This must be assigned before the RecyclerView first asks for the item count, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var questions: List<Question>
    override fun onBindViewHolder(holder: PendingQuestionHolder, position: Int) {
        holder.binding.run {
            questions[position].also {
                GlideImageLoader.loadImage(imgViewTeldetra, it.ralterex.photoUrl)
                teldetraName.text = it.ralterex.name
                // The type title is looked up with the row's own context, so it follows that
                // context's resources.
                questType.text = getQuestionTypeTitle(it.type,holder.itemView.context)
                txtViewInfo.text = it.createdDate
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingQuestionHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutResources.list_item_questions_not_ready,
            parent, false
        )
        // Looks up every child view; the id of the first missing one is reported.
        var id = ResourceIds.teldetraName
        val teldetraName = ViewBindings.findChildViewById<View>(view, id) as TextView?
        if (teldetraName != null) {
            // Throws ClassCastException if the root of the inflated layout is not a
            // ConstraintLayout.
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
                        // Only the presence of this view is checked, because this row never fills
                        // the date view.
                        if (ViewBindings.findChildViewById<View>(view, id) as TextView? != null) {
                            val binding = ListItemQuestionsNotReadyBinding.bind(root)
                            return PendingQuestionHolder(binding)
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so its resource name goes into the message. For
        // example, it holds questType if the name and photo views were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
