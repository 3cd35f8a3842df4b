import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.RIDCVersionProperties;
import oracle.stellent.ridc.common.log.adf.AdfTimerProvider;

/**
 * Creates a client for each URL given and keeps it under that URL, then shows the library version and an ADF timer.
 */
public class Example {

  public static void main(final String[] args) {
    final IdcClientManager manager = new IdcClientManager();
    for (final String url : args) {
      try {
        // A URL whose protocol has no provider, or that names no protocol, throws here; that URL
        // is skipped and the loop goes on.
        manager.addClient(url, manager.createClient(url));
        System.out.println("client for " + manager.getClient(url).getUrl());
      } catch (final IdcClientException e) {
        System.out.println(e.getMessage());
      }
    }
    System.out.println("clients: " + manager.getClientNames());
    System.out.println("version " + RIDCVersionProperties.getVersion()
        + ", 12.2.1 compatible: " + RIDCVersionProperties.isCompatible("12.2.1"));
    // The constructor throws a RuntimeException where the ADF timer class can't be loaded.
    System.out.println("timer: " + new AdfTimerProvider().createTimer("oracle/stellent/ridc", "example", "example"));
  }
}
