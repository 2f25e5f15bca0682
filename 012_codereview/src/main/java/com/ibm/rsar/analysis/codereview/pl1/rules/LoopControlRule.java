package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DefineOrdinalStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DefineOrdinalStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DoType3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IType;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Type0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Type1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lpg.runtime.IAst;

public class LoopControlRule extends AbstractPl1AnalysisRule {
	
	public static final String copyright =
    	 "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    	 "5724-T07" + //$NON-NLS-1$
         "(C) Copyright IBM Corp. 2011,2012 " + //$NON-NLS-1$
         "All Rights Reserved. " + //$NON-NLS-1$
         "US Government Users Restricted " + //$NON-NLS-1$
         "Rights - Use, duplication or disclosure " + //$NON-NLS-1$
         "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	
	
	public LoopControlRule() {
		super();
	}
	
	@Override
	public List<IAst> performRule(final ASTNode baseNode) {
		
		final List<IAst> violations = new ArrayList<IAst>();
		// Names already reported, so a control variable used in several DO loops is reported once.
		final List<String> varNames = new ArrayList<String>();
		
		baseNode.accept(new AbstractVisitor() {
			
			public void unimplementedVisitor(String s) {
			}
			
			// Only DO forms of this type are checked for their control variable.
			public boolean visit(DoType3 doType) {
				// TYPE 3 DO - No TO items
				this.processReference((IAst) doType.getReference());
				return true;
			}
			
			private void processReference(IAst refObj) {
				
				if (!(refObj instanceof IIdentifiers))
					return;
				
				IIdentifiers id = (IIdentifiers) refObj;
				IAst result = RuleUtils.getIdentifierDeclaration(id);
				
				if (result == null) {
					// An undeclared name is reported only when it is the DO control variable
					// itself, and only once by name.
					if (varNames.contains(id.toString())) {
						// Found an occurrence of a variable we already found
						// a do loop for
						return;
					} else if (((IAst) id).getParent().getClass() == DoType3.class) {
						// Candidate violation of some variable that is not defined in code we found
						violations.add((IAst) id);
						varNames.add(id.toString());
					}
					
				} else {
					if (((IAst) id).getParent().getClass() == DoType3.class) {
						
						/*  The given workflow is:
						 *  variable is "fixed binary" 
						 (a) if yes,  then OK.
						 (b) else if no, then check for lower precedence data type ONLY AMONG THESE:
						 "float binary" or "float decimal" 
						 ordinal or 
						 handle or 
						 offset or  
						 pointer or 
						 anything that's "type from some bigger structure" - no need to check for describing bits
						 If no such attribute is found also, then raise a potential warning.

						 Some data types that aren't shown in the first question but may be in the second question are - 
						 bit or 
						 char or
						 picture
						 */
						
						boolean hasFixed = false;
						boolean hasBinary = false;
						boolean isFloat = false;
						boolean isOrdinal = false;
						boolean isHandle = false;
						boolean isOffset = false;
						boolean isPointer = false;
						
						IIdentifiers decl = (IIdentifiers) result;
						
						
						// We may need to check for multiple levels of references
						while (decl != null) {
							IIdentifiers typeDecl = null;
							
							// A declaration under DEFINE ORDINAL counts as ordinal even without an
							// ORDINAL attribute.
							List<IAttributes> attributes = RuleUtils.getAttributes(decl);
							
							// set ordinal to true if decl is a define ordinal stmt
							if (((IAst)decl).getParent() instanceof DefineOrdinalStatement0 || ((IAst)decl).getParent() instanceof DefineOrdinalStatement1) {
								isOrdinal = true;
							}
							
							Iterator<IAttributes> iter = attributes.iterator();
							while (iter.hasNext()) {
								IAttributes attribute = iter.next();
								
								if (RuleUtils.isFixed(attribute)) {
									hasFixed = true;
								}
								
								if (RuleUtils.isBinary(attribute)) {
									hasBinary = true;
								}
								
								// Each accepted attribute stops the scan of this declaration at
								// once, which skips any TYPE attribute after it.
								if (RuleUtils.isFloat(attribute)) {
									isFloat = true;
									break;
								}
								
								if (RuleUtils.isOrdinal(attribute)) {
									isOrdinal = true;
									break;
								}
								
								if (RuleUtils.isHandle(attribute)) {
									isHandle = true;
									break;
								}
								
								if (RuleUtils.isOffset(attribute)) {
									isOffset = true;
									break;
								}
								
								if (RuleUtils.isPointer(attribute)) {
									// POINTER sets the offset flag, so the pointer flag stays
									// false; either way the result is no violation.
									isOffset = true;
									break;
								}
								
								if (attribute instanceof IType) {
									IIdentifiers typeName = attribute instanceof Type0 ? ((Type0) attribute).getIdentifiers() :
										attribute instanceof Type1 ? ((Type1) attribute).getIdentifiers() : null;
									
									if (typeName != null) {
										// We have another reference, get its decl
										typeDecl = (IIdentifiers) RuleUtils.getIdentifierDeclaration(typeName);
									}
								}
							}	
							
							// FIXED and BINARY may come from different declarations in the chain,
							// since the flags are never reset between levels.
							if (hasFixed && hasBinary)
								return; // If this is true, it's not a violation
							else if (isFloat || isOrdinal || isHandle || isOffset || isPointer)
								return; // If this is true, it's not a violation
							
							decl = typeDecl;
						}
						
						// If we previously had reference as a do control variable, not part of an earlier do, and is invalid variable, don't give
						// multiple warnings for each occurrence of the issue
						violations.add((IAst) id);
						varNames.add(id.toString());
					}
				}
			}
		});
		
		return violations;
	}
	
}
