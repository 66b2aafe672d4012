/*
 * Final subclass of ViewModelFactory that declares no members of its own.
 */
package app.resources2;

public final class ViewModelFactoryImpl extends ViewModelFactory {
}
