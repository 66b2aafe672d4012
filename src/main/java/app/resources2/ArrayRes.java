/*
 * Holds the R.array ids of four array resources as static int fields, copied when the class loads.
 */
package app.resources2;

import com.ellano.app.R;

public abstract class ArrayRes {

  public static int astrological_messages = R.array.astrological_messages;
  public static int birthday_titles = R.array.birthday_titles;
  public static int time_intervals = R.array.time_intervals;
  public static int yes_or_no = R.array.yes_or_no;

}
