/*
 * Builds, validates and compares ordered sets of SSL/TLS protocol versions. The static initializer
 * reads a system property into supportedNames, sets compatibilityMode and may record initError,
 * then builds three shared lists (defaultList, clientList, defaultListCompat) chosen by JsseFlags
 * modes. A caller's name array goes through parseVersions, which runs normalizeNames (expands
 * group names, drops SSL3 when disabled) and then toVersions (enforces the mode and converts to
 * ProtocolVersion), and the constructor sorts the result and records its bounds. Because the
 * constructor throws any stored initError, supportedNames and initError must be settled before the
 * first list is built, which the initializer's order ensures.
 */
package com.ibm.jsse2;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import sun.security.action.GetPropertyAction;

final class ProtocolList {

   /**
    * List returned by getDefaultList; in the fallback mode clientList refers to this same object.
    */
   private static ProtocolList defaultList;
   /**
    * Default list limited by filterSupported to names allowed by the property; forMode and
    * matchesFor use it for the non-client side.
    */
   private static ProtocolList defaultListCompat;
   private static ProtocolList clientList;
   /**
    * Sorted by the constructor; lowerVersion and the bounds below rely on that order.
    */
   private final ArrayList<ProtocolVersion> versions;
   /**
    * minVersion, maxVersion and lowestVersion are taken from the sorted list, so minVersion and
    * lowestVersion always hold the same value, and all three are NONE for an empty list.
    */
   final ProtocolVersion minVersion;
   final ProtocolVersion maxVersion;
   final ProtocolVersion lowestVersion;
   static final Debug debug;
   /**
    * True only when the property was set to a non-empty value, whether or not its entries were
    * valid.
    */
   private static boolean compatibilityMode;
   /**
    * Names accepted from the property, or the built-in defaults when it is unset; filterSupported
    * matches against these exactly and case-sensitively.
    */
   private static ArrayList<String> supportedNames;
   /**
    * Set at most by the static initializer; once set, every constructor call throws it, including
    * the ones later in that same initializer.
    */
   private static IllegalArgumentException initError;
   private static final String[] strings;

   static {
      strings = new String[]{
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars("")), xorDecode(toXorChars("")), xorDecode(toXorChars("")),
            xorDecode(toXorChars(""))
      };
      debug = Debug.getInstance(xorDecode(toXorChars("")));
      compatibilityMode = false;
      supportedNames = new ArrayList<String>();
      initError = null;

      // Read inside doPrivileged so the lookup works when the calling code lacks permission to
      // read properties.
      String dec = (String) AccessController.doPrivileged(new GetPropertyAction(strings[24]));

      if ((debug != null) && (Debug.isOn(xorDecode(toXorChars(""))))) {
         System.out.println(xorDecode(toXorChars("")) + dec);
      }

      // Unset or empty property: TLS1-only mode permits just TLS10, otherwise SSL3 through TLS12
      // are supported.
      if (dec == null || dec.length() == 0) {
         if (JsseFlags.isTlsV1Only()) {
            supportedNames.add(ProtocolVersion.TLS10.name);
         } else {
            supportedNames.add(ProtocolVersion.SSL3.name);
            supportedNames.add(ProtocolVersion.TLS10.name);
            supportedNames.add(ProtocolVersion.TLS11.name);
            supportedNames.add(ProtocolVersion.TLS12.name);
         }
      } else {
         // A value wrapped in double quotes has them stripped before splitting, so a quoted value
         // and an unquoted one give the same entries.
         if (dec.charAt(0) == '"' && dec.charAt(dec.length() - 1) == '"') {
            dec = dec.substring(1, dec.length() - 1);
         }

         String[] versions = dec.split("");
         for (int i = 0; i < versions.length; i++) {
            versions[i] = versions[i].trim();
            // Each trimmed entry is checked with ProtocolVersion.parse; valid entries are still
            // kept when another fails, and a later failure overwrites an earlier initError, so
            // only the last bad entry is reported.
            try {
               ProtocolVersion.parse(versions[i]);
               supportedNames.add(versions[i]);
            } catch (IllegalArgumentException iae) {
               initError = new IllegalArgumentException(strings[26] + versions[i] + strings[27], iae);
            }
         }

         // In TLS1-only mode an SSL2 or SSL3 entry is an error too, but this check runs only if
         // every entry parsed.
         if ((initError == null) && JsseFlags.isTlsV1Only()) {
            for (String v : supportedNames) {
               if (ProtocolVersion.SSL2.name.equals(v) ||
                     ProtocolVersion.SSL3.name.equals(v)) {
                  initError = new IllegalArgumentException(strings[25] +
                        v + strings[23]);
               }
            }
         }
         compatibilityMode = true;
      }

      // TLS1-only takes precedence over the other flags; then protocolMode 1 or a non-zero
      // strictTls12Mode gives TLS12 only, protocolMode 2 gives TLS10 to TLS12, and anything else
      // allows SSL3 to TLS12.
      if (JsseFlags.isTlsV1Only()) {
         defaultList = new ProtocolList(new String[] {ProtocolVersion.TLS10.name});
         clientList = new ProtocolList(new String[] {ProtocolVersion.TLS10.name});
         defaultListCompat = new ProtocolList(filterSupported(new String[] {ProtocolVersion.TLS10.name}));
      } else if (JsseFlags.protocolMode() == 1 || JsseFlags.strictTls12Mode() != 0) {
         defaultList = new ProtocolList(new String[] {ProtocolVersion.TLS12.name});
         clientList = new ProtocolList(new String[] {ProtocolVersion.TLS12.name});
         defaultListCompat = new ProtocolList(filterSupported(new String[] {ProtocolVersion.TLS12.name}));
      } else if (JsseFlags.protocolMode() == 2) {
         defaultList = new ProtocolList(new String[] {ProtocolVersion.TLS10.name, ProtocolVersion.TLS11.name, ProtocolVersion.TLS12.name});
         clientList = new ProtocolList(new String[] {ProtocolVersion.TLS10.name, ProtocolVersion.TLS11.name, ProtocolVersion.TLS12.name});
         defaultListCompat = new ProtocolList(filterSupported(new String[] {ProtocolVersion.TLS10.name, ProtocolVersion.TLS11.name, ProtocolVersion.TLS12.name}));
      } else {
         defaultList = new ProtocolList(new String[] {ProtocolVersion.SSL3.name, ProtocolVersion.TLS10.name, ProtocolVersion.TLS11.name, ProtocolVersion.TLS12.name});
         // Shares the defaultList object instead of building a second list with the same versions.
         clientList = defaultList;
         defaultListCompat = new ProtocolList(filterSupported(new String[] {ProtocolVersion.SSL3.name, ProtocolVersion.TLS10.name, ProtocolVersion.TLS11.name, ProtocolVersion.TLS12.name}));
      }

      if ((debug != null) && (Debug.isOn(xorDecode(toXorChars(""))))) {
         System.out.println(xorDecode(toXorChars("")) + clientList);
         System.out.println(xorDecode(toXorChars("")) + clientList);
         System.out.println(xorDecode(toXorChars("")) + defaultListCompat);
      }
   }

   ProtocolList(String[] names) {
      this(parseVersions(names));
   }

   /**
    * Keeps the caller's list and sorts it in place, so the caller's list changes order too.
    */
   ProtocolList(ArrayList<ProtocolVersion> versions) {
      if (initError != null) {
         throw initError;
      }
      this.versions = versions;
      // A list made of SSL2 alone is refused; toVersions never yields SSL2, so this applies only
      // when a version list is passed in directly.
      if (this.versions.size() == 1 && this.versions.contains(ProtocolVersion.SSL2)) {
         throw new IllegalArgumentException(strings[21]);
      } else {
         if (this.versions.size() != 0) {
            Collections.sort(this.versions);
            this.minVersion = this.versions.get(0);
            this.maxVersion = this.versions.get(this.versions.size() - 1);
            this.lowestVersion = this.versions.get(0);
         } else {
            this.maxVersion = ProtocolVersion.NONE;
            this.lowestVersion = ProtocolVersion.NONE;
            this.minVersion = ProtocolVersion.NONE;
         }
      }
   }

   /**
    * Turns requested names into a duplicate-free list of concrete version names, kept in the order
    * they were first added; a null element, or a name that is neither a version nor a known group
    * name, throws.
    */
   private static ArrayList<String> normalizeNames(String[] names) {
       ArrayList<String> result = new ArrayList<String>();
       // First pass: some group names always ask for every version, and others do so only while
       // IBMJSSEProvider2.enableSSLv3 is set; the full set goes in before anything else, so it
       // starts the result in ascending order.
       boolean includeAll = false;

       for (int i = 0; i < names.length; ++i) {
           String name = names[i];
           if (name == null) {
               throw new IllegalArgumentException(strings[14]);
           }

           if (name.equalsIgnoreCase(strings[11])) {
               includeAll = true;
           }

           if ((name.equalsIgnoreCase(strings[12]) || name.equalsIgnoreCase(strings[16]) || name.equalsIgnoreCase(strings[10])) && IBMJSSEProvider2.enableSSLv3) {
               includeAll = true;
           }
       }

       if (includeAll) {
           if (!result.contains(ProtocolVersion.SSL3.name)) {
               result.add(ProtocolVersion.SSL3.name);
           }

           if (!result.contains(ProtocolVersion.TLS10.name)) {
               result.add(ProtocolVersion.TLS10.name);
           }

           if (!result.contains(ProtocolVersion.TLS11.name)) {
               result.add(ProtocolVersion.TLS11.name);
           }

           if (!result.contains(ProtocolVersion.TLS12.name)) {
               result.add(ProtocolVersion.TLS12.name);
           }
       }

       // Second pass: exact version names keep their given spelling, and group names expand to the
       // matching versions; containment checks stop the same name from being added twice.
       for (int i = 0; i < names.length; ++i) {
           String name = names[i];
           if (name.equalsIgnoreCase(ProtocolVersion.SSL3.name)) {
               if (!result.contains(name)) {
                   result.add(name);
               }
           } else if (name.equalsIgnoreCase(ProtocolVersion.TLS10.name)) {
               if (!result.contains(name)) {
                   result.add(name);
               }
           } else if (name.equalsIgnoreCase(ProtocolVersion.TLS11.name)) {
               if (!result.contains(name)) {
                   result.add(name);
               }
           } else if (name.equalsIgnoreCase(ProtocolVersion.TLS12.name)) {
               if (!result.contains(name)) {
                   result.add(name);
               }
           } else if (name.equalsIgnoreCase(strings[15])) {
               if (!result.contains(ProtocolVersion.TLS10.name)) {
                   result.add(ProtocolVersion.TLS10.name);
               }
           } else if (name.equalsIgnoreCase(strings[13])) {
               if (!result.contains(ProtocolVersion.SSL3.name)) {
                   result.add(ProtocolVersion.SSL3.name);
               }

               if (!result.contains(ProtocolVersion.TLS10.name)) {
                   result.add(ProtocolVersion.TLS10.name);
               }
           } else if (name.equalsIgnoreCase(strings[18])) {
               if (!result.contains(ProtocolVersion.SSL3.name)) {
                   result.add(ProtocolVersion.SSL3.name);
               }

               if (!result.contains(ProtocolVersion.TLS10.name)) {
                   result.add(ProtocolVersion.TLS10.name);
               }

               if (!result.contains(ProtocolVersion.TLS11.name)) {
                   result.add(ProtocolVersion.TLS11.name);
               }

               if (!result.contains(ProtocolVersion.TLS12.name)) {
                   result.add(ProtocolVersion.TLS12.name);
               }
           } else {
               if (!name.equalsIgnoreCase(strings[7])) {
                   throw new IllegalArgumentException(name + strings[9]);
               }
           }
       }

       // When SSL3 is disabled it is removed after expansion; if that leaves nothing, for example
       // a request that named only SSL3, an exception is thrown rather than returning an empty
       // list.
       if (result.contains(ProtocolVersion.SSL3.name) && IBMJSSEProvider2.disableSSLv3) {
           if (debug != null && Debug.isOn(strings[17])) {
               System.out.println(strings[6]);
           }

           boolean removed = result.remove(ProtocolVersion.SSL3.name);
           if (result.size() == 0 && removed) {
               throw new IllegalArgumentException(strings[8]);
           }
       }

       return result;
   }

   /**
    * Converts names to ProtocolVersion, first enforcing the active mode on each name with exact
    * matching, so in protocolMode 2 an input such as SSL3 then TLS10 throws at SSL3 before
    * anything is converted.
    */
   private static ArrayList<ProtocolVersion> toVersions(ArrayList<String> names) {
      ArrayList<ProtocolVersion> result = new ArrayList<ProtocolVersion>();

      for (int i = 0; i < names.size(); ++i) {
         String name = names.get(i);
         if (name == null) {
            throw new IllegalArgumentException(strings[2]);
         }

         if (JsseFlags.isTlsV1Only()) {
            if (!name.equals(ProtocolVersion.TLS10.name)) {
               throw new IllegalArgumentException(strings[1]);
            }
         } else if (JsseFlags.strictTls12Mode() != 0) {
            if (!name.equals(ProtocolVersion.TLS12.name)) {
               throw new IllegalArgumentException(strings[3]);
            }
         } else if (JsseFlags.protocolMode() == 1) {
            if (!name.equals(ProtocolVersion.TLS12.name)) {
               throw new IllegalArgumentException(strings[0]);
            }
         } else if (JsseFlags.protocolMode() == 2 && !name.equals(ProtocolVersion.TLS10.name) && !name.equals(ProtocolVersion.TLS11.name) && !name.equals(ProtocolVersion.TLS12.name)) {
            throw new IllegalArgumentException(strings[5]);
         }

         // Only the four version names, compared ignoring case, are converted with
         // ProtocolVersion.parse; any other name throws.
         if (name.equalsIgnoreCase(ProtocolVersion.SSL3.name) || name.equalsIgnoreCase(ProtocolVersion.TLS10.name) || name.equalsIgnoreCase(ProtocolVersion.TLS11.name) || name.equalsIgnoreCase(ProtocolVersion.TLS12.name)) {
            if (!result.contains(name)) {
               result.add(ProtocolVersion.parse(name));
            }
         } else {
            throw new IllegalArgumentException(name + strings[4]);
         }
      }

      return result;
   }

   /**
    * A null array is refused here; a null element is caught later in normalizeNames.
    */
   private static ArrayList<ProtocolVersion> parseVersions(String[] names) {
      if (names == null) {
         throw new IllegalArgumentException(strings[22]);
      }

      return toVersions(normalizeNames(names));
   }

   boolean containsVersion(ProtocolVersion version) {
      // SSL2 is never reported as contained, whatever the list holds.
      if (version == ProtocolVersion.SSL2) {
         return false;
      } else {
         return this.versions.contains(version);
      }
   }

   /**
    * Returns the internal list itself, so callers that change it change this object.
    */
   Collection<ProtocolVersion> getVersions() {
      return this.versions;
   }

   /**
    * Returns the highest listed version whose protocolCode is not above the argument's, or null
    * when every entry is higher. With TLS10, TLS11, TLS12 and argument TLS11, lower becomes TLS10,
    * then TLS11, and the loop returns when it reaches TLS12 (771 > 770).
    */
   ProtocolVersion lowerVersion(ProtocolVersion version) {
      ProtocolVersion lower = null;
      Iterator<ProtocolVersion> iterator = this.versions.iterator();

      while (iterator.hasNext()) {
         ProtocolVersion current = iterator.next();
         if (current.protocolCode > version.protocolCode) {
            return lower;
         }

         lower = current;
      }

      return lower;
   }

   synchronized String[] toNames() {
      Vector<String> names = new Vector<String>();
      int count = 0;

      for (ProtocolVersion version : this.versions) {
         // Codes 768 to 771 map to SSL3, TLS10, TLS11 and TLS12; a version with any other code is
         // left out of the returned array.
         switch (version.protocolCode) {
         case 768:
            names.add(ProtocolVersion.SSL3.name);
            break;
         case 769:
            names.add(ProtocolVersion.TLS10.name);
            break;
         case 770:
            names.add(ProtocolVersion.TLS11.name);
            break;
         case 771:
            names.add(ProtocolVersion.TLS12.name);
            break;
         default:
            break;
         }
         ++count;
      }

      return names.toArray(new String[0]);
   }

   @Override
   public String toString() {
      return this.versions.toString();
   }

   /**
    * Client side gets clientList; the other side gets the property-limited defaultListCompat.
    */
   static ProtocolList forMode(boolean client) {
      return client ? clientList : defaultListCompat;
   }

   /**
    * Compares the two lists as sets, ignoring order and duplicates, so TLS12, TLS10 matches TLS10,
    * TLS12.
    */
   public boolean sameVersions(ProtocolList other) {
      return this.versions.containsAll(other.versions) && other.versions.containsAll(this.versions);
   }

   /**
    * Chooses the reference list the same way forMode does and checks whether the given list has
    * the same versions.
    */
   static boolean matchesFor(ProtocolList list, boolean client) {
      return client ? clientList.sameVersions(list) : defaultListCompat.sameVersions(list);
   }

   static ProtocolList getDefaultList() {
      return defaultList;
   }

   static boolean isCompatibilityMode() {
      return compatibilityMode;
   }

   /**
    * Keeps, in the input's order, only the names present in supportedNames. If supportedNames
    * holds just TLS10, the input TLS10, TLS11, TLS12 gives a one-element array; if nothing
    * matches, it returns null rather than an empty array.
    */
   public static String[] filterSupported(String[] names) {
      ArrayList<String> supported = new ArrayList<String>();

      for (String name : names) {
         if (supportedNames.contains(name)) {
            supported.add(name);
         }
      }

      if (supported.size() == 0) {
         if (debug != null && Debug.isOn(strings[20])) {
            System.out.println(strings[19]);
         }

         return null;
      } else {
         String[] result = new String[supported.size()];

         for (int i = 0; i < result.length; ++i) {
            result[i] = supported.get(i);
         }

         return result;
      }
   }

   // First step of decoding an obfuscated string constant.
   private static char[] toXorChars(String value) {
      char[] chars = value.toCharArray();
      int length;
      do {
         length = chars.length;
         if (length >= 2) {
            return chars;
         }
      } while (length == 0);
      // Only a one-character array is changed, by XOR of its character with 8; arrays of two or
      // more characters come back unchanged.
      chars[0] ^= 8;
      return chars;
   }

   // Second step of decoding: XORs each character with a rotating key.
   private static String xorDecode(char[] chars) {
      // The key is chosen by index mod 5 from five fixed values, so character 5 uses the same key
      // as character 0. The result is interned, so equal decoded texts share one String instance.
      int index = 0;
      do {
         int key;
         switch (index % 5) {
         case 0:
            key = 43;
            break;
         case 1:
            key = 105;
            break;
         case 2:
            key = 41;
            break;
         case 3:
            key = 83;
            break;
         default:
            key = 8;
            break;
         }
         chars[index] = (char) (chars[index] ^ key);
         index++;
      } while (index < chars.length);

      return new String(chars).intern();
   }
}
