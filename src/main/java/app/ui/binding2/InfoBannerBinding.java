/*
 * Binds an existing info banner. bind looks up the edit text, info image, title and warning title
 * in that order and throws a NullPointerException naming the first one absent. Two constructors
 * take the same five views in a different parameter order and differ only in the variant they
 * record. Java picks one by the static type of the second argument. getView returns the
 * ConstraintLayout root whatever the variant.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class InfoBannerBinding implements ViewProvider {
	
	public final int variant;
	
	public final ConstraintLayout rootView;
    
    public final TextView editText;
    
    public final ImageView imgViewInfo;
    
    public final TextView txtTitle;
    
    public final TextView txtTitleWarning;
	
	/**
	 * Chosen when a TextView comes second. bind uses this one, so bound banners carry variant 0.
	 */
	public InfoBannerBinding(ConstraintLayout rootView , TextView editText , ImageView imgViewInfo , TextView txtTitle , TextView txtTitleWarning) {
		this.variant = 0;
        this. rootView = rootView;
        this. editText = editText;
        this. imgViewInfo = imgViewInfo;
        this. txtTitle = txtTitle;
        this. txtTitleWarning = txtTitleWarning;
        
    }

    public static InfoBannerBinding bind(View view) {
        // i holds the id of the view being looked up, so a fall-through names that view. If the
        // title is found but txtTitleWarning is not, the message names
        // ResourceIds.txtTitleWarning.
        int i = ResourceIds.editText;
        TextView editText = (TextView)ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = ResourceIds.imgViewInfo;
            ImageView imgViewInfo = (ImageView)ViewBindings.findChildViewById(view, i);
            if (imgViewInfo != null) {
                i = ResourceIds.txtTitle;
                TextView txtTitle = (TextView)ViewBindings.findChildViewById(view, i);
                if (txtTitle != null) {
                    i = ResourceIds.txtTitleWarning;
                    TextView txtTitleWarning = (TextView)ViewBindings.findChildViewById(view, i);
                    if (txtTitleWarning != null) {
                        return new InfoBannerBinding((ConstraintLayout) view, editText, imgViewInfo, txtTitle, txtTitleWarning);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
	
	/**
	 * Chosen when an ImageView comes second; it assigns the same fields and sets variant 1.
	 */
	public InfoBannerBinding(ConstraintLayout rootView , ImageView imgViewInfo , TextView editText , TextView txtTitle , TextView txtTitleWarning) {
		this.variant = 1;
        this. rootView = rootView;
        this. imgViewInfo = imgViewInfo;
        this. editText = editText;
        this. txtTitle = txtTitle;
        this. txtTitleWarning = txtTitleWarning;
        
    }

	@Override
	public View getView() {
		switch(variant) {
			default :
        return rootView;
		}
    }
}
