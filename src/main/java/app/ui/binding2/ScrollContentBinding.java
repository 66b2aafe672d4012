package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import app.ui.callbacks.ComponentHolder;
import app.ui.contract.ViewProvider;

/**
 * Holds a title, two arrow rows, a question count row, a footer section and an action label.
 * getView returns the NestedScrollView root.
 */
public final class ScrollContentBinding implements ViewProvider {

	public final NestedScrollView rootView;

	public final ComponentHolder
			titleLabel;

	public final ArrowItemBinding itemOne;
	public final ArrowItemBinding itemTwo;
	public final QuestionCountBinding itemThree;

	public final LayoutViewBinding footerSection;

	public final ComponentHolder actionLabel;

	public ScrollContentBinding(
			NestedScrollView rootView,
			ComponentHolder titleLabel,
			ArrowItemBinding itemOne,
			ArrowItemBinding itemTwo,
			QuestionCountBinding itemThree,
			LayoutViewBinding footerSection,
			ComponentHolder actionLabel) {
		this.rootView = rootView;
		this.titleLabel = titleLabel;
		this.itemOne = itemOne;
		this.itemTwo = itemTwo;
		this.itemThree = itemThree;
		this.footerSection = footerSection;
		this.actionLabel = actionLabel;
	}

	@Override
	public View getView() {
		return rootView;
	}
}
