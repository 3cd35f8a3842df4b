/*
 * Gives a manager that skips ServiceLoader discovery and the DMS filter, always serving the same
 * fixed providers. Client creation uses the single HTTP client provider, and HTTP transport uses
 * the HttpURLConnection-based provider.
 */
package oracle.stellent.ridc;

import java.util.Collections;

import oracle.javatools.annotations.Exported;
import oracle.stellent.ridc.common.http.RIDCHttpClientProvider;
import oracle.stellent.ridc.protocol.http.IdcHttpClientProvider;
import oracle.stellent.ridc.protocol.http.httpurlconnection.impl.HttpURLConnectionClientProvider;

@Exported
public class SimpleIdcClientManager extends IdcClientManager {

  /**
   * Static so it is ready when the base constructor calls loadServices; every instance shares
   * these provider objects.
   */
  private static final Iterable<IdcClientProvider> CLIENT_PROVIDERS = Collections.<IdcClientProvider>singleton(
      new IdcHttpClientProvider());
  private static final Iterable<RIDCHttpClientProvider> HTTP_CLIENT_PROVIDERS = Collections.<RIDCHttpClientProvider>singleton(
      new HttpURLConnectionClientProvider()); 

  @Override
  protected void registerDmsFilter() { }

  @Override
  @SuppressWarnings("unchecked")
  public <T> Iterable<T> loadServices(Class<T> service) {
    if (IdcClientProvider.class.equals(service)) {
      return (Iterable<T>)CLIENT_PROVIDERS;
    }
    if (RIDCHttpClientProvider.class.equals(service)) {
      return (Iterable<T>)HTTP_CLIENT_PROVIDERS;
    }
    // Any other service type yields no providers.
    return Collections.emptySet();
  }
  
  private void testPatching()
  {
  }

}
