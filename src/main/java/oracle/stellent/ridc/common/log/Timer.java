/*
 * An empty marker type for the timers a TimerProvider creates.
 */
package oracle.stellent.ridc.common.log;

public interface Timer {
}
