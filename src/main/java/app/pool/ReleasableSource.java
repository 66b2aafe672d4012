/*
 * Source whose obtain call returns a ReleaseGuard for the obtained use.
 */
package app.pool;

public interface ReleasableSource {
    ReleaseGuard obtain();
}
