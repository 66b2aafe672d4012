/*
 * Inflates the relationship question layout and binds its parts into one immutable holder. inflate
 * looks up seven child views by id in a fixed order and throws on the first missing one. It then
 * hands each found view to its own nested bind call. The nested bindings are built only after
 * every lookup has succeeded.
 */
package app.ui.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.binding.LayoutViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ellano.app.R;
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding;
import com.ellano.app.databinding.IncludeTeldetraButtonBinding;
import app.ui.contract.ViewProvider;

public final class CheckScrollBinding implements ViewProvider {
    public final NestedScrollView rootView;
    
    public final MaterialCheckBox checkBox;
    
    public final IncludeTeldetraButtonBinding titleLabel;
    
    public final ArrowItemBinding itemOne;
    
    public final ArrowItemBinding itemTwo;
    
    public final ArrowItemBinding itemThree;
    
    public final LayoutViewBinding footerSection;
    
    public final IncludeNewCloseToolbarInfoBinding actionLabel;
    
    public CheckScrollBinding(NestedScrollView rootView , MaterialCheckBox checkBox , IncludeTeldetraButtonBinding titleLabel , ArrowItemBinding itemOne , ArrowItemBinding itemTwo , ArrowItemBinding itemThree , LayoutViewBinding footerSection , IncludeNewCloseToolbarInfoBinding actionLabel) {
        this. rootView = rootView;
        this. checkBox = checkBox;
        this. titleLabel = titleLabel;
        this. itemOne = itemOne;
        this. itemTwo = itemTwo;
        this. itemThree = itemThree;
        this. footerSection = footerSection;
        this. actionLabel = actionLabel;
        
    }

	@Override
    public View getView() {
        return rootView;
    }

	/** Inflates fragment_ask_relationship and binds its parts; a missing view is named. */
	public static CheckScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false makes inflate return the layout's own root, which the
		// constructor call below casts to NestedScrollView. The root is attached by hand
		// afterwards, so parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_ask_relationship, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// The position of each id is its slot in parts and in the constructor call below: index 0
		// is the check box, 2 to 4 are the three arrow rows and 6 is the toolbar. Reordering one
		// list without the other swaps the bindings.
		int[] ids = {R.id.checkBox, R.id.includeTeldetra, R.id.includeCity, R.id.includePartnerDate,
				R.id.includePartnerTime, R.id.selectButton, R.id.toolbar};
		View[] parts = new View[ids.length];
		for (int i = 0; i < ids.length; i++) {
			parts[i] = ViewBindings.findChildViewById(root, ids[i]);
			if (parts[i] == null) {
				throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
			}
		}
		return new CheckScrollBinding((NestedScrollView) root, (MaterialCheckBox) parts[0],
				IncludeTeldetraButtonBinding.bind(parts[1]),
				ArrowItemBinding.bindArrowItem(parts[2]),
				ArrowItemBinding.bindArrowItem(parts[3]),
				ArrowItemBinding.bindArrowItem(parts[4]),
				LayoutViewBinding.bind(parts[5]),
				IncludeNewCloseToolbarInfoBinding.bind(parts[6]));
	}
    
    
}
