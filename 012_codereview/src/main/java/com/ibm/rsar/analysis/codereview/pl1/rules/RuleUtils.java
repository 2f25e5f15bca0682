/*
 * Static helpers that PL/I analysis rules use to inspect a parsed syntax tree. They collect the
 * attributes written for a declared name, classify a single attribute by the concrete class of its
 * parse node, and walk parent links to find an enclosing block. The attribute gatherers either
 * climb upward from an identifier or read across one declare part, and the is* predicates then
 * test the gathered attributes one at a time. No state is kept between calls, and each method
 * works only on the nodes passed to it.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AttributesList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BeginBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BinaryKW0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BinaryKW1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CodedArithmeticData0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CodedArithmeticData1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CodedArithmeticData2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CodedArithmeticData3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CodedArithmeticData8;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter4;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameterList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DefineOrdinalStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DefineOrdinalStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Entry0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Entry1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Entry2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Handle0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Handle1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclareName;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclareParameter;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclarePart;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IItem;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.InitialAttr0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.InitialAttr1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.InitialAttr2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.InitialAttr3;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ItemList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.NonAssignableKW0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.NonAssignableKW1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.NonDataAttributes16;
import com.ibm.systemz.pl1.editor.core.parser.Ast.NonvaryingKW0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.NonvaryingKW1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.NumberConstant0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Offset0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Offset1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.OptionalLength0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.PackageBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.PointerKW0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.PointerKW1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ProcedureBlock;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StorageAttributes2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StringAttribute0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Type0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lpg.runtime.IAst;

public class RuleUtils {
	
	public final static String copyright = 
			"Licensed Materials - Property of IBM 5724-T07(C) Copyright IBM Corp. 2011,2012 " +  //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp.";  //$NON-NLS-1$
	
	public final static String CICS_RESP = "RESP"; //$NON-NLS-1$
	public final static String CICS_DFHRESP = "DFHRESP"; //$NON-NLS-1$
	
	/**
	 * Resolves an identifier to the node recorded as its declaration. Only the Identifiers
	 * implementation carries that link, so any other IIdentifiers gives null, and getDeclaration
	 * itself may also return null.
	 */
	public static IAst getIdentifierDeclaration(IIdentifiers id) {
		if (id instanceof Identifiers) {
			Identifiers impl = (Identifiers)id;
			return impl.getDeclaration();
		} else {
			return null;
		}
	}
	
	/**
	 * Climbs the parent chain from the identifier and gathers attributes on the way up. Declare
	 * names and parameter lists are passed through, and each declare parameter met adds its own
	 * attributes. So the innermost parameter's attributes come first, then those of enclosing
	 * parameters, then those of the declare part. The walk stops at the first declare part or at
	 * any other kind of node.
	 */
	public static List<IAttributes> getAttributes(IIdentifiers id) {
		List<IAttributes> attributes = new ArrayList<IAttributes>();
		// The cast assumes each IIdentifiers passed in is also an IAst node. The identifier itself
		// contributes nothing; only its ancestors do.
		IAst parent = ((IAst)id).getParent();
		
		while (parent != null) {
			if (parent instanceof IDeclareName) {
				parent = parent.getParent();
			} else if (parent instanceof DeclareParameterList) {
				parent = parent.getParent();
			} else if (parent instanceof IDeclareParameter) {
				// AttributesList ::= AttributesList , Attributes  
				AttributesList attrList = null;
				// Only these three parameter forms expose an attribute list. Any other
				// IDeclareParameter adds nothing, but the walk still continues upward past it.
				if (parent instanceof DeclareParameter2) {
					attrList = ((DeclareParameter2)parent).getAttributeRepeatable();
				} else if (parent instanceof DeclareParameter3) {
					attrList = ((DeclareParameter3)parent).getAttributeRepeatable();
				} else if (parent instanceof DeclareParameter4) {
					attrList = ((DeclareParameter4)parent).getAttributeRepeatable();
				}
				
				if (attrList != null) {
					for (int i = 0; i < attrList.size(); i++) {
						attributes.add(attrList.getAttributesAt(i));
					}
				}
				
				parent = parent.getParent();
			} else if (parent instanceof IDeclarePart) {
				AttributesList attrList = null;
				// A declare part is the top of a declaration, so the loop ends here whether or not
				// the part has attributes of its own.
				if (parent instanceof DeclarePart0) {
					attrList = ((DeclarePart0)parent).getOptionalAttributeRepeatable();
				} else if (parent instanceof DeclarePart1) {
					attrList = ((DeclarePart1)parent).getOptionalAttributeRepeatable();
				}
				if (attrList != null) {
					for (int i = 0; i < attrList.size(); i++) {
						attributes.add(attrList.getAttributesAt(i));
					}	
					break;
				}			
				else {
					break;
				}
			} else { // not sufficient information
				// Any other ancestor means no further declaration context applies, so the list is
				// returned as gathered so far, which may be empty.
				break;
			}
		}
		
		return attributes;
	}
	
	/**
	 * Maps each item declared by one declare part to its complete attribute list. DeclarePart0
	 * yields one entry keyed by its declare name. DeclarePart1 yields one entry per parameter,
	 * keyed by the parameter node. Being a HashMap, its iteration order does not follow source
	 * order. Any other IDeclarePart throws IllegalStateException.
	 */
	public static Map<IAst, List<IAttributes>> getAttributes(IDeclarePart declarePart){
		Map<IAst, List<IAttributes>> results = new HashMap<IAst, List<IAttributes>>();		
		
		if (declarePart instanceof DeclarePart0) {
			List<IAttributes> attrList = new ArrayList<IAttributes>();
			addAll(((DeclarePart0)declarePart).getOptionalAttributeRepeatable(), attrList);
			results.put((IAst)((DeclarePart0)declarePart).getDeclareName(), attrList);			
		} else if (declarePart instanceof DeclarePart1) {
			AttributesList universalList = ((DeclarePart1)declarePart).getOptionalAttributeRepeatable();
			DeclareParameterList paramList = ((DeclarePart1)declarePart).getDeclareParameters();
			// Expects DeclarePart1 to always supply a non-null parameter list, since it is
			// dereferenced without a check.
			for (int j = 0; j < paramList.size(); j++) {
				IDeclareParameter param = paramList.getDeclareParameterAt(j);
				List<IAttributes> attrList = new ArrayList<IAttributes>();
				// Each parameter gets a fresh list that starts with the part's shared attributes,
				// so adding to one entry's list never changes another's.
				addAll(universalList, attrList);
				AttributesList specificList = null;
				if (param instanceof DeclareParameter2) {
					specificList = ((DeclareParameter2)param).getAttributeRepeatable();
				} else if (param instanceof DeclareParameter3){
					specificList = ((DeclareParameter3)param).getAttributeRepeatable();
				} else if (param instanceof DeclareParameter4) {
					specificList = ((DeclareParameter4)param).getAttributeRepeatable();
				}
				// specificList stays null for other parameter forms, and addAll accepts null, so
				// such parameters receive only the shared attributes.
				addAll(specificList, attrList);
				results.put((IAst)param, attrList);
			}		
		} else {
			throw new IllegalStateException();
		}
		
		return results;
	}
	
	/**
	 * Appends every attribute of from onto to in list order. A null from appends nothing, which
	 * lets callers pass optional attribute lists straight in.
	 */
	public static void addAll(AttributesList from, List<IAttributes> to) {
		if (from != null) {
			for (int i = 0; i < from.size(); i++) {
				to.add(from.getAttributesAt(i));
			}	
		} 
		// else nothing in 'from'
	}
	
	
	
	/**
	 * Returns true only for a BIT string whose length is written as a plain integer literal equal
	 * to nDigits. For example, BIT(8) with nDigits 8 is true and with nDigits 1 is false. A length
	 * that is omitted or given by an expression gives false. A literal too large for an int makes
	 * parseInt throw NumberFormatException.
	 */
	public static boolean isBit(IAttributes attributes, int nDigits) {
		if (attributes instanceof StringAttribute0) {
			StringAttribute0 data = (StringAttribute0)attributes;
			// The string type is matched by its text, ignoring case, so bit and BIT both count.
			if (data.getStringType().toString().equalsIgnoreCase("BIT") && data.getOptionalLength() instanceof OptionalLength0) {
				 OptionalLength0 len = (OptionalLength0)data.getOptionalLength();
				 if (len.getLength() instanceof NumberConstant0) {
					 NumberConstant0 num = (NumberConstant0)len.getLength();
					 int n = Integer.parseInt(num.getINTEGER_LITERAL().toString());
					 if (n == nDigits) {
						 return true;
					 }
				 }
			}
		}
		
		return false;
	}
	
	/**
	 * Classifies by grammar node class alone; the attribute's text is not examined.
	 */
	public static boolean isBinary(IAttributes attributes) {
		if (attributes instanceof CodedArithmeticData8 || attributes instanceof BinaryKW0 || attributes instanceof BinaryKW1) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Accepts a BIT string of any length, including one with no length written.
	 */
	public static boolean isBit(IAttributes attributes) {
		if (attributes instanceof StringAttribute0) {
			StringAttribute0 data = (StringAttribute0)attributes;
			if (data.getStringType().toString().equalsIgnoreCase("BIT")) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * As with the other class-based tests, only these two node forms count; every other attribute
	 * gives false.
	 */
	public static boolean isFixed(IAttributes attributes) {
		if ((attributes instanceof CodedArithmeticData2) || 
				(attributes instanceof CodedArithmeticData3)) {
			return true;
		}
		
		return false;
	}
	
	public static boolean isFloat(IAttributes attributes) {
		if ((attributes instanceof CodedArithmeticData0) || 
				(attributes instanceof CodedArithmeticData1)) {
			return true;
		}
		
		return false;
	}
	
	public static boolean isHandle(IAttributes attributes) {
		if (attributes instanceof Handle0 || attributes instanceof Handle1) {
			return true;
		}
		
		return false;
	}

	public static boolean isNonvarying(IAttributes attributes) {
		if (attributes instanceof NonvaryingKW0 || attributes instanceof NonvaryingKW1) {
			return true;
		}
		
		return false;
	}
	
	public static boolean isOffset(IAttributes attributes) {
		if ((attributes instanceof Offset0) || (attributes instanceof Offset1)) {
			return true;
		}
			
		return false;
	}
	
	/**
	 * A Type0 attribute names an ordinal when its identifier's declaration sits directly under a
	 * define-ordinal statement. Each missing link along the way (no identifier, no declaration, no
	 * parent) gives false rather than throwing.
	 */
	public static boolean isOrdinal(IAttributes attributes) {
		if (attributes instanceof Type0) {
			Type0 type = (Type0)attributes;
			IIdentifiers ids = type.getIdentifiers();
			if (ids == null) {
				return false;
			} else {
				// The cast assumes the declaration node is itself an IIdentifiers; a node of
				// another kind here would raise ClassCastException.
				IIdentifiers decl = (IIdentifiers)getIdentifierDeclaration(ids);
				if (decl == null) {
					return false;
				} else {
					Object parent = ((IAst)decl).getParent();
					if (parent == null) {
						return false;
					} else if (parent instanceof DefineOrdinalStatement0 || parent instanceof DefineOrdinalStatement1) {
						return true;
					} else {
						return false;
					}
				}
			}
			
			
		}
		return false;
	}
	
	public static boolean isPointer(IAttributes attributes) {
		if (attributes instanceof PointerKW0 || attributes instanceof PointerKW1) {
			return true;
		}
			
		return false;
	}
	public static boolean isEntry(IAttributes attributes) {
		if (attributes instanceof Entry0 || attributes instanceof Entry1 || attributes instanceof Entry2) {
			return true;
		}
			
		return false;
	}
	/**
	 * Any of the four initial forms counts, whatever values they hold.
	 */
	public static boolean isInitial(IAttributes attributes) {
		if (attributes instanceof InitialAttr0 ||
				attributes instanceof InitialAttr1 ||
				attributes instanceof InitialAttr2 ||
				attributes instanceof InitialAttr3) {
			return true;
		}
			
		return false;
	}
	/**
	 * InitialAttr1 and InitialAttr2 always count as non-null. InitialAttr0 and InitialAttr3 count
	 * only when no item in their list is a reference named NULL or SYSNULL. So an item list that
	 * contains SYSNULL anywhere gives false, even alongside other values.
	 */
	public static boolean isNonNullInitial(IAttributes attributes) {
		boolean isInitAttr = (attributes instanceof InitialAttr0 ||
				attributes instanceof InitialAttr1 ||
				attributes instanceof InitialAttr2 ||
				attributes instanceof InitialAttr3);
		
		if (!isInitAttr) {
			return false;
		}
		
		if (attributes instanceof InitialAttr0) {
			InitialAttr0 attr = (InitialAttr0)attributes;
			return !isNullInitializer(attr.getItemRepeatable());
		} else if (attributes instanceof InitialAttr1) {
			return true;
		} else if (attributes instanceof InitialAttr2) {
			return true;
		} else if (attributes instanceof InitialAttr3) {
			InitialAttr3 attr = (InitialAttr3)attributes;
			return !isNullInitializer(attr.getItemRepeatable());
		}
		
		return false;
	}
	
	/**
	 * Returns true at the first item that is a Reference1 whose basic reference is an identifier
	 * spelled NULL or SYSNULL, ignoring case. An empty list gives false, and the list itself must
	 * not be null.
	 */
	private static boolean isNullInitializer(ItemList itemRepeatable) {
		for (int i = 0; i < itemRepeatable.size(); i++) {
			IItem item = itemRepeatable.getItemAt(i);
			if (item instanceof Reference1) {
				Reference1 ref = (Reference1)item;
				if (ref.getBasicReference() instanceof IIdentifiers) {
					IIdentifiers id = (IIdentifiers)ref.getBasicReference();
					String idName = id.toString();
					// The comparison uses the identifier's toString text, so only a bare name
					// matches.
					if (idName.equalsIgnoreCase("NULL") || idName.equalsIgnoreCase("SYSNULL")) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	public static boolean isStatic(IAttributes attributes) {
		return (attributes instanceof StorageAttributes2);
	}
	
	
	/**
	 * True as soon as any attribute is an entry attribute; an empty list gives false. This pairs
	 * with the lists that getAttributes builds.
	 */
	public static boolean isFunction(List<IAttributes> attributes) {
		for (IAttributes attribute : attributes) {
			if (isEntry(attribute)) {
				return true;
			}
		}		
		return false;
	}
	
	
	/**
	 * Sorts the list in place by the start offset of each node's first token, giving source order.
	 * Collections.sort is stable, so nodes that start at the same offset keep their incoming
	 * order.
	 */
	public static void sortResults(List<IAst> results) {
		Collections.sort(results, new Comparator<IAst>() {

			@Override
			public int compare(IAst first, IAst second) {
				return first.getLeftIToken().getStartOffset() - second.getLeftIToken().getStartOffset();
			}
			
		});
	}

	/**
	 * Answers for one attribute only: every attribute except the two non-assignable keyword forms
	 * returns true. A whole declaration therefore needs each of its attributes checked.
	 */
	public static boolean isAssignable(IAttributes attr) {
		return !(attr instanceof NonAssignableKW0 || attr instanceof NonAssignableKW1);
	}
	
	/**
	 * Only the NonDataAttributes16 node form counts.
	 */
	public static boolean isInOnly(IAttributes attr) {
		if (attr instanceof NonDataAttributes16) {
			return true;
		}
		return false;
	}
	
	/**
	 * Starts from the parent, so a block passed in returns its enclosing block, not itself.
	 * Returns null when no procedure, package or begin block lies above. Each parent is cast to
	 * ASTNode.
	 */
	public static ASTNode getParentBlock(ASTNode node) {
		ASTNode parent = (ASTNode)node.getParent();
		
		while (parent != null && !isBlock(parent)) {
			parent = (ASTNode)parent.getParent();
		}
		
		return parent;
	}

	public static boolean isBlock(ASTNode node) {
		if (node instanceof ProcedureBlock || node instanceof PackageBlock || node instanceof BeginBlock) {
			return true;
		}
		return false;
	}
}
