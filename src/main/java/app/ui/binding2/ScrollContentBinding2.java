package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import app.ui.callbacks.ComponentHolder;
import app.ui.contract.ViewProvider;

/**
 * Groups the bindings of one scrolling screen inside a NestedScrollView: three component holders,
 * two arrow rows, a question count bar and a pager.
 */
public final class ScrollContentBinding2 implements ViewProvider {

    public final NestedScrollView scrollView;
    public final ComponentHolder actionPanel;
    public final ComponentHolder footerCard;
    public final ComponentHolder header;
    public final ArrowItemBinding sectionOne;
    public final ArrowItemBinding sectionTwo;
    public final QuestionCountBinding toolbarBar;
    public final LayoutViewBinding pager;

    /**
     * The parameter order differs from the field declarations, so callers must follow this
     * signature rather than the field list.
     */
    public ScrollContentBinding2(NestedScrollView scrollView, ComponentHolder header, ArrowItemBinding sectionOne,
                                 ArrowItemBinding sectionTwo, ComponentHolder footerCard, QuestionCountBinding toolbarBar,
                                 LayoutViewBinding pager, ComponentHolder actionPanel) {
        this.scrollView = scrollView;
        this.header = header;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.footerCard = footerCard;
        this.toolbarBar = toolbarBar;
        this.pager = pager;
        this.actionPanel = actionPanel;
    }

    @Override
    public final View getView() {
        return this.scrollView;
    }
}
