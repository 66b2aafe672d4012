/*
 * Collects the nested bindings of one scrolling screen under a NestedScrollView root; the
 * constructor stores them as given and getView returns the scroll view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding;
import com.ellano.app.databinding.IncludeTeldetraButtonBinding;
import app.ui.binding.LayoutViewBinding;
import app.ui.contract.ViewProvider;

/**
 * A NestedScrollView root holding only nested bindings: the astrologer row, the toolbar, two
 * ArrowItemBinding sections, a QuestionCountBinding and a LayoutViewBinding.
 */
public final class ScrollSectionsBinding implements ViewProvider {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final IncludeTeldetraButtonBinding includeTeldetra;

    /**
     * includeQuestion and includeSubject share the type ArrowItemBinding, so their constructor
     * positions alone decide which is which.
     */
    @NonNull
    public final ArrowItemBinding includeQuestion;

    @NonNull
    public final ArrowItemBinding includeSubject;

    @NonNull
    public final QuestionCountBinding chartBinding;

    /**
     * Typed from app.ui.binding, not from this package.
     */
    @NonNull
    public final LayoutViewBinding pagerBinding;

    @NonNull
    public final IncludeNewCloseToolbarInfoBinding toolbar;

    /**
     * The seven arguments are stored in the order given, with no lookup or check here, so each
     * child must already be bound when passed in.
     */
    public ScrollSectionsBinding(@NonNull NestedScrollView scrollView, @NonNull IncludeTeldetraButtonBinding includeTeldetra, @NonNull ArrowItemBinding includeQuestion, @NonNull ArrowItemBinding includeSubject, @NonNull QuestionCountBinding chartBinding, @NonNull LayoutViewBinding pagerBinding, @NonNull IncludeNewCloseToolbarInfoBinding toolbar) {
        this.scrollView = scrollView;
        this.includeTeldetra = includeTeldetra;
        this.includeQuestion = includeQuestion;
        this.includeSubject = includeSubject;
        this.chartBinding = chartBinding;
        this.pagerBinding = pagerBinding;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getView() {
        return scrollView;
    }
}
