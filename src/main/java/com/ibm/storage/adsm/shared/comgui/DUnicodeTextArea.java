package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;

import javax.swing.JTextArea;

/**
 * A text area in the GUI's Unicode font, for messages naming objects in any script.
 */
public class DUnicodeTextArea extends JTextArea
{
  private static final long serialVersionUID = 1L;

  public DUnicodeTextArea()
  {
    if (DFcgNLS.getUnicodeFont() != null)
      setFont(DFcgNLS.getUnicodeFont());
  }
}
