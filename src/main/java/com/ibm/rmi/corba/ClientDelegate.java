/*
 * Client-side delegate that sends remote invocations for a CORBA object reference and turns the
 * replies into results or exceptions for the stub. It holds two IORs: the one it was unmarshalled
 * with, and a located one that a locate request or a location forward can replace. When the ORB
 * supplies a WLM plugin, the plugin picks and replaces targets through the portable-interceptor
 * current. `unmarshal` must run before `setOrb`, because `setOrb` only starts WLM and arms the
 * locate flag when an IOR is already present. `invoke` resends on the same request when it can.
 * Otherwise it parks the request in `threadCache` for the current thread and throws
 * `RemarshalException`, and the next `createRequest` on that thread picks up the stored target and
 * retry count. Answers from `_is_a` are cached for each delegate as indexes into a repository-id
 * vector shared by every instance.
 */
package com.ibm.rmi.corba;

import com.ibm.CORBA.iiop.CDRInputStream;
import com.ibm.CORBA.iiop.ClientRequest;
import com.ibm.CORBA.iiop.ClientResponse;
import com.ibm.CORBA.iiop.DynamicStub;
import com.ibm.CORBA.iiop.IIOPInputStream;
import com.ibm.CORBA.iiop.IOR;
import com.ibm.CORBA.iiop.PMIPlugin;
import com.ibm.CORBA.iiop.PartnerVersion;
import com.ibm.CORBA.iiop.ServiceContext;
import com.ibm.CORBA.iiop.WLMPlugin;
import com.ibm.CORBA.ras.Trc;
import com.ibm.rmi.ClientGIOP;
import com.ibm.rmi.iiop.ClientRequestImpl;
import com.ibm.rmi.iiop.ClientResponseReader;
import com.ibm.rmi.iiop.Connection;
import com.ibm.rmi.iiop.EncoderInputStream;
import com.ibm.rmi.pi.ClientRequestInfoImpl;
import com.ibm.rmi.pi.CurrentImpl;
import com.ibm.rmi.pi.InterceptorManager;
import com.ibm.rmi.util.PartnerVersionUtil;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;
import org.omg.CORBA.WrongTransaction;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableInterceptor.ForwardRequest;

public class ClientDelegate extends ClientSubcontract implements com.ibm.CORBA.iiop.ClientSubcontract {
   /**
    * Trace source name passed to every `Trc` call; assigned in the static initializer.
    */
   private static final String CLASS;
   protected ORB orb;
   protected IOR ior;
   /**
    * Target used when no WLM plugin is active; starts equal to `ior` and is replaced by `locate`
    * or by a location forward in `invoke`.
    */
   protected IOR locatedIOR;
   /**
    * MARSHAL retry state checked in `invoke`: 0 means no retry yet, 1 means one remarshal with old
    * repository ids has been requested, 2 means no more retries. It lives on the delegate, so once
    * it reaches 2 it stays there for this reference.
    */
   private int suidRetry;
   /**
    * Non-null only after the plugin's `initialize` returned true in `setOrb`. Whenever it is set,
    * the current target is read from and written to `piCurrent` instead of `locatedIOR`.
    */
   private WLMPlugin WLMClient = null;
   private CurrentImpl piCurrent;
   /**
    * When true, the next request creation first runs `locate`, which clears it. It is re-armed
    * from the ORB setting after retryable failures, unless `isDirect` says the last locate
    * returned the target itself.
    */
   private boolean needLocateRequest = false;
   private boolean isDirect = false;
   /**
    * Shared by all instances: a repository id's position in this vector is the number stored in
    * each delegate's `isATrues` and `isAFalses` arrays.
    */
   private static Vector isACache = new Vector();
   /**
    * Indexes into `isACache` for which the server answered true to `_is_a`. Only the first
    * `numTrues` slots are valid, and the array grows in `addDestStringToCache`.
    */
   private int[] isATrues = new int[10];
   private int numTrues = 0;
   /**
    * Indexes into `isACache` for which the server answered false; only the first `numFalses` slots
    * are valid.
    */
   private int[] isAFalses = new int[10];
   private int numFalses = 0;
   /**
    * Separate locks for the true and false arrays, so the two lists can be grown independently.
    */
   private Object syncObjectTrue = new Object();
   private Object syncObjectFalse = new Object();
   private PMIPlugin pmiServer;
   /**
    * Holds at most one pending request per thread, keyed by `Thread`. `invoke` writes it just
    * before throwing `RemarshalException`, and `createRequest` removes it on the same thread.
    */
   private Hashtable threadCache;
   /**
    * Filled from the ORB by `setRetries`. The count caps retries in `invoke` and `_createRequest`,
    * and the delay is in milliseconds.
    */
   private int requestRetriesCount;
   private int requestRetriesDelay;
   private final String traceThis;
   /**
    * States of the loop in `_createRequest_WLM`: try to create the request, ask WLM for another
    * target after a failure, or stop.
    */
   private static final int REQUEST = 0;
   private static final int HANDLE_EXCEPTION = 1;
   private static final int END = 2;
   /**
    * Cause of the most recent failed request creation; attached to the TRANSIENT thrown by
    * `createRequest` when neither target works.
    */
   private Throwable initial_Cause;

   /**
    * Returns the original IOR, not the located or WLM-selected one, so forwards never change what
    * is marshalled for this reference.
    */
   public IOR marshal() {
      return this.ior;
   }

   /**
    * Resets both IORs and `isDirect` so that a later locate can happen again. WLM setup and
    * `needLocateRequest` are left for `setOrb`.
    */
   public void unmarshal(IOR ior) {
      this.ior = ior;
      this.locatedIOR = ior;
      this.isDirect = false;
      if (Trc.enabled(1)) {
         Trc.info(Trc.FINE, "ior and locatedIOR=", ior == null ? null : ior.stringify(), ior, CLASS, "unmarshal:283");
      }

   }

   public IOR getInitialIOR() {
      return this.ior;
   }

   /**
    * With WLM active, takes the IOR that `piCurrent` holds for this delegate. With no plugin, or
    * when that IOR is null, it falls back to the `locatedIOR` field.
    */
   public final IOR locatedIOR() {
      IOR currentIOR = null;
      if (null != this.WLMClient) {
         currentIOR = this.piCurrent.getIOR(this);
         if (Trc.enabled(1)) {
            Trc.info(Trc.FINE, "<piCurrent.getIOR", currentIOR, CLASS, "locatedIOR:310");
         }
      }

      if (currentIOR == null) {
         currentIOR = this.locatedIOR;
      }

      return currentIOR;
   }

   /**
    * Binds the ORB and reads its plugins and retry settings. WLM is initialized at most once and
    * only when `ior` is set. If the plugin's `initialize` returns false, the plugin is dropped and
    * `piCurrent` stays null.
    */
   public void setOrb(com.ibm.CORBA.iiop.ORB orb) {
      this.orb = orb;
      if (Trc.enabled(1)) {
         Trc.begin(Trc.FINEST, CLASS, "setOrb (ORB):335");
      }

      if (this.ior != null) {
         if (this.WLMClient == null) {
            this.WLMClient = orb.getWLMPlugin();
            if (this.WLMClient != null) {
               if (Trc.enabled(1)) {
                  Trc.info(Trc.FINER, ">WLMClient.initialize", CLASS, "setOrb (ORB):348");
               }

               if (this.WLMClient.initialize(this, this.ior)) {
                  // `piCurrent` is fetched only here, so every WLM branch elsewhere relies on this
                  // having succeeded.
                  this.piCurrent = ((InterceptorManager)orb.getInterceptorManager()).getPICurrent();
               } else {
                  this.WLMClient = null;
               }

               if (Trc.enabled(1)) {
                  Trc.info(Trc.FINER, "<WLMClient.initialize", this.piCurrent, CLASS, "setOrb (ORB):358");
               }
            }
         } else if (Trc.enabled(1)) {
            Trc.info(Trc.FINER, "WLMClient already initialized", CLASS, "setOrb (ORB):368");
         }

         // A delegate whose earlier locate found the target direct keeps its locate flag as it is.
         if (!this.isDirect) {
            this.needLocateRequest = orb.getLocateRequest();
         }
      }

      // May be null. When set, `createRequest` stamps the marshal start time and `invoke(Object,
      // OutputStream)` reports the elapsed time.
      this.pmiServer = orb.getPMIServer();
      this.setRetries();
      if (Trc.enabled(1)) {
         Trc.complete(Trc.FINEST, CLASS, "setOrb (ORB):383");
      }

   }

   private final void setRetries() {
      this.requestRetriesCount = this.orb.getRequestRetriesCount();
      this.requestRetriesDelay = this.orb.getRequestRetriesDelay();
   }

   /**
    * Sends the request and loops until no retry target remains. Each pass runs the interceptors,
    * consumes the reply's service contexts, and then picks `retryIOR` from a location forward, an
    * addressing-mode change, a retryable system exception or a WLM decision. A null `retryIOR`
    * returns the response. Otherwise the same buffer is resent, or the request is handed back for
    * remarshalling.
    */
   public ClientResponse invoke(ClientRequest request) throws RemarshalException {
      Throwable thrown = null;
      ClientResponse response = null;
      ClientRequestImpl requestImpl = (ClientRequestImpl)request;
      boolean addressingModeChanged = false;
      if (Trc.enabled(1)) {
         Trc.begin(Trc.FINE, CLASS, "invoke:417");
      }

      while(true) {
         IOR retryIOR = null;

         try {
            try {
               // Rethrows any exception the request has stored, so that it goes through the same
               // catch and interceptor path as a send failure.
               requestImpl.throwCachedException();
               response = request.invoke();
            } catch (Throwable t) {
               // Only `ThreadDeath` escapes here. Anything else is kept in `thrown`, `response`
               // may stay null, and `intercept` rethrows it after the interceptors have seen it.
               thrown = t;
               if (Trc.enabled()) {
                  Trc.warn("Caught Throwable_1", t, CLASS, "invoke:432");
               }

               if (t instanceof ThreadDeath) {
                  throw (ThreadDeath)t;
               }
            }

            // Returns normally only when nothing was thrown. A send failure, or an exception
            // raised by an interceptor, reaches the `ForwardRequest` or `SystemException` handlers
            // below.
            this.intercept(request, response, thrown);
            // A one-way call has no reply to inspect: WLM is told which target was used and null
            // is returned.
            if (request.isOneWay()) {
               if (this.WLMClient != null) {
                  IOR currentIOR = this.piCurrent.getIOR(this);
                  if (Trc.enabled(1)) {
                     Trc.info(Trc.FINER, ">WLMClient.postInvoke", currentIOR, CLASS, "invoke:444");
                  }

                  this.WLMClient.postInvoke(this, currentIOR);
               }

               if (Trc.enabled(1)) {
                  Trc.complete(Trc.FINE, "one-way", CLASS, "invoke:449");
               }

               return null;
            }

            // Runs before any retry decision, so partner version and code base are recorded on the
            // connection even for replies that lead to a retry.
            this.consumeServiceContexts(response);

            if (!this.orb.useChannelFramework()) {
               try {
                  Connection connection = ((IIOPInputStream)response).getConnection();
                  // The connection is marked only after a reply showing the server took the
                  // request: not a forward, not an addressing-mode request, and either no system
                  // exception or one completed YES. Bootstrap IORs never mark it.
                  if (connection != null && !connection.isPostInitialRequestContexts() && !response.isLocationForward() && !((ClientResponseReader)response).isNeedsAddressingMode() && (!response.isSystemException() || response.getSystemException().completed == CompletionStatus.COMPLETED_YES) && !this.ior.isBootstrap()) {
                     connection.setPostInitialRequestContexts();
                  }
               } catch (Throwable t) {
                  if (Trc.enabled()) {
                     Trc.warn("Caught Throwable_2", t, CLASS, "invoke:479");
                  }

                  if (t instanceof ThreadDeath) {
                     throw (ThreadDeath)t;
                  }
               }
            }

            if (response.isLocationForward()) {
               retryIOR = response.getForwardedIOR();
               if (Trc.enabled(1)) {
                  Trc.info(Trc.FINER, "isLocationForward to", retryIOR == null ? null : retryIOR.stringify(), retryIOR, CLASS, "invoke:490");
               }

               // With WLM the forward target is stored in `piCurrent`. Otherwise `locatedIOR`
               // changes, so later requests on this reference also go to the forwarded target.
               if (this.WLMClient != null) {
                  if (Trc.enabled()) {
                     Trc.warn(">piCurrent.setIOR", CLASS, "invoke:494");
                  }

                  this.piCurrent.setIOR(this, retryIOR);
               } else {
                  this.locatedIOR = retryIOR;
               }
            } else if (((ClientResponseReader)response).isNeedsAddressingMode()) {
               ((IIOPInputStream)response).getConnection().setAddressingDisposition(((ClientResponseReader)response).getAddressingDisposition());
               // Forces the remarshal path below; the retry goes to the current located target
               // through the same connection, which now carries the disposition the server asked
               // for.
               addressingModeChanged = true;
               retryIOR = this.locatedIOR();
               if (Trc.enabled(1)) {
                  Trc.info(Trc.FINER, "isNeedsAddressingMode", retryIOR, CLASS, "invoke:508");
               }
            } else if (response.isSystemException()) {
               SystemException systemException = response.getSystemException();
               if (Trc.enabled()) {
                  Trc.warn("isSystemException", systemException.toString(), CLASS, "invoke:512");
               }

               // Without WLM, retries against the original `ior` while the request's retry count
               // is below `requestRetriesCount` and `exceptionIsRetryable` holds. For example,
               // with a count of 2 the third failure is returned to the caller.
               if (this.WLMClient == null) {
                  if (request.getRetryCount() < this.requestRetriesCount && exceptionIsRetryable(systemException)) {
                     request.incRetryCount();
                     retryIOR = this.ior;
                     // Re-arms the locate request unless the last locate found the target direct.
                     if (this.ior != null && !this.isDirect) {
                        this.needLocateRequest = this.orb.getLocateRequest();
                     }

                     if (this.requestRetriesDelay > 0) {
                        if (Trc.enabled()) {
                           Trc.warn("Sleeping: Delay(" + this.requestRetriesDelay + ")", CLASS, "invoke:557");
                        }

                        this._CDSleep(this.requestRetriesDelay);
                     }
                  }
               } else {
                  IOR currentIOR = this.piCurrent.getIOR(this);
                  if (Trc.enabled()) {
                     Trc.warn(">WLMClient.handleRemoteException", currentIOR, CLASS, "invoke:518");
                  }

                  try {
                     // The plugin chooses the next target. If it throws or returns null, the
                     // response carrying the system exception is returned unchanged.
                     retryIOR = this.WLMClient.handleRemoteException(this, currentIOR, systemException);
                  } catch (Exception e) {
                     if (Trc.enabled(1)) {
                        Trc.complete(Trc.FINE, CLASS, "invoke:525");
                        Trc.warn(e, CLASS, "invoke:526");
                     }

                     return response;
                  }

                  if (Trc.enabled()) {
                     Trc.warn("<WLMClient.handleRemoteException", retryIOR == null ? null : retryIOR.stringify(), retryIOR, CLASS, "invoke:532");
                  }

                  if (retryIOR == null) {
                     if (Trc.enabled(1)) {
                        Trc.complete(Trc.FINE, CLASS, "invoke:536");
                     }

                     return response;
                  }

                  if (Trc.enabled()) {
                     Trc.warn(">piCurrent.setIOR", retryIOR, CLASS, "invoke:540");
                  }

                  this.piCurrent.setIOR(this, retryIOR);
               }
            }
         } catch (ForwardRequest forwardRequest) {
            if (Trc.enabled()) {
               Trc.warn(forwardRequest.toString(), CLASS, "invoke:568");
            }

            retryIOR = this.orb.objectToIOR(forwardRequest.forward);
            if (Trc.enabled()) {
               Trc.warn("ForwardRequest to", retryIOR == null ? null : retryIOR.stringify(), retryIOR, CLASS, "invoke:573");
            }
         } catch (SystemException e) {
            Trc.warn(e, CLASS, "invoke:577");
            // A COMM_FAILURE with this particular minor code is retried against the original `ior`
            // while retries remain, with or without WLM.
            if (request.getRetryCount() < this.requestRetriesCount && e instanceof COMM_FAILURE && ((COMM_FAILURE)e).minor == 1229124368) {
               request.incRetryCount();
               retryIOR = this.ior;
            } else {
               // Without WLM, any other system exception from the send or from an interceptor
               // propagates; with WLM, the plugin may supply a new target, and a null target
               // rethrows.
               if (this.WLMClient == null) {
                  throw e;
               }

               IOR currentIOR = this.piCurrent.getIOR(this);
               if (Trc.enabled()) {
                  Trc.warn(">WLMClient.handleRemoteException", currentIOR, CLASS, "invoke:588");
               }

               retryIOR = this.WLMClient.handleRemoteException(this, currentIOR, e);
               if (Trc.enabled()) {
                  Trc.warn("<WLMClient.handleRemoteException", retryIOR == null ? null : retryIOR.stringify(), retryIOR, CLASS, "invoke:594");
               }

               if (retryIOR == null) {
                  throw e;
               }

               this.piCurrent.setIOR(this, retryIOR);
            }
         }

         if (retryIOR == null) {
            // A final answer: WLM's `postInvoke` gets the target that was in use.
            if (this.WLMClient != null) {
               IOR currentIOR = this.piCurrent.getIOR(this);
               if (Trc.enabled(1)) {
                  Trc.info(Trc.FINE, ">WLMClient.postInvoke", currentIOR, CLASS, "invoke:647");
               }

               this.WLMClient.postInvoke(this, currentIOR);
            }

            if (Trc.enabled(1)) {
               Trc.complete(Trc.FINE, CLASS, "invoke:652");
            }

            return response;
         }

         // The request cannot be resent as is; the caller has to marshal it again for the new target.
         if (retryIOR.getProfile().getMinor() < request.getGIOPMinor() || this.needLocateRequest || addressingModeChanged || !requestImpl.isMarshalComplete() || requestImpl.isFragmentable() && requestImpl.isFirstFragSent()) {
            request.setRetryIOR(retryIOR);
            this.threadCache.put(Thread.currentThread(), request);
            throw new RemarshalException();
         }

         // Otherwise the already-marshalled request is resent to `retryIOR` and the loop handles
         // its reply the same way.
         request.reInvoke(retryIOR);
      }
   }

   /**
    * Stub entry point: runs `invoke(ClientRequest)` and maps the reply onto the portable API. It
    * returns a normal reply as the input stream, throws `ApplicationException` for user
    * exceptions, and throws the reply's system exception, an `UnknownException` or
    * `RemarshalException` otherwise.
    */
   public InputStream invoke(org.omg.CORBA.Object object, OutputStream stream) throws ApplicationException, RemarshalException {
      if (Trc.enabled(1)) {
         Trc.begin2(Trc.FINE, object == null ? null : object.getClass(), stream == null ? null : stream.getClass(), CLASS, "invoke:687");
      }

      ClientRequest request = (ClientRequest)stream;
      ClientResponse response = this.invoke(request);
      // Reports the time from the stamp set in `createRequest` to the return of the call.
      if (this.pmiServer != null) {
         long currentTimeMillis = System.currentTimeMillis();
         this.pmiServer.postRequestMarshalling(currentTimeMillis - request.getMarshalStartTime());
      }

      // One-way: the request buffer is released and the stub gets no stream.
      if (request.isOneWay()) {
         if (Trc.enabled(1)) {
            Trc.complete(Trc.FINE, "one-way", CLASS, "invoke:702");
         }

         ((ClientRequestImpl)stream).releaseBuffer();
         return null;
      } else {
         InputStream result;
         if (response.isSystemException()) {
            SystemException systemException = response.getSystemException();
            if (Trc.enabled()) {
               Trc.warn("Received SystemException ", systemException, CLASS, "invoke:713");
            }

            // Service context 9 carries the original Java exception behind the system exception.
            ServiceContext serviceContext = response.getServiceContext(9);
            // The data is a CDR encapsulation decoded with the reply's connection and GIOP
            // version. `consumeEndian` reads its leading byte-order flag before the value.
            if (serviceContext != null) {
               byte[] contextData = serviceContext.getContextData();
               Connection connection = null;

               CDRInputStream contextStream;
               try {
                  connection = ((IIOPInputStream)response).getConnection();
               } catch (Throwable t) {
                  if (Trc.enabled()) {
                     Trc.warn("Caught Throwable ", t, CLASS, "invoke:727");
                  }

                  if (t instanceof ThreadDeath) {
                     throw (ThreadDeath)t;
                  }
               }

               contextStream = com.ibm.CORBA.iiop.ORB.createCDRInputStream((com.ibm.CORBA.iiop.ORB)this.orb, contextData, contextData.length, connection);
               ((EncoderInputStream)contextStream).setGIOPVersion(response.getGIOPMajor(), response.getGIOPMinor(), true);
               ((EncoderInputStream)contextStream).setMode((byte)1);
               contextStream.consumeEndian();
               Throwable remoteThrowable;

               try {
                  // If decoding fails, the original system exception is thrown instead. If it
                  // succeeds, the system exception's message is copied into the remote throwable,
                  // which is then wrapped in `UnknownException`.
                  remoteThrowable = (Throwable)contextStream.read_value();
                  if (remoteThrowable != null && Trc.enabled()) {
                     Trc.warn("Throwable from UnknownExceptionInfo ", remoteThrowable, CLASS, "invoke:751");
                  }

                  String message = systemException.getMessage();
                  if (message != null && message.length() > 0) {
                     this.setDetailMessage(remoteThrowable, message);
                  }
               } catch (ThreadDeath death) {
                  if (Trc.enabled()) {
                     Trc.warn("Caught ThreadDeath", death, CLASS, "invoke:766");
                  }

                  throw death;
               } catch (Throwable t) {
                  Trc.warn("Caught Throwable ", t, CLASS, "invoke:770");
                  throw systemException;
               }

               throw new UnknownException(remoteThrowable);
            } else {
               // A MARSHAL with minor 0 may come from a partner expecting old repository ids; retry once.
               if (systemException instanceof MARSHAL && systemException.minor == 0) {
                  // Example: the first MARSHAL with minor 0 from a partner for which `useOldRepID`
                  // holds sets `suidRetry` to 1 and asks for a remarshal. A second such failure
                  // finds it at 1, sets it to 2 and throws. A connection lookup failure also ends
                  // the retries.
                  if (this.suidRetry < 2) {
                     PartnerVersion version = null;

                     try {
                        // The connection is used as the `PartnerVersion` source.
                        version = ((IIOPInputStream)response).getConnection();
                     } catch (Exception e) {
                        Trc.warn(e, CLASS, "invoke:791");
                        this.suidRetry = 2;
                     }

                     if (version != null) {
                        if (this.suidRetry == 0 && PartnerVersionUtil.useOldRepID(version.getPartnerMajor(), version.getPartnerMinor())) {
                           this.suidRetry = 1;
                           throw new RemarshalException();
                        }

                        this.suidRetry = 2;
                     }
                  }
               }

               throw systemException;
            }
         } else if (response.isUserException()) {
            // The exception id is only peeked, so the stub can still read the whole exception from
            // the same stream.
            String exceptionId = response.peekUserExceptionId();
            throw new ApplicationException(exceptionId, (InputStream)response);
         } else if (response.isLocationForward()) {
            // A forward that reaches the stub makes it marshal the call again.
            throw new RemarshalException();
         } else {
            if (Trc.enabled(1)) {
               Trc.complete(Trc.FINE, CLASS, "invoke:817");
            }

            ((ClientRequestImpl)stream).releaseBuffer();
            // The response itself is the stream the stub unmarshals the results from.
            result = (InputStream)response;
            return result;
         }
      }
   }

   /**
    * Writes `Throwable`'s private `detailMessage` through reflection inside `doPrivileged`, then
    * restores the field's accessibility flag. Any failure is only traced, and the throwable keeps
    * its own message.
    */
   private void setDetailMessage(final Throwable th, final String newMessage) {
      AccessController.doPrivileged(new PrivilegedAction() {
         public Object run() {
            try {
               Field declaredField = Throwable.class.getDeclaredField("detailMessage");
               boolean accessible = declaredField.isAccessible();
               declaredField.setAccessible(true);
               declaredField.set(th, newMessage);
               declaredField.setAccessible(accessible);
               return null;
            } catch (Exception e) {
               Trc.warn("Caught Exception ", e, CLASS, "setDetailMessage:840");
               return null;
            }
         }
      });
   }

   /**
    * Picks the client interception point for the outcome. `receive_other` is used for forwards,
    * one-way calls and a pending `ForwardRequest`, `receive_reply` for a normal reply, and
    * `receive_exception` for any other exception. An exception raised by an interceptor replaces
    * the pending one, and the loop dispatches the replacement again. Afterwards, a send failure or
    * an interceptor's exception is rethrown, but an exception that only arrived in the reply is
    * not.
    */
   private void intercept(ClientRequest request, ClientResponse response, Throwable e) throws ForwardRequest {
      InterceptorManager interceptorManager = (InterceptorManager)this.orb.getInterceptorManager();
      if (interceptorManager.haveClientInterceptors()) {
         ClientRequestInfoImpl clientRequestInfo = ((ClientRequestImpl)request).getClientRequestInfo();
         clientRequestInfo.setReply(response);
         Throwable pending = e;

         while(true) {
            // With no send failure, the pending exception is taken from the reply itself.
            if (pending == null && response != null) {
               if (response.isSystemException()) {
                  pending = response.getSystemException();
               } else if (response.isUserException()) {
                  pending = response.getUserException();
               }
            }

            try {
               if (pending == null) {
                  if (response != null && response.isLocationForward()) {
                     // The forward comes from the reply rather than from an interceptor, so no
                     // forward object is passed.
                     clientRequestInfo.setLocationForward(null);
                     interceptorManager.iterateReceiveOther(clientRequestInfo);
                  } else if (request.isOneWay()) {
                     interceptorManager.iterateReceiveOther(clientRequestInfo);
                  } else {
                     interceptorManager.iterateReceiveReply(clientRequestInfo);
                  }
                  break;
               }

               if (pending instanceof ForwardRequest) {
                  clientRequestInfo.setLocationForward(((ForwardRequest)pending).forward);
                  interceptorManager.iterateReceiveOther(clientRequestInfo);
                  break;
               }

               clientRequestInfo.setException(pending);
               interceptorManager.iterateReceiveException(clientRequestInfo);
               break;
            } catch (Throwable interceptorThrown) {
               // A system exception raised by an interceptor inherits the completion status of the
               // exception it replaces, or COMPLETED_YES when it replaces a user exception.
               if (pending != null && interceptorThrown instanceof SystemException) {
                  if (pending instanceof SystemException) {
                     ((SystemException)interceptorThrown).completed = ((SystemException)pending).completed;
                  } else if (pending instanceof UserException) {
                     ((SystemException)interceptorThrown).completed = CompletionStatus.COMPLETED_YES;
                  }
               }

               e = pending = interceptorThrown;
            }
         }
      }

      // Runs even when no client interceptors are registered, so a send failure always propagates
      // from here.
      if (e != null) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ForwardRequest) {
            throw (ForwardRequest)e;
         }

         Trc.warn(e.toString(), e, CLASS, "intercept:928");
         // Checked exceptions other than `ForwardRequest`, and errors, are wrapped in UNKNOWN with
         // COMPLETED_MAYBE.
         throw new UNKNOWN("Unexpected exception found while rethrowing pending exception after processing client-side response interceptor: " + e.getMessage(), 1229127331, CompletionStatus.COMPLETED_MAYBE);
      }
   }

   /**
    * Records what the reply's service contexts say about the partner. This only happens when the
    * reply has no connection or the channel framework is off. The response must be non-null and an
    * `IIOPInputStream`.
    */
   public final void consumeServiceContexts(ClientResponse response) {
      ServiceContext[] serviceContextList = response.getServiceContextList();
      Connection connection = ((IIOPInputStream)response).getConnection();
      if (connection == null || !this.orb.useChannelFramework()) {
         for(int i = 0; i < serviceContextList.length; ++i) {
            int packedVersion;
            byte[] contextData;
            CDRInputStream stream;
            short extendedVersion;
            short unpackMajor;
            switch (serviceContextList[i].getId()) {
               case 6:
                  // Code base of the partner.
                  contextData = serviceContextList[i].getContextData();
                  // The raw bytes are kept on the connection, and nothing is stored when there is
                  // no connection.
                  if (connection != null) {
                     connection.setCodeBaseRefByteArray(contextData);
                  }
                  break;
               case 1229081874:
                  // Partner ORB version.
                  contextData = serviceContextList[i].getContextData();
                  // After the byte-order flag, the payload is an unsigned short extended version
                  // followed by an unsigned long packed major/minor version.
                  stream = this.orb.newInputStream(contextData, contextData.length);
                  stream.consumeEndian();
                  extendedVersion = stream.read_ushort();
                  packedVersion = stream.read_ulong();
                  unpackMajor = PartnerVersionUtil.unpackMajor(packedVersion);
                  short unpackMinor = PartnerVersionUtil.unpackMinor(packedVersion);
                  // The schema switch happens even when there is no connection to record the
                  // version on.
                  if (response instanceof com.ibm.rmi.iiop.IIOPInputStream) {
                     ((com.ibm.rmi.iiop.IIOPInputStream)response).switchIfSchemaEnabled(extendedVersion);
                  }

                  if (connection != null) {
                     // A packed version of 0 is recorded as the ORB11 major with minor 0; any
                     // other value is recorded as unpacked.
                     if (packedVersion == 0) {
                        connection.setPartnerVersion(PartnerVersionUtil.getORB11(), (short)0, extendedVersion);
                     } else {
                        connection.setPartnerVersion(unpackMajor, unpackMinor, extendedVersion);
                     }
                  }
                  break;
               // All other service context ids are ignored here.
               default:
                  break;
            }
         }

      }
   }

   public ClientRequest createRequest(org.omg.CORBA.Object object, String operation, boolean responseExpected) {
      return this.createRequest(object, operation, responseExpected, (Request)null);
   }

   /**
    * Chooses the WLM or the plain creation path. Any `Exception` becomes a null return, with its
    * cause kept in `initial_Cause` for the caller's TRANSIENT. For a TRANSIENT, only its non-null
    * cause is kept, so an earlier cause survives otherwise.
    */
   private ClientRequest createRequest(org.omg.CORBA.Object object, IOR targetIOR, String operation, boolean responseExpected, Request request, boolean isRetry) {
      ClientRequest clientRequest = null;

      try {
         if (this.WLMClient != null) {
            clientRequest = this._createRequest_WLM(object, targetIOR, operation, responseExpected, request, isRetry);
         } else {
            clientRequest = this._createRequest(object, targetIOR, operation, responseExpected, request);
         }
      } catch (Exception e) {
         Trc.warn(e.toString(), " for ", targetIOR, CLASS, "createRequest:1057");
         Throwable cause;
         if (e instanceof TRANSIENT) {
            cause = e.getCause();
            if (cause != null) {
               this.initial_Cause = cause;
            }
         } else {
            this.initial_Cause = e;
         }
      }

      return clientRequest;
   }

   /**
    * Creates the request the stub will marshal into. A request parked by `invoke` for this thread
    * supplies the target and retry count. If that target, or the located one, yields no request,
    * the original `ior` is tried once more before TRANSIENT is thrown.
    */
   public ClientRequest createRequest(org.omg.CORBA.Object object, String operation, boolean responseExpected, Request request) {
      if (Trc.enabled(1)) {
         Trc.begin2(Trc.FINE, object == null ? null : object.getClass(), operation, CLASS, "createRequest:1104");
      }

      int retryCount = 0;
      // Reads the field, not `locatedIOR()`; the WLM path looks up `piCurrent` on its own.
      IOR targetIOR = this.locatedIOR;
      boolean isRetry = false;
      ClientRequest cachedRequest = (ClientRequest)this.threadCache.remove(Thread.currentThread());
      if (cachedRequest != null) {
         retryCount = cachedRequest.getRetryCount();
         targetIOR = cachedRequest.getRetryIOR();
         isRetry = true;
      }

      // A retry tells the WLM path to keep the target already chosen instead of asking the plugin
      // for a new one.
      ClientRequest clientRequest = this.createRequest(object, targetIOR, operation, responseExpected, request, isRetry);
      if (clientRequest == null) {
         if (Trc.enabled(1)) {
            Trc.info(Trc.FINE, "retry with ior ", this.ior, CLASS, "createRequest:1130");
         }

         clientRequest = this.createRequest(object, this.ior, operation, responseExpected, request, isRetry);
      }

      if (clientRequest == null) {
         TRANSIENT transientException = new TRANSIENT("initial and forwarded IOR inaccessible", 1229127175, CompletionStatus.COMPLETED_NO);
         if (this.initial_Cause != null) {
            transientException.initCause(this.initial_Cause);
         }

         throw transientException;
      } else {
         // Carrying the count over makes the retry limits in `invoke` span remarshals, not just
         // resends of one buffer.
         clientRequest.setRetryCount(retryCount);
         if (this.pmiServer != null) {
            clientRequest.setMarshalStartTime(System.currentTimeMillis());
         }

         if (Trc.enabled(1)) {
            Trc.complete(Trc.FINE, CLASS, "createRequest:1155");
         }

         return clientRequest;
      }
   }

   public final void releaseReply(ClientResponse response, String operation, Exception e) throws WrongTransaction, SystemException {
   }

   public void releaseReply(org.omg.CORBA.Object object, InputStream stream) {
   }

   /**
    * Two references are equivalent when they share this delegate, or when the other one's delegate
    * is also a `ClientDelegate` whose original IOR `isEquivalent` to this one. A null `other`, or
    * any other delegate type, gives false.
    */
   public final boolean is_equivalent(org.omg.CORBA.Object object, org.omg.CORBA.Object other) {
      if (Trc.enabled(1)) {
         Trc.begin2(Trc.FINEST, object == null ? null : object.getClass(), other == null ? null : other.getClass(), CLASS, "is_equivalent:1207");
      }

      boolean notEquivalent;
      boolean equivalent;
      if (other == null) {
         if (Trc.enabled(1)) {
            Trc.complete(Trc.FINEST, "false", CLASS, "is_equivalent:1211");
         }

         notEquivalent = false;
         return notEquivalent;
      } else {
         ClientSubcontract subcontract;
         // For a `DynamicStub`, the delegate is taken from the stub it wraps.
         if (other instanceof DynamicStub) {
            subcontract = (ClientSubcontract)((DynamicStub)other).getStub()._get_delegate();
         } else {
            subcontract = (ClientSubcontract)((ObjectImpl)other)._get_delegate();
         }

         if (subcontract == this) {
            if (Trc.enabled(1)) {
               Trc.complete(Trc.FINEST, "true", CLASS, "is_equivalent:1224");
            }

            equivalent = true;
            return equivalent;
         } else if (!(subcontract instanceof ClientDelegate)) {
            if (Trc.enabled(1)) {
               Trc.complete(Trc.FINEST, "false", CLASS, "is_equivalent:1229");
            }

            notEquivalent = false;
            return notEquivalent;
         } else {
            equivalent = this.ior.isEquivalent(subcontract.marshal());
            if (Trc.enabled(1)) {
               Trc.complete(Trc.FINEST, String.valueOf(equivalent), CLASS, "is_equivalent:1235");
            }

            return equivalent;
         }
      }
   }

   /**
    * Result lies in 0..maximum: the stringified IOR's hash code is made non-negative and reduced
    * modulo `maximum + 1`. For example, a hash code of -17 with a maximum of 9 gives 17 % 10 = 7,
    * and a negative maximum is treated as 0, giving 0.
    */
   public final int hash(org.omg.CORBA.Object object, int maximum) {
      int hashCode = this.ior.stringify().hashCode();
      if (maximum < 0) {
         maximum = 0;
      }

      if (hashCode < 0) {
         hashCode = -hashCode;
      }

      return hashCode % (maximum + 1);
   }

   public final org.omg.CORBA.Object duplicate(org.omg.CORBA.Object object) {
      return object;
   }

   public final void release(org.omg.CORBA.Object object) {
   }

   /**
    * Builds a DII request with no exception or context lists.
    */
   public final Request create_request(org.omg.CORBA.Object object, Context context, String operation, NVList arguments, NamedValue result) {
      return new RequestImpl(this.orb, object, context, operation, arguments, result, (ExceptionList)null, (ContextList)null);
   }

   /**
    * Builds a DII request that has only the target and operation.
    */
   public Request request(org.omg.CORBA.Object object, String operation) {
      if (Trc.enabled(1)) {
         Trc.begin2(Trc.FINE, object == null ? null : object.getClass(), operation, CLASS, "request:1324");
      }

      if (Trc.enabled(1)) {
         Trc.complete(Trc.FINE, CLASS, "request:1327");
      }

      return new RequestImpl(this.orb, object, (Context)null, operation, (NVList)null, (NamedValue)null, (ExceptionList)null, (ContextList)null);
   }

   public final org.omg.CORBA.ORB orb(org.omg.CORBA.Object object) {
      return this.orb;
   }

   public final Request create_request(org.omg.CORBA.Object object, Context context, String operation, NVList arguments, NamedValue result, ExceptionList exceptions, ContextList contexts) {
      return new RequestImpl(this.orb, object, context, operation, arguments, result, exceptions, contexts);
   }

   /**
    * Sends `_interface` and reads the object reference from the reply. On `RemarshalException` it
    * calls itself, and the next `createRequest` picks up the request parked by `invoke`.
    */
   public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object object) {
      if (Trc.enabled(1)) {
         Trc.begin1(Trc.FINEST, object == null ? null : object.getClass(), CLASS, "get_interface_def:1383");
      }

      // As `request` below shows, this flag is the negation of the stub's responseExpected, so
      // false here asks for a reply.
      ClientRequest request = this.createRequest(object, "_interface", false);

      try {
         ClientResponse response = this.invoke(request);
         if (response.isSystemException()) {
            throw response.getSystemException();
         } else {
            if (Trc.enabled(1)) {
               Trc.complete(Trc.FINEST, CLASS, "get_interface_def:1396");
            }

            return response.read_Object();
         }
      } catch (RemarshalException e) {
         if (Trc.enabled()) {
            Trc.warn(e.toString(), CLASS, "get_interface_def:1402");
         }

         return this.get_interface_def(object);
      }
   }

   /**
    * Local check with no remote call: matches the IOR's type id, then each id the stub's `_ids`
    * lists.
    */
   protected final boolean is_a_byRepid(org.omg.CORBA.Object object, String repositoryId) {
      String[] ids = ((ObjectImpl)object)._ids();
      if (repositoryId.equals(this.ior.getTypeId())) {
         return true;
      } else {
         for(int i = 0; i < ids.length; ++i) {
            if (repositoryId.equals(ids[i])) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * Tries the local repository-id match first and asks the server only when that fails.
    */
   public boolean is_a(org.omg.CORBA.Object object, String repositoryId) {
      if (Trc.enabled(1)) {
         Trc.begin2(Trc.FINEST, repositoryId, object == null ? null : object.getClass(), CLASS, "is_a:1439");
      }

      boolean byRepid;
      if (this.is_a_byRepid(object, repositoryId)) {
         if (Trc.enabled(1)) {
            Trc.complete(Trc.FINEST, "true", CLASS, "is_a:1446");
         }

         byRepid = true;
         return byRepid;
      } else {
         boolean byServer = this.is_a_byServer(object, repositoryId);
         if (Trc.enabled(1)) {
            Trc.complete(Trc.FINEST, String.valueOf(byServer), CLASS, "is_a:1452");
         }

         return byServer;
      }
   }

   /**
    * Looks the id up in the shared `isACache` and then in this delegate's cached true and false
    * answers. On a miss, it sends `_is_a` with the id as its argument and caches the boolean
    * reply. On remarshal it restarts from `is_a`, so the local check runs again.
    */
   protected final boolean is_a_byServer(org.omg.CORBA.Object object, String repositoryId) {
      int indexOf = isACache.indexOf(repositoryId);
      int i;
      if (indexOf > -1) {
         for(i = 0; i < this.numTrues; ++i) {
            if (indexOf == this.isATrues[i]) {
               if (Trc.enabled(1)) {
                  Trc.info(Trc.FINEST, "cached true", CLASS, "is_a_byServer:1470");
               }

               return true;
            }
         }

         for(i = 0; i < this.numFalses; ++i) {
            if (indexOf == this.isAFalses[i]) {
               if (Trc.enabled(1)) {
                  Trc.info(Trc.FINEST, "cached false", CLASS, "is_a_byServer:1477");
               }

               return false;
            }
         }
      }

      ClientRequest request = this.createRequest(object, "_is_a", false);
      request.write_string(repositoryId);

      try {
         ClientResponse response = this.invoke(request);
         if (response.isSystemException()) {
            throw response.getSystemException();
         } else {
            boolean isA = response.read_boolean();
            // Passing `indexOf` lets the cache skip appending an id that is already in the shared
            // vector.
            this.addDestStringToCache(repositoryId, isA, indexOf);
            return isA;
         }
      } catch (RemarshalException e) {
         if (Trc.enabled()) {
            Trc.warn(e.toString(), CLASS, "is_a_byServer:1502");
         }

         return this.is_a(object, repositoryId);
      }
   }

   /**
    * When `index` is -1 the id is appended to the shared vector, and its index is read under the
    * same lock. Full arrays grow to n*3/2+1: 10 slots become 16, then 25.
    */
   private void addDestStringToCache(String repositoryId, boolean isA, int index) {
      if (index == -1) {
         synchronized(isACache) {
            isACache.addElement(repositoryId);
            index = isACache.size() - 1;
         }
      }

      int[] grown;
      if (isA) {
         synchronized(this.syncObjectTrue) {
            if (this.numTrues == this.isATrues.length) {
               grown = new int[this.numTrues * 3 / 2 + 1];
               System.arraycopy(this.isATrues, 0, grown, 0, this.isATrues.length);
               this.isATrues = grown;
            }

            this.isATrues[this.numTrues++] = index;
         }
      } else {
         synchronized(this.syncObjectFalse) {
            if (this.numFalses == this.isAFalses.length) {
               grown = new int[this.numFalses * 3 / 2 + 1];
               System.arraycopy(this.isAFalses, 0, grown, 0, this.isAFalses.length);
               this.isAFalses = grown;
            }

            this.isAFalses[this.numFalses++] = index;
         }
      }

   }

   /**
    * Sends `_non_existent` and returns the server's boolean. OBJECT_NOT_EXIST and OBJ_ADAPTER
    * count as true whether they come back in the reply or are thrown. Other system exceptions are
    * logged through `ffdc` and rethrown, and a remarshal repeats the whole call.
    */
   public boolean non_existent(org.omg.CORBA.Object object) {
      if (Trc.enabled(1)) {
         Trc.begin1(Trc.FINEST, object == null ? null : object.getClass(), CLASS, "non_existent:1558");
      }

      boolean nonExistent;
      try {
         ClientRequest request = this.createRequest(object, "_non_existent", false);
         ClientResponse response = this.invoke(request);
         SystemException systemException;
         if (response.isSystemException()) {
            systemException = response.getSystemException();
            if (systemException instanceof OBJECT_NOT_EXIST) {
               if (Trc.enabled()) {
                  Trc.warn(systemException.toString(), CLASS, "non_existent:1570");
               }

               nonExistent = true;
               return nonExistent;
            }

            if (systemException instanceof OBJ_ADAPTER) {
               if (Trc.enabled()) {
                  Trc.warn(systemException.toString(), CLASS, "non_existent:1576");
               }

               nonExistent = true;
               return nonExistent;
            }

            Trc.ffdc(systemException, CLASS, "non_existent:1580");
            throw systemException;
         }

         nonExistent = response.read_boolean();
         if (Trc.enabled(1)) {
            Trc.complete(Trc.FINEST, String.valueOf(nonExistent), CLASS, "non_existent:1586");
         }

         return nonExistent;
      } catch (RemarshalException e) {
         if (Trc.enabled()) {
            Trc.warn(e.toString(), CLASS, "non_existent:1591");
         }

         nonExistent = this.non_existent(object);
         if (Trc.enabled(1)) {
            Trc.complete(Trc.FINEST, String.valueOf(nonExistent), CLASS, "non_existent:1595");
         }

         return nonExistent;
      } catch (SystemException e) {
         if (e instanceof OBJECT_NOT_EXIST) {
            if (Trc.enabled()) {
               Trc.warn(e.toString(), CLASS, "non_existent:1602");
            }

            return true;
         } else if (e instanceof OBJ_ADAPTER) {
            if (Trc.enabled()) {
               Trc.warn(e.toString(), CLASS, "non_existent:1608");
            }

            return true;
         } else {
            Trc.ffdc(e, CLASS, "non_existent:1612");
            throw e;
         }
      }
   }

   public OutputStream request(org.omg.CORBA.Object object, String operation, boolean responseExpected) {
      if (Trc.enabled(1)) {
         Trc.begin2(Trc.FINEST, operation, object == null ? null : object.getClass(), CLASS, "request:1647");
      }

      if (Trc.enabled(1)) {
         Trc.complete(Trc.FINEST, CLASS, "request:1650");
      }

      // The stub's flag is inverted here, so the internal callers above that pass false to
      // `createRequest` get requests that expect a reply.
      return (OutputStream)this.createRequest(object, operation, !responseExpected);
   }

   public boolean is_local(org.omg.CORBA.Object object) {
      if (Trc.enabled(1)) {
         Trc.begin1(Trc.FINEST, object == null ? null : object.getClass(), CLASS, "is_local:1672");
      }

      if (Trc.enabled(1)) {
         Trc.complete(Trc.FINEST, "false", CLASS, "is_local:1675");
      }

      // Always false, so stubs never take a local-call path through this delegate.
      return false;
   }

   public boolean isClientCallback() {
      return false;
   }

   public final String get_codebase(org.omg.CORBA.Object object) {
      if (Trc.enabled(1)) {
         Trc.begin1(Trc.FINEST, object == null ? null : object.getClass(), CLASS, "get_codebase:1701");
      }

      String codebase = null;
      // Comes from the original IOR, and is null when no IOR has been unmarshalled.
      if (this.ior != null) {
         codebase = this.ior.getCodebase();
      }

      if (Trc.enabled(1)) {
         Trc.complete(Trc.FINEST, codebase, CLASS, "get_codebase:1710");
      }

      return codebase;
   }

   public final String toString() {
      // Null before `unmarshal`; otherwise the stringified original IOR.
      return this.ior != null ? this.ior.stringify() : null;
   }

   /**
    * Synchronized so that concurrent threads run one locate. A thread that enters after the flag
    * was cleared gets its target IOR back unchanged. `isDirect` becomes true when the located IOR
    * is equivalent to the target, which stops later retries from re-arming the locate.
    */
   private final synchronized IOR locate(ClientGIOP giop, IOR targetIOR) {
      if (this.needLocateRequest) {
         // Cleared first, so if `giop.locate` throws, `isDirect` stays false and
         // `needLocateRequest` stays set for the next attempt.
         this.isDirect = false;
         this.locatedIOR = giop.locate(targetIOR, this);
         this.isDirect = targetIOR.isEquivalent(this.locatedIOR);
         this.needLocateRequest = false;
         return this.locatedIOR;
      } else {
         return targetIOR;
      }
   }

   /**
    * Plain path: makes at most `requestRetriesCount + 1` attempts, locating first whenever the
    * flag is set. For example, with a count of 2, attempts 0, 1 and 2 run and the third failure is
    * thrown. Non-retryable exceptions are thrown at once, after an `ffdc` log when tracing is
    * enabled.
    */
   private final ClientRequest _createRequest(org.omg.CORBA.Object object, IOR targetIOR, String operation, boolean responseExpected, Request request) {
      ClientGIOP clientGIOP = this.orb.getClientGIOP();

      for(int attempt = 0; attempt <= this.requestRetriesCount; ++attempt) {
         try {
            if (this.needLocateRequest) {
               targetIOR = this.locate(clientGIOP, targetIOR);
            }

            return clientGIOP.createRequest(targetIOR, operation, responseExpected, object, this, request);
         } catch (RuntimeException e) {
            if (attempt >= this.requestRetriesCount || !exceptionIsRetryable(e)) {
               if (Trc.enabled()) {
                  Trc.ffdc(e, CLASS, "_createRequest:1781");
               }

               throw e;
            }

            if (Trc.enabled()) {
               Trc.warn(e.toString(), CLASS, "_createRequest:1766");
            }

            // The next attempt runs a locate again unless the last locate found the target direct.
            this.needLocateRequest = !this.isDirect && this.orb.getLocateRequest();
            if (this.requestRetriesDelay > 0) {
               if (Trc.enabled()) {
                  Trc.warn("Sleeping: Delay(" + this.requestRetriesDelay + ")", CLASS, "_createRequest:1772");
               }

               this._CDSleep(this.requestRetriesDelay);
            }
         }
      }

      // Reached only when `requestRetriesCount` is negative, because then the loop body never
      // runs.
      INTERNAL internal = new INTERNAL("Reached unreachable code: requestRetriesCount=" + this.requestRetriesCount);
      Trc.ffdc(internal, CLASS, "_createRequest:1791");
      throw internal;
   }

   /**
    * WLM path: the plugin picks the next target unless this is a retry, and an unset pick falls
    * back to `targetIOR`. After each SystemException the plugin is asked for another target, with
    * an optional locate, until a request is created or the plugin returns null. The plugin's null
    * answer, not `requestRetriesCount`, limits the attempts.
    */
   private final ClientRequest _createRequest_WLM(org.omg.CORBA.Object object, IOR targetIOR, String operation, boolean responseExpected, Request request, boolean isRetry) {
      if (Trc.enabled(1)) {
         Trc.begin2(Trc.FINEST, "operation=", operation, "targetIOR=", targetIOR.stringify(), CLASS, "_createRequest_WLM:1804");
      }

      ClientRequest clientRequest = null;
      ClientGIOP clientGIOP = this.orb.getClientGIOP();
      IOR currentIOR = this.piCurrent.getIOR(this);
      if (!isRetry) {
         if (currentIOR != null) {
            currentIOR = this.WLMClient.getNextTarget(this, currentIOR);
         } else {
            currentIOR = this.WLMClient.getNextTarget(this, this.locatedIOR);
         }

         this.piCurrent.setIOR(this, currentIOR);
      }

      IOR nextIOR = currentIOR;
      if (currentIOR == null) {
         nextIOR = targetIOR;
      }

      SystemException lastException = null;
      int state = REQUEST;

      // Small state machine: try to create the request, on failure ask WLM for another target.
      while(state != END) {
         int currentState = state;
         // Kept because the exception state sets `nextIOR` to null before asking the plugin, and
         // the plugin needs the IOR that failed.
         IOR failedIOR = nextIOR;

         try {
            switch (currentState) {
               case REQUEST:
                  clientRequest = clientGIOP.createRequest(nextIOR, operation, responseExpected, object, this, request);
                  lastException = null;
                  state = END;
                  break;
               case HANDLE_EXCEPTION:
                  // Set to null first, so that if the plugin throws, the catch below sees null and
                  // ends the loop instead of handling again.
                  nextIOR = null;
                  nextIOR = this.WLMClient.handleRemoteException(this, failedIOR, lastException);
                  if (nextIOR == null) {
                     state = END;
                     break;
                  }

                  // A locate here also updates `locatedIOR`, and its result becomes the target
                  // recorded in `piCurrent`.
                  this.needLocateRequest = !this.isDirect && this.orb.getLocateRequest();
                  if (this.needLocateRequest) {
                     this.locatedIOR = this.locate(clientGIOP, nextIOR);
                     nextIOR = this.locatedIOR;
                  }

                  this.piCurrent.setIOR(this, nextIOR);
                  state = REQUEST;
                  break;
               default:
                  break;
            }
         } catch (SystemException e) {
            lastException = e;
            // If the exception state fails, the loop ends only when the plugin itself threw. A
            // locate failure after the plugin answered goes back to ask the plugin about that new
            // target.
            if (currentState == HANDLE_EXCEPTION && nextIOR == null) {
               state = END;
            } else {
               state = HANDLE_EXCEPTION;
            }
         }
      }

      // A null request with a saved exception rethrows it; the private `createRequest` turns that
      // into a null return and a recorded cause.
      if (clientRequest == null && lastException != null) {
         throw lastException;
      } else {
         if (Trc.enabled(1)) {
            Trc.complete(Trc.FINEST, "operation=", operation, CLASS, "_createRequest_WLM:1877");
         }

         return clientRequest;
      }
   }

   /**
    * An interrupted sleep ends early and is only traced.
    */
   private void _CDSleep(int millis) {
      try {
         Thread.sleep((long)millis);
      } catch (InterruptedException e) {
         if (Trc.enabled()) {
            Trc.warn("Interrupted Sleep", e.toString(), CLASS, "_CDSleep:1893");
         }
      }

   }

   /**
    * Retryable only when the server surely did not run the call (COMPLETED_NO) and the exception
    * is COMM_FAILURE, TRANSIENT or NO_RESOURCES. For example, a TRANSIENT with COMPLETED_MAYBE is
    * not retried.
    */
   private static boolean exceptionIsRetryable(RuntimeException e) {
      return e instanceof SystemException && ((SystemException)e).completed == CompletionStatus.COMPLETED_NO && (e instanceof COMM_FAILURE || e instanceof TRANSIENT || e instanceof NO_RESOURCES);
   }

   /**
    * Leaves `orb` and `ior` null; `unmarshal` and then `setOrb` must run before any request is
    * created.
    */
   public ClientDelegate() {
      this.suidRetry = 0;
      this.pmiServer = null;
      this.threadCache = new Hashtable(1);
      this.requestRetriesCount = 0;
      this.requestRetriesDelay = 0;
      this.traceThis = super.toString();
      this.initial_Cause = null;
   }

   static {
      CLASS = ClientDelegate.class.getName();
   }
}
