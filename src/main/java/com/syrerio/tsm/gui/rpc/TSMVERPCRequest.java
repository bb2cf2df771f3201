/*
 * Overrides the RPC request's per-method access check, and at present passes every check straight
 * to the base class.
 */
package com.syrerio.tsm.gui.rpc;

import com.ibm.evo.rpc.RPCException;
import com.ibm.evo.rpc.RPCRequest;

import java.lang.reflect.Method;

public class TSMVERPCRequest extends RPCRequest
{

	private static final long serialVersionUID = 3090245806855980458L;

	@Override
	protected void checkAccess(Method method) throws RPCException
    {
       super.checkAccess(method);
    }
}
