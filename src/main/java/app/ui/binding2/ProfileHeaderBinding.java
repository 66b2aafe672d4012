/*
 * Holds a profile header's three avatar images, a LazyProperty row section and three TextViews
 * under a ConstraintLayout root. The constructor stores each argument unchanged, with no lookups
 * or null checks, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;
import util.LazyProperty;

public final class ProfileHeaderBinding implements ViewProvider {
    
    public final ConstraintLayout rootView;
    
    public final ImageView avatarOne;
    
    public final ImageView avatarTwo;
    
    public final ImageView avatarThree;
    
    public final LazyProperty rowSection;
    
    public final TextView textOne;
    
    public final TextView textTwo;
    
    public final TextView textThree;
    
    /**
     * The three ImageViews share a type, and so do the three TextViews, so arguments swapped
     * within a group compile and land in the wrong field.
     */
    public ProfileHeaderBinding(ConstraintLayout rootView , ImageView avatarOne , ImageView avatarTwo , ImageView avatarThree , LazyProperty rowSection , TextView textOne , TextView textTwo , TextView textThree) {
        this. rootView = rootView;
        this. avatarOne = avatarOne;
        this. avatarTwo = avatarTwo;
        this. avatarThree = avatarThree;
        this. rowSection = rowSection;
        this. textOne = textOne;
        this. textTwo = textTwo;
        this. textThree = textThree;
        
    }

	@Override
    public View getView() {
        return rootView;
    }
    
    
}
