/*
 * Checks that AdfTimerProvider creates AdfTimerImpl timers, and that its constructor fails when
 * ADF classes cannot be loaded.
 */
package oracle.stellent.ridc.common.log.adf;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdfTimerProviderTest {

  @Test
  public void createsAdfTimers() {
    assertTrue(new AdfTimerProvider().createTimer("oracle/stellent/ridc", "test", "test") instanceof AdfTimerImpl);
  }

  @Test
  public void refusesWhereAdfTimerCannotBeLoaded() {
    final Thread thread = Thread.currentThread();
    final ClassLoader loader = thread.getContextClassLoader();
    // A loader with a null parent sees only bootstrap classes.
    thread.setContextClassLoader(new ClassLoader(null) { });
    try {
      assertThrows(RuntimeException.class, AdfTimerProvider::new);
    } finally {
      // Restored in finally so that no test thread keeps the broken loader.
      thread.setContextClassLoader(loader);
    }
  }
}
