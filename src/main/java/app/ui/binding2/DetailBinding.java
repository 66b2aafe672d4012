/*
 * Holds the views of two different detail layouts in one type. The first constructor takes a
 * ScrollView-rooted layout and sets variant 0; the second takes a ConstraintLayout-rooted one and
 * sets variant 1. Fields are typed as ViewGroup, View or Object so both layouts fit. The same
 * field holds a different kind of object depending on the variant, so callers must check variant
 * before casting a field. getView uses the variant to cast the root back to its concrete type.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.ComponentHolder;
import app.ui.contract.ViewProvider;
import footer.FooterBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DetailBinding implements ViewProvider {
	
	public final int variant;
	
    public final android.view.ViewGroup rootLayout;
    
    public final android.widget.TextView titleText;
    
    public final android.widget.ImageView imageView;
    
    public final android.widget.TextView textTwo;
    
    public final android.widget.ImageView imageTwo;
    
    public final android.widget.ImageView imageThree;
    
    /**
     * Variant 0 stores a FooterBinding here and a ComponentHolder in dataTwo; variant 1 stores two
     * CircleImageViews.
     */
    public final Object dataOne;
    
    public final Object dataTwo;
    
    public final android.widget.TextView textThree;
    
    /**
     * For variant 0, viewOne to viewThree hold three TextViews and viewFour a plain View. For
     * variant 1, they hold the image container, the text LinearLayout, the icon image and the
     * progress bar.
     */
    public final android.view.View viewOne;
    
    public final android.view.View viewTwo;
    
    public final android.view.View viewThree;
    
    public final android.view.View viewFour;
    
	
	public DetailBinding( android.widget.ScrollView rootLayout , 
	android.widget.TextView titleText , 
	android.widget.ImageView imageView , 
	android.widget.ImageView imageTwo , 
	android.widget.ImageView imageThree , 
	android.widget.TextView textTwo , 
	FooterBinding footerBinding , 
	ComponentHolder componentHolder , 
	android.widget.TextView textThree, 
	 android.widget.TextView textViewOne, 
	android.widget.TextView textViewTwo  ,
	android.widget.TextView textViewThree  ,
	android.view.View viewOne  ) {
		this.variant = 0;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textTwo = textTwo;
        
        this.dataOne = footerBinding;
        this.dataTwo = componentHolder;
        this.textThree = textThree;
        
        this.viewOne = textViewOne;
        this.viewTwo = textViewTwo;
        this.viewThree = textViewThree;
        this.viewFour = viewOne;
        
    }

	public DetailBinding(
	ConstraintLayout rootLayout,
	android.widget.ImageView imageView,
	ConstraintLayout imageContainer,
	android.widget.LinearLayout linearLayoutText,
	CircleImageView imageIcon,
	CircleImageView imageScope,
	CircleImageView imageFavorite,
	CircleImageView imageNetwork,
	CircleImageView imageFive,
	android.widget.ProgressBar progressBar,
	android.widget.TextView textView,
	android.widget.TextView textTwo,
	android.widget.TextView textThree) {
		this.variant = 1;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.viewOne = imageContainer;
        this.viewTwo = linearLayoutText;
        this.viewThree = imageIcon;
        this.imageTwo = imageScope;
        this.imageThree = imageFavorite;
        this.dataOne = imageNetwork;
        this.dataTwo = imageFive;
        this.viewFour = progressBar;
        this.titleText = textView;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

	@Override
	public View getView() {
		switch(variant) {
		case 0:
        // Each cast matches the root type its constructor accepted: variant 0 is set only by the
        // constructor taking a ScrollView, and variant 1 only by the one taking a
        // ConstraintLayout.
        return (android.widget.ScrollView)rootLayout;
        default :
        return (ConstraintLayout)rootLayout;
		}
    }}
