/*
 * Binds an existing arrow-row view. bind looks up four required children by resource id, checking
 * each before the next, and wraps them with the root in an immutable holder tagged variant 1. A
 * missing child stops the lookup and is reported by its resource name in a NullPointerException.
 * getView hands back the root LinearLayout whatever the variant.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ArrowItemBinding2 implements ViewProvider {
	
	public final int variant;
	
	public final LinearLayout rootView;
    
    public final ImageView arrowImage;
    
    public final TextView titleText;
    
    public final TextView valueText;
    
    public final View divider;
	
	public ArrowItemBinding2(LinearLayout rootView ,
	ImageView arrowImage ,
	TextView titleText ,
	TextView valueText ,
	View divider,
	int variant) {
		this.variant = variant;
        this. rootView = rootView;
        this. arrowImage = arrowImage;
        this. titleText = titleText;
        this. valueText = valueText;
        this. divider = divider;
        
    }

    public static ArrowItemBinding2 bind(View view) {
        // i is reassigned before every lookup, so when the chain falls through it still holds the
        // id of the first view that was not found. For example, if the arrow image and title exist
        // but txtViewRight does not, i equals ResourceIds.txtViewRight when the exception is
        // built.
        int i = ResourceIds.imgArrow;
        ImageView imgArrow = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imgArrow != null) {
            i = ResourceIds.txtView;
            TextView txtView = (TextView)ViewBindings.findChildViewById(view, i);
            if (txtView != null) {
                i = ResourceIds.txtViewRight;
                TextView txtViewRight = (TextView)ViewBindings.findChildViewById(view, i);
                if (txtViewRight != null) {
                    i = ResourceIds.view;
                    View viewById = ViewBindings.findChildViewById(view, i);
                    if (viewById != null) {
                        return new ArrowItemBinding2((LinearLayout) view, imgArrow, txtView, txtViewRight, viewById,1);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
	
	

	@Override
	public View getView() {
		switch (variant) {
			default :
				return rootView ;
		}
    }
    
    
}
