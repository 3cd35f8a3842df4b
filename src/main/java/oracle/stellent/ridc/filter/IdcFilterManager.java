package oracle.stellent.ridc.filter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the filters in the order they apply.
 */
public class IdcFilterManager {
  /**
   * Copy-on-write, so a pass over the filters sees a fixed snapshot while others register.
   */
  private final List<IIdcFilter> m_filters = new CopyOnWriteArrayList<IIdcFilter>();

  public void registerFilter(final int index, final IIdcFilter filter) {
    // The index must lie in 0..size or add throws IndexOutOfBoundsException; filters from the
    // index on shift right.
    m_filters.add(index, filter);
  }
}
