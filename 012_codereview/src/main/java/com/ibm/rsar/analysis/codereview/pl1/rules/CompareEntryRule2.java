/*
 * Flags PL/I binary expressions and assignments that combine two entry variables whose RETURNS
 * attributes differ. performRule walks the tree twice. The first visitor records every declared
 * name with an IEntry attribute in entryDecls, together with its full attribute list. The second
 * visitor records binary expressions whose two operands resolve to those declarations, and
 * assignment or compound statements whose source and target references do. Only after both passes
 * are the first ProgramControlData3 attributes of each pair compared with sameReturns.
 * getDeclaration turns a reference into the declaring node that serves as the entryDecls key.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CompoundStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameterList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IBasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclareName;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclareParameter;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IEntry;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IReturnsAttribute;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P5BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProgramControlData3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ReferenceList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ReturnsAttributeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lpg.runtime.IAst;

/**
 * Checks that expressions involving two entry variables have
 * entry variables of identical returns attributes.
 */
public class CompareEntryRule2 extends AbstractPl1AnalysisRule {
	
	public static final String copyright = 
        "Licensed Materials - Property of Acme " + 
        "5724-T07" + 
        "(C) Copyright Acme Corp. 2011,2012 All Rights Reserved. " + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + 
        "GSA ADP Schedule Contract with Acme Corp.";

    public CompareEntryRule2() {}

    @Override
	public List<IAst> performRule(final ASTNode baseNode) {

      // Pairs an expression or statement with the two entry declarations it involves.
      class ComparativeExpression {
          private final IAst expression;
          private final IIdentifiers id1;
          private final IIdentifiers id2;

          ComparativeExpression(IAst expression, IIdentifiers id1, IIdentifiers id2) {
              this.expression = expression;
              this.id1 = id1;
              this.id2 = id2;
          }

          IAst getExpression() {
              return expression;
          }

          IIdentifiers getId1() {
              return id1;
          }

          IIdentifiers getId2() {
              return id2;
          }
      }
    	
      // Pairs found by the second pass, in visit order. One node can appear here more than once,
      // for example an assignment with two entry targets.
      final List<ComparativeExpression> expressions = new ArrayList<ComparativeExpression>();
      // Keyed by the declaring IIdentifiers node, with the whole attribute list as the value so
      // the RETURNS lookup needs no second fetch. It is filled completely by the first pass before
      // the second pass reads it, so the two accept calls must stay in this order.
      final Map<IIdentifiers, List<IAttributes>> entryDecls = new HashMap<IIdentifiers, List<IAttributes>>();

      baseNode.accept(new AbstractVisitor() {
          
    	  // Empty body, so node types without a visit method here are skipped silently.
    	  @Override
		  public void unimplementedVisitor(String s) {}
          
          // Returning false keeps the visitor out of the declaration's children, because the name
          // and its attributes are read directly here.
          public boolean visit(final DeclarePart0 n) {
              IDeclareName name = n.getDeclareName();
              // Declare names that are not IIdentifiers become null and are ignored.
              IIdentifiers id = (name instanceof IIdentifiers) ? (IIdentifiers) name : null;
              if (id != null) {
                  List<IAttributes> attributes = RuleUtils.getAttributes(id);
                  
                  // The name is stored as soon as any attribute is an IEntry; the break prevents
                  // storing it again. An empty attribute list stores nothing.
                  for (IAttributes a : attributes) {
                	  if (a instanceof IEntry) {
                		  entryDecls.put(id, attributes);
                		  break;
                	  }
                  }
              }
              return false;
          }
          
          // Factored declarations hold a parameter list instead of a single name, so they go
          // through the recursive helper.
          public boolean visit(final DeclarePart1 n) {
              DeclareParameterList list = n.getDeclareParameters();
              handleDeclareParameterList(list);
              return false;
          }
          
          // Walks a declare parameter list. A DeclareParameter0 yields a name that is checked the
          // same way as in DeclarePart0. A DeclareParameter1 holds a nested list and is recursed
          // into, and its id stays null so the group itself is never stored.
          private void handleDeclareParameterList(DeclareParameterList list) {
        	  for (int i = 0; i < list.size(); i++) {
        		  IDeclareParameter dp = list.getDeclareParameterAt(i);
        		  IIdentifiers id = null;
        		  
        		  if (dp instanceof DeclareParameter0) {
        			  IDeclareName name = ((DeclareParameter0) dp).getDeclareName();
        			  id = (name instanceof IIdentifiers) ? (IIdentifiers) name : null;	
        		  }
        		  else if (dp instanceof DeclareParameter1) {
        			  handleDeclareParameterList(((DeclareParameter1) dp).getDeclareParameters());
        		  }
                  
        		  if (id != null) {
                      List<IAttributes> attributes = RuleUtils.getAttributes(id);
                      
                      for (IAttributes a : attributes) {
                    	  if (a instanceof IEntry) {
                    		  entryDecls.put(id, attributes);
                    		  break;
                    	  }
                      }
                  }
        	  }
          }
      });


      // Second pass. It depends on entryDecls being complete, and it skips any reference whose
      // declaration was not stored there.
      baseNode.accept(new AbstractVisitor() {
          
    	  @Override
		  public void unimplementedVisitor(String s) {}
          
          // The left operand comes from getP5BinaryExpression and the right from
          // getP4BinaryExpression, and both must be plain references to stored entry declarations.
          // Returning true keeps visiting the children, so nested expressions are checked as well.
          public boolean visit(final P5BinaryExpression n) {
              
        	  IExpression left = n.getP5BinaryExpression();
              IExpression right = n.getP4BinaryExpression();
              
              if (left instanceof IReference && right instanceof IReference) {
                  IAst leftDecl = getDeclaration((IReference) left);
                  IAst rightDecl = getDeclaration((IReference) right);
                  
                  // A null declaration fails the instanceof test, so unresolved references never
                  // reach the map lookup.
                  if (leftDecl instanceof IIdentifiers && entryDecls.get(leftDecl) != null &&
                		  rightDecl instanceof IIdentifiers && entryDecls.get(rightDecl) != null) {
                	  expressions.add(new ComparativeExpression(
                			  n, (IIdentifiers) leftDecl, (IIdentifiers) rightDecl));
                  }
              }
              return true;
          }
          
          public boolean visit(final AssignmentStatement0 n) {
              processStatement(n, n.getExpression(), n.getReferenceRepeatable());
              return true;
          }
          
          public boolean visit(final AssignmentStatement1 n) {
              processStatement(n, n.getExpression(), n.getReferenceRepeatable());
              return true;
          }
          
          public boolean visit(final AssignmentStatement2 n) {
              processStatement(n, n.getExpression(), n.getReferenceRepeatable());
              return true;
          }
          
          public boolean visit(final CompoundStatement n) {
              processStatement(n, n.getExpression(), n.getReferenceRepeatable());
              return true;
          }
          
          // Pairs the source expression's declaration with the declaration of each target
          // reference, with the target as id1 and the source as id2. For A, B = C where all three
          // are entry variables, this adds (A,C) and (B,C), both pointing at the same statement.
          // If the source is not a reference to a stored entry, nothing is recorded.
          private void processStatement(IAst stmt, IExpression exp, ReferenceList list) {
        	  
        	  if (exp instanceof IReference) {
                  IAst expDecl = getDeclaration((IReference) exp);
                  
                  if (expDecl != null && entryDecls.containsKey(expDecl)) {
                	  
                	  for (int i = 0; i < list.size(); i++) {
                		  IReference ref = list.getReferenceAt(i);
                		  IAst refDecl = getDeclaration(ref);
                		  
                		  // The casts hold because only IIdentifiers nodes are ever put into
                		  // entryDecls as keys.
                		  if (refDecl != null && entryDecls.containsKey(refDecl)) {
                        	  expressions.add(new ComparativeExpression(
                        			  stmt, (IIdentifiers) refDecl, (IIdentifiers) expDecl));
                		  }
                	  }
                	  return;
                  }
              }
          }
      });
      
      List<IAst> results = new ArrayList<IAst>();
      
      for (ComparativeExpression expression : expressions) {
    	  
    	  // Skips pairs whose node is already reported, so a statement with several mismatched
    	  // pairs appears once in the result.
    	  if (!results.contains(expression.getExpression())) {
    		  IIdentifiers id1 = expression.getId1();
    		  ProgramControlData3 returns1 = null;
    		  
    		  // The first ProgramControlData3 in the attribute list is taken as the RETURNS
    		  // description, and an entry without one leaves returns1 null. The get never returns
    		  // null, because id1 came from a key check.
    		  for (IAttributes a : entryDecls.get(id1)) {
    			  if (a instanceof ProgramControlData3) {
    				  returns1 = (ProgramControlData3) a;
    				  break;
    			  }
    		  }
    		  
    		  IIdentifiers id2 = expression.getId2();
    		  ProgramControlData3 returns2 = null;
    		  
    		  for (IAttributes a : entryDecls.get(id2)) {
    			  if (a instanceof ProgramControlData3) {
    				  returns2 = (ProgramControlData3) a;
    				  break;
    			  }
    		  }
    		  
    		  // Two entries that both lack RETURNS count as matching, so they are not reported.
    		  if (!sameReturns(returns1, returns2)) {
    			  results.add(expression.getExpression());
    		  }  
    	  }
      }
      return results;
    }
    
    
    /**
     * Gets the declaration node for the specified reference
     * 
     * @param ref The reference.
     * @return   The declaration node for the specified reference
     */
    private IAst getDeclaration(IReference ref) {
    	// Reference0, Reference1 and Reference2 are unwrapped to their basic reference. That basic
    	// reference is either a BasicReference holding identifiers or is cast directly to
    	// IIdentifiers. A bare BasicReference or IIdentifiers is also accepted as the reference
    	// itself.
    	IIdentifiers id = null;
    	
    	if (ref instanceof Reference0) {
			IBasicReference bref = ((Reference0) ref).getBasicReference();
			
			if (bref instanceof BasicReference) {
				id = ((BasicReference) bref).getIdentifiers();
			}
			else {
				id = (IIdentifiers) bref;
			}
		}
		else if (ref instanceof Reference1) {
			IBasicReference bref = ((Reference1) ref).getBasicReference();
			
			if (bref instanceof BasicReference) {
				id = ((BasicReference) bref).getIdentifiers();
			}
			else {
				id = (IIdentifiers) bref;
			}
		}
		else if (ref instanceof Reference2) {
			IBasicReference bref = ((Reference2) ref).getBasicReference();
			
			if (bref instanceof BasicReference) {
				id = ((BasicReference) bref).getIdentifiers();
			}
			else {
				id = (IIdentifiers) bref;
			}
		}
		else if (ref instanceof BasicReference) {
			id = ((BasicReference) ref).getIdentifiers();
		}
		else if (ref instanceof IIdentifiers) {
			id = (IIdentifiers) ref;
		}
    	
    	// Only a concrete Identifiers node can supply its declaration; any other result yields
    	// null, which callers treat as not an entry.
    	return (id instanceof Identifiers) ? ((Identifiers) id).getDeclaration() : null;
    }
    
    
    /**
     * Return true if the two <code>ProgramControlData</code> objects
     * indicate identical returns attributes.
     * 
     * @param returns1 The first ProgramControlData object.
     * @param returns2 The second ProgramControlData object.
     * @return true if they return identical attributes.
     */
    private boolean sameReturns(ProgramControlData3 returns1, ProgramControlData3 returns2) {
    	
    	// Absent on both sides counts as identical, and absent on only one side counts as
    	// different.
    	if (returns1 == null && returns2 == null) {
    		return true;
    	}
    	if (returns1 == null || returns2 == null) {
    		return false;
    	}
    	
    	// The lists are compared position by position, so the same attributes written in a
    	// different order count as different.
    	ReturnsAttributeList ral1 = returns1.getReturnsAttributeRepeatable();
    	ReturnsAttributeList ral2 = returns2.getReturnsAttributeRepeatable();
    	
		if (ral1.size() != ral2.size()) {
			return false;
		}
		
    	for (int i = 0; i < ral1.size(); i++) {
    		IReturnsAttribute a1 = ral1.getReturnsAttributeAt(i);
    		IReturnsAttribute a2 = ral2.getReturnsAttributeAt(i);
    		
    		// Each pair must have the same node class and the same trimmed toString text. Leading
    		// or trailing whitespace is therefore ignored, but any other textual difference fails.
    		if (a1.getClass() != a2.getClass()) {
    			return false;
    		}
    		
    		String s1 = a1.toString().trim();
    		String s2 = a2.toString().trim();
    		
    		if (!s1.equals(s2)) {
    			return false;
    		}
    	}
    	return true;
    }
}
