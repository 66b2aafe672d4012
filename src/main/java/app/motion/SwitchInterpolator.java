/*
 * Supplies one of two animation curves, chosen once by the constructor's mode.
 */
package app.motion;

import android.view.animation.Interpolator;

public final class SwitchInterpolator implements Interpolator {

  public final int mode;

  public SwitchInterpolator(int mode) {
    this.mode = mode;
  }

  @Override public final float getInterpolation(float input) {
    switch (mode){
      // Every mode but 0 uses this fifth-power curve: input 0.5 gives 1 - 0.03125 = 0.96875,
      // rising to 1 at input 1.
      default: return 1.0F + ((input - 1.0F) * (input - 1.0F) * (input - 1.0F) * (input - 1.0F) * (input - 1.0F));
      // Input 0.25 gives 0.75, falling to 0 at input 1.
      case 0:return Math.abs(1.0F - input);
      case 1:return 1.0F + ((input - 1.0F) * (input - 1.0F) * (input - 1.0F) * (input - 1.0F) * (input - 1.0F));
    }
  }
}
