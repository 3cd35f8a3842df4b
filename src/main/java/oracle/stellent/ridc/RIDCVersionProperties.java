package oracle.stellent.ridc;

import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * Holds the version string for the RIDC library as well as utilities to compare the library version to another.
 * 
 * Used to ensure compatibility between API changes.
 */
public class RIDCVersionProperties {
    
    public static String getVersion() {
    	return "12.2.1.3.0.8310";
    }

    /**
     * Checks compatibility between the RIDC library version and a compatible version.
     * Used to ensure compatibility between RIDC classes.
     *
     * @param reqVersion A version to compare the RIDC library version against.
     * @return True if the RIDC library version is compatible with the string submitted.
     * @throws NumberFormatException if the version string in this file does not have all numbers.
     */
    public static boolean isCompatible(String reqVersion) throws NumberFormatException {
      // Each version is split on dots into integer parts, so "12.2.1" becomes [12, 2, 1].
      List<Integer> required = new ArrayList<Integer>();
      List<Integer> library = new ArrayList<Integer>();
      
      String libVersion = getVersion();
      if (!StringTools.isEmpty(libVersion)) {
        for (String s: libVersion.split("\\.")) {
          // A part that is not numeric, such as "12.a", throws NumberFormatException.
          library.add(new Integer(s));
        }
      }
      
      // A null or empty reqVersion gives no parts, so the method returns true.
      if (!StringTools.isEmpty(reqVersion)) {
        for (String s: reqVersion.split("\\.")) {
          required.add(new Integer(s));
        }
      }
      
      // check to see if the required version is even more specific than the library version
      if (required.size() > library.size()) {
        // A request with more parts than the library's six is reported as an error, not as false.
        throw new NumberFormatException(RIDCMessages.required_version_more_specific(reqVersion, libVersion).toString());
      }
      
      // take the lower order numbers and do checks
      int checkLen   = required.size();  // how many numbers to check for compatibility
      int checkIndex = 0;
      
      // check through required numbers and if the major version number is larger then dots later in the number don't matter
      while (checkIndex < checkLen && library.get(checkIndex) <= required.get(checkIndex)) {
        // if the version is strictly newer then all version numbers matter
        if (required.get(checkIndex) > library.get(checkIndex)) {
          return false;
        }
        checkIndex++;
      }
      
      return true;
    }
    
}
