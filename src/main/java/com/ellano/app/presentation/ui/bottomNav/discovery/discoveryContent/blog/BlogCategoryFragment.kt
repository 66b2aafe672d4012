package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog

import adapters.BlogDetailCategoryAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding2.LinearRecyclerBinding
import blogbase.BaseBlogFragment
import com.ellano.app.model.blogData.BlogCategory
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class BlogCategoryFragment(private val screenName: String = "blog_category") :
    BaseBlogFragment<LinearRecyclerBinding>() {
    private val viewModel: BlogViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LinearRecyclerBinding {
        return LinearRecyclerBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun setUpContent() {
        val itemCount = sharedViewModel().itemCount
        val page = sharedViewModel().pageIndex
        viewModel.itemCount(page.toInt())
        // If signList is null, neither the toolbar title nor the category list is set; the blog
        // list below is still observed.
        sharedViewModel().signList?.get(itemCount)?.run {
            setToolbarTitle(name)
            binding.primaryList.adapter = sharedViewModel().signList?.let {
                // Picking a category only changes the toolbar title. The blog list keeps coming
                // from the same view model.
                BlogDetailCategoryAdapter(it, id) { selectedCategory: BlogCategory ->
                    setToolbarTitle(selectedCategory.name)
                }
            }
        }
        binding.apply {
            // This uses viewLifecycleOwner, so the observer stops when the view is destroyed. Each
            // emission is stored on the shared model and replaces the list adapter.
            viewModel.blogs.observe(viewLifecycleOwner) { blogs ->
                sharedViewModel().signBlogList = blogs
                secondaryList.adapter = BlogCategoryListAdapter(blogs)
            }
        }

    }

    /**
     * This runs on every category pick, so the close action is registered again each time.
     */
    private fun setToolbarTitle(title: String) {
        val toolbar = binding.cueContent
        AppHelper.setOnClickAction(toolbar.imgViewClose) {
            findNavController().navigateUp()
        }
        toolbar.title.text = title
    }

    override fun getScreenName(): String = screenName
}
