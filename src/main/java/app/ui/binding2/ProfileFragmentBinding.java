/*
 * Binds the profile screen from an existing NestedScrollView root by walking its tree once in the
 * constructor. Each nested class takes the root of one include and fills its fields through the
 * shared find helper; ProfileContent goes a level deeper through PlanetSection and its two Titles,
 * then hands the elementStats view to ElementStatsBinding. Lookups run top to bottom in
 * declaration order, and the first absent view stops the whole bind with a NullPointerException
 * naming its id. Calling bind again on the same root builds a fresh set of references to the same
 * views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellano.app.R;

/**
 * Holds the views of fragment_profile that ProfileFragment reads: the top bar, the premium card,
 * the two menu lists, the action cards (invite friends, leave review, tiktok), contact us and the
 * social links, and the profile card (content) that is also shared as an image.
 */
public final class ProfileFragmentBinding implements ViewBinding {
    /**
     * Kept typed as NestedScrollView so getRoot can return that type without a cast.
     */
    public final NestedScrollView rootView;
    public final Toolbar toolbar;
    public final ProfileContent content;
    public final PremiumCart premiumCart;
    public final RecyclerView recyclerViewProfileOption;
    public final RecyclerView optionsRecyclerView;
    public final ActionCard profileInviteFriendsCard;
    public final ActionCard profileLeaveReviewCard;
    public final ActionCard profileTiktokCard;
    public final ContactUs profileContactUs;
    public final ImageView imgInstagram;
    public final ImageView imgSpotify;
    public final ImageView imgTwitter;
    public final ImageView imgYoutube;

    /**
     * The constructor is private, so bind is the only entry; the order of the assignments decides
     * which absent view is reported first, e.g. toolbar before content.
     */
    private ProfileFragmentBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        // find returns a generic type, so the type each nested constructor asks for, LinearLayout
        // here, acts as the cast; an include whose root is another type throws ClassCastException.
        this.toolbar = new Toolbar(find(rootView, R.id.toolbar));
        this.content = new ProfileContent(find(rootView, R.id.content));
        this.premiumCart = new PremiumCart(find(rootView, R.id.premiumCart));
        this.recyclerViewProfileOption = find(rootView, R.id.recyclerViewProfileOption);
        this.optionsRecyclerView = find(rootView, R.id.optionsRecyclerView);
        // The three cards share the same inner ids; each ActionCard searches only from its own
        // card root, so their fields point at different views.
        this.profileInviteFriendsCard = new ActionCard(find(rootView, R.id.profileInviteFriendsCard));
        this.profileLeaveReviewCard = new ActionCard(find(rootView, R.id.profileLeaveReviewCard));
        this.profileTiktokCard = new ActionCard(find(rootView, R.id.profileTiktokCard));
        this.profileContactUs = new ContactUs(find(rootView, R.id.profileContactUs));
        this.imgInstagram = find(rootView, R.id.imgInstagram);
        this.imgSpotify = find(rootView, R.id.imgSpotify);
        this.imgTwitter = find(rootView, R.id.imgTwitter);
        this.imgYoutube = find(rootView, R.id.imgYoutube);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * rootView must be the fragment's NestedScrollView itself; the unchecked cast throws
     * ClassCastException before any lookup if it is not.
     */
    @NonNull
    public static ProfileFragmentBinding bind(@NonNull View rootView) {
        return new ProfileFragmentBinding((NestedScrollView) rootView);
    }

    /** Finds a required child view; a missing one names its id, as generated bindings do. */
    static <V extends View> V find(View parent, int id) {
        // findViewById searches parent and its descendants, so searching from an include's root,
        // as the nested classes do, limits the match to that include's subtree.
        V view = parent.findViewById(id);
        // A null means no view with this id exists under parent; the message carries the full
        // resource name from getResourceName rather than the raw integer.
        if (view == null) {
            throw new NullPointerException(
                "Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }

    /** The profile card: name, birth data, planet and identity sections and the element bars. */
    public static final class ProfileContent {
        public final LinearLayout root;
        public final TextView nameView;
        public final TextView birthView;
        public final PlanetSection planetSection;
        public final ElementStatsBinding elementStats;

        /**
         * nameView and birthView are read before planetSection, so an absent avatar inside the
         * section is reported only when both texts exist.
         */
        ProfileContent(LinearLayout root) {
            this.root = root;
            this.nameView = find(root, R.id.nameView);
            this.birthView = find(root, R.id.birthView);
            this.planetSection = new PlanetSection(find(root, R.id.planetSection));
            // elementStats is bound last through ElementStatsBinding, which may throw its own
            // missing-view error for ids inside that include.
            this.elementStats = ElementStatsBinding.bindElementStats(find(root, R.id.elementStats));
        }
    }

    /** Avatar header with the planets (sun, moon, ascendant, its lord) and the four identities. */
    public static final class PlanetSection {
        public final LinearLayout root;
        public final RelativeLayout headerBackground;
        public final ImageView imgAvatar;
        public final RelativeLayout hiddenView;
        public final Titles planetsSection;
        public final Titles identitySection;

        PlanetSection(LinearLayout root) {
            this.root = root;
            this.headerBackground = find(root, R.id.headerBackground);
            this.imgAvatar = find(root, R.id.imgAvatar);
            this.hiddenView = find(root, R.id.hiddenView);
            // planetsSection and identitySection are both Titles over the same ids; searching from
            // each include root keeps their TextViews separate.
            this.planetsSection = new Titles(find(root, R.id.planetsSection));
            this.identitySection = new Titles(find(root, R.id.identitySection));
        }
    }

    /** One include_profile_titles: four title/subtitle pairs. */
    public static final class Titles {
        public final LinearLayout root;
        public final TextView titleView;
        public final TextView subTitleFour;
        public final TextView subTitleOne;
        public final TextView avatarOne;
        public final TextView subTitleTwo;
        public final TextView avatarTwo;
        public final TextView subTitleThree;
        public final TextView indicatorView;

        /**
         * All eight ids are required, so a Titles include lacking even indicatorView fails the
         * whole profile bind.
         */
        Titles(LinearLayout root) {
            this.root = root;
            this.titleView = find(root, R.id.titleView);
            this.subTitleFour = find(root, R.id.subTitleFour);
            this.subTitleOne = find(root, R.id.subTitleOne);
            this.avatarOne = find(root, R.id.avatarOne);
            this.subTitleTwo = find(root, R.id.subTitleTwo);
            this.avatarTwo = find(root, R.id.avatarTwo);
            this.subTitleThree = find(root, R.id.subTitleThree);
            this.indicatorView = find(root, R.id.indicatorView);
        }
    }

    /** The top bar: back, notifications, share and the greeting with the birth place. */
    public static final class Toolbar {
        public final LinearLayout root;
        public final ImageView imgViewBack;
        public final ImageView imgViewNotification;
        public final ImageView imgViewShare;
        public final TextView txtViewName;
        public final TextView textViewInfo;

        /**
         * The five toolbar views are looked up from the toolbar root only, so same-named ids
         * elsewhere on the screen do not interfere.
         */
        Toolbar(LinearLayout root) {
            this.root = root;
            this.imgViewBack = find(root, R.id.imgViewBack);
            this.imgViewNotification = find(root, R.id.imgViewNotification);
            this.imgViewShare = find(root, R.id.imgViewShare);
            this.txtViewName = find(root, R.id.txtViewName);
            this.textViewInfo = find(root, R.id.textViewInfo);
        }
    }

    /** The premium offer card shown to members who are not premium. */
    public static final class PremiumCart {
        public final LinearLayout root;
        public final TextView txtTitle;
        public final TextView txtDescription;
        public final TextView txtButton;

        /**
         * All three texts are required even when the card is not shown, since lookup does not
         * depend on visibility.
         */
        PremiumCart(LinearLayout root) {
            this.root = root;
            this.txtTitle = find(root, R.id.txtTitle);
            this.txtDescription = find(root, R.id.txtDescription);
            this.txtButton = find(root, R.id.txtButton);
        }
    }

    /** One include_profile_action_card: icon, title and subtitle. */
    public static final class ActionCard {
        public final LinearLayout root;
        public final ImageView cardImage;
        public final TextView stringCardTitle;
        public final TextView stringCardSubTitle;

        ActionCard(LinearLayout root) {
            this.root = root;
            this.cardImage = find(root, R.id.cardImage);
            this.stringCardTitle = find(root, R.id.stringCardTitle);
            this.stringCardSubTitle = find(root, R.id.stringCardSubTitle);
        }
    }

    /** The contact us block with its button text. */
    public static final class ContactUs {
        public final LinearLayout root;
        public final TextView textViewBtn;

        /**
         * The block needs only its button text; an absent textViewBtn still fails the profile
         * bind.
         */
        ContactUs(LinearLayout root) {
            this.root = root;
            this.textViewBtn = find(root, R.id.textViewBtn);
        }
    }
}
