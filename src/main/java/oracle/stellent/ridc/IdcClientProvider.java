package oracle.stellent.ridc;

/**
 * Creates the {@link oracle.stellent.ridc.IdcClient}s for the protocols it serves.
 */
public interface IdcClientProvider {

  Iterable<String> getProtocols();

  /**
   * The manager is passed in for the provider's use; the http provider ignores it.
   */
  IdcClient createClient(IdcClientManager manager, String url);
}
