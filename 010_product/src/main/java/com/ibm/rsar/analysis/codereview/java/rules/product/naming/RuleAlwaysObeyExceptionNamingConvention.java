/*
 * Checks the names of type declarations that descend from java.lang.Exception against the regular
 * expression in the rule's "pattern" parameter. Each type declaration from the unit's node list is
 * resolved to a binding and tested with ParentTypeUtil.isChildOfType against EXCEPTION. Its name
 * is reported when the pattern does not match.
 */
package com.ibm.rsar.analysis.codereview.java.rules.product.naming;

import com.ibm.rsar.analysis.codereview.java.rules.product.naming.util.ParentTypeUtil;
import com.ibm.rsaz.analysis.codereview.java.CodeReviewResource;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class RuleAlwaysObeyExceptionNamingConvention extends AbstractAnalysisRule
{

    /**
     * Constants
     */ 
    private static final String PATTERN = "pattern";
    /**
     * A fully qualified name, as handed to ParentTypeUtil.isChildOfType.
     */
    private static final String EXCEPTION = "java.lang.Exception";

    @SuppressWarnings("unchecked")
    public void analyze(AnalysisHistory history)
    {
        String historyId = history.getHistoryId();
        CodeReviewResource resource = (CodeReviewResource) getProvider().getProperty(historyId, "codereview.java.resource");
        CompilationUnit cu = resource.getResourceCompUnit();
        List<ASTNode> listOfTd = resource.getTypedNodeList(cu, ASTNode.TYPE_DECLARATION);
       
        Iterator<ASTNode> itrOfTd = listOfTd.iterator();
        while (itrOfTd.hasNext())
        {
            //First check if it's an exception class, i.e. is a child of java.lang.Exception
            TypeDeclaration td = (TypeDeclaration) itrOfTd.next();
            ITypeBinding typeBinding = td.resolveBinding();
            SimpleName tdName=td.getName();
            // A type whose binding cannot be resolved is skipped without any result.
            if(typeBinding!=null){
            if (ParentTypeUtil.isChildOfType(typeBinding, EXCEPTION) )
            {            
                // The pattern is read and compiled for each exception type. matches() needs the
                // whole identifier to match, so with a pattern `.*Exception` the name
                // `BadInputException` passes and `BadInputError` is reported.
                Pattern namePattern = Pattern.compile(getParameter(PATTERN).getValue());
                Matcher matcher = namePattern.matcher(tdName.getIdentifier());
                if (!matcher.matches())
                {
                    resource.generateResultsForASTNode(this, historyId, tdName);
                }
            }
          }  
            
        }
    }

}
