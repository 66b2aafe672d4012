package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.callbacks.ComponentHolder;
import celestial.CelestialBinding;
import app.ui.contract.ViewProvider;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Contact card with an avatar, three images, two texts, a content layout, a second card, and
 * nested section, title and toolbar bindings.
 */
public final class ContactCardBinding implements ViewProvider {
    /**
     * getView returns this card. cardRight is a separate CardView field.
     */
    public final CardView cardRoot;
    
    public final CircleImageView avatarImage;
    
    public final ImageView imageOne;
    
    public final ImageView imageTwo;
    
    public final ImageView imageThree;
    
    public final CelestialBinding sectionView;
    
    public final ComponentHolder titleLabel;
    
    public final RelativeLayout contentLayout;
    
    public final CardView cardRight;
    
    public final ToolbarBinding footerRow;

    public final TextView textOne;
    
    public final TextView textTwo;
    
    /**
     * Twelve arguments are stored in order with no null checks. Swapping the two CardView
     * arguments would still compile but change which card getView returns.
     */
    public ContactCardBinding(CardView cardRoot , CircleImageView avatarImage , ImageView imageOne , ImageView imageTwo , ImageView imageThree , CelestialBinding sectionView , ComponentHolder titleLabel , RelativeLayout contentLayout , CardView cardRight , ToolbarBinding footerRow , TextView textOne , TextView textTwo) {
        this. cardRoot = cardRoot;
        this. avatarImage = avatarImage;
        this. imageOne = imageOne;
        this. imageTwo = imageTwo;
        this. imageThree = imageThree;
        this. sectionView = sectionView;
        this. titleLabel = titleLabel;
        this. contentLayout = contentLayout;
        this. cardRight = cardRight;
        this. footerRow = footerRow;
        this. textOne = textOne;
        this. textTwo = textTwo;
        
    }

	@Override
    public View getView() {
        return cardRoot;
    }
    
    
    
}
