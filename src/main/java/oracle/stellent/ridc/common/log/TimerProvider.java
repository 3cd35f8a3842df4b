/*
 * A factory contract for Timers, built from three strings it passes through.
 */
package oracle.stellent.ridc.common.log;

public interface TimerProvider {

  Timer createTimer(String tname, String name, String desc);
}
