/*
 * Reports classes that have constructors but no single constructor assigning every field that is
 * declared without an initializer. Types are first narrowed by TDFILTERS. For each type, the names
 * of its own uninitialized fields that pass FDFILTERS are collected. Each constructor's
 * assignments are then matched against those names by the name of the resolved binding. The
 * counter count works as a found flag: once it is above zero, the constructor loop ends and no
 * result is generated. number_constructors keeps a class with no inspected constructor from being
 * reported.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.initialization;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ConstructorRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * javasourcecheckers.Initialization.Always-Initialize-All-Fields-in-Atleast-One-Constructor
 */
public class RuleAlwaysInitializeAllFieldsInAtleastOneConstructor extends AbstractCodeReviewRule
{

	/**
	 * Narrows the field list of each type before the uninitialized field names are collected.
	 */
	private static IRuleFilter[] FDFILTERS = new IRuleFilter[] { 
		new ModifierRuleFilter(19, false) };
		
	/**
	 * Both filters are applied to the type list before the loop, so types they drop are never
	 * examined.
	 */
	private static IRuleFilter[] TDFILTERS = new IRuleFilter[] { 
		new ModifierRuleFilter(6,false), 
		new ModifierRuleFilter(11, false) };

    public void analyze(AnalysisHistory history, CodeReviewResource resource)
    {
        final String historyID = history.getHistoryId();
        final CompilationUnit cu = resource.getResourceCompUnit();
        final List<ASTNode> list = resource.getTypedNodeList(cu,ASTNode.TYPE_DECLARATION);
        ASTHelper.satisfy(list,TDFILTERS);
        for (final Iterator<ASTNode> i = list.iterator();i.hasNext();)
        {
            final TypeDeclaration td = (TypeDeclaration)i.next();
            String class_name = td.getName().toString();
            int count = 0;
            int number_constructors = 0;
            List<ASTNode> list_field = resource.getTypedNodeList(td, ASTNode.FIELD_DECLARATION);
            ASTHelper.satisfy(list_field,FDFILTERS);
            // constructors
            final List<ASTNode> list_method = resource.getTypedNodeList(td, ASTNode.METHOD_DECLARATION);
            ASTHelper.satisfy(list_method, new ConstructorRuleFilter(td, true));

            // Collect the names of this class's fields declared without an initializer
            final List<String> list_field_name = new ArrayList<String>(0);
            for (final Iterator<ASTNode> i2 = list_field.iterator(); i2.hasNext();)
            {
                final FieldDeclaration fd = (FieldDeclaration)i2.next();
                final ASTNode parent = fd.getParent();
                // Keeps only fields whose direct parent is a type declaration with td's name. If
                // the lookup also returns fields of nested or anonymous types, those are dropped
                // here and do not need initializing in td's constructors.
                if (parent.getNodeType() == ASTNode.TYPE_DECLARATION)
                {
                    final String field_parent_class = ((TypeDeclaration)parent).getName().toString();
                    if (field_parent_class.equals(class_name))
                    {
                        for (final Iterator<?> i3 = fd.fragments().iterator(); i3.hasNext();)
                        {
                            final VariableDeclarationFragment vdf = (VariableDeclarationFragment)i3.next();
                            final Expression expression = vdf.getInitializer();
                            if (expression == null)
                            {
                                final SimpleName field_name = vdf.getName();
                                final String s1 = field_name.getIdentifier();
                                list_field_name.add(s1);
                            }
                        }
                    }

                }
            }
            
            if(list_method.size()<=0 || list_field_name.size()<=0)
            {
                count++;
            }
            
            // The loop ends as soon as one constructor has cleared the list, because that
            // constructor satisfies the rule.
            for (final Iterator<ASTNode> i4 = list_method.iterator(); i4.hasNext() && count <= 0; )
            {
                final MethodDeclaration md = (MethodDeclaration)i4.next();
                final String constructor_name = md.getName().toString();
                if (constructor_name.equals(class_name) && list_field_name.size() > 0)      // found constructor and still field names to be initialized
                {
                    // This is a constructor, so verify it is initializing the collected fields
                    number_constructors ++;
                    final Block block = md.getBody();
                    // Names removed by one constructor are restored before the next, so the test is
                    // whether a single constructor covers the fields. For example, with fields
                    // a and b, one constructor assigning a and another assigning b does not clear
                    // the list.
                    final List<String> list_saved = new ArrayList<String>(list_field_name);
                    // Collects every assignment node inside the constructor body. The position of
                    // an assignment within the body is not considered.
                    final List<ASTNode> list_assignment = resource.getTypedNodeList(block, ASTNode.ASSIGNMENT);
                    for (final Iterator<ASTNode> i5 = list_assignment.iterator(); i5.hasNext();)
                    {
                        final Assignment ass = (Assignment)i5.next();
                        // Surrounding parentheses are removed so that (this.x) = v is treated like
                        // this.x = v.
                        final Expression var = ASTHelper.removeParenthesis(ass.getLeftHandSide());
                        int type = var.getNodeType();
                        // A field access such as this.x is matched by the simple name of its
                        // resolved field. An unresolved binding (null) is ignored and removes
                        // nothing.
                        if (type == ASTNode.FIELD_ACCESS)
                        {
                        	FieldAccess this_var = (FieldAccess)var;
                            IVariableBinding ivb = this_var.resolveFieldBinding();
                            if (ivb != null)
                            {
                                String name = ivb.getName();
                                if (list_field_name.contains(name))                     // found field to be initialized
                                {
                                    list_field_name.remove(name);
                                }
                            }
                        }
                        // Plain and qualified names are matched by their binding's name, not by
                        // the binding itself. A local variable or parameter that has the same name
                        // as a collected field therefore also removes that field.
                        if (type == ASTNode.QUALIFIED_NAME || type == ASTNode.SIMPLE_NAME)
                        {
                        	Name this_var = (Name)var;
                            IBinding ib = this_var.resolveBinding();
                            if (ib != null)
                            {
                                String name = ib.getName();
                                if (list_field_name.contains(name))                     // found field to be initialized
                                {
                                    list_field_name.remove(name);                     
                                }
                            }
                        }
                    }   // for all assignments
                    // An empty list means this constructor assigns every collected field, so count
                    // is raised and the search stops.
                    if (list_field_name.size() <= 0) 
                    {
                        count++;
                    }
                    else
                    {
                        list_field_name.clear();
                        list_field_name.addAll(list_saved);
                    }
                } 
            }  //methods

            // Example: fields a and b have no initializers, and the only constructor assigns just
            // a. The list keeps b and is restored, so count stays 0 while number_constructors is
            // 1, and the class name is reported.
            if (count <= 0 && number_constructors > 0){
                resource.generateResultsForASTNode(this, historyID, td.getName());
            }
        }   // class
    }
}
