package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import app.ui.contract.ViewProvider;

import net.renvanix.TransportWrapper;

/**
 * Four stat blocks, each a TransportWrapper, and a toolbar binding under a plain ScrollView root.
 */
public final class ScrollStatsBinding implements ViewProvider {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TransportWrapper firstStatBinding;

    @NonNull
    public final TransportWrapper secondStatBinding;

    @NonNull
    public final TransportWrapper thirdStatBinding;

    @NonNull
    public final TransportWrapper fourthStatBinding;

    @NonNull
    public final ToolbarBinding headerBinding;

    /**
     * The four TransportWrapper arguments share one type, so only their position maps them to
     * first through fourth. Reordering them compiles without error.
     */
    public ScrollStatsBinding(@NonNull ScrollView scrollView, @NonNull TransportWrapper firstStatBinding, @NonNull TransportWrapper secondStatBinding, @NonNull TransportWrapper thirdStatBinding, @NonNull TransportWrapper fourthStatBinding, @NonNull ToolbarBinding headerBinding) {
        this.scrollView = scrollView;
        this.firstStatBinding = firstStatBinding;
        this.secondStatBinding = secondStatBinding;
        this.thirdStatBinding = thirdStatBinding;
        this.fourthStatBinding = fourthStatBinding;
        this.headerBinding = headerBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return scrollView;
    }
}
