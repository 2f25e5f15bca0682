package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public interface DoNotThrowRemoteException extends EJBLocalObject {
	String getName() throws RemoteException; // flagged
	/**
	 * No throws clause is what a local interface method should have.
	 */
	void setName(String name); // ok
}

interface LocalAccountHome extends EJBLocalHome {
	DoNotThrowRemoteException create() throws CreateException, RemoteException; // flagged
}

/**
 * RemoteException is fine outside local interfaces; this one extends nothing.
 */
interface RemoteStyle { // not local: ok
	void ping() throws RemoteException;
}
