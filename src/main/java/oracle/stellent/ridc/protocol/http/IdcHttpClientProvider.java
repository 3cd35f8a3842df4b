/*
 * Serves the http and https protocols. createClient ignores the manager and wraps the URL in a new
 * IdcClient, so each call yields a distinct client.
 */
package oracle.stellent.ridc.protocol.http;

import java.util.Arrays;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.IdcClientProvider;

/**
 * Creates the clients for http and https URLs.
 */
public class IdcHttpClientProvider implements IdcClientProvider {

  @Override
  public Iterable<String> getProtocols() {
    // Each call builds a new fixed-size list, so callers cannot add protocols through it.
    return Arrays.asList(IdcClientManager.HTTP_PROTOCOL, IdcClientManager.HTTPS_PROTOCOL);
  }

  @Override
  public IdcClient createClient(final IdcClientManager manager, final String url) {
    return new IdcClient(url);
  }
}
