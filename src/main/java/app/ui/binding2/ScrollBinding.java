/*
 * Plain holder for the annual question form. The constructor stores nine already-bound parts in
 * parameter order and checks none of them. It has the same parts as DetailScrollBinding plus one
 * more arrow row, includeCityLastBirthday, between includeCity and includeQuestion.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding;
import com.ellano.app.databinding.IncludeTeldetraButtonBinding;
import app.ui.contract.ViewProvider;

/**
 * The annual form's views: the astrologer row, four arrow rows, the question row, the select button
 * and the toolbar.
 * getView returns the NestedScrollView root.
 */
public final class ScrollBinding implements ViewProvider {

	public final NestedScrollView rootView;
	public final IncludeTeldetraButtonBinding
			includeTeldetra;

	public final ArrowItemBinding
			includeCity;

	public final ArrowItemBinding
			includeCityLastBirthday;

	public final ArrowItemBinding
			includeQuestion;

	public final ArrowItemBinding
			includeSubject;

	public final QuestionCountBinding
			includeTextQuestion;

	public final LayoutViewBinding
			selectButton;

	public final IncludeNewCloseToolbarInfoBinding
			toolbar;

	/**
	 * The four ArrowItemBinding parameters share a type, so positional callers must keep the order
	 * city, last-birthday city, question, subject. A swap compiles and puts rows in the wrong
	 * fields.
	 */
	public ScrollBinding(
			NestedScrollView rootView,
			IncludeTeldetraButtonBinding includeTeldetra,
			ArrowItemBinding includeCity,
			ArrowItemBinding includeCityLastBirthday,
			ArrowItemBinding includeQuestion,
			ArrowItemBinding includeSubject,
			QuestionCountBinding includeTextQuestion,
			LayoutViewBinding selectButton,
			IncludeNewCloseToolbarInfoBinding toolbar) {
		this.rootView = rootView;
		this.includeTeldetra = includeTeldetra;
		this.includeCity = includeCity;
		this.includeCityLastBirthday = includeCityLastBirthday;
		this.includeQuestion = includeQuestion;
		this.includeSubject = includeSubject;
		this.includeTextQuestion = includeTextQuestion;
		this.selectButton = selectButton;
		this.toolbar = toolbar;
	}

	@Override
	public View getView() {
		return rootView;
	}
}
