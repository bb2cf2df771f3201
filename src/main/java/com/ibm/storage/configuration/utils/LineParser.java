/*
 * Splits one line into a trimmed key and value at the first separator match, keeping the rest of
 * the line as the value. Results are computed once in the constructor and read through the
 * getters.
 */
package com.ibm.storage.configuration.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LineParser {

  private String mKey = null;
  private String mValue = null;

  public LineParser(String line) {
    init(line, "\\s");
  }

  public LineParser(String line, String separator) {
    init(line, separator);
  }

  private void init(String line, String separator) {
    String[] keyValArr = line.split(separator);

    if (keyValArr.length > 1) {
      mKey = keyValArr[0].trim();

      // the whitespace pattern is not usable as join text, so rejoin with a plain space
      if (separator.equalsIgnoreCase("\\s")) {
        mValue = joinStringArray(keyValArr, " ", 1).trim();
      } else {
        mValue = joinWithMatchedSeparators(line, separator, keyValArr).trim();
      }

    }

    // A line with no separator match yields only a key, and the value stays null.
    if (keyValArr.length == 1) {
      mKey = keyValArr[0].trim();
    }
  }

  private String joinWithMatchedSeparators(String line, String separator, String[] pieces) {
    Matcher m = Pattern.compile(separator).matcher(line);
    StringBuilder r = new StringBuilder(pieces[1]);
    int i = 0;
    // Matches and pieces advance together. The first match, between key and value, is passed over
    // and later matches are put back, so "a=b=c" with "=" gives "b=c".
    while (i < pieces.length - 1 && m.find()) {
      if (m.end() == 0) {
        continue;
      }
      if (i > 0) {
        r.append(m.group()).append(pieces[i + 1]);
      }
      i++;
    }
    return r.toString();
  }

  private String joinStringArray(String[] stringArray, String fillChar, int offset) {

    String r = "";

    // Starting at offset leaves the key piece out of the joined value.
    for (int i = offset; i < stringArray.length; i++) {
      r += stringArray[i];
      if (i < stringArray.length - 1) {
        r += fillChar;
      }
    }

    return r;
  }

  @Override
  public String toString() {
    return "Key:'" + mKey + "'" + ", Val:'" + mValue + "'";
  }

  public String getKey() {
    return mKey;
  }

  public String getValue() {
    return mValue;
  }
}
