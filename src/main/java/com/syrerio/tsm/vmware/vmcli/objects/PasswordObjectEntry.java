package com.syrerio.tsm.vmware.vmcli.objects;

/**
 * An object of vmcli's set_password: the password of vmcli's own node at the backup server, or the
 * guest password (domain, user, password) of the virtual machines of a datacenter (dcName).
 */
public class PasswordObjectEntry extends BackupObjectEntry
{
   public PasswordObjectEntry(String password)
   {
      put("password", password);
   }

   public PasswordObjectEntry(String domain, String user, String password, String dcName)
   {
      this(password);
      put("domain", domain);
      put("user", user);
      put("dcName", dcName);
   }
}
