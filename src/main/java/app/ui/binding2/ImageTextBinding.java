/*
 * Binds an existing image-and-text row. bind finds the image, then the text, and throws a
 * NullPointerException naming the first one missing. Otherwise it wraps both with the LinearLayout
 * root as variant 0. getView returns the root for every variant.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.ResourceIds;
import app.ui.contract.ViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewProvider {
   
   public final int variant;
    
    public final LinearLayout rootView;
    
    public final ImageView imageView;
    
    public final TextView textView;
    
    /**
	* Constructeur
	*/
    public ImageTextBinding(LinearLayout rootView , ImageView imageView ,
    TextView textView,
    int variant) {
    	this.variant = variant;
    	
        this. rootView = rootView;
        this. imageView = imageView;
        this. textView = textView;
    }

	
    public static ImageTextBinding bind(View view) {
        // The local named imgView holds a resource id, not a view, and is reassigned to the text
        // id before the second lookup. If only the text is missing, the message names
        // ResourceIds.txtView.
        int imgView = ResourceIds.imgView;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, imgView);
        if (imageView != null) {
            imgView = ResourceIds.txtView;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, imgView);
            if (textView != null) {
                return new ImageTextBinding((LinearLayout) view, imageView, textView,0);
                
            }
        }
        String resourceName = view.getResources().getResourceName(imgView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
	
	
	@Override
	public View getView() {
		switch (variant) {
			default:
				return rootView;
		} 
	}
    
    
}
