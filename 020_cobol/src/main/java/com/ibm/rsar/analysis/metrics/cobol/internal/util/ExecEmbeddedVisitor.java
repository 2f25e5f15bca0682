/*
 * Collects CICS verb nodes from one embedded EXEC block into a list shared with the COBOL-level
 * visitor, so COBOL and CICS nodes end up in one list in traversal order. SplittingNodeVisitor
 * creates one of these for each EXEC block and passes in its own list. Each overridden visit
 * appends the node and returns true, so traversal continues below it.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.util;

import com.ibm.systemz.common.editor.execcics.ast.AbstractVisitor;
import com.ibm.systemz.common.editor.execcics.ast.cicsHANDLEVerb0;
import com.ibm.systemz.common.editor.execcics.ast.cicsHANDLEVerb1;
import com.ibm.systemz.common.editor.execcics.ast.cicsHANDLEVerb2;
import com.ibm.systemz.common.editor.execcics.ast.cicsLINKVerb0;
import com.ibm.systemz.common.editor.execcics.ast.cicsLINKVerb1;
import com.ibm.systemz.common.editor.execcics.ast.cicsRETURNVerb;
import com.ibm.systemz.common.editor.execcics.ast.cicsXCTLVerb;

import java.util.List;

class ExecEmbeddedVisitor extends AbstractVisitor
{

  /**
   * This is the same list instance the creating SplittingNodeVisitor writes to, so entries added
   * here are seen by that visitor's caller.
   */
  private final List splittingNodeDefs;

  ExecEmbeddedVisitor(SplittingNodeVisitor outerVisitor, List splittingNodeDefs)
  {
    this.splittingNodeDefs = splittingNodeDefs;
  }

  // --- unimplemented visit() methods
  public void unimplementedVisitor(String s)
  {
    // do nothing
  }

  /**
   * The HANDLE, LINK, RETURN and XCTL forms are separate node kinds, so each form needs its own
   * overload to be collected.
   */
  public boolean visit(cicsHANDLEVerb0 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(cicsHANDLEVerb1 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(cicsHANDLEVerb2 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(cicsLINKVerb0 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(cicsLINKVerb1 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(cicsRETURNVerb n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(cicsXCTLVerb n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

}
