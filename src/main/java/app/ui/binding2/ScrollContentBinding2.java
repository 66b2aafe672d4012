/*
 * Holds the views of a NestedScrollView-rooted screen made mostly of nested bindings: two
 * ArrowItemBinding rows, two QuestionCountBinding parts, a LayoutViewBinding, and the
 * IncludeTeldetraButtonBinding and IncludeNewCloseToolbarInfoBinding includes. getView returns the
 * scroll view; nothing here inflates the layout or looks views up.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding;
import com.ellano.app.databinding.IncludeTeldetraButtonBinding;
import app.ui.contract.ViewProvider;

public final class ScrollContentBinding2 implements ViewProvider {

    public final NestedScrollView scrollView;
    public final IncludeNewCloseToolbarInfoBinding toolbar;
    public final QuestionCountBinding footerCard;
    public final IncludeTeldetraButtonBinding includeTeldetra;
    public final ArrowItemBinding includeQuestion;
    public final ArrowItemBinding includeSubject;
    public final QuestionCountBinding toolbarBar;
    public final LayoutViewBinding pager;

    /**
     * footerCard and toolbarBar share a type, as do includeQuestion and includeSubject, so
     * swapping them in a call compiles without warning; follow the parameter order.
     */
    public ScrollContentBinding2(NestedScrollView scrollView, IncludeTeldetraButtonBinding includeTeldetra, ArrowItemBinding includeQuestion,
                                 ArrowItemBinding includeSubject, QuestionCountBinding footerCard, QuestionCountBinding toolbarBar,
                                 LayoutViewBinding pager, IncludeNewCloseToolbarInfoBinding toolbar) {
        this.scrollView = scrollView;
        this.includeTeldetra = includeTeldetra;
        this.includeQuestion = includeQuestion;
        this.includeSubject = includeSubject;
        this.footerCard = footerCard;
        this.toolbarBar = toolbarBar;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}
