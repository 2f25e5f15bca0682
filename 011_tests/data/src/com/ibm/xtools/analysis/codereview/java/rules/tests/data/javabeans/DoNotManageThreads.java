package com.ibm.xtools.analysis.codereview.java.rules.tests.data.javabeans;

import javax.ejb.MessageDrivenBean;

public abstract class DoNotManageThreads implements MessageDrivenBean {
	public void work(Thread worker, ThreadGroup group, Runnable task) {
		worker.start(); // flagged
		group.interrupt(); // flagged
		// Matched by receiver type, not method name: this run is on a Runnable.
		task.run(); // not a thread: ok
	}
}

class ThreadUser { // not a bean: ok
	void go(Thread t) { t.start(); }
}
