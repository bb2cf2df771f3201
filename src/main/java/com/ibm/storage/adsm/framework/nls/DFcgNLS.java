package COM.ibm.storage.adsm.framework.nls;

import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Properties;

import javax.swing.JApplet;
import javax.swing.UIManager;

/**
 * The GUI's texts and formats. The message catalogue is a UTF-8 properties file: "KEY=text", where
 * {0}, {1} ... stand for the inserts, and "KEY.ext=text" for the extended (explanation) text of a
 * message. The date, time and number formatters follow the agent's format options.
 */
public class DFcgNLS
{
  private static final String DEFAULT_CATALOGUE = "/COM/ibm/storage/adsm/cadmin/nls/dscjres.txt";

  /** Date patterns by date format option 1 to 7. */
  private static final String[] DATE_PATTERNS =
    { "MM/dd/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "dd.MM.yyyy", "yyyy.MM.dd", "yyyy/MM/dd", "dd/MM/yyyy" };
  /** Time patterns by time format option 1 to 5. */
  private static final String[] TIME_PATTERNS =
    { "HH:mm:ss", "HH,mm,ss", "HH.mm.ss", "hh:mm:ss a", "a hh:mm:ss" };
  /** Grouping and decimal separators by number format option 1 to 5. */
  private static final String[] NUMBER_SEPARATORS = { ",.", ".,", " ,", " .", "'." };

  private static Properties catalogue = null;
  private static Locale locale = Locale.US;
  private static Font unicodeFont = null;

  public static DateFormat dateFormatter;
  public static DateFormat timeFormatter;
  public static DateFormat dateTimeFormatter;
  public static NumberFormat numberFormatter;

  public static boolean useLargeFonts = false;
  public static int systemMenuFontSize = fontSize("Menu.font");
  public static int systemMessageBoxFontSize = fontSize("OptionPane.messageFont");
  public static int systemTooltipFontSize = fontSize("ToolTip.font");

  static
  {
    initDateFormatter(1);
    initTimeFormatter(1);
    initDateTimeFormatter(1, 1);
    initNumberFormatter(1);
  }

  /**
   * Loads the message catalogue from the resource resPath (name is its file name).
   */
  public DFcgNLS(JApplet applet, String name, String resPath, boolean isApplication)
  {
    catalogue = load(resPath);
  }

  private static Properties load(String resPath)
  {
    Properties texts = new Properties();
    try (InputStream in = DFcgNLS.class.getResourceAsStream(resPath))
    {
      if (in != null)
        texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      System.out.println("DFcgNLS: cannot read the message catalogue " + resPath + ": " + e);
    }
    return texts;
  }

  private static synchronized Properties texts()
  {
    if (catalogue == null)
      catalogue = load(DEFAULT_CATALOGUE);
    return catalogue;
  }

  private static int fontSize(String key)
  {
    Font font = UIManager.getFont(key);
    return (font == null) ? 12 : font.getSize();
  }

  public static String nlmessage(DFcgMessage msg)
  {
    return nlmessage(msg, null);
  }

  /**
   * The text of the message with {n} replaced by inserts[n]; a key without a text gives the key
   * followed by the inserts.
   */
  public static String nlmessage(DFcgMessage msg, Object[] inserts)
  {
    String text = texts().getProperty(msg.getString());
    if (text == null)
    {
      text = msg.getString();
      if (inserts != null)
        for (int i = 0; i < inserts.length; i++)
          text += " {" + i + "}";
    }
    if (inserts != null)
      for (int i = 0; i < inserts.length; i++)
        text = text.replace("{" + i + "}", String.valueOf(inserts[i]));
    return text;
  }

  /** The extended text of the message key, or null when it has none. */
  public static String getExtendedMsg(String key)
  {
    return texts().getProperty(key + ".ext");
  }

  /** Sets the locale from a code such as "en_US". */
  public static void initLang(String lang)
  {
    String[] parts = lang.split("_");
    locale = (parts.length > 1) ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
  }

  public static Locale getLocaleObject()
  {
    return locale;
  }

  /** The three-letter code of the locale, as in the names of the README files ("enu"). */
  public static String getLocaleCode()
  {
    return locale.getLanguage().equals("en") ? "enu" : locale.getISO3Language();
  }

  private static String pick(String[] choices, int option)
  {
    return (option >= 1 && option <= choices.length) ? choices[option - 1] : choices[0];
  }

  public static void initDateFormatter(int dateFormatOption)
  {
    dateFormatter = new SimpleDateFormat(pick(DATE_PATTERNS, dateFormatOption), locale);
  }

  public static void initTimeFormatter(int timeFormatOption)
  {
    timeFormatter = new SimpleDateFormat(pick(TIME_PATTERNS, timeFormatOption), locale);
  }

  public static void initDateTimeFormatter(int dateFormatOption, int timeFormatOption)
  {
    dateTimeFormatter = new SimpleDateFormat(
        pick(DATE_PATTERNS, dateFormatOption) + " " + pick(TIME_PATTERNS, timeFormatOption), locale);
  }

  public static void initNumberFormatter(int numberFormatOption)
  {
    String separators = pick(NUMBER_SEPARATORS, numberFormatOption);
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
    symbols.setGroupingSeparator(separators.charAt(0));
    symbols.setDecimalSeparator(separators.charAt(1));
    numberFormatter = new DecimalFormat("#,##0.##", symbols);
  }

  /** Chooses the font for texts in any script: the logical "Dialog" font in the message box size. */
  public static void setUnicodeFont()
  {
    unicodeFont = new Font("Dialog", Font.PLAIN, systemMessageBoxFontSize);
  }

  public static Font getUnicodeFont()
  {
    return unicodeFont;
  }
}
