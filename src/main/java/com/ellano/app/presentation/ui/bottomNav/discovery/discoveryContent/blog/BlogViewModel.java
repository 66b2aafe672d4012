/*
 * Loads a category's blog posts into a LiveData list. loadBlogs launches a BlogListLoader in
 * viewModelScope with this ViewModel and the category id. Each call starts its own load without
 * cancelling an earlier one.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.blog.load.BlogListLoader;
import app.discovery.BlogRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import javax.inject.Inject;

import java.util.List;

import com.ellano.app.model.blogData.Entry;

@HiltViewModel
public final class BlogViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final BlogRepository blogRepository;

    public final MutableLiveData<List<Entry>> blogs;

    @Inject
    public BlogViewModel(BlogRepository blogRepository) {
        super();
        this.blogRepository = blogRepository;
        // There is no initial value, so observers receive nothing until a value is set.
        this.blogs = new MutableLiveData<>();
    }

    /**
     * Loads the posts of the category with this id into blogs; the work is cancelled when the
     * ViewModel is cleared.
     */
    public final void loadBlogs(int categoryId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new BlogListLoader(this, categoryId).load(continuation));
    }
}
