/*
 * A logging contract with two levels, DEBUG and WARN, and an optional throwable.
 */
package oracle.stellent.ridc.common.log;

public interface ILog {

  enum Level { DEBUG, WARN }

  void log(String message, Level level);

  void log(String message, Throwable t, Level level);
}
