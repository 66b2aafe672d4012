/*
 * Displays the question list from ListQuestionVM in a vertical RecyclerView. When the list is null
 * or empty, it shows a card instead, and tapping that card opens frgCategory. initView wires the
 * close button and builds the adapter before it subscribes to the view model, because the list
 * observer writes into the adapter.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.queostion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.R
import com.ellano.app.adapter.QuestionAdapter
import com.ellano.app.databinding.FragmentQuestionBinding
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.viewModel.questionVM.ListQuestionVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionFragment(private val screenName: String = "question_list") :
    BaseFragment<FragmentQuestionBinding>() {
    override fun getScreenName() = screenName
    private lateinit var adapterQuest: QuestionAdapter
    private val listQuestionVM: ListQuestionVM by viewModels()

    /**
     * Asks for the data through onResponse, then observes progress and the list with
     * viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
     */
    private fun executeListQuestion() {

        listQuestionVM.onResponse()

        listQuestionVM.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }

        listQuestionVM.questionsList.observe(viewLifecycleOwner) {
            // A null or empty list hides the RecyclerView and shows the card instead.
            if (it.isNullOrEmpty().not() && it!!.isNotEmpty()) {
                adapterQuest.setData(it)
                binding.cardView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.cardView.visibility = View.VISIBLE
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentQuestionBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.toolbar.imgViewClose.click { findNavController().popBackStack() }
        // Must come before executeListQuestion, because adapterQuest is lateinit and the list
        // observer would fail if it ran first.
        setupRecyclerView()
        executeListQuestion()


        binding.cardView.click {
            findNavController().navigate(R.id.frgCategory)
        }


    }

    private fun setupRecyclerView() {
        // Starts with an empty list; rows arrive later through setData.
        adapterQuest = QuestionAdapter(mutableListOf(), requireContext())
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapterQuest
        }
}
