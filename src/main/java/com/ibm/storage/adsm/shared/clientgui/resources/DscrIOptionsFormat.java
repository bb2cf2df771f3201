package COM.ibm.storage.adsm.shared.clientgui.resources;

/**
 * The keywords of the client options' values that the preferences pages offer: the kinds of
 * entry of the virtual machine domain lists (DOMAIN.VMFULL, DOMAIN.VMFILE and the Hyper-V full
 * backup's list). ALL-VM and ALL-WINDOWS stand alone; the others take a value (VM=name).
 */
public interface DscrIOptionsFormat
{
  String[] vmDomainBackupOptions = { "VM", "ALL-VM", "ALL-WINDOWS", "VMHOST", "VMFOLDER", "-VM" };
  String[] vmDomainFileBackupOptions = { "VM", "ALL-WINDOWS", "VMHOST", "VMFOLDER", "-VM" };
  String[] vmDomainFullHyperVBackupOptions = { "VM", "ALL-VM", "-VM" };
}
