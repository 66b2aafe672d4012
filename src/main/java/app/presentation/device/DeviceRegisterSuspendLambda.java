/*
 * Two-argument suspend lambda bound to a DeviceRegisterViewModel. invoke builds a fresh copy for
 * the given continuation and runs its body with the unit value. The body rethrows a failed result
 * and otherwise completes with the unit value without suspending.
 */
package app.presentation.device;

import kotlin.jvm.functions.Function2;

import app.coroutines.SuspendContinuation;
import app.coroutines.SuspendState;
import app.coroutines.TaskScope;
import app.coroutines.internal.SuspendLambdaWithArity;
import app.lang.ResultSupport;
import app.lang.UnitValue;
import com.ellano.app.utils.SingleLiveEvent;

import com.ellano.app.presentation.viewModel.deviceViewModel.DeviceRegisterViewModel;

public final class DeviceRegisterSuspendLambda extends SuspendLambdaWithArity implements Function2 {
    public final DeviceRegisterViewModel viewModel;
    public DeviceRegisterSuspendLambda(DeviceRegisterViewModel model, SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = model;
    }


    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new DeviceRegisterSuspendLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((DeviceRegisterSuspendLambda) create((TaskScope) scope, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failure result is thrown here, before any view-model state is read.
        ResultSupport.throwOnFailure(result);
        DeviceRegisterViewModel viewModel = this.viewModel;
        SingleLiveEvent liveEvent = viewModel.apiService.liveEvent;
        return UnitValue.INSTANCE;
    }
}
