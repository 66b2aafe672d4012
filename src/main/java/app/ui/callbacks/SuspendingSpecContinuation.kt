/*
 * Keeps the spec, owner, frame source, ref, result and state label of a suspended
 * Animations.animate call; invokeSuspend records the resumed result, sets the sign bit of label,
 * and calls animate again with this continuation.
 */
package app.ui.callbacks

import continuation.Resumable
import jvmcontinuation.ContinuationBase
import kotlin.jvm.internal.K_2
import timing.FrameSource

public class SuspendingSpecContinuation : ContinuationBase {
  public var spec: AnimSpec? = null

  public var owner: AnimTarget? = null

  public var frame: FrameSource? = null

  public var ref: K_2? = null

  public var result: Any? = null

  public var label: Int = 0

  public constructor(completion: Resumable?) : super(completion) {}

  public override fun invokeSuspend(result: Any?) : Any? {
    this.result = result
    label = label or Integer.MIN_VALUE
    return Animations.animate(null, null, 0L, null, this)
  }
}
