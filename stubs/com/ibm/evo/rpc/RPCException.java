/*
 * Stand-in for the RPC servlet framework com.ibm.evo (not served by any registry): the members this
 * project calls. An RPC method throws this to make the framework answer with an error reply.
 */
package com.ibm.evo.rpc;

public class RPCException extends Exception {

    private static final long serialVersionUID = 1L;

    public RPCException(String message) {
        super(message);
    }

    public RPCException(Throwable cause) {
        super(cause);
    }
}
