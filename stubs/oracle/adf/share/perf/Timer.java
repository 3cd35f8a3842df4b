// Stand-in for Oracle ADF's performance timer oracle.adf.share.perf.Timer, which is not served: it measures nothing.
package oracle.adf.share.perf;

import java.util.logging.Level;

public class Timer {

  public static Timer createTimer(final Level level, final String tname, final String name, final String desc) {
    return new Timer();
  }

  public void cleanup() {
  }
}
