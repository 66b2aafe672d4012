/*
 * Public subclass of l that adds no members, so it behaves exactly as l does.
 */
package app.ui.layout;

import app.ui.layout.l;

public class DefaultOrientationLayout extends l {
}
