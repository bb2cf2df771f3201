package COM.ibm.storage.adsm.shared.comgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;

import javax.swing.JTextField;

/**
 * A text field in the GUI's Unicode font, for names in any script.
 */
public class DUnicodeTextField extends JTextField
{
  private static final long serialVersionUID = 1L;

  public DUnicodeTextField()
  {
    if (DFcgNLS.getUnicodeFont() != null)
      setFont(DFcgNLS.getUnicodeFont());
  }
}
