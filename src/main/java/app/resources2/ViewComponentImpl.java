package app.resources2;

/**
 * Has no members, because its base adds nothing beyond the component marker interfaces.
 */
public final class ViewComponentImpl extends ViewComponentBase {
}
