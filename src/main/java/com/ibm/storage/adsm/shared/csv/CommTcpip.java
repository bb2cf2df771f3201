package COM.ibm.storage.adsm.shared.csv;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * The TCP/IP connection of a session to the agent.
 */
public class CommTcpip implements RCConst
{
  private Socket socket;
  private BufferedInputStream in;
  private BufferedOutputStream out;

  /** Opens the connection; returns 0 or RC_TCPIP_FAILURE. */
  public short commOpen(String host, int port)
  {
    try
    {
      socket = new Socket(host, port);
      in = new BufferedInputStream(socket.getInputStream());
      out = new BufferedOutputStream(socket.getOutputStream());
      return 0;
    }
    catch (IOException e)
    {
      socket = null;
      return RC_TCPIP_FAILURE;
    }
  }

  public short commClose()
  {
    if (socket != null)
    {
      try
      {
        socket.close();
      }
      catch (IOException e)
      {
        // closed anyway
      }
      socket = null;
    }
    return 0;
  }

  /** Sends the bytes, at once when flush is set; returns 0 or RC_COMM_FAILURE. */
  public short commSend(byte[] data, boolean flush)
  {
    try
    {
      if (socket == null)
        return RC_COMM_FAILURE;
      out.write(data);
      if (flush)
        out.flush();
      return 0;
    }
    catch (IOException e)
    {
      return RC_COMM_FAILURE;
    }
  }

  /** Sends what is still buffered and gives the stream the answers arrive on. */
  public BufferedInputStream commRecv() throws IOException
  {
    if (socket == null)
      throw new IOException("not connected to the agent");
    out.flush();
    return in;
  }
}
