/*
 * A checked exception that carries only a message text.
 */
package oracle.stellent.ridc;

public class IdcClientException extends Exception {

  public IdcClientException(final String message) {
    super(message);
  }
}
