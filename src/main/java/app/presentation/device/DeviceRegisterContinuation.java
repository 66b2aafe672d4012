/*
 * Continuation state for DeviceRegisterViewModel.registerDevice. When resumed, it stores the
 * result, sets the top bit of label2 and calls registerDevice again, passing itself.
 */
package app.presentation.device;

import app.coroutines.SuspendContinuation;
import app.coroutines.internal.ContextualContinuation;

import com.ellano.app.presentation.viewModel.deviceViewModel.DeviceRegisterViewModel;

public final class DeviceRegisterContinuation extends ContextualContinuation {
    public DeviceRegisterViewModel viewModel;

    public final DeviceRegisterViewModel model;

    public Object result;

    public int label2;

    public DeviceRegisterContinuation(DeviceRegisterViewModel model, SuspendContinuation continuation) {
        super(continuation);
        this.model = model;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label2
        // unchanged.
        this.label2 |= Integer.MIN_VALUE;
        return DeviceRegisterViewModel.registerDevice(this.model, null, this);
    }
}
