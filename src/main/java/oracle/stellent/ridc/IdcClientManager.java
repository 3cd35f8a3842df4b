/*
 * Creates content-server clients by choosing a provider from a protocol-keyed registry, which the
 * constructor fills from providers found by ServiceLoader and callers may extend with
 * registerProvider. createClient takes the scheme from the URL, getProvider may switch it to the
 * jaxws provider for web service URLs, and the chosen provider builds the client from this manager
 * and the URL. The manager also holds a connection pool manager, a filter manager and a name-keyed
 * client map that only addClient and removeClient change. All three maps are concurrent.
 */
package oracle.stellent.ridc;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

import oracle.javatools.annotations.Concealed;
import oracle.javatools.annotations.Exported;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.filter.IIdcFilter;
import oracle.stellent.ridc.filter.IdcFilterManager;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.ConnectionPoolManager;

/**
 * IdcClientManager is used to create and monitor the active {@link oracle.stellent.ridc.IdcClient}s for an Oracle Stellent Content Server.
 * This is generally a singleton object that remains throughout the lifetime of the application.
 * 
 * The IdcClientManager can be configured to use multiple protocols by configuring different {@link oracle.stellent.ridc.IdcClientProvider}s.
 * 
 * The IdcClientManager also manages a pool of open connections as well as the global filter manager.
 * 
 * @see oracle.stellent.ridc.IdcClientManager#createClient(String)
 * @see oracle.stellent.ridc.IdcClientProvider
 */
public class IdcClientManager {

  public static final String WSDL_URL_IDENTIFIER = ".*/idcnativews/?\\s*";

  public static final String IDC_PROTOCOL = "idc";
  public static final String IDCS_PROTOCOL = "idcs";
  public static final String HTTP_PROTOCOL = "http";
  public static final String HTTPS_PROTOCOL = "https";

  public static final String JAXWS_PROTOCOL = "jaxws";

	private static final ILog s_log = LogFactory.getLog(IdcClientManager.class);
  private final ConnectionPoolManager m_poolManager;
  private final Map<String, IdcClient> m_clients;
  private final Map<String, IdcClientProvider> m_providers;
  private final IdcFilterManager m_filterManager;

  @Exported
  public IdcClientManager() {
    m_poolManager = new ConnectionPoolManager();
    m_clients = new ConcurrentHashMap<String, IdcClient>();
    m_providers = new ConcurrentHashMap<String, IdcClientProvider>();
    m_filterManager = new IdcFilterManager();

    // Providers register in ServiceLoader order; a later provider claiming the same protocol
    // replaces the earlier one.
    for (final IdcClientProvider provider : loadServices(IdcClientProvider.class))
      registerProvider(provider);

    // Runs inside the constructor, so an override runs before a subclass's own instance fields are
    // set.
    registerDmsFilter();
  }

  /** 
   * Register a DMS filter.
   */
  @Concealed
  protected void registerDmsFilter() {
    try {
      // Loaded by name through reflection, so the class need not be on the classpath at compile
      // time.
      final IIdcFilter dmsFilter = (IIdcFilter)Class.forName("oracle.stellent.ridc.filter.dms.DmsFilter").newInstance(); 
      m_filterManager.registerFilter(0, dmsFilter);
    }
    catch (final Throwable t) {
      s_log.log("DMS filter cannot be instantiated", t, ILog.Level.WARN);
    }
  }

  @Concealed
  public <T> Iterable<T> loadServices(final Class<T> service) {
    // Uses this library's class loader, not the thread context loader, so provider entries must be
    // visible to it; providers are instantiated lazily as the result is iterated.
    final ClassLoader ridcClassLoader = IdcClientManager.class.getClassLoader();
    return ServiceLoader.load(service, ridcClassLoader);
  }

  @Exported
  public void registerProvider(final IdcClientProvider provider) {
    // One provider is stored once under each protocol it reports.
    for (final String protocol : provider.getProtocols())
      registerProvider(protocol, provider);
  }
  
  @Exported
  public void registerProvider(final String protocol, IdcClientProvider provider) {
    // Replaces any provider already held for the protocol; a null protocol or provider throws
    // NullPointerException from the concurrent map.
    m_providers.put(protocol, provider);
  }
  
  @Exported
  public IdcClientProvider getProvider(final String protocol) {
    // Returns null when no provider is registered for the protocol.
    return m_providers.get(protocol);
  }

  @Exported
  public IdcClientProvider getProvider(String protocol, final String url) {
    if (!StringTools.isEmpty(url) && m_providers.containsKey(JAXWS_PROTOCOL) && url.matches(WSDL_URL_IDENTIFIER)) {
      protocol = JAXWS_PROTOCOL;
    }
    return getProvider(protocol);
  }

  /**
   * The ConnectionPoolManager manages the open connections and passes out connections in order to execute IdcClientRequests.
   * @return The ConnectionPoolManager for this IdcClientManager.
   */
  @Exported
  public ConnectionPoolManager getConnectionPoolManager() {
    return m_poolManager;
  }
  
  @Exported
  public IdcFilterManager getFilterManager() {
    return m_filterManager;
  }

  @Exported
  public IdcClient createClient(final String url) throws IdcClientException {
  	int index = url.indexOf("://");
  	if (index != -1) {
  		String protocol = url.substring(0, index);
      IdcClientProvider provider= getProvider(protocol, url);
      if (provider == null)
        throw new IdcClientException(RIDCMessages.client_no_provider_for_protocol(protocol));
      return provider.createClient(this, url);
  	}
  	throw new IdcClientException(RIDCMessages.client_invalid_url(url));
  }

  @Exported
  public IdcClient getClient(final String name){
    return m_clients.get(name);
  }
  
  @Exported
  public void addClient(final String name, final IdcClient client) {
    // Replaces any client already stored under the name; the created client is not stored here
    // automatically.
    m_clients.put(name, client);
  }
  
  @Exported
  public void removeClient(final String name) {
    m_clients.remove(name);
  }

  @Exported
  public Collection<String> getClientNames() {
    if (m_clients == null)
      return Collections.emptyList();
    // Returns a live view of the map's keys, so later adds and removes show through it.
    return m_clients.keySet();
  }
}
