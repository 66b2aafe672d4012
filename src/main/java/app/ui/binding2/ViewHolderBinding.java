/*
 * Packs four unrelated shapes into one type. Its fields are typed Object, so what each holds
 * depends on the variant, and callers must check variant before casting. getView casts rootLayout
 * back to the view type its constructor received.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contract.ViewProvider;
import format.TrackFormat;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class ViewHolderBinding implements ViewProvider {
	
	// indique quel constructeur a créé l'instance (0 à 3)
	public final int variant;
    public Object rootLayout;
    
    
    public final Object
       listView;
    
    
    public Object titleText;
   
   
    public Object subtitleText;

	public ViewHolderBinding(ConstraintLayout constraintLayout ,
	RecyclerView recyclerView , 
	 TextView dateView ,
	 TextView textView
	) {
		this.variant=0;
        this.rootLayout = constraintLayout;
        this.listView = recyclerView;
        this.titleText = dateView;
        this.subtitleText = textView;
        
    }
    
    /**
     * Variant 1 places the CircleImageView in listView, the RelativeLayout in subtitleText and the
     * date TextView in titleText.
     */
    public ViewHolderBinding(
    LinearLayout rootView,
     CircleImageView
        cImageView,
    RelativeLayout
        relativeLayout,
    TextView dateView
    ) {
    	this.variant = 1;
        this.rootLayout = rootView;
        this.listView = cImageView;
        this.subtitleText = relativeLayout;
       this. titleText = dateView;
    }
    
    //vide
    public ViewHolderBinding(){
    	// The empty variant has no root and no title, an empty ArrayList in listView and an empty
    	// string in subtitleText.
    	this.variant = 2;
    	this.rootLayout = null;
        this.listView = new ArrayList<>();
        this.titleText = null;
        this.subtitleText = "";
    }
    
    public ViewHolderBinding(
        la.M0_2 tracks,
        TrackFormat languageTrackFormat,
        TrackFormat videoTrackFormat,
        TrackFormat audioTrackFormat) {
    	
        
        variant = 3;
        this.rootLayout = (tracks != null) ? la.Y_2.p(tracks) : la.M0_2.e;
        // The three TrackFormat arguments fill listView, titleText and subtitleText in that order.
        this.listView = languageTrackFormat;
        this.titleText = videoTrackFormat;
        this.subtitleText = audioTrackFormat;
    }

	@Override
	public View getView() {
		
		switch (variant) {
			case 0:
            // Only variant 0 holds a ConstraintLayout. Variant 3 holds no view, and every
            // other variant is cast to LinearLayout.
            return (ConstraintLayout)rootLayout;
            case 3:
            return null;
            default:
            // For variant 2, rootLayout is null, and casting null succeeds, so getView returns
            // null there too.
            return (LinearLayout)rootLayout;
		}
	}
}
