package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AvoidClassSuperClassSameInterface implements Runnable { // ok
	public void run() { }
}

class RunnableAgain extends AvoidClassSuperClassSameInterface implements Runnable { } // flagged

/**
 * The check follows the whole superclass chain, two levels up here.
 */
class RunnableDeeper extends RunnableAgain implements java.io.Serializable, Runnable { } // flagged

/**
 * Cloneable is not among the superclass's interfaces.
 */
class OtherInterface extends AvoidClassSuperClassSameInterface implements Cloneable { } // ok
