/*
 * Inflates the natal analysis question screen and binds its parts into an immutable holder.
 * inflate resolves six children by id in a fixed order and throws on the first missing one. Only
 * then does it pass each view to its nested bind call. getView returns the NestedScrollView root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.LayoutViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding;
import com.ellano.app.databinding.IncludeTeldetraButtonBinding;
import app.ui.contract.ViewProvider;

public final class ScrollContentBinding implements ViewProvider {

	public final NestedScrollView rootView;

	public final IncludeTeldetraButtonBinding titleLabel;

	public final ArrowItemBinding itemOne;
	public final ArrowItemBinding itemTwo;
	public final QuestionCountBinding itemThree;

	public final LayoutViewBinding footerSection;

	public final IncludeNewCloseToolbarInfoBinding actionLabel;

	public ScrollContentBinding(
			NestedScrollView rootView,
			IncludeTeldetraButtonBinding titleLabel,
			ArrowItemBinding itemOne,
			ArrowItemBinding itemTwo,
			QuestionCountBinding itemThree,
			LayoutViewBinding footerSection,
			IncludeNewCloseToolbarInfoBinding actionLabel) {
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

	/** Inflates fragment_natal_analysis_ask and binds its parts; a missing view is named. */
	public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false returns the layout root itself, which the constructor
		// call casts to NestedScrollView. Attaching it afterwards needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_natal_analysis_ask, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Slot order feeds the constructor. includeQuestion and includeSubject become itemOne and
		// itemTwo, includeTextQuestion becomes the QuestionCountBinding itemThree, selectButton
		// becomes footerSection and toolbar becomes actionLabel. If includeSubject is absent, the
		// loop throws at index 2 and the three later ids are not looked up.
		int[] ids = {R.id.includeTeldetra, R.id.includeQuestion, R.id.includeSubject, R.id.includeTextQuestion,
				R.id.selectButton, R.id.toolbar};
		View[] parts = new View[ids.length];
		for (int i = 0; i < ids.length; i++) {
			parts[i] = ViewBindings.findChildViewById(root, ids[i]);
			if (parts[i] == null) {
				throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
			}
		}
		return new ScrollContentBinding((NestedScrollView) root,
				IncludeTeldetraButtonBinding.bind(parts[0]),
				ArrowItemBinding.bindArrowItem(parts[1]),
				ArrowItemBinding.bindArrowItem(parts[2]),
				QuestionCountBinding.bind(parts[3]),
				LayoutViewBinding.bind(parts[4]),
				IncludeNewCloseToolbarInfoBinding.bind(parts[5]));
	}
}
