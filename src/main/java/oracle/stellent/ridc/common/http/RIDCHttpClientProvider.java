package oracle.stellent.ridc.common.http;

/**
 * A transport for the http clients.
 */
public interface RIDCHttpClientProvider {
}
