/*
 * Shows one question and its answer, loaded by the id in the fragment arguments. Each onResume
 * reruns service, which asks QuestionAnswerViewModel to load that id and binds its LiveData to the
 * views. The loaded item fills the visible text views and the social share texts, which start from
 * string-resource prefixes. The share button renders the card view to a bitmap and hands it to
 * SocialShareVM.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.queostion

import android.graphics.Bitmap
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentAnswerBinding
import com.ellano.app.presentation.viewModel.SocialShareVM
import com.ellano.app.presentation.viewModel.questionVM.QuestionAnswerViewModel
import q3.UiHelper
import q3.UiHelper.onClick
import q3.UiHelper.showToast

class AnswerFragment(override val screenName: String = "question_list_detail") :
    Hilt_AnswerFragment<FragmentAnswerBinding>() {

    private val questionAnswerRepository: QuestionAnswerViewModel by viewModels()
    private val socialShareVM: SocialShareVM by viewModels()

    override fun initView() {
        binding.txtViewAnswer.movementMethod = ScrollingMovementMethod()
        binding.toolbar.imgViewClose.onClick { findNavController().popBackStack() }

    }


    private fun service(id: Int) {


        questionAnswerRepository.onResponse(id)
        // Prefixes are reset on every call because the observer appends the question to them;
        // without this a second resume would add the question twice.
        binding.socialTextAnswer.text= getString(R.string.quest_ans)
        binding.socialTextQuest.text=getString(R.string.text_card_quest)

        binding.txtViewAnswer.visibility = View.VISIBLE
        // onResume can run service many times on the same view lifecycle, so old observers are
        // dropped first to keep each emission from being handled more than once.
        questionAnswerRepository.showProgress.removeObservers(viewLifecycleOwner)
        questionAnswerRepository.questionAns.removeObservers(viewLifecycleOwner)
        questionAnswerRepository.errorMessage.removeObservers(viewLifecycleOwner)
        questionAnswerRepository.showProgress.observe(viewLifecycleOwner, Observer {
            loadingShowDialog(it)
        })

        questionAnswerRepository.questionAns.observe(viewLifecycleOwner, Observer {
            binding.txtViewRalterex.text = it?.ralterex?.name?:""
            // A non-empty question fills the question texts; otherwise questionAlt is used. Answer
            // and date are set the same way in both branches, with an empty date when it is null.
            if (!it?.question.isNullOrEmpty()) {
                with(binding) {
                    txtViewQuest.text = it?.question?:""

                    socialTextQuest.text = "${socialTextQuest.text} ${it?.question}"

                    txtViewAnswer.text = it?.let { it1 -> UiHelper.fromHtml(it1.answer) }

                    textViewDate.text =it?.date?:""

                }

            } else {
                with(binding) {
                    txtViewQuest.text = it?.questionAlt?:""
                    socialTextQuest.text = "${socialTextQuest.text} ${it?.questionAlt}"

                    txtViewAnswer.text = it?.let { it1 -> UiHelper.fromHtml(it1.answer) }

                    textViewDate.text =it?.date?:""
                }

            }

        })


        questionAnswerRepository.errorMessage.observe(viewLifecycleOwner) { requireContext().showToast(it) }

        socialShareBtnClick()


    }

    private fun socialShareBtnClick() {
        binding.imgViewShare.onClick {

            // The card is drawn to an ARGB_8888 bitmap only when storage permission is held; share
            // returns a nullable intent, which is started only when present.
            if (mainActivity.haveStoragePermission()) {
                val bundle = Bundle()
                bundle.putInt("map_share", 1)
                socialShareVM.share(
                    binding.cardView.drawToBitmap(
                        Bitmap.Config.ARGB_8888
                    )
                )?.let { startActivity(it) }


            } else {
                context.showToast(getString(R.string.req_permission))
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // requireArguments throws if the fragment has no arguments; a missing id key reads as 0.
        service(requireArguments().getInt("id"))
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAnswerBinding {
        return FragmentAnswerBinding.inflate(inflater, container, false)
    }
}
