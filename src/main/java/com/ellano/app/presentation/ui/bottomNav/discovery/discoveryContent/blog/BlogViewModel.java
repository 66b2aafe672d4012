package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import blog.BlogRepository;

import javax.inject.Inject;

@HiltViewModel
public final class BlogViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final BlogRepository blogRepository;

    public final MutableLiveData blogs;

    @Inject
    public BlogViewModel(BlogRepository blogRepository) {
        super();
        this.blogRepository = blogRepository;
        // Created with no value, so observers are not called until a value is set.
        this.blogs = new MutableLiveData();
    }
}
