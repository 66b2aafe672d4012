/*
 * Single-method interface that takes a load continuation and returns an untyped result.
 */
package app.display;

import app.image.LoadContinuation;

public interface SizeResolver {
    Object resolve(LoadContinuation loadContinuation);
}
