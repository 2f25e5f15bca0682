/*
 * Compares each PROGRAM-ID with the base name of the file under analysis and reports the
 * PROGRAM-ID node when the two differ, ignoring case. The single visit method derives both names
 * and compares them. It cuts the file name down to the text before its first dot and removes
 * surrounding quotes from a literal program name. Every other node type is ignored.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProgramIdCobolSourceProgram;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Reports a PROGRAM-ID that differs from the source file name
 */
public class ProgramIdRule extends AbstractCobolAnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$
    
    @Override
    public List<IAst> performRule(ASTNode baseNode)
    {
        final List<IAst> results = new ArrayList<IAst>();
                baseNode.accept(new AbstractVisitor()
                {
                    
                    public void unimplementedVisitor(String s)
                    {
                        
                    }
                    
                    public boolean visit(ProgramIdCobolSourceProgram id){
                    	
                        // Keeps the text after the last path separator. With no separator,
                        // lastIndexOf gives -1, so the whole string is kept.
                        String sourceName = getFileName().substring(getFileName().lastIndexOf(File.separator)+1);
                        // Cuts at the first dot, not the last. For example, PAYROLL.V2.cbl becomes
                        // PAYROLL.
                        if(sourceName.contains(".")) //$NON-NLS-1$
                            sourceName = sourceName.substring(0, sourceName.indexOf(".")); //$NON-NLS-1$
                        // Upper-cased here, and the file name is upper-cased at the comparison, so
                        // the check ignores case.
                        String programName =  id.getProgramName().toString().toUpperCase();
                        // strip surrounding quotes from a literal program name
                        if((programName.startsWith("\"") && programName.endsWith("\"")) //$NON-NLS-1$ //$NON-NLS-2$
                            || (programName.startsWith("'") && programName.endsWith("'"))) //$NON-NLS-1$ //$NON-NLS-2$ 
                        {
                            // For example, 'payroll' is upper-cased to 'PAYROLL' and becomes
                            // PAYROLL here, which matches a file named payroll.cbl.
                            programName = programName.substring(1,programName.length()-1);
                           
                        }
                        if(!programName.equals(sourceName.toUpperCase()))
                            results.add(id);

                        // True lets the traversal continue, so nested programs each get their
                        // PROGRAM-ID checked against the same file name.
                        return true;
                    }

                    
                    
                    
                });

        return results;
    }
    
}
