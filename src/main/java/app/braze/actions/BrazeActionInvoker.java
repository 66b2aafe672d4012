/*
 * Wraps an action type, step data and a mode flag as a no-argument function, so the parser's
 * step-value lookup can be run later, on demand, by whoever holds it.
 */
package app.braze.actions;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class BrazeActionInvoker implements Function0 {
    public final BrazeActionParser.ActionType actionType;
    public final int mode;
    public final StepData stepData;

    public BrazeActionInvoker(BrazeActionParser.ActionType actionType, StepData stepData, int mode) {
        this.mode = mode;
        this.actionType = actionType;
        this.stepData = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 uses the regular step value; every other mode, including negative values, falls
        // through to the fallback lookup.
        switch (this.mode) {
            case 0:
                return BrazeActionParser.stepValue(this.actionType, this.stepData);
            default:
                return BrazeActionParser.fallbackStepValue(this.actionType, this.stepData);
        }
    }
}
