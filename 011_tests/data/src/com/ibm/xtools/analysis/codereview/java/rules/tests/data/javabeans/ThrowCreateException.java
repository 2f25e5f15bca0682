package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import java.rmi.RemoteException;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;

public interface ThrowCreateException extends EJBHome {
	Object create() throws CreateException, RemoteException; // ok
	/**
	 * Each create method must list CreateException; RemoteException alone does not satisfy it.
	 */
	Object create(String id) throws RemoteException; // flagged
	Object findAll() throws RemoteException; // not a create method: ok
}

interface LocalCreateHome extends EJBLocalHome {
	/**
	 * Names starting with create count, in local homes too.
	 */
	Object createWithName(String name); // flagged
}
