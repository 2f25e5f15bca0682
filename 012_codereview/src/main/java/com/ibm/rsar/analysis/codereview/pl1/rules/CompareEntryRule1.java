/*
 * Reports PL/I statements and binary expressions that pair two declared entries whose parameter
 * descriptor lists do not match. performRule makes three ordered passes. First, a visitor collects
 * every declared name that has an IEntry attribute into a map from the declaring identifier to its
 * attribute list. Second, a visitor resolves operand and assignment-target references to their
 * declarations through getDeclaration and records each pair whose two sides are both keys of that
 * map. Third, each pair's first IEntry attributes are compared by sameParameterLists, which
 * delegates to sameBoundsList and sameParameterAttributeList. The map and the pair list are shared
 * locals, so the declaration pass must finish before the search pass reads them.
 */
package com.ibm.rsar.analysis.codereview.pl1.rules;

import com.ibm.systemz.pl1.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.AssignmentStatement2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.BoundsList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.CompoundStatement;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameter1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclareParameterList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DeclarePart1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.DescrList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Entry1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IBasicReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IBounds;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclareName;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDeclareParameter;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IDescr;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IEntry;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IIdentifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IParameterAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IReference;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.parser.Ast.P5BinaryExpression;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ParameterAttributesList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ParameterDescr0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ParameterDescr1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ParameterDescr2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference1;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Reference2;
import com.ibm.systemz.pl1.editor.core.parser.Ast.ReferenceList;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StructDescrPart0;
import com.ibm.systemz.pl1.editor.core.parser.Ast.StructDescrPart1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lpg.runtime.IAst;

/**
 * Diagnoses an error when comparing entry parameters which
 * do not match.
 */
public class CompareEntryRule1 extends AbstractPl1AnalysisRule
{

    public static final String copyright = "Licensed Materials - Property of Northwind Systems 5724-T07(C) Copyright Northwind Systems 2011,2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

    /**
     * Returns the nodes to flag, each at most once, in the order their pairs were found. An empty
     * list means no mismatches, which includes the cases where no entry is declared or no two
     * entries ever meet in one expression or statement.
     */
    @Override
    public List<IAst> performRule(final ASTNode baseNode)
    {
        /*
         * A comparison or assignment between two declared entries.
         */
        class ComparativeExpression
        {
            /**
             * The node reported on a mismatch: either the binary expression or the whole
             * statement. One statement with several entry targets therefore maps several pairs to
             * the same node.
             */
            private final IAst expression;
            /**
             * For assignments id1 is the target's declaration and id2 the source's; for binary
             * expressions they are the left and right operands. Both are keys of entryDecls, and
             * the third pass relies on that when it reads their attributes.
             */
            private final IIdentifiers id1;
            private final IIdentifiers id2;

            ComparativeExpression(IAst expression, IIdentifiers id1, IIdentifiers id2)
            {
                this.expression = expression;
                this.id1 = id1;
                this.id2 = id2;
            }

            public IAst getExpression()
            {
                return expression;
            }

            public IIdentifiers getId1()
            {
                return id1;
            }

            public IIdentifiers getId2()
            {
                return id2;
            }
        }

        /*
         * Pairs of entry references which are compared or assigned.
         */
        final List<ComparativeExpression> expressions = new ArrayList<ComparativeExpression>();

        /*
         * List of entry declarations
         */
        final Map<IIdentifiers, List<IAttributes>> entryDecls = new HashMap<IIdentifiers, List<IAttributes>>();

        /*
         * First pass: find all entry declarations
         */
        baseNode.accept(new AbstractVisitor()
        {

            @Override
            public void unimplementedVisitor(String s)
            {
                /*
                 * Don't give errors for unimplemented nodes
                 */
            }

            @Override
            public boolean visit(DeclarePart0 n)
            {
                IDeclareName name = n.getDeclareName();
                // Only declare names that are identifiers can be recorded; any other declare name
                // form is skipped.
                IIdentifiers id = name instanceof IIdentifiers ? (IIdentifiers) name : null;
                if (id != null)
                {
                    List<IAttributes> attributes = RuleUtils.getAttributes(id);
                    // The loop stops at the first IEntry attribute, but the whole attribute list
                    // is stored, and the third pass searches it again for that same IEntry.
                    for (IAttributes a : attributes)
                    {
                        if (a instanceof IEntry)
                        {
                            entryDecls.put(id, attributes);
                            break;
                        }
                    }
                }
                // Returning false keeps this visitor out of the declaration's children, so nothing
                // inside it is visited by this pass.
                return false;
            }

            @Override
            public boolean visit(DeclarePart1 n)
            {
                DeclareParameterList list = n.getDeclareParameters();
                // The names of this declare form sit in a parameter list, which is walked by hand
                // here instead of by the visitor.
                handleDeclareParameterList(list);
                return false;
            }

            private void handleDeclareParameterList(DeclareParameterList list)
            {
                // Each element is either a named item, checked for an IEntry attribute as in
                // DeclarePart0, or a nested list handled by recursion to any depth. Other element
                // kinds leave id null and are skipped.
                for (int i = 0; i < list.size(); i++)
                {
                    IDeclareParameter dp = list.getDeclareParameterAt(i);
                    IIdentifiers id = null;
                    if (dp instanceof DeclareParameter0)
                    {
                        IDeclareName name = ((DeclareParameter0) dp).getDeclareName();
                        id = name instanceof IIdentifiers ? (IIdentifiers) name : null;
                    }
                    else if (dp instanceof DeclareParameter1)
                    {
                        // recurse into nested declare parameter list
                        DeclareParameterList nlist = ((DeclareParameter1) dp).getDeclareParameters();
                        // After the recursion id stays null, so the nested list itself is never
                        // stored as a key.
                        handleDeclareParameterList(nlist);
                    }
                    if (id != null)
                    {
                        List<IAttributes> attributes = RuleUtils.getAttributes(id);
                        for (IAttributes a : attributes)
                        {
                            if (a instanceof IEntry)
                            {
                                // If an equal key is put again, the later attribute list replaces
                                // the earlier one.
                                entryDecls.put(id, attributes);
                                break;
                            }
                        }
                    }
                }
            }

        });

        /*
         * Second pass: search for comparisons and assignments of entries
         */
        baseNode.accept(new AbstractVisitor()
        {

            @Override
            public void unimplementedVisitor(String s)
            {
                /*
                 * Don't give errors for unimplemented nodes
                 */
            }

            @Override
            public boolean visit(P5BinaryExpression n)
            {
                IExpression left = n.getP5BinaryExpression();
                IExpression right = n.getP4BinaryExpression();
                // Only binary expressions whose two operands are both references are considered;
                // an operand of any other expression kind stops the check for this node.
                if (left instanceof IReference && right instanceof IReference)
                {
                    /*
                     * Find out if these are entry references
                     */
                    IAst leftDecl = getDeclaration((IReference) left);
                    IAst rightDecl = getDeclaration((IReference) right);

                    /*
                     * If both are declared entries, then add to list
                     */
                    if (leftDecl instanceof IIdentifiers && entryDecls.get(leftDecl) != null
                            && rightDecl instanceof IIdentifiers && entryDecls.get(rightDecl) != null)
                    {
                        expressions.add(new ComparativeExpression(n, (IIdentifiers) leftDecl, (IIdentifiers) rightDecl));
                    }
                }
                // Returning true lets the visitor continue into the operands, so nested binary
                // expressions are checked too.
                return true;
            }

            @Override
            public boolean visit(AssignmentStatement0 n)
            {
                // Each assignment form hands its source expression and its target list to
                // processStatement. Returning true lets nested statements and expressions be
                // visited as well.
                processStatement(n, n.getExpression(), n.getReferenceRepeatable());
                return true;
            }

            @Override
            public boolean visit(AssignmentStatement1 n)
            {
                processStatement(n, n.getExpression(), n.getReferenceRepeatable());
                return true;
            }

            @Override
            public boolean visit(AssignmentStatement2 n)
            {
                processStatement(n, n.getExpression(), n.getReferenceRepeatable());
                return true;
            }

            @Override
            public boolean visit(CompoundStatement n)
            {
                // CompoundStatement exposes the same source and target accessors, so it is
                // processed exactly like the plain assignments.
                processStatement(n, n.getExpression(), n.getReferenceRepeatable());
                return true;
            }

            /**
             * Process a statement of one or more assignments.
             * 
             * @param stmt the statement
             * @param exp the r-value of the statement
             * @param list the l-value(s) of the statement
             */
            private void processStatement(IAst stmt, IExpression exp, ReferenceList list)
            {
                // Only a source that is a reference can resolve to an entry; any other source
                // expression leaves the statement unrecorded.
                if (exp instanceof IReference)
                {
                    /*
                     * Find out if this is an entry reference
                     */
                    IAst expDecl = getDeclaration((IReference) exp);

                    /*
                     * If declared entry, then look for entry assignments in the list
                     */
                    if (expDecl != null && entryDecls.containsKey(expDecl))
                    {
                        // Every target is paired with the same source. For A, B = C two pairs, (A,
                        // C) and (B, C), are recorded, and both carry the whole statement as their
                        // node.
                        for (int i = 0; i < list.size(); i++)
                        {
                            IReference ref = list.getReferenceAt(i);
                            IAst refDecl = getDeclaration(ref);

                            /*
                             * If the target is also a declared entry, record the pair
                             */
                            if (refDecl != null && entryDecls.containsKey(refDecl))
                            {
                                // The target goes first and the source second, in the same
                                // left-to-right order used for binary expressions.
                                expressions.add(new ComparativeExpression(stmt, (IIdentifiers) refDecl, (IIdentifiers) expDecl));
                            }
                        }
                    }
                }
            }

        });

        /*
         * Third pass, compare entrys
         */
        final List<IAst> results = new ArrayList<IAst>();
        for (ComparativeExpression expression : expressions)
        {
            /*
             * Ignore errors already reported
             */
            if (!results.contains(expression.getExpression()))
            {
                /*
                 * Compare entrys
                 */
                IIdentifiers id1 = expression.getId1();
                IEntry entry1 = null;
                // get returns a list here because both ids were keys when the pair was recorded.
                // The loop takes the first IEntry, which is the same one that qualified the name
                // in the first pass.
                for (IAttributes a : entryDecls.get(id1))
                {
                    if (a instanceof IEntry)
                    {
                        entry1 = (IEntry) a;
                        break;
                    }
                }
                IIdentifiers id2 = expression.getId2();
                IEntry entry2 = null;
                for (IAttributes a : entryDecls.get(id2))
                {
                    if (a instanceof IEntry)
                    {
                        entry2 = (IEntry) a;
                        break;
                    }
                }
                // A pair is flagged only when both entries resolved and their descriptor lists
                // differ; a matching pair adds nothing.
                if (entry1 != null && entry2 != null && !sameParameterLists(entry1, entry2))
                {
                    results.add(expression.getExpression());
                }
            }
        }

        return results;
    }

    /*
     * This function captures the wide variety of ways to reference a symbol from an l-value or r-value
     * location.
     */
    private IAst getDeclaration(IReference ref)
    {
        IIdentifiers id = null;
        // Reference0, Reference1 and Reference2 each wrap a basic reference. That is either a
        // BasicReference holding the identifiers or the identifiers node itself. A bare
        // BasicReference or an identifiers reference is accepted directly.
        if (ref instanceof Reference0)
        {
            IBasicReference bref = ((Reference0) ref).getBasicReference();
            if (bref instanceof BasicReference)
            {
                id = ((BasicReference) bref).getIdentifiers();
            }
            else
            {
                id = (IIdentifiers) bref;
            }
        }
        else if (ref instanceof Reference1)
        {
            IBasicReference bref = ((Reference1) ref).getBasicReference();
            if (bref instanceof BasicReference)
            {
                id = ((BasicReference) bref).getIdentifiers();
            }
            else
            {
                id = (IIdentifiers) bref;
            }
        }
        else if (ref instanceof Reference2)
        {
            IBasicReference bref = ((Reference2) ref).getBasicReference();
            if (bref instanceof BasicReference)
            {
                id = ((BasicReference) bref).getIdentifiers();
            }
            else
            {
                id = (IIdentifiers) bref;
            }
        }
        else if (ref instanceof BasicReference)
        {
            id = ((BasicReference) ref).getIdentifiers();
        }
        else if (ref instanceof IIdentifiers)
        {
            id = (IIdentifiers) ref;
        }

        // The declaration is read only from the concrete Identifiers class; any other reference
        // form, or an IIdentifiers of another class, gives null. Callers look the result up in
        // entryDecls, so a match needs this to return the same declared-name node the first pass
        // stored as a key.
        return id instanceof Identifiers ? ((Identifiers) id).getDeclaration() : null;
    }

    /**
     * Check for any differences that would cause the entries to not be assignment compatable.
     * 
     * @param entry1 the first entry
     * @param entry2 the second entry
     * @return whether the objects are assignment compatable
     */
    private boolean sameParameterLists(IEntry entry1, IEntry entry2)
    {
        // When both sides hold the very same IEntry object, as when an entry is assigned to
        // itself, they are compatible with no further checks.
        if (entry1 == entry2)
            return true;

        // Only Entry1 carries a descriptor list; any other IEntry form is treated as having none.
        DescrList desc1 = entry1 instanceof Entry1 ? ((Entry1) entry1).getDescrRepeatable() : null;
        DescrList desc2 = entry2 instanceof Entry1 ? ((Entry1) entry2).getDescrRepeatable() : null;

        // Two entries without descriptors match. An entry with two descriptors against one with
        // none does not.
        if (desc1 == null && desc2 == null)
            return true;

        if (desc1 == null || desc2 == null)
            return false;

        // Descriptors are matched strictly by position, so the counts must agree; two against
        // three fails at once.
        if (desc1.size() != desc2.size())
            return false;

        for (int i = 0; i < desc1.size(); i++)
        {
            IDescr d1 = desc1.getDescrAt(i);
            IDescr d2 = desc2.getDescrAt(i);
            // Both descriptors at a position must be the same variant. A pair of ParameterDescr0
            // descriptors is accepted without inspecting anything inside it.
            if (d1 instanceof ParameterDescr0 && d2 instanceof ParameterDescr0)
            {
                // Ignore star.
            }
            else if (d1 instanceof ParameterDescr1 && d2 instanceof ParameterDescr1)
            {
                ParameterAttributesList att1 = ((ParameterDescr1) d1).getParameterAttributesRepeatable();
                ParameterAttributesList att2 = ((ParameterDescr1) d2).getParameterAttributesRepeatable();

                if (!sameParameterAttributeList(att1, att2))
                    return false;
            }
            else if (d1 instanceof ParameterDescr2 && d2 instanceof ParameterDescr2)
            {
                // Bounds are compared for count and node kind before the attributes are compared.
                BoundsList bl1 = ((ParameterDescr2) d1).getBoundsRepeatable();
                BoundsList bl2 = ((ParameterDescr2) d2).getBoundsRepeatable();
                if (!sameBoundsList(bl1, bl2))
                    return false;

                ParameterAttributesList att1 = ((ParameterDescr2) d1).getParameterAttributesRepeatable();
                ParameterAttributesList att2 = ((ParameterDescr2) d2).getParameterAttributesRepeatable();

                if (!sameParameterAttributeList(att1, att2))
                    return false;
            }
            else if (d1 instanceof ParameterAttributesList && d2 instanceof ParameterAttributesList)
            {
                ParameterAttributesList att1 = ((ParameterAttributesList) d1);
                ParameterAttributesList att2 = ((ParameterAttributesList) d2);
                if (!sameParameterAttributeList(att1, att2))
                    return false;
            }
            else if (d1 instanceof StructDescrPart0 && d2 instanceof StructDescrPart0)
            {
                StructDescrPart0 sp1 = (StructDescrPart0) d1;
                StructDescrPart0 sp2 = (StructDescrPart0) d2;

                // Structure descriptors compare their level and optional bounds as trimmed source
                // text. A bounds list missing on both sides compares equal.
                String l1 = sp1.getLevel().toString().trim();
                String l2 = sp2.getLevel().toString().trim();
                if (!l1.equals(l2))
                    return false;
                String b1 = sp1.getOptionalBoundsRepeatable() == null ? "" : sp1.getOptionalBoundsRepeatable().toString().trim(); //$NON-NLS-1$
                String b2 = sp2.getOptionalBoundsRepeatable() == null ? "" : sp2.getOptionalBoundsRepeatable().toString().trim(); //$NON-NLS-1$
                if (!b1.equals(b2))
                    return false;
            }
            else if (d1 instanceof StructDescrPart1 && d2 instanceof StructDescrPart1)
            {
                StructDescrPart1 sp1 = (StructDescrPart1) d1;
                StructDescrPart1 sp2 = (StructDescrPart1) d2;

                // Same level and bounds text checks as for StructDescrPart0, followed by the
                // attribute list comparison that this variant also carries.
                String l1 = sp1.getLevel().toString().trim();
                String l2 = sp2.getLevel().toString().trim();
                if (!l1.equals(l2))
                    return false;
                String b1 = sp1.getOptionalBoundsRepeatable() == null ? "" : sp1.getOptionalBoundsRepeatable().toString().trim(); //$NON-NLS-1$
                String b2 = sp2.getOptionalBoundsRepeatable() == null ? "" : sp2.getOptionalBoundsRepeatable().toString().trim(); //$NON-NLS-1$
                if (!b1.equals(b2))
                    return false;

                ParameterAttributesList att1 = sp1.getParameterAttributesRepeatable();
                ParameterAttributesList att2 = sp2.getParameterAttributesRepeatable();
                if (!sameParameterAttributeList(att1, att2))
                    return false;
            }
            else
            {
                // Reached when the two descriptors are different variants, or the same variant of
                // a kind none of the branches above handles.
                return false;
            }
        }
        return true;
    }

    private boolean sameBoundsList(BoundsList bl1, BoundsList bl2)
    {
        // Only the count and the node class of each bound are checked, not their values. Two
        // bounds of the same kind with different extents therefore still match.
        if (bl1.size() != bl2.size())
            return false;
        for (int i = 0; i < bl1.size(); i++)
        {
            IBounds b1 = bl1.getBoundsAt(i);
            IBounds b2 = bl2.getBoundsAt(i);
            if (b1.getClass() != b2.getClass())
                return false;
        }
        return true;
    }

    private boolean sameParameterAttributeList(ParameterAttributesList pal1, ParameterAttributesList pal2)
    {
        // Attributes must agree position by position in both node class and trimmed text, so the
        // same attributes written in a different order fail at the first differing slot. A size
        // difference fails before any text is compared.
        if (pal1.size() != pal2.size())
            return false;
        for (int i = 0; i < pal1.size(); i++)
        {
            IParameterAttributes a1 = pal1.getParameterAttributesAt(i);
            IParameterAttributes a2 = pal2.getParameterAttributesAt(i);
            if (a1.getClass() != a2.getClass())
                return false;
            String s1 = a1.toString().trim();
            String s2 = a2.toString().trim();
            if (!s1.equals(s2))
                return false;
        }
        return true;
    }

}
