/*
 * Wraps one ADF performance timer.
 */
package oracle.stellent.ridc.common.log.adf;

import java.util.logging.Level;

import oracle.adf.share.perf.Timer;

/**
 * A timer on ADF's {@link oracle.adf.share.perf.Timer}.
 */
public class AdfTimerImpl implements oracle.stellent.ridc.common.log.Timer {
  private final Timer m_timer;

  public AdfTimerImpl(final String tname, final String name, final String desc) {
    // The level is fixed at FINE; callers choose only the three strings.
    m_timer = Timer.createTimer(Level.FINE, tname, name, desc);
  }
}
