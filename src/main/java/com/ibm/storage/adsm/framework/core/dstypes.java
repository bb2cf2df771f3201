package COM.ibm.storage.adsm.framework.core;

/**
 * Data types shared by the framework's windows; the report and object windows implement it.
 */
public interface dstypes
{
}
