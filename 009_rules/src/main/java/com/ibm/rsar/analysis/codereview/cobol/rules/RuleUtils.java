/*
 * Holds a static helper that tests whether a COBOL paragraph consists of a single EXIT statement
 * and nothing else.
 */
package com.ibm.rsar.analysis.codereview.cobol.rules;

import com.ibm.systemz.cobol.editor.core.parser.Ast.ExitStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Sentence;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StatementList;

/**
 * Utility routines for cobol rules 
 */
public class RuleUtils
{

    public static final String copyright = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
                                        "5724-T07(C) Copyright IBM Corp. 2011 All Rights Reserved. " + //$NON-NLS-1$
                                        "US Government Users Restricted Rights -" + //$NON-NLS-1$ 
                                        " Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$ 
                                        "Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Determines if paragraph only contains a single EXIT statement and nothing else
     */
    public static boolean isExitParagraph(Paragraph0 paragraph)
    {
        // Exactly one sentence is needed; zero sentences or several return false.
        if (paragraph.getSentenceList().size() == 1)
        {
            // Casts the sole element to Sentence, so the sentence list is expected to hold
            // Sentence nodes.
            Sentence sentence = (Sentence) paragraph.getSentenceList().getArrayList().get(0);
            StatementList list = sentence.getStatementList();
            // That sentence must hold exactly one statement, and it must be an ExitStatement. A
            // sentence of EXIT followed by another statement has size 2 and gives false.
            if (list.size() == 1 && list.getArrayList().get(0) instanceof ExitStatement)
            {
                return true;
            }
        }
        return false;
    }

}
