/*
 * A Kotlin Function0 that stores a model and a mode, and on invoke picks which static call gets
 * the model: mode 0 goes to m_2.a, and any other value goes to e0_2.b.
 */
package app.braze.dispatch;

import com.braze.models.response.m_2;
import com.braze.storage.e0_2;

import kotlin.jvm.functions.Function0;

public final class ModelAction implements Function0 {
    public final int mode;
    public final m_2 model;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched, so 1, -1 or any other int all take the default branch.
        switch (mode) {
            case 0:
                return m_2.a(model);
            default:
                return e0_2.b(model);
        }
    }

    public ModelAction(m_2 model, int mode) {
        this.mode = mode;
        this.model = model;
    }
}
