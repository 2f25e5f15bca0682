package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;

public interface ThrowRemoteException extends EJBObject {
	String getName() throws RemoteException; // ok
	/**
	 * Every method of a remote interface needs RemoteException in its throws clause.
	 */
	void setName(String name); // flagged
}

interface RemoteAccountHome extends EJBHome {
	/**
	 * A remote home's create listing only CreateException is a result.
	 */
	ThrowRemoteException create() throws CreateException; // flagged
}

interface LocalAccount extends EJBLocalObject { // local: ok
	void ping();
}
