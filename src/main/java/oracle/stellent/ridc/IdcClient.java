package oracle.stellent.ridc;

/**
 * A client of a Content Server, created by an {@link oracle.stellent.ridc.IdcClientProvider} for one URL.
 */
public class IdcClient {
  /**
   * Kept as given; nothing here checks or parses the URL.
   */
  private final String m_url;

  public IdcClient(final String url) {
    m_url = url;
  }

  public String getUrl() {
    return m_url;
  }
}
