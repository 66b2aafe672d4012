/*
 * Holds a LinearLayout root, a WebView and an ActivityStoryBinding used as the toolbar binding,
 * all given to the constructor; getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.contract.ViewProvider;

import story.ActivityStoryBinding;

public final class WebContentBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Its type comes from the story package, though this class stores it as toolbarBinding.
     */
    @NonNull
    public final ActivityStoryBinding toolbarBinding;

    @NonNull
    public final WebView webView;

    public WebContentBinding(@NonNull LinearLayout rootLayout, @NonNull ActivityStoryBinding toolbarBinding, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
