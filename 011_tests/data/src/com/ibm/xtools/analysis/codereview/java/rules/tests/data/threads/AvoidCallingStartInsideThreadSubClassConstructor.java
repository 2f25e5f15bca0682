package com.ibm.xtools.analysis.codereview.java.rules.tests.data.threads;

/**
 * Data for RuleAvoidCallingStartInsideThreadSubClassConstructor: 2 results, constructors of Thread
 * subclasses that call start.
 */
public class AvoidCallingStartInsideThreadSubClassConstructor extends Thread {

    // flagged
    public AvoidCallingStartInsideThreadSubClassConstructor() {
        start();
    }

    // flagged
    public AvoidCallingStartInsideThreadSubClassConstructor(String name) {
        // super(name) must come first; the start call after it is still inside the constructor.
        super(name);
        // this.start() counts the same as the unqualified call above.
        this.start();
    }

    // not flagged: does not call start
    public AvoidCallingStartInsideThreadSubClassConstructor(int priority) {
        setPriority(priority);
    }
}

class StartOutsideThreadSubclass implements Runnable {

    // not flagged: not a Thread subclass
    StartOutsideThreadSubclass() {
        // The class is not a Thread subclass, so starting a new Thread here is outside this rule.
        new Thread(this).start();
    }

    public void run() {
    }
}
