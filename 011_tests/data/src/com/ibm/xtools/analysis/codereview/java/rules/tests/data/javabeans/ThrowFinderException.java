package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import java.rmi.RemoteException;
import java.util.Collection;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface ThrowFinderException extends EJBHome {
	Object findByPrimaryKey(String key) throws FinderException, RemoteException; // ok
	/**
	 * A finder must declare FinderException; RemoteException alone leaves it a result.
	 */
	Object findByName(String name) throws RemoteException; // flagged
	Object create() throws CreateException, RemoteException; // not a finder: ok
}

interface LocalFinderHome extends EJBLocalHome {
	/**
	 * A finder in a local home with no throws clause at all is a result.
	 */
	Collection findAll(); // flagged
}
