/*
 * Makes ADF performance timers available as RIDC timers, but only where ADF works. The constructor
 * loads the ADF Timer class through the context class loader, then creates and cleans up a trial
 * timer. Any failure is logged at debug level and rethrown, so construction fails outright.
 * createTimer wraps each request in an AdfTimerImpl.
 */
package oracle.stellent.ridc.common.log.adf;

import java.util.logging.Level;

import oracle.adf.share.perf.Timer;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.log.TimerProvider;

public final class AdfTimerProvider implements TimerProvider {
  private static ILog s_log = LogFactory.getLog(AdfTimerProvider.class);
  
  public AdfTimerProvider() {
    try {
      // Initialising the class runs its static setup here, so such failures surface in this
      // constructor.
      final Class<?> c =
        Class.forName("oracle.adf.share.perf.Timer", true, Thread.currentThread().getContextClassLoader());
      if (c != null) {
        Timer timer = null;
        try {
          timer =
              Timer.createTimer(Level.FINE, "oracle/stellent/ridc", "useAdfTimer", "testing configuration");
        } catch (final RuntimeException t) {
          s_log.log(String.format("ADF timer not used (createTimer): %s: %s in oracle.stellent.ridc.common.util.ServiceLog#useAdfTimer", t.getClass().getName(), t.getMessage()), ILog.Level.DEBUG);
          // The rethrown exception also reaches the outer handler and is logged again there.
          throw t;
        } finally {
          if (timer != null)
            timer.cleanup();
        }
      }
    } catch (final RuntimeException t) {
      s_log.log(String.format("ADF timer not used (loadClass): %s: %s in oracle.stellent.ridc.common.util.ServiceLog#useAdfTimer", t.getClass().getName(), t.getMessage()), ILog.Level.DEBUG);
      throw t;
    } catch (final ClassNotFoundException t) {
      s_log.log(String.format("ADF timer not used (loadClass): %s: %s in oracle.stellent.ridc.common.util.ServiceLog#useAdfTimer", t.getClass().getName(), t.getMessage()), ILog.Level.DEBUG);
      // Wrapped because the constructor declares no checked exceptions.
      throw new RuntimeException(t);
    }
  }

  @Override
  public oracle.stellent.ridc.common.log.Timer createTimer(final String tname, final String name, final String desc) {
    return new AdfTimerImpl(tname, name, desc);
  }
}
