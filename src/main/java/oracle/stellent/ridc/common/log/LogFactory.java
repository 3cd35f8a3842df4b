/*
 * Adapts ILog to java.util.logging. Each getLog call looks up the Logger named after the given
 * class and returns an ILog that writes to it.
 */
package oracle.stellent.ridc.common.log;

import java.util.logging.Logger;

/**
 * Gives the {@link oracle.stellent.ridc.common.log.ILog}s on java.util.logging.
 */
public class LogFactory {

  public static ILog getLog(final Class<?> c) {
    final Logger logger = Logger.getLogger(c.getName());
    return new ILog() {
      @Override
      public void log(final String message, final Level level) {
        // Passes a null throwable, so both overloads share the one level mapping below.
        log(message, null, level);
      }

      @Override
      public void log(final String message, final Throwable t, final Level level) {
        // DEBUG becomes FINE; WARN, the only other level, becomes WARNING.
        logger.log(level == Level.DEBUG ? java.util.logging.Level.FINE : java.util.logging.Level.WARNING, message, t);
      }
    };
  }
}
