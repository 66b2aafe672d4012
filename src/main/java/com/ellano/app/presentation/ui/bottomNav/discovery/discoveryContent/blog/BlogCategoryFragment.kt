package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog

import adapters.BlogDetailCategoryAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import adapters.BlogDetailAdapter
import app.resources2.ResourceIds
import app.ui.binding2.LinearRecyclerBinding
import blogbase.BaseBlogFragment
import com.ellano.app.model.blogData.BlogCategory
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class BlogCategoryFragment(override val screenName: String = "blog_category") :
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
        viewModel.loadBlogs(page.toInt())
        // The categories are the ones the discovery tab shows. If none is at itemCount, neither the
        // toolbar title nor the category list is set; the blog list below is still observed.
        sharedViewModel().cacheManager.currentCategories.getOrNull(itemCount)?.run {
            setToolbarTitle(name)
            binding.primaryList.adapter = sharedViewModel().cacheManager.currentCategories.let {
                // Picking a category only changes the toolbar title. The blog list keeps coming
                // from the same view model.
                BlogDetailCategoryAdapter(it, id) { selectedCategory: BlogCategory ->
                    setToolbarTitle(selectedCategory.name)
                }
            }
        }
        binding.apply {
            // This uses viewLifecycleOwner, so the observer stops when the view is destroyed. Each
            // emission is stored on the shared model and replaces the list adapter; a post opens
            // in the article screen.
            viewModel.blogs.observe(viewLifecycleOwner) { blogs ->
                sharedViewModel().signBlogList = blogs
                secondaryList.adapter = BlogDetailAdapter(blogs) { _, entry ->
                    findNavController().navigate(ResourceIds.action_blogCategory_blogContentFragment, bundleOf("entry" to entry))
                }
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
}
