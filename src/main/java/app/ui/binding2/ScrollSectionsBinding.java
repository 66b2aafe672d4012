package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.ui.callbacks.ComponentHolder;
import app.ui.binding.LayoutViewBinding;
import app.ui.contract.ViewProvider;

/**
 * A NestedScrollView root holding only nested bindings: header and footer holders, two
 * ArrowItemBinding sections, a QuestionCountBinding and a LayoutViewBinding.
 */
public final class ScrollSectionsBinding implements ViewProvider {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ComponentHolder headerBinding;

    /**
     * Both sections are ArrowItemBinding, and each keeps its own layoutVariant. The two may
     * therefore come from different arrow or card layouts.
     */
    @NonNull
    public final ArrowItemBinding firstSectionBinding;

    @NonNull
    public final ArrowItemBinding secondSectionBinding;

    @NonNull
    public final QuestionCountBinding chartBinding;

    @NonNull
    public final LayoutViewBinding pagerBinding;

    @NonNull
    public final ComponentHolder footerBinding;

    public ScrollSectionsBinding(@NonNull NestedScrollView scrollView, @NonNull ComponentHolder headerBinding, @NonNull ArrowItemBinding firstSectionBinding, @NonNull ArrowItemBinding secondSectionBinding, @NonNull QuestionCountBinding chartBinding, @NonNull LayoutViewBinding pagerBinding, @NonNull ComponentHolder footerBinding) {
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.firstSectionBinding = firstSectionBinding;
        this.secondSectionBinding = secondSectionBinding;
        this.chartBinding = chartBinding;
        this.pagerBinding = pagerBinding;
        this.footerBinding = footerBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return scrollView;
    }
}
