package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.vim.ManagedEntity;
import java.util.HashMap;

/**
 * Temporary skeleton: the members the web GUI calls, not built yet (README, "Web GUI").
 */
public class FilteredEntities
{
   public boolean contains(String name) { throw new UnsupportedOperationException("not built yet"); }
   public boolean isSomeEntityFiltered() { throw new UnsupportedOperationException("not built yet"); }
   public int size() { throw new UnsupportedOperationException("not built yet"); }
   public Iterable<ManagedEntity> getAvailableEntities() { throw new UnsupportedOperationException("not built yet"); }
   public HashMap<String, String> getAllAvailabeEntities(HashMap<String, String> entities) { throw new UnsupportedOperationException("not built yet"); }
}
