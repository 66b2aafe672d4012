/*
 * Binds an existing date and title row. bind finds the date, description and title TextViews in
 * that order and stops at the first one missing, throwing a NullPointerException that names its
 * resource. Otherwise it builds an immutable holder tagged variant 2 around the LinearLayout root.
 * getView returns that root for every variant.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DateTitleBinding implements ViewProvider {

	public final int variant;

	public final LinearLayout rootView;

	public final android.widget.TextView
			dateText;

	public final android.widget.TextView
			descriptionText;

	public final android.widget.TextView
			titleText;

	public DateTitleBinding(
			LinearLayout rootView,
			android.widget.TextView date,
			android.widget.TextView description,
			android.widget.TextView title,
			int variant) {

		this.variant = variant;
		this.rootView = rootView;
		this.dateText = date;
		this.descriptionText = description;
		this.titleText = title;
	}

	public static DateTitleBinding bind(View view) {

		// resourceId is overwritten before each lookup, so after a failed check it names the
		// missing view. If the date and description exist but the title does not, the message
		// names ResourceIds.tvTitle.
		int resourceId = ResourceIds.tvDate;

		android.widget.TextView date =
				(android.widget.TextView)
						ViewBindings.findChildViewById(view, resourceId);

		if (date != null) {

			resourceId = ResourceIds.tvDescription;

			android.widget.TextView description =
					(android.widget.TextView)
							ViewBindings.findChildViewById(view, resourceId);

			if (description != null) {

				resourceId = ResourceIds.tvTitle;

				android.widget.TextView title =
						(android.widget.TextView)
								ViewBindings.findChildViewById(view, resourceId);

				if (title != null) {

					return new DateTitleBinding(
							(LinearLayout) view,
							date,
							description,
							title,
							2);
				}
			}
		}

		String resourceName =
				view.getResources().getResourceName(resourceId);

		throw new NullPointerException(
				"Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public View getView() {
		return switch (variant) {
			default -> rootView;
		};
	}
}
