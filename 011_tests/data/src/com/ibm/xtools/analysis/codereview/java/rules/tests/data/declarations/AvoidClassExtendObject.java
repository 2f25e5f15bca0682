package com.ibm.xtools.analysis.codereview.java.rules.tests.data.declarations;

public class AvoidClassExtendObject extends Object { } // flagged

/**
 * A fully qualified java.lang.Object matches the same as the simple name.
 */
class ExtendsQualifiedObject extends java.lang.Object { } // flagged

class ExtendsOther extends AvoidClassExtendObject { } // ok

class NoExtends { } // ok
