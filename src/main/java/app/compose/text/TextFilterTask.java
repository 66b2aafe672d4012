/*
 * A TextProcessor task whose mode is fixed by the constructor used. In state mode, reformat sets a
 * Compose boolean true and gives the owner a constant true state, and restore resets the owner to
 * FALSE_STATE. In TextView mode, reformat holds weak references to a view and one of its input
 * filters. If that filter is still installed and the view is attached, it reprocesses the whole
 * text and puts the selection back.
 */
package app.compose.text;

import androidx.compose.runtime.MutableState;

import textprocessing.TaskBase;
import textprocessing.TextProcessor;

import inputfilter.FilterHolder;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterTask extends TaskBase {

    private static final int MODE_STATE = 0;
    private static final int MODE_TEXTVIEW = 1;

    public final int kind;

    /**
     * What first and second hold depends on kind: the state and its owner, or weak references to
     * the view and the filter.
     */
    public final Object first;
    public final Object second;

    // compose
    public TextFilterTask(MutableState<Boolean> active, MutableStateHolder owner) {
        this.kind = MODE_STATE;
        this.first = active;
        this.second = owner;
    }

    // textview
    public TextFilterTask(TextView textView, FilterHolder filter) {
        this.kind = MODE_TEXTVIEW;
        // Weak references let the view and filter be collected. Once either reference is cleared,
        // reformat returns without doing anything.
        this.first = new WeakReference<>(textView);
        this.second = new WeakReference<>(filter);
    }

    @Override
    public final void reformat() {
        switch (kind) {
            case MODE_STATE: {

                MutableState<Boolean> state = (MutableState<Boolean>) first;
                MutableStateHolder owner = (MutableStateHolder) second;

                state.setValue(true);
                // The owner then reads a constant, so later reads no longer depend on the mutable
                // state.
                owner.state = new ConstantState(true);
                break;
            }

            case MODE_TEXTVIEW: {

                WeakReference<TextView> viewRef = (WeakReference<TextView>) first;
                WeakReference<FilterHolder> filterRef = (WeakReference<FilterHolder>) second;

                TextView view = viewRef.get();
                InputFilter filter = filterRef.get();

                if (filter == null || view == null) return;

                InputFilter[] filters = view.getFilters();
                if (filters == null) return;

                for (int i = 0; i < filters.length; ++i) {

                    // Matched by identity, so work proceeds only while this exact filter instance
                    // is still installed.
                    if (filters[i] != filter) continue;

                    if (!view.isAttachedToWindow()) return;

                    CharSequence currentText = view.getText();

                    TextProcessor processor = TextProcessor.getInstance();

                    int start2 = 0;
                    int end2 = currentText == null ? 0 : currentText.length();

                    CharSequence processed =
                            processor.process(0, end2, start2, currentText);

                    // If processing returns the same object, the text and selection are left
                    // alone.
                    if (currentText == processed) return;

                    // The selection is read from the processed text before setText replaces the
                    // view's content.
                    int selectionStart = Selection.getSelectionStart(processed);
                    int selectionEnd = Selection.getSelectionEnd(processed);

                    view.setText(processed);

                    if (processed instanceof Spannable) {

                        Spannable spannable = (Spannable) processed;

                        // The full range is restored when both ends are known; otherwise the
                        // selection collapses to whichever end is known.
                        if (selectionStart >= 0 && selectionEnd >= 0)
                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                        else if (selectionStart >= 0)
                            Selection.setSelection(spannable, selectionStart);
                        else if (selectionEnd >= 0)
                            Selection.setSelection(spannable, selectionEnd);
                    }

                    // Only the first matching filter is handled.
                    break;
                }

                break;
            }
        }
    }

    @Override
    public void restore() {
        // In TextView mode, restore does nothing.
        switch (kind) {
            case MODE_STATE: {
                ConstantState state = SpanUtils.FALSE_STATE;
                ((MutableStateHolder) this.second).state = state;
                break;
            }
        }
    }
}
