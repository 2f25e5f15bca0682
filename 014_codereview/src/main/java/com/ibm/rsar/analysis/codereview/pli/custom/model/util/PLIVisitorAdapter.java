/*
 * Walks a PLINode tree depth-first, passing each node to the visitor before its children and
 * descending below a node only when its visit returns true.
 */
package com.ibm.rsar.analysis.codereview.pli.custom.model.util;

import com.ibm.etools.pli.application.model.pli.PLINode;

import org.eclipse.emf.ecore.EObject;

/**
 * Templated visitor to visit all the Rational PLI AST nodes.
 */
public class PLIVisitorAdapter {
	public static final String copyright = "Licensed Materials - Property of IBM " +
			"5724-T07(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public void accept(PLINode node, IPLIVisitor visitor) {
		boolean checkChildren = visitor.visit(node);
		if(checkChildren) {
			for (EObject o: node.eContents()) {
				// Contained objects that are not PLINode are skipped with their whole subtree, so
				// PLINode descendants beneath them are never reached.
				if(o instanceof PLINode) {
					accept((PLINode)o, visitor);
				}
			}
		}
	}
}
