package com.ellano.app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric's runner, doing one more part of the host's work: like Android, it creates the
 * content providers the manifest declares (the SDKs' init providers) before the application's
 * onCreate.
 */
public class AppRunner extends RobolectricTestRunner {

  public AppRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class)
        .invoke(environment, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }
}
