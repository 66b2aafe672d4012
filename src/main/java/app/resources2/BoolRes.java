/*
 * Exposes the R.bool.is_tablet id; read the boolean itself with Resources.getBoolean.
 */
package app.resources2;

import com.ellano.app.R;

public abstract class BoolRes {

  public static int is_tablet = R.bool.is_tablet;

}
