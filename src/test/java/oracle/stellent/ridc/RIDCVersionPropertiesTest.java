/*
 * Checks isCompatible: the library's own version and an older one pass, and a newer one fails.
 */
package oracle.stellent.ridc;

import static org.junit.Assert.*;

import org.junit.Test;

public class RIDCVersionPropertiesTest {

  @Test
  public void comparesTheRequiredVersionWithTheLibrary() {
    assertTrue(RIDCVersionProperties.isCompatible(RIDCVersionProperties.getVersion()));
    assertTrue(RIDCVersionProperties.isCompatible("12.1.9"));
    assertFalse(RIDCVersionProperties.isCompatible("12.2.2"));
  }

  @Test
  public void refusesARequiredVersionMoreSpecificThanTheLibrary() {
    // A required version with more parts than the library's is rejected with a message that quotes
    // both versions.
    assertEquals("The required version 12.2.1.3.0.8310.1 is more specific than the library version 12.2.1.3.0.8310.",
        assertThrows(NumberFormatException.class, () -> RIDCVersionProperties.isCompatible("12.2.1.3.0.8310.1")).getMessage());
  }
}
