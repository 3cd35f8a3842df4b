package oracle.stellent.ridc.protocol;

/**
 * Manages the open connections of an {@link oracle.stellent.ridc.IdcClientManager}.
 */
public class ConnectionPoolManager {
}
