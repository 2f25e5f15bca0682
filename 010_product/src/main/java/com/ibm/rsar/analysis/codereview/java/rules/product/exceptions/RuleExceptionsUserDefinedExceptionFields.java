/*
 * Reports the fields of each class whose direct superclass is written as Exception. Each type
 * declaration in the compilation unit is checked in turn, and types without an extends clause are
 * skipped. For a match, the type's own fields are narrowed by FILTER, and one result is generated
 * on the name of each declared variable.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.exceptions;

import com.ibm.rsaz.analysis.codereview.java.AbstractCodeReviewRule;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.codereview.java.IRuleFilter;
import com.ibm.rsaz.analysis.codereview.java.ast.ASTHelper;
import com.ibm.rsaz.analysis.codereview.java.rulefilter.ModifierRuleFilter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.ParameterizedType;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SimpleType;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;

/**
 * javasourcecheckers.Exceptions.
 * User-Defined-Exception-Fields
 */
public class RuleExceptionsUserDefinedExceptionFields extends AbstractCodeReviewRule
{
    private static final String SUPER_CLASS = "Exception"; //$NON-NLS-1$
    /**
     * Applied to the field list of a matching type before any result is generated, so only fields
     * it keeps are reported.
     */
    private static final IRuleFilter[] FILTER = new IRuleFilter[]{new ModifierRuleFilter(12, false)};

    public void analyze(AnalysisHistory history, CodeReviewResource resource)
    {
        final String historyId = history.getHistoryId();
        final CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> list = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);
        for (final Iterator<ASTNode> i = list.iterator(); i.hasNext();)
        {
            final TypeDeclaration td = (TypeDeclaration)i.next();
            Type st = td.getSuperclassType();
            if(st == null)
            {
                continue;
            }
            // Unwraps a generic superclass such as Foo<T> to its raw type, so the name comparison
            // below sees Foo rather than the parameterized form.
            if(st.getNodeType()==ASTNode.PARAMETERIZED_TYPE)
            {
                st = ((ParameterizedType)st).getType();
            }
            // The name is taken as written in source and is not resolved through a binding, so
            // only a superclass spelled exactly Exception matches. A qualified spelling or a
            // subclass of some other exception class does not match.
            String className = ((SimpleType)st).getName().getFullyQualifiedName();
            if(className.equals(SUPER_CLASS))
            {
                // Fields are collected from the matching type only, so every field of that type
                // passing FILTER is reported once.
                List<ASTNode> list_fields = new ArrayList<ASTNode>(Arrays.asList(td.getFields()));
                ASTHelper.satisfy(list_fields,FILTER);
                for (Iterator<ASTNode> i2 = list_fields.iterator(); i2.hasNext();)
                {
                    final FieldDeclaration fd = (FieldDeclaration)i2.next();
                    // A single declaration such as int a, b; holds two fragments, so it yields two
                    // results, one on each name.
                    for (Iterator<?> i3 = fd.fragments().iterator();i3.hasNext();)
                    {
                        final SimpleName field_name = ((VariableDeclarationFragment)i3.next()).getName();
                        resource.generateResultsForASTNode(this,historyId,field_name);                           
                    }
                }
            }           
        }
    }

}
