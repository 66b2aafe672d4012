/*
 * Inflates the house list screen and keeps only its RelativeLayout root, tagged variant 2.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutResources;
import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HouseListBinding implements ViewProvider {

	public final int variant;

	public final RelativeLayout rootView;

	public HouseListBinding(RelativeLayout rootView, int variant) {
		this.variant = variant;
		this.rootView = rootView;
	}

	public static HouseListBinding inflate(
			LayoutInflater inflater, ViewGroup group) {
		View inflate =
				inflater.inflate(LayoutResources.fragment_house_list, group, false);
		// Inflation fails fast here. If the layout has no recyclerView child, a
		// NullPointerException names that id; the holder itself keeps only the root.
		int i = ResourceIds.recyclerView;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
		if (recyclerView != null) {
			return new HouseListBinding((RelativeLayout) inflate, 2);
		} else {
			String resourceName = inflate.getResources().getResourceName(i);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	@Override
	public View getView() {
		// The switch has an empty default, so control falls through to return rootView for any
		// variant.
		switch (variant) {
			default:
		}
		return rootView;
	}
}
