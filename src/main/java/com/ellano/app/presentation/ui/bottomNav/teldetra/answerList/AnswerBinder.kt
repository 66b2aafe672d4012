/*
 * Fills the answer screen's views from one a value delivered by the view model's LiveData;
 * AnswerBinder is the Function1 that FunctionObserver wraps, and ShowQuestionClick is attached
 * only when the answer has something to show.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.View
import com.ellano.app.databinding.FragmentAnswerBinding
import com.microsoft.clarity.i5.a
import app.ui.dialog.AppHelper
import android.text.Html
import app.ui.dialog.GlideImageLoader

class AnswerBinder(
    private val binding: FragmentAnswerBinding,
    private val fragment: AnswerFragmentBinding,
) : Function1<a?, Unit> {

    override fun invoke(answer: a?) {
        bindAnswer(answer)
    }

    private fun bindAnswer(
        answer: a?
    ) {
        // A null answer binds nothing, so the views keep whatever they showed before.
        answer?.let { questionAnswerModel ->
            binding.txtViewRalterexName.text = questionAnswerModel.f(fragment.requireContext())
            binding.typeName.text = questionAnswerModel.f(fragment.requireContext())
            binding.txtViewDate.text = questionAnswerModel.b()

            // INVISIBLE rather than GONE keeps the link's layout space when h() is null.
            if (questionAnswerModel.h() != null) {
                AppHelper.setOnClickAction(binding.txtViewShowQuestion, ShowQuestionClick(fragment, questionAnswerModel))
            } else {
                binding.txtViewShowQuestion.visibility = View.INVISIBLE
            }
            GlideImageLoader.loadImage(
                binding.teldetraImageView,
                questionAnswerModel.d().e()
            )
            binding.ralterexCommand.text = Html.fromHtml(questionAnswerModel.a(), 0)
        }
    }
}
