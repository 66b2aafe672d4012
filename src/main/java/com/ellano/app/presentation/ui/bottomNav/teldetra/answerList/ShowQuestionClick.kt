/*
 * Click handler for the show-question link that opens a popup anchored to the clicked view, built
 * from the answer's h() value and two color resources.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import android.view.View
import com.microsoft.clarity.i5.a
import app.ui.dialog.AppHelper

class ShowQuestionClick(
    private val fragment: AnswerFragmentBinding,
    private val answer: a,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        AppHelper.showPopup(
            fragment.requireContext(),
            answer.h(),
            fragment,
            view,
            com.ellano.app.R.color.colorWhite,
            com.ellano.app.R.color.colorSplash,
        )
    }
}
