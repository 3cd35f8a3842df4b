package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import oracle.stellent.ridc.common.http.RIDCHttpClientProvider;

/**
 * The http transport on java.net.HttpURLConnection.
 */
public class HttpURLConnectionClientProvider implements RIDCHttpClientProvider {
}
