/*
 * Plain holder for a ConstraintLayout card with three images and two texts. Nothing is looked up
 * or checked, so callers pass in views they have already found, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

public final class CardBinding implements ViewProvider {
	
	public final int variant;
	
	public final ConstraintLayout rootView;
    
    public final ImageView imageOne;
    
    public final ImageView imageTwo;
    
    public final ImageView imageThree;
    
    public final TextView textOne;
    
    public final TextView textTwo;
	
	public CardBinding( ConstraintLayout rootView, 
	ImageView imageOne, 
	ImageView imageTwo,
	ImageView imageThree, 
	TextView textOne, 
	TextView textTwo,
	int variant) {
		this.variant = variant;
        this. rootView = rootView;
        this. imageOne = imageOne;
        this. imageTwo = imageTwo;
        this. imageThree = imageThree;
        this. textOne = textOne;
        this. textTwo = textTwo;
        
    }

	@Override
	public View getView() {
		
		// The switch has only a default branch, so the variant passed to the constructor does not
		// change which view is returned.
		switch(variant) {
			default :
		return rootView;
		}
	}
}
