package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.EntityBean;
import javax.ejb.MessageDrivenBean;
import javax.ejb.SessionBean;

public abstract class DeclareBeanPublic implements SessionBean { // ok
	/**
	 * Package access on a nested bean is a result even though its outer class is public.
	 */
	abstract static class NestedEntity implements EntityBean { } // flagged
}

abstract class HiddenListener implements MessageDrivenBean { } // flagged

class HiddenHelper { } // not a bean: ok
