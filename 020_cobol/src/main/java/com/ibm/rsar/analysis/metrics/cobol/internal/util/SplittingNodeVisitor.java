/*
 * Walks a parsed COBOL program and appends to a caller-supplied list each node of the kinds
 * overridden here, such as branching and loop phrases, exits, stops and logical connectives. GO TO
 * is added only in its DEPENDING form. For an EXEC block whose embedded object is a CICS syntax
 * tree, it hands that tree to ExecEmbeddedVisitor, which appends selected CICS verbs to the same
 * list. Nodes are appended in the order the traversal reaches them, and every visit returns true,
 * so nested nodes are reached as well.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.util;

import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AlterStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AlterStatementEnd0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AlterStatementEnd1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AlterStatementEnd2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AlterStatementEnd3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AlterStatementEnd4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AndOr0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AndOr1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AtEndStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EOP;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndOfPageStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EntryStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EntryStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExecEndExec;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExitProgramStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExitStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GoToStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GoToStatement4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GobackStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IfStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InvalidKey;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotAtEndStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotEndOfPageStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotInvalidKey;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotOnException;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotOnOverflow;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotOnSizeError;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OnException;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OnOverflow;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OnSizeError;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Or;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformUntilPhrase;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformVaryingPhrase;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StopStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StopStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Times;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatementEnd0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatementEnd1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatementEnd2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatementEnd3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatementEnd4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UseStatementProcedures;
import com.ibm.systemz.cobol.editor.core.parser.Ast.When;

import java.util.List;

class SplittingNodeVisitor extends AbstractVisitor
{

  /**
   * This list is raw, so it holds both COBOL and CICS AST nodes. It is owned by the caller and
   * never cleared here, so reusing one list for two programs accumulates both sets of nodes.
   */
  private final List splittingNodeDefs;

  /**
   * The list is stored as given, not copied, and it is changed in place while the tree is
   * traversed.
   */
  SplittingNodeVisitor(List splittingNodeDefs)
  {
    this.splittingNodeDefs = splittingNodeDefs;

  }

  // --- unimplemented visit() methods
  public void unimplementedVisitor(String s)
  {
    // do nothing
  }

  /**
   * ALTER and each AlterStatementEnd variant are separate node kinds, so each one is matched by
   * its own overload and adds one entry when reached.
   */
  public boolean visit(AlterStatement n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(AlterStatementEnd0 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(AlterStatementEnd1 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(AlterStatementEnd2 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(AlterStatementEnd3 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(AlterStatementEnd4 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(EntryStatement0 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(EntryStatement1 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  /**
   * The EXEC block node itself is never added; only the CICS verbs inside it are added, through
   * ExecEmbeddedVisitor.
   */
  public boolean visit(ExecEndExec n)
  {
    // collect the splitting CICS verbs of an embedded EXEC block
    if (n.getLeftIToken().toString().equalsIgnoreCase("exec"))
    {
      // The first token is compared ignoring case, so both 'EXEC' and 'exec' pass, while blocks
      // starting with any other token add nothing.
      Object embedded = n.getEmbeddedLanguageObject();
      // Only a CICS ASTNode is walked; a null object or one from another embedded language fails
      // instanceof and is ignored.
      if (embedded instanceof com.ibm.systemz.common.editor.execcics.ast.ASTNode)
      {
        com.ibm.systemz.common.editor.execcics.ast.ASTNode embeddedNode = (com.ibm.systemz.common.editor.execcics.ast.ASTNode) embedded;
        // A new CICS visitor is created for each block and writes into this same list, so the
        // block's verbs sit between the COBOL nodes reached before and after it.
        embeddedNode.accept(new ExecEmbeddedVisitor(this, splittingNodeDefs));
      }
    }
    // True is returned even when nothing was collected, so traversal of the block's COBOL children
    // still goes ahead.
    return true;
  }

  public boolean visit(When n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(Times n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(InvalidKey n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(NotInvalidKey n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(OnSizeError n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(NotOnSizeError n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(OnOverflow n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(NotOnOverflow n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(OnException n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(NotOnException n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(ExitStatement n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(ExitProgramStatement n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(GobackStatement n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  /**
   * Only the DEPENDING form counts: GO TO P1 P2 DEPENDING ON X is added, but a GO TO whose
   * DEPENDING token is null is not.
   */
  public boolean visit(GoToStatement3 n)
  {
    if (n.getDEPENDING() != null)
    {
      splittingNodeDefs.add(n);
    }
    return true;
  }

  /**
   * The same DEPENDING test applies to this GO TO shape; true is returned in both cases, so
   * traversal descends either way.
   */
  public boolean visit(GoToStatement4 n)
  {
    if (n.getDEPENDING() != null)
    {
      splittingNodeDefs.add(n);
    }
    return true;
  }

  /**
   * An IF nested inside another IF adds two entries, because returning true lets the traversal
   * reach the inner one.
   */
  public boolean visit(IfStatement n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(AtEndStatementList n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(NotAtEndStatementList n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(EndOfPageStatementList n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(EOP n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(NotEndOfPageStatementList n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  /**
   * Each Or node and each AndOr node in a condition adds its own entry, separate from the
   * statement that contains the condition.
   */
  public boolean visit(Or n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(AndOr0 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(AndOr1 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  /**
   * The UNTIL and VARYING phrases are recorded rather than the PERFORM statement, so a PERFORM
   * without these phrases or TIMES adds nothing for itself.
   */
  public boolean visit(PerformUntilPhrase n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(PerformVaryingPhrase n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  /**
   * USE statements, each UseStatementEnd variant and UseStatementProcedures are matched
   * separately, and each appends one entry when reached.
   */
  public boolean visit(UseStatement0 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(UseStatement1 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(UseStatement2 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(UseStatementEnd0 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(UseStatementEnd1 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(UseStatementEnd2 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(UseStatementEnd3 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(UseStatementEnd4 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(UseStatementProcedures n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  /**
   * Both STOP forms are recorded, in the same way as EXIT, EXIT PROGRAM and GOBACK earlier in this
   * visitor.
   */
  public boolean visit(StopStatement0 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

  public boolean visit(StopStatement1 n)
  {
    splittingNodeDefs.add(n);
    return true;
  }

}
