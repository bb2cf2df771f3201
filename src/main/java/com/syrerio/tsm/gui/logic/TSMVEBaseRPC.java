package com.syrerio.tsm.gui.logic;

/**
 * Base class of the GUI web service RPC classes.
 */
public class TSMVEBaseRPC {

    
   /**
    * Test method that can be called from a browser.
    * 
    * @return
    */
   public static String testCall(){
       // The fixed text lets a browser confirm that the RPC path answers without touching any
       // service.
       return "Tested";
   }
   
  
}
