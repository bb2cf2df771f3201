package COM.ibm.storage.adsm.framework.core;

/**
 * A message between the GUI's views and controllers: its id (GlobalConst i* values) and the data
 * that goes with it.
 */
public class DFcgInforms
{
  private final int message;
  private Object data;

  public DFcgInforms(int message)
  {
    this(message, null);
  }

  public DFcgInforms(int message, Object data)
  {
    this.message = message;
    this.data = data;
  }

  public int cgGetMessage()
  {
    return message;
  }

  public Object cgGetData()
  {
    return data;
  }

  public void cgSetData(Object data)
  {
    this.data = data;
  }
}
