/*
 * Holds a Compose State that reports whether the TextProcessor has finished loading. The state
 * stays null unless the processor is configured. If the load state is 1, the state is a fixed
 * true. Otherwise it is a false mutable state, and a registered TextFilterTask later sets it true.
 */
package app.compose.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.c_2;

import textprocessing.TextProcessor;

public final class MutableStateHolder {
    public State state;

    public MutableStateHolder() {
        this.state = TextProcessor.isConfigured()
                ? this.createState()
                : null;
    }

    public final State createState() {
        TextProcessor manager = TextProcessor.getInstance();

        if (manager.getLoadState() == 1) {
            return new ConstantState(true);
        }

        MutableState mutableState = c_2.p(Boolean.FALSE);

        manager.registerInitCallback(
                new TextFilterTask(
                        mutableState,
                        this
                )
        );

        return mutableState;
    }
}
