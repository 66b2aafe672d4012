/*
 * A Compose State whose boolean is fixed at construction and returned boxed on every read.
 */
package app.compose.text;

import androidx.compose.runtime.State;

public final class ConstantState implements State {

    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
