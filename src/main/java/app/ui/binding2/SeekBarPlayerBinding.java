package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.contract.ViewProvider;

/**
 * Views of a player screen under a ConstraintLayout root: an image, a SeekBar, two time labels,
 * title and artist labels, and a toolbar binding.
 */
public final class SeekBarPlayerBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView playerImage;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final ToolbarBinding headerBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView artistText;

    /**
     * Four TextView arguments are told apart only by position: current and total time first, then,
     * after the toolbar binding, title and artist.
     */
    public SeekBarPlayerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView playerImage, @NonNull SeekBar seekBar, @NonNull TextView currentTimeText, @NonNull TextView totalTimeText, @NonNull ToolbarBinding headerBinding, @NonNull TextView titleText, @NonNull TextView artistText) {
        this.rootLayout = rootLayout;
        this.playerImage = playerImage;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.artistText = artistText;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }
}
