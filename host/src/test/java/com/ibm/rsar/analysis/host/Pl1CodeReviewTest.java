package com.ibm.rsar.analysis.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lpg.runtime.IAst;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.etools.pli.application.model.pli.GoToStatement;
import com.ibm.etools.pli.application.model.pli.PLINode;
import com.ibm.rsar.analysis.codereview.pl1.CodeReviewProvider;
import com.ibm.rsar.analysis.codereview.pl1.CodeReviewResource;
import com.ibm.rsar.analysis.codereview.pl1.rules.NameCollector;
import com.ibm.rsar.analysis.codereview.pl1.rules.NoCommentsAfterCol72Rule;
import com.ibm.rsar.analysis.codereview.pl1.rules.RuleUtils;
import com.ibm.rsar.analysis.codereview.pli.custom.model.util.AbstractPLIVisitor;
import com.ibm.rsar.analysis.codereview.pli.custom.model.util.PLIVisitorAdapter;
import com.ibm.rsar.analysis.codereview.pli.custom.rules.AbstractCustomPLIAnalysisRule;
import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.manager.AnalysisProviderManager;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.ResourceAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;
import com.ibm.systemz.pl1.editor.core.parser.Ast;
import com.ibm.systemz.pl1.editor.core.parser.Ast.IAttributes;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Identifiers;
import com.ibm.systemz.pl1.editor.core.symbolTable.ImplicitIdentifier;

/**
 * PL/I code review behind its licence check: the registered rules run on resources parsed from PL/I source, as the
 * provider runs them once its licence is granted; a custom rule visits the model of a parsed program; and the name
 * resolution and attribute typing the rules rest on.
 */
public class Pl1CodeReviewTest
{
	private static final String PROVIDER = "codereview.pl1.analysisProvider"; //$NON-NLS-1$

	/** Trips rules of every category; the comment on each line names what it trips. */
	private static final String PROGRAM = String.join("\n", //$NON-NLS-1$
			" *PROCESS OPT(2);", //$NON-NLS-1$                                            1 process directive
			" MAINPGM: PROC OPTIONS(MAIN);", //$NON-NLS-1$                                2 name is not the file's
			"   DCL 1 REC,", //$NON-NLS-1$
			"         2 CODE FIXED BIN(31),", //$NON-NLS-1$
			"         2 NAME CHAR(8);", //$NON-NLS-1$
			"   DCL COUNT FIXED DEC(5);", //$NON-NLS-1$                                   6 no level
			"   DCL FLAGS BIT(4) STATIC;", //$NON-NLS-1$                                  7 no level, STATIC without INITIAL
			"   DCL SHORT BIT(1) NONVARYING INIT('1'B);", //$NON-NLS-1$                   8 no level
			"   DCL P PTR, BUF CHAR(80) BASED(P);", //$NON-NLS-1$                         9 no level (2)
			"   DCL PARM FIXED BIN(31) NONASSIGNABLE INIT(1);", //$NON-NLS-1$             10 no level
			"   DCL (RC, E) FIXED BIN(31), LV LABEL;", //$NON-NLS-1$                      11 no level (2)
			"   DCL E1 ENTRY(FIXED BIN(31)) RETURNS(FIXED BIN(31));", //$NON-NLS-1$       12 no level
			"   DCL E2 ENTRY(CHAR(8)) RETURNS(CHAR(8));", //$NON-NLS-1$                   13 no level
			"   DO COUNT = 1 TO 10;", //$NON-NLS-1$                                       14 DEC control variable
			"     REC.CODE = CODE + FLAGS;", //$NON-NLS-1$                                15 unqualified CODE, BIT operand
			"   END;", //$NON-NLS-1$
			"   BUF = 'X';", //$NON-NLS-1$                                                17 P not set
			"   PARM = 1;", //$NON-NLS-1$                                                 18 NONASSIGNABLE target
			"   IF SHORT THEN E = 1; ELSE IF FLAGS = '1'B THEN E = 2; ELSE E = 3;", //$NON-NLS-1$ 19 IF ELSE IF, BIT(4) = BIT(1)
			"   SELECT (RC);", //$NON-NLS-1$                                              20 no OTHERWISE
			"     WHEN (0) CALL E1(RC);", //$NON-NLS-1$
			"   END;", //$NON-NLS-1$
			"   EXEC SQL SELECT * INTO :RC FROM EMP;", //$NON-NLS-1$                      23 SELECT *, unqualified EMP
			"   EXEC CICS RETURN;", //$NON-NLS-1$                                         24 no RESP
			"   EXEC CICS READ FILE('F') INTO(REC) RESP(RC);", //$NON-NLS-1$
			"   IF RC = 13 THEN GO TO LV;", //$NON-NLS-1$                                 26 RC not against DFHRESP, GO TO label variable
			"   E1 = E2;", //$NON-NLS-1$                                                  27 other descriptors, other RETURNS
			"   RC = SQRT(FLAGS) + REC.NAME;", //$NON-NLS-1$                              28 BIT argument, CHAR operand
			"   STOP;                                                                /* x */", //$NON-NLS-1$ 29 STOP, comment after column 72
			" END MAINPGM;                                                           SEQ0001", //$NON-NLS-1$ 30 not a sequence number
			""); //$NON-NLS-1$

	@BeforeClass
	public static void boot()
	{
		Host.start();
	}

	@Test
	public void registeredRulesReportOnTheirLines() throws Exception
	{
		IFile file = file("pl1-job", "sample.pli", PROGRAM); //$NON-NLS-1$ //$NON-NLS-2$
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("pl1-job"); //$NON-NLS-1$
		CodeReviewProvider provider = (CodeReviewProvider) AnalysisProviderManager.getInstance().getAnalysisElement(PROVIDER);
		select(history, null, provider);

		// what the provider's analyze does for each parsed file once its licence check has passed
		CodeReviewResource resource = new CodeReviewResource(file, null, null, new NullProgressMonitor(), false);
		assertTrue(resource.getParseErrors().toString(), resource.getParseErrors().isEmpty());
		provider.setProperty(history.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY, resource);
		provider.setProperty(history.getHistoryId(), NameCollector.KEYS[0], file.getFullPath().toOSString());
		for (DefaultAnalysisCategory category : provider.getSelectedCategories(history))
			category.analyze(history, new NullProgressMonitor());

		Map<String, List<Integer>> lines = new TreeMap<String, List<Integer>>();
		for (AbstractAnalysisRule rule : AnalysisProviderManager.getInstance().getAllRules())
			if (rule.getProvider() == provider)
				for (AbstractAnalysisResult result : history.getResults(rule))
				{
					String name = rule.getId().substring(rule.getId().lastIndexOf('.') + 1);
					if (!lines.containsKey(name))
						lines.put(name, new ArrayList<Integer>());
					lines.get(name).add(((ResourceAnalysisResult) result).getLineNumber());
				}
		for (List<Integer> list : lines.values())
			Collections.sort(list);
		assertEquals("{ArithmeticExprWithoutBitTypeRule=[15, 28], ArithmeticExprWithoutCharacterTypeRule=[28], " //$NON-NLS-1$
				+ "AssignValueToParmRule=[18], AvoidProcessDirectiveRule=[1], CompareBitStringsWithSameLength=[19], " //$NON-NLS-1$
				+ "CompareEntryRule1=[27], CompareEntryRule2=[27], DfhrespRule=[21, 26], DotQualRefsRule=[15], " //$NON-NLS-1$
				+ "GoToLabelVariableRule=[26], InitPointerVarsRule=[17], InitialStaticRule=[7], " //$NON-NLS-1$
				+ "LevelNumberWithDeclaredVarsRule=[6, 7, 8, 9, 9, 10, 11, 11, 12, 13], LoopControlRule=[14], " //$NON-NLS-1$
				+ "NoCommentsAfterCol72Rule=[29], ProcedureFilenameMatchRule=[2], RespRule=[24], SelectNotNestedIfRule=[19], " //$NON-NLS-1$
				+ "SelectWithoutOtherwiseRule=[20], SequenceNumbersOnlyAfterCol72Rule=[29, 30], SqlSelectRule=[23], " //$NON-NLS-1$
				+ "StopRule=[29], UnqualifiedTablenamesRule=[23]}", lines.toString()); //$NON-NLS-1$
	}

	@Test
	public void blankTailOfACommentLineIsNotPastColumn72() throws Exception
	{
		Ast.ASTNode root = parse("blanktail.pli", String.join("\n", //$NON-NLS-1$ //$NON-NLS-2$
				" P: PROC;", //$NON-NLS-1$
				"   /* a" + " ".repeat(73), //$NON-NLS-1$ //$NON-NLS-2$ first line blank up to column 80
				"      b" + " ".repeat(73), //$NON-NLS-1$ //$NON-NLS-2$ middle line blank up to column 80
				"   */", //$NON-NLS-1$
				" END P;")); //$NON-NLS-1$
		assertTrue(new NoCommentsAfterCol72Rule().performRule(root).isEmpty());
	}

	@Test
	public void sequenceNumberAfterCommentTextUpToColumn72IsNotPastColumn72() throws Exception
	{
		Ast.ASTNode root = parse("seqno.pli", String.join("\n", //$NON-NLS-1$ //$NON-NLS-2$
				" P: PROC;", //$NON-NLS-1$
				"   /* " + "x".repeat(66) + "00010000", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ text up to column 72, then columns 73-80
				"   */", //$NON-NLS-1$
				" END P;")); //$NON-NLS-1$
		assertTrue(new NoCommentsAfterCol72Rule().performRule(root).isEmpty());
	}

	@Test
	public void providerRunEndsInTheLicenceRefusal() throws Exception
	{
		IFile good = file("pl1-licence", "good.pli", " P: PROC; STOP; END P;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		file("pl1-licence", "bad.pli", " P: PROC; X = ; END P;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("pl1-licence"); //$NON-NLS-1$
		AnalysisProviderManager manager = AnalysisProviderManager.getInstance();
		select(history, null, manager.getAnalysisElement(PROVIDER));
		manager.synchronousAnalyze(history, List.<IResource> of(good.getProject()), new NullProgressMonitor());
		assertTrue(history.getResults().isEmpty());
		assertEquals(2, history.getAnalyzedResources().size());
	}

	@Test
	public void customRuleVisitsTheModel() throws Exception
	{
		IFile file = file("pl1-custom", "custom.pli", " P: PROC;\n   DCL L LABEL;\n   GO TO L;\n   IF 1 = 1 THEN\n     GOTO L;\n END P;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		AnalysisHistory history = AnalysisHistoryFactory.instance().createAnalysisHistory("pl1-custom"); //$NON-NLS-1$
		CodeReviewProvider provider = (CodeReviewProvider) AnalysisProviderManager.getInstance().getAnalysisElement(PROVIDER);
		AbstractCustomPLIAnalysisRule rule = new AbstractCustomPLIAnalysisRule()
		{
			public List<PLINode> performRule(PLINode node)
			{
				final List<PLINode> found = new ArrayList<PLINode>();
				new PLIVisitorAdapter().accept(node, new AbstractPLIVisitor()
				{
					public void unimplementedVisitor(String s)
					{
					}

					public boolean visit(GoToStatement statement)
					{
						found.add(statement);
						return true;
					}
				});
				return found;
			}
		};
		rule.setOwner(provider.getOwnedElements().get(0)); // as if contributed to a PL/I category
		try
		{
			new AnalysisHistoryElement(history, null, rule);
			provider.setProperty(history.getHistoryId(), CodeReviewProvider.RESOURCE_PROPERTY,
					new CodeReviewResource(file, null, null, new NullProgressMonitor(), false));
			rule.analyze(history);
		}
		finally
		{
			rule.setOwner(null);
		}
		List<Integer> lines = new ArrayList<Integer>();
		for (AbstractAnalysisResult result : history.getResults(rule))
			lines.add(((ResourceAnalysisResult) result).getLineNumber());
		assertEquals(List.of(3, 5), lines);
	}

	@Test
	public void namesResolveToTheirDeclarations() throws Exception
	{
		Ast.ASTNode root = parse("names.pli", String.join("\n", //$NON-NLS-1$ //$NON-NLS-2$
				" P: PROC;", //$NON-NLS-1$
				"   DCL 1 A, 2 X FIXED BIN(15), 1 B, 2 X CHAR(4);", //$NON-NLS-1$
				"   DCL Y FLOAT;", //$NON-NLS-1$
				"   B.X = 'ABCD';", //$NON-NLS-1$
				"   Q: BEGIN;", //$NON-NLS-1$
				"     DCL Y BIT(1);", //$NON-NLS-1$
				"     Y = SUBSTR(B.X, 1, 1) = 'A';", //$NON-NLS-1$
				"   END Q;", //$NON-NLS-1$
				"   Y = ZZ;", //$NON-NLS-1$
				" END P;")); //$NON-NLS-1$
		List<Identifiers> names = identifiers(root);
		assertEquals("X@2:39", declaration(find(names, "X", 4))); // B.X: the X in B, not the one in A //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Y@6:10", declaration(find(names, "Y", 7))); // the inner Y //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Y@3:8", declaration(find(names, "Y", 9))); // the outer Y //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Q@5:4", declaration(find(names, "Q", 8))); // END Q: the label //$NON-NLS-1$ //$NON-NLS-2$
		IAst builtin = find(names, "SUBSTR", 7).getDeclaration(); //$NON-NLS-1$
		assertTrue(builtin instanceof ImplicitIdentifier);
		assertSame(builtin, find(names, "SUBSTR", 7).getDeclaration()); //$NON-NLS-1$
		assertTrue(find(names, "ZZ", 9).getDeclaration() instanceof ImplicitIdentifier); //$NON-NLS-1$
		assertNull(builtin.getParent());
	}

	@Test
	public void attributesAreTyped() throws Exception
	{
		Ast.ASTNode root = parse("types.pli", String.join("\n", //$NON-NLS-1$ //$NON-NLS-2$
				" DCL I FIXED BIN(31), J BIN FIXED(15), K FLOAT DEC(6);", //$NON-NLS-1$
				" DCL (S, T) BIT(1) NONVAR, H HANDLE(X), O OFFSET(AR);", //$NON-NLS-1$
				" DCL W CHAR(8) STATIC INIT(SYSNULL()), V PTR INIT(ADDR(I));", //$NON-NLS-1$
				" DEFINE ORDINAL COLOR (RED, GREEN);", //$NON-NLS-1$
				" DCL C TYPE COLOR;")); //$NON-NLS-1$
		List<Identifiers> names = identifiers(root);
		List<IAttributes> i = RuleUtils.getAttributes(find(names, "I", 1)); //$NON-NLS-1$
		assertTrue(RuleUtils.isFixed(i.get(0)) && RuleUtils.isBinary(i.get(1)));
		List<IAttributes> j = RuleUtils.getAttributes(find(names, "J", 1)); //$NON-NLS-1$
		assertTrue(RuleUtils.isBinary(j.get(0)) && RuleUtils.isFixed(j.get(1)));
		List<IAttributes> k = RuleUtils.getAttributes(find(names, "K", 1)); //$NON-NLS-1$
		assertTrue(RuleUtils.isFloat(k.get(0)) && !RuleUtils.isBinary(k.get(1)));
		List<IAttributes> t = RuleUtils.getAttributes(find(names, "T", 2)); //$NON-NLS-1$
		assertTrue(RuleUtils.isBit(t.get(0), 1) && !RuleUtils.isBit(t.get(0), 8) && RuleUtils.isNonvarying(t.get(1)));
		assertTrue(RuleUtils.isHandle(RuleUtils.getAttributes(find(names, "H", 2)).get(0))); //$NON-NLS-1$
		assertTrue(RuleUtils.isOffset(RuleUtils.getAttributes(find(names, "O", 2)).get(0))); //$NON-NLS-1$
		List<IAttributes> w = RuleUtils.getAttributes(find(names, "W", 3)); //$NON-NLS-1$
		assertTrue(RuleUtils.isStatic(w.get(1)) && RuleUtils.isInitial(w.get(2)) && !RuleUtils.isNonNullInitial(w.get(2)));
		List<IAttributes> v = RuleUtils.getAttributes(find(names, "V", 3)); //$NON-NLS-1$
		assertTrue(RuleUtils.isPointer(v.get(0)) && RuleUtils.isNonNullInitial(v.get(1)));
		assertTrue(RuleUtils.isOrdinal(RuleUtils.getAttributes(find(names, "C", 5)).get(0))); //$NON-NLS-1$
		assertFalse(RuleUtils.isOrdinal(w.get(0)));
	}

	@Test
	public void includedMembersAreParsedInPlace() throws Exception
	{
		file("pl1-include", "DECLS.inc", "   DCL COUNT FIXED BIN(31);\n"); //$NON-NLS-1$ //$NON-NLS-2$
		IFile main = file("pl1-include", "main.pli", " P: PROC;\n %INCLUDE DECLS;\n   COUNT = 1;\n END P;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		CodeReviewResource resource = new CodeReviewResource(main, null, null, new NullProgressMonitor(), false);
		assertTrue(resource.getParseErrors().toString(), resource.getParseErrors().isEmpty());
		assertEquals(1, resource.getCopybooks().size());
		IAst declaration = find(identifiers((IAst) resource.getCompilationUnit()), "COUNT", 3).getDeclaration(); //$NON-NLS-1$
		assertEquals("/pl1-include/DECLS.inc:1", declaration.getLeftIToken().getILexStream().getFileName() + ":" + declaration.getLeftIToken().getLine()); //$NON-NLS-1$ //$NON-NLS-2$

		IFile missing = file("pl1-include", "missing.pli", " P: PROC;\n %INCLUDE NOSUCH;\n END P;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		resource = new CodeReviewResource(missing, null, null, new NullProgressMonitor(), false);
		assertNull(resource.getCompilationUnit());
		assertTrue(resource.getParseErrors().toString(), resource.getParseErrors().get(0).startsWith("2: ") && resource.getParseErrors().get(0).contains("NOSUCH")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void unreadableTextIsReported() throws Exception
	{
		IFile file = file("pl1-bad", "bad.pli", " P: PROC;\n   X = (1 + ;\n END P;\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		CodeReviewResource resource = new CodeReviewResource(file, null, null, new NullProgressMonitor(), false);
		assertNull(resource.getCompilationUnit());
		assertEquals(1, resource.getParseErrors().size());
		assertTrue(resource.getParseErrors().get(0), resource.getParseErrors().get(0).startsWith("2: ")); //$NON-NLS-1$
	}

	private static IFile file(String projectName, String name, String text) throws Exception
	{
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		if (!project.exists())
		{
			project.create(null);
			project.open(null);
		}
		IFile file = project.getFile(name);
		file.create(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), true, null);
		return file;
	}

	private static Ast.ASTNode parse(String name, String text) throws Exception
	{
		CodeReviewResource resource = new CodeReviewResource(file("pl1-names", name, text), null, null, new NullProgressMonitor(), false);
		assertTrue(resource.getParseErrors().toString(), resource.getParseErrors().isEmpty());
		return (Ast.ASTNode) resource.getCompilationUnit();
	}

	private static List<Identifiers> identifiers(IAst node)
	{
		List<Identifiers> names = new ArrayList<Identifiers>();
		if (node instanceof Identifiers)
			names.add((Identifiers) node);
		for (Object child : node.getChildren())
			names.addAll(identifiers((IAst) child));
		return names;
	}

	private static Identifiers find(List<Identifiers> names, String name, int line)
	{
		for (Identifiers id : names)
			if (id.toString().equals(name) && id.getLeftIToken().getLine() == line)
				return id;
		throw new AssertionError(name + " on line " + line); //$NON-NLS-1$
	}

	private static String declaration(Identifiers id)
	{
		IAst declaration = id.getDeclaration();
		return declaration + "@" + declaration.getLeftIToken().getLine() + ":" + declaration.getLeftIToken().getColumn(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static void select(AnalysisHistory history, AnalysisHistoryElement parent, AbstractAnalysisElement element)
	{
		AnalysisHistoryElement historyElement = new AnalysisHistoryElement(history, parent, element);
		if (!(element instanceof AbstractAnalysisRule))
			for (AbstractAnalysisElement child : element.getOwnedElements())
				select(history, historyElement, child);
	}
}
