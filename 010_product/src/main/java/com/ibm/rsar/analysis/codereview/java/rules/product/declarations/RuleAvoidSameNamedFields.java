package com.ibm.rsar.analysis.codereview.java.rules.product.declarations;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * This rule detects fields with same names in the same class or its enclosing class.
 */
public class RuleAvoidSameNamedFields extends AbstractCodeReviewRule {

	public void analyze(AnalysisHistory history, CodeReviewResource resource) {
		// get history id
		String historyId = history.getHistoryId();
		
		//Get the CompilationUnit for the resource
		CompilationUnit cu = resource.getResourceCompUnit();
		
		// get the list of all type declarations in the resource
		List<ASTNode> list_td = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);
		// The names are checked inside each type. The fields of a type are then compared with the
		// fields of the types nested in it.
		Iterator<ASTNode> it = list_td.iterator();
		
		while (it.hasNext()) {
			// next 
			TypeDeclaration td = (TypeDeclaration)it.next();
			
			// get the name of this type declaration
			String class_name = td.getName().toString();
					
			// get all field declarations within this type, 
			//    root id for this type has class as parent
			//    filter direct children only
			List<ASTNode> list_field= resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
			// This list collects the field names of the current type only. A duplicate name is
			// reported at its second and later occurrences.
			List<String> temp = new ArrayList<String>(0);
			
			// loop to create a list of all field names for this type declaration
			//    if name already present, alert
			Iterator<ASTNode> it2 = list_field.iterator();
			while (it2.hasNext()) {
				// next field
				FieldDeclaration fd = (FieldDeclaration)it2.next();
				
				// filter to direct children only
				if (fd.getParent().getNodeType() == ASTNode.TYPE_DECLARATION) {
					
					// check if the field is a direct child of this class
					String field_parent_class = ((TypeDeclaration)fd.getParent()).getName().toString();
					// Types are matched by their simple name. Two different types with the same
					// simple name in one file can therefore pool their fields.
					if (field_parent_class.equals(class_name)) {
						
						// filter to resolve problem where multiple fields can be defined on one row
						Iterator<?> it3 = fd.fragments().iterator();
						// One declaration can hold several fragments, for example "int a, b;".
						// Each fragment is treated as its own field.
						while (it3.hasNext()) {
							// get the field name
							SimpleName field_name = ((VariableDeclarationFragment)it3.next()).getName();
							String s1 = field_name.getIdentifier();
							
							// check in the list
							if (temp.contains(s1)) {
								// this field has the same name as a field already defined in this parent
								resource.generateResultsForASTNode(this, historyId, field_name);
							}
							
							// add to list
							temp.add(s1);
						}
					}
				}
			}
			
			// for each child class of this type_declaration
			List<ASTNode> list_child_class = resource.getTypedNodeList(td, ASTNode.TYPE_DECLARATION);
			// The nested types found here include the type itself, at whatever depth. The type's
			// own fields are checked again against its own names, so a field of the type can be
			// reported here as well.
			Iterator<ASTNode> it4 = list_child_class.iterator();
			while (it4.hasNext()) {
				// next type declaration
				TypeDeclaration td2 = (TypeDeclaration)it4.next();
				
				// get a list of full names for the fields in this class
				List<ASTNode> list_field2 = resource.getTypedNodeList(td2,ASTNode.FIELD_DECLARATION);
				Iterator<ASTNode> it5 = list_field2.iterator();
				// The names of nested fields are not added to the list. Two nested fields that
				// share a name with each other but not with the enclosing type are not reported
				// here.
				while (it5.hasNext()) {
					// next field
					FieldDeclaration fd2 = (FieldDeclaration)it5.next();
					
					// get these name(s)
					Iterator<?> it6 = fd2.fragments().iterator();
					while (it6.hasNext()) {
						// get the field name
						SimpleName field_name2 = ((VariableDeclarationFragment)it6.next()).getName();
						String s2 = field_name2.getIdentifier();
						
						// check not already in the list
						if (temp.contains(s2)) {
							// this field has the same name as a field of the enclosing class
							resource.generateResultsForASTNode(this, historyId, field_name2);
						}
					}
				}
			}
		}
	}
}
