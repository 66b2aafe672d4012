package app.resources2;

/** Entry point through which the application is injected; the singleton component implements it. */
public interface AppInjector {
}
