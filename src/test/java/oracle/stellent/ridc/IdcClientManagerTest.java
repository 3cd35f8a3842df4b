/*
 * Tests IdcClientManager and SimpleIdcClientManager: routing URLs to providers by protocol, the
 * error texts for unknown protocols and URLs without a protocol, keeping clients by name, the DMS
 * filter warning, and service loading. Before each test a handler is attached to the logger named
 * after IdcClientManager, and after the test it is removed; while attached it collects every
 * record, so a test can count warnings.
 */
package oracle.stellent.ridc;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.stellent.ridc.common.http.RIDCHttpClientProvider;
import oracle.stellent.ridc.protocol.http.httpurlconnection.impl.HttpURLConnectionClientProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IdcClientManagerTest {
  private static final String HOST = "http://localhost:16200";
  /**
   * Named after IdcClientManager in the way LogFactory names its loggers, so records logged for
   * that class reach m_records.
   */
  private static final Logger LOGGER = Logger.getLogger(IdcClientManager.class.getName());

  /**
   * A fresh list for each test, because JUnit 4 creates a new test instance for every test method.
   */
  private final List<LogRecord> m_records = new ArrayList<LogRecord>();
  private final Handler m_handler = new Handler() {
    @Override
    public void publish(final LogRecord record) {
      m_records.add(record);
    }

    @Override
    public void flush() { }

    @Override
    public void close() { }
  };

  @Before
  public void listen() {
    LOGGER.addHandler(m_handler);
  }

  @After
  public void stopListening() {
    // LOGGER is static and shared, so without this step handlers from earlier tests would pile up
    // on it.
    LOGGER.removeHandler(m_handler);
  }

  @Test
  public void createsClientsThroughTheProviderOfTheProtocol() throws IdcClientException {
    final IdcClientManager manager = new IdcClientManager();
    // An http URL is expected to go to the built-in http provider, which returns a client holding
    // the same URL.
    assertEquals(HOST + "/cs/idcplg", manager.createClient(HOST + "/cs/idcplg").getUrl());
    assertEquals("https://localhost/cs/idcplg", manager.createClient("https://localhost/cs/idcplg").getUrl());
    // No provider serves ftp, so creation fails with a checked exception whose message names the
    // protocol.
    assertEquals("No client provider is registered for the protocol ftp.",
        assertThrows(IdcClientException.class, () -> manager.createClient("ftp://localhost/x")).getMessage());
    // A string without a protocol part is rejected as an invalid URL.
    assertEquals("The URL localhost is not valid: it names no protocol.",
        assertThrows(IdcClientException.class, () -> manager.createClient("localhost")).getMessage());
  }

  @Test
  public void sendsWsdlUrlsToTheJaxwsProvider() throws IdcClientException {
    final IdcClientManager manager = new IdcClientManager();
    final IdcClient jaxwsClient = new IdcClient(HOST + "/idcnativews");
    // A provider for JAXWS_PROTOCOL that always returns one fixed client, so identity checks can
    // tell which provider answered.
    manager.registerProvider(new IdcClientProvider() {
      @Override
      public Iterable<String> getProtocols() {
        return Collections.singleton(IdcClientManager.JAXWS_PROTOCOL);
      }

      @Override
      public IdcClient createClient(final IdcClientManager m, final String url) {
        return jaxwsClient;
      }
    });
    // The /idcnativews path is expected to reach that provider even though the scheme is http.
    assertSame(jaxwsClient, manager.createClient(HOST + "/idcnativews"));
    // An ordinary http URL still goes to the http provider, which builds a new client.
    assertNotSame(jaxwsClient, manager.createClient(HOST + "/cs/idcplg"));
  }

  @Test
  public void keepsClientsByName() {
    final IdcClientManager manager = new IdcClientManager();
    final IdcClient client = new IdcClient(HOST);
    manager.addClient("a", client);
    assertSame(client, manager.getClient("a"));
    // Copied into a HashSet so the check ignores the collection type and order that getClientNames
    // returns.
    assertEquals(Collections.singleton("a"), new HashSet<String>(manager.getClientNames()));
    manager.removeClient("a");
    // After removal the lookup is expected to return null rather than throw.
    assertNull(manager.getClient("a"));
    assertTrue(manager.getClientNames().isEmpty());
  }

  @Test
  public void warnsWithoutTheDmsFilter() {
    // Constructing the manager is expected to log exactly one WARNING about the DMS filter, which
    // the handler captures.
    new IdcClientManager();
    assertEquals(1, m_records.size());
    assertEquals(Level.WARNING, m_records.get(0).getLevel());
    assertEquals("DMS filter cannot be instantiated", m_records.get(0).getMessage());
  }

  @Test
  public void simpleManagerHasHttpBuiltIn() throws IdcClientException {
    final SimpleIdcClientManager manager = new SimpleIdcClientManager();
    // Unlike the full manager, the simple one is expected to log nothing when it is constructed.
    assertTrue(m_records.isEmpty());
    assertEquals(HOST + "/cs/idcplg", manager.createClient(HOST + "/cs/idcplg").getUrl());
    // The first RIDCHttpClientProvider service found is expected to be the HttpURLConnection
    // transport.
    assertTrue(manager.loadServices(RIDCHttpClientProvider.class).iterator().next() instanceof HttpURLConnectionClientProvider);
    // A type with no registered services yields an empty iterable rather than an exception.
    assertFalse(manager.loadServices(String.class).iterator().hasNext());
  }
}
