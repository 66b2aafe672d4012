/*
 * Holds the daily content card's views and nested bindings as final fields. The constructor only
 * stores what it receives, with no lookups or null checks, so the caller must already have found
 * every view. getView returns rootCard; cardRight is held only as a field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.premium.PremiumViewBinding;
import app.empty.EmptyContentBinding;
import app.ui.contract.ViewProvider;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Daily content card: the avatar, the favourite, player and share buttons, two texts, the
 * content layout, and the empty-content, premium and toolbar bindings.
 */
public final class ContactCardBinding implements ViewProvider {
    public final CardView rootCard;
    
    public final CircleImageView circleImageView;
    
    public final ImageView imgFav;
    
    public final ImageView imgPlayer;
    
    public final ImageView imgShare;
    
    public final EmptyContentBinding sectionView;
    
    public final PremiumViewBinding premiumView;
    
    public final RelativeLayout contentLayout;
    
    public final CardView cardRight;
    
    public final ToolbarBinding footerRow;

    public final TextView textOne;
    
    public final TextView textTwo;
    
    /**
     * Arguments follow field order. footerRow, a ToolbarBinding, comes tenth, before textOne and
     * textTwo, and those two TextViews share a type, so swapping them still compiles.
     */
    public ContactCardBinding(CardView rootCard , CircleImageView circleImageView , ImageView imgFav , ImageView imgPlayer , ImageView imgShare , EmptyContentBinding sectionView , PremiumViewBinding premiumView , RelativeLayout contentLayout , CardView cardRight , ToolbarBinding footerRow , TextView textOne , TextView textTwo) {
        this. rootCard = rootCard;
        this. circleImageView = circleImageView;
        this. imgFav = imgFav;
        this. imgPlayer = imgPlayer;
        this. imgShare = imgShare;
        this. sectionView = sectionView;
        this. premiumView = premiumView;
        this. contentLayout = contentLayout;
        this. cardRight = cardRight;
        this. footerRow = footerRow;
        this. textOne = textOne;
        this. textTwo = textTwo;
        
    }

	@Override
    public View getView() {
        return rootCard;
    }
    
    
    
}
