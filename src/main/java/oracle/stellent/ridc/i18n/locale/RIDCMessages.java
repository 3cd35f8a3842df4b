/*
 * Builds localized error texts: each public method names a key in the RIDCMessages bundle and
 * fills its placeholders through MessageFormat, in argument order.
 */
package oracle.stellent.ridc.i18n.locale;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The texts of RIDCMessages.properties.
 */
public class RIDCMessages {
  /**
   * Loaded once, when the class initializes; if the bundle is missing, initialization fails and no
   * method can be used.
   */
  private static final ResourceBundle s_bundle = ResourceBundle.getBundle(RIDCMessages.class.getName());

  public static String client_no_provider_for_protocol(final String protocol) {
    return format("client_no_provider_for_protocol", protocol);
  }

  public static String client_invalid_url(final String url) {
    return format("client_invalid_url", url);
  }

  public static String required_version_more_specific(final String required, final String library) {
    return format("required_version_more_specific", required, library);
  }

  private static String format(final String key, final Object... args) {
    return MessageFormat.format(s_bundle.getString(key), args);
  }
}
