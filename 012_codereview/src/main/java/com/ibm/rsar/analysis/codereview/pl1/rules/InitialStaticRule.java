/*
 * Reports PL/I declaration parts that carry the STATIC attribute but no INITIAL attribute and are
 * not fully initialized through their nested members. Each DECLARE statement's parts are first
 * arranged into a forest by level number. Every node of that forest is then checked in
 * visitDeclarePartTree, which asks areChildrenInitial whether the node's subtree makes up for the
 * missing INITIAL. Reported parts collect in one results list that the anonymous visitor shares
 * and that is returned once the walk ends.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePartList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclarePart;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lpg.runtime.IAst;

public class InitialStaticRule extends AbstractPl1AnalysisRule {

	public static final String copyright =
    	 "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    	 "5724-T07" + //$NON-NLS-1$
         "(C) Copyright IBM Corp. 2011,2012 " + //$NON-NLS-1$
         "All Rights Reserved. " + //$NON-NLS-1$
         "US Government Users Restricted " + //$NON-NLS-1$
         "Rights - Use, duplication or disclosure " + //$NON-NLS-1$
         "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	
	
	public List<IAst> performRule(final ASTNode baseNode)
	{
		final List<IAst> results = new ArrayList<IAst>();
		
		baseNode.accept(new AbstractVisitor(){
	
			// Node types without a visit method are ignored rather than treated as errors.
			public void unimplementedVisitor(String s) {
			}
	
			public boolean visit(DeclareStatement stmt) {
				List<DeclarePartTree> tree = makeDeclareStatementTree(stmt);
				for (DeclarePartTree node : tree) {
					visitDeclarePartTree(node);
				}
				// The parts were all handled through the tree above, so false keeps the visitor
				// from descending into this statement's nodes itself.
				return (false);
			}
			
			private void visitDeclarePartTree (DeclarePartTree node) {
	            IDeclarePart part = node.getPart();
				boolean isStatic = false;
	            boolean isInitial = false;
	            Map<IAst, List<IAttributes>> attributeMap = RuleUtils.getAttributes(part);
	    		Iterator<IAst> iter = attributeMap.keySet().iterator();
	            while(iter.hasNext()) {
	            	IAst element = iter.next();
	    			Iterator<IAttributes> attrIter = attributeMap.get(element).iterator();
	            	while (attrIter.hasNext()) {
	            		IAttributes attr = attrIter.next();
	        			if (RuleUtils.isStatic(attr)) {
	        				isStatic = true;
	        			} else if(RuleUtils.isInitial(attr)) {
	                        isInitial = true;
	                    }
	            	}
	            	if (isStatic && !isInitial) {
	            		if (!areChildrenInitial(node)) {
	            			results.add((IAst) part);
	            		}
	            	}
	            }
	            // Children are checked in their own right too, so a STATIC member inside a
	            // structure is reported even when its parent is not.
	            List<DeclarePartTree> children = node.getChildren();
	            for (DeclarePartTree child : children) {
	            	visitDeclarePartTree(child);
	            }
	            return;	            
			}
			
			// True when this node has an INITIAL attribute, or when it has children and each of
			// them passes the same test; a leaf without INITIAL gives false. For example, with
			// levels 1 S, 2 A INIT, 2 B and 3 C INIT, S is covered because A has INITIAL and B is
			// covered through C.
			private boolean areChildrenInitial (DeclarePartTree node) {
				boolean childrenInitial = false;
	            IDeclarePart part = node.getPart();
	            Map<IAst, List<IAttributes>> attributeMap = RuleUtils.getAttributes(part);
	    		Iterator<IAst> iter = attributeMap.keySet().iterator();
				search: while (iter.hasNext()) {
	            	IAst element = iter.next();
	    			Iterator<IAttributes> attrIter = attributeMap.get(element).iterator();
	            	while (attrIter.hasNext()) {
	            		IAttributes attr = attrIter.next();
	        			if(RuleUtils.isInitial(attr)) {
	        				childrenInitial = true;
	        				break search;
	        			}
	            	}
	            }
				if (!childrenInitial) {
					if (node.getChildren().isEmpty()) {
						return childrenInitial;
					} else {
						childrenInitial = true;
						Iterator iterator = node.getChildren().iterator();
						while (iterator.hasNext()) {
							DeclarePartTree child = (DeclarePartTree) iterator.next();
							// The loop stops at the first child that is not covered, since one
							// such child makes the whole answer false.
							childrenInitial = childrenInitial && areChildrenInitial(child);
							if (!childrenInitial) {
								break;
							}
						}
					}
					return childrenInitial;
				} else {
					return childrenInitial;
				}
			}
		});
		
		return results;
	}
	
	/**
	 * Builds a forest in declaration order. A part whose level is 1 or less, missing or unparsable
	 * becomes a new root; any other part goes under the nearest node, climbing from the last one
	 * created, whose level is smaller. For levels 1,2,3,2,1 the first 2 goes under the 1 and the 3
	 * under that 2. The second 2 climbs past 3 and 2 to the 1, and the last 1 starts a new root.
	 */
	private List<DeclarePartTree> makeDeclareStatementTree(DeclareStatement stmt) {
		List<DeclarePartTree> trees = new ArrayList<DeclarePartTree>();
		DeclarePartList list = stmt.getDeclarePartRepeatable();
		DeclarePartTree current = null;
		for (int i = 0; i < list.size(); i++) {
			IDeclarePart part = list.getDeclarePartAt(i);
			Level levelNode = part instanceof DeclarePart0 ? ((DeclarePart0) part).getOptionalLevel() : part instanceof DeclarePart1 ? ((DeclarePart1) part).getOptionalLevel() : null;
			int level = 1;
			if (levelNode != null) {
				try {
					level = Integer.parseInt(levelNode.getINTEGER_LITERAL().toString());
				} catch (Throwable e) {
					// assume level of 1
				}
			}
			DeclarePartTree parent = null;
			if (level > 1) {
				parent = current;
				while (parent != null) {
					if (parent.getLevel() >= level) {
						parent = parent.getParent();
					} else {
						break;
					}
				}
			}
			if (parent == null) {
				current = new DeclarePartTree(level, part, null);
				trees.add(current);
			} else {
				current = new DeclarePartTree(level, part, parent);
				parent.getChildren().add(current);
			}
		}
		return trees;
	}
}
