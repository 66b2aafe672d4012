/*
 * Holds a ConstraintLayout root with an avatar icon, a circular avatar image, name, level and
 * score texts, a ToolbarBinding header and a ComponentHolder for stats. All of them come through
 * the constructor, and getView returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.ComponentHolder;
import app.ui.contract.ViewProvider;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final ToolbarBinding headerBinding;

    /**
     * Typed as ComponentHolder from the callbacks package, not as a binding class of this package.
     */
    @NonNull
    public final ComponentHolder statsBinding;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView scoreText;

    /**
     * nameText, levelText and scoreText are the last three arguments and are assigned by position.
     */
    public ProfileCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView avatarIcon, @NonNull ToolbarBinding headerBinding, @NonNull ComponentHolder statsBinding, @NonNull CircleImageView avatarImage, @NonNull TextView nameText, @NonNull TextView levelText, @NonNull TextView scoreText) {
        this.rootLayout = rootLayout;
        this.avatarIcon = avatarIcon;
        this.headerBinding = headerBinding;
        this.statsBinding = statsBinding;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
