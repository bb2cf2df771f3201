/*
 * Stand-in for a class of the UI widget library com.ibm.ps.uil (not served by any registry):
 * a resource bundle of icons by key. Only the members the GUI calls.
 */
package com.ibm.ps.uil.resource;

import java.util.ListResourceBundle;

import javax.swing.ImageIcon;

public abstract class UilCommonListResourceBundle extends ListResourceBundle
{
  /** The icon of the key; the flag (whether the icon may come from a cache) makes no difference here. */
  public ImageIcon getIconForKey(String key, boolean cached)
  {
    return (ImageIcon) getObject(key);
  }
}
