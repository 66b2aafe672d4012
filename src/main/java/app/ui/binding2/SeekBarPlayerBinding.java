package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.contract.ViewProvider;
import com.ellano.app.R;

/**
 * Views of the player screen (fragment_discovery_content_player) under a ConstraintLayout root:
 * the play button, a SeekBar, the current time and song length labels, the close toolbar, the
 * link to the saved contents and the description.
 */
public final class SeekBarPlayerBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imgViewPlay;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvCurTime;

    @NonNull
    public final TextView tvSongDuration;

    @NonNull
    public final ToolbarBinding headerBinding;

    @NonNull
    public final TextView textViewText;

    @NonNull
    public final TextView textViewDesc;

    /**
     * Four TextView arguments are told apart only by position: current time and song length first,
     * then, after the toolbar binding, the saved contents link and the description.
     */
    public SeekBarPlayerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgViewPlay, @NonNull SeekBar seekBar, @NonNull TextView tvCurTime, @NonNull TextView tvSongDuration, @NonNull ToolbarBinding headerBinding, @NonNull TextView textViewText, @NonNull TextView textViewDesc) {
        this.rootLayout = rootLayout;
        this.imgViewPlay = imgViewPlay;
        this.seekBar = seekBar;
        this.tvCurTime = tvCurTime;
        this.tvSongDuration = tvSongDuration;
        this.headerBinding = headerBinding;
        this.textViewText = textViewText;
        this.textViewDesc = textViewDesc;
    }

    @NonNull
    @Override
    public final View getView() {
        return rootLayout;
    }

    /**
     * Inflates fragment_discovery_content_player; a view that the layout lacks throws
     * NullPointerException naming its id resource.
     */
    @NonNull
    public static SeekBarPlayerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_discovery_content_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        final int[] ids = {R.id.imgViewPlay, R.id.seekBar, R.id.tvCurTime, R.id.tvSongDuration, R.id.toolbar, R.id.textViewText, R.id.textViewDesc};
        for (final int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new SeekBarPlayerBinding((ConstraintLayout) root, root.findViewById(R.id.imgViewPlay), root.findViewById(R.id.seekBar),
            root.findViewById(R.id.tvCurTime), root.findViewById(R.id.tvSongDuration), ToolbarBinding.bindCloseTitle(root.findViewById(R.id.toolbar)),
            root.findViewById(R.id.textViewText), root.findViewById(R.id.textViewDesc));
    }
}
