/*
 * Stand-in for a type of com.vmware.vim25, the vCenter web services client library (JAX-WS form; not served by
 * any registry): the members the project calls, filled in by the stand-in vCenter (VimPortType).
 */
package com.vmware.vim25;

/** The fault of a sign-in with a wrong user or password, or with an unknown session. */
public class InvalidLoginFaultMsg extends Exception
{
   private static final long serialVersionUID = 1L;

   public InvalidLoginFaultMsg(String message)
   {
      super(message);
   }
}
