// Stand-in for the AST-to-model translator of the z/OS PL/I tools: builds the PL/I application model (PLINode tree) of a parsed program.
package com.ibm.etools.pli.application.translate;

import lpg.runtime.IAst;
import lpg.runtime.IToken;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import com.ibm.etools.pli.application.model.pli.*;
import com.ibm.systemz.pl1.editor.core.parser.Ast;
import com.ibm.systemz.pl1.editor.core.parser.Ast.Pl1SourceProgramList;

/**
 * Translates a parsed program into the PL/I application model: a {@link ProgramSourceFile} whose elements are the
 * blocks, groups and statements of the program with their labels, declarations, attributes, expressions and
 * references; each element carries the place of its nodes in the source. Tree nodes with no model counterpart (lists,
 * statement slots, keywords) pass their elements on to the enclosing element.
 */
public class AstToModelTranslator {
	private final Pl1SourceProgramList programs;
	private final Object environment;

	public AstToModelTranslator(Pl1SourceProgramList programs, Object environment) {
		this.programs = programs;
		this.environment = environment;
	}

	/** The environment (symbol table) the program was resolved with. */
	public Object getEnvironment() {
		return environment;
	}

	/** The model of the program list: a {@link ProgramSourceFile}. */
	public Object translate() {
		Element root = new ProgramSourceFileImpl();
		place(root, programs);
		for (Object child : programs.getChildren())
			translate(root, (IAst) child);
		return root;
	}

	private void translate(Element parent, IAst node) {
		Element element = create(node);
		if (element != null) {
			place(element, node);
			element.parent = parent;
			parent.children.add(element);
			parent = element;
		}
		if (!(node instanceof Ast.ExecContentList))
			for (Object child : node.getChildren())
				translate(parent, (IAst) child);
	}

	private static void place(Element element, IAst node) {
		IToken left = node.getLeftIToken();
		IToken right = node.getRightIToken();
		element.beginFile = left.getILexStream().getFileName();
		element.beginLine = left.getLine();
		element.beginColumn = left.getColumn();
		element.endLine = right.getEndLine();
		element.endColumn = right.getEndColumn();
	}

	private static Element create(IAst node) {
		if (node instanceof Ast.ProcedureBlock)
			return new ProcedureBlockImpl();
		if (node instanceof Ast.BeginBlock)
			return new BeginBlockImpl();
		if (node instanceof Ast.PackageBlock)
			return new PackageBlockImpl();
		if (node instanceof Ast.DoBlock)
			return new DoGroupImpl();
		if (node instanceof Ast.SelectBlock)
			return new SelectGroupImpl();
		if (node instanceof Ast.MacroSelectBlock)
			return new MacroSelectGroupImpl();
		if (node instanceof Ast.WhenBlock)
			return new WhenCompoundStatementImpl();
		if (node instanceof Ast.OtherwiseBlock)
			return new OtherwiseCompoundStatementImpl();
		if (node instanceof Ast.IfElseBlock) // IF without ELSE: the IF statement with its unit
			return ((Ast.IfElseBlock) node).getElseBlock() != null ? new IfElseCompoundStatementImpl() : new IfStatementImpl();
		if (node instanceof Ast.IfStatement && ((Ast.IfElseBlock) node.getParent().getParent()).getElseBlock() == null)
			return null;
		if (node instanceof Ast.ElseBlock)
			return new ElseStatementImpl();
		if (node instanceof Ast.Statement)
			return statement(node);
		if (node instanceof Ast.DeclarePart0)
			return new DeclarePartImpl();
		if (node instanceof Ast.DeclarePart1)
			return new FactoredDeclarePartItemImpl();
		if (node instanceof Ast.Level)
			return new LevelImpl();
		if (node instanceof Ast.IAttributes)
			return attribute(node);
		if (node instanceof Ast.Identifiers) {
			IAst parent = node.getParent();
			if (parent instanceof Ast.LabelList)
				return new LabelImpl();
			if (parent instanceof Ast.DeclarePart0 || parent instanceof Ast.IDeclareParameter || parent instanceof Ast.IdentifiersList)
				return new PLINameImpl();
			return parent instanceof Ast.BasicReference || parent instanceof Ast.ExecContentList ? null : new SimpleReferenceImpl();
		}
		if (node instanceof Ast.BasicReference)
			return new DotQualifiedReferenceImpl();
		if (node instanceof Ast.Reference0)
			return new LocatorQualifiedReferenceImpl();
		if (node instanceof Ast.Reference1 || node instanceof Ast.Reference2)
			return new SimpleReferenceImpl();
		if (node instanceof Ast.IConstant)
			return new LiteralImpl();
		if (node instanceof Ast.UnaryExpression)
			return new UnaryExpressionImpl();
		if (node instanceof Ast.ElementaryExpression)
			return new ParenthesizedExpressionImpl();
		if (node instanceof Ast.P1BinaryExpression)
			return new ExponentiationExpressionImpl();
		if (node instanceof Ast.P2BinaryExpression)
			return operator(node).equals("/") ? new DivisionExpressionImpl() : new MultiplicationExpressionImpl(); //$NON-NLS-1$
		if (node instanceof Ast.P3BinaryExpression)
			return operator(node).equals("-") ? new SubtractionExpressionImpl() : new AdditionExpressionImpl(); //$NON-NLS-1$
		if (node instanceof Ast.P4BinaryExpression)
			return new ConcatenationExpressionImpl();
		if (node instanceof Ast.P5BinaryExpression)
			return comparison(operator(node));
		if (node instanceof Ast.P6BinaryExpression)
			return new AndExpressionImpl();
		if (node instanceof Ast.P7BinaryExpression)
			return new OrExpressionImpl();
		if (node instanceof Ast.IInfixOperators)
			return new InfixOperatorImpl();
		if (node instanceof Ast.PrefixOperators)
			return new PrefixOperatorImpl();
		if (node instanceof Ast.DoType3)
			return new DoType3Impl();
		if (node instanceof Ast.DoType20 || node instanceof Ast.DoType21 || node instanceof Ast.DoType22 || node instanceof Ast.DoType23)
			return new DoType2Impl();
		if (node instanceof Ast.Specification)
			return new DoSpecificationImpl();
		return null;
	}

	private static String operator(IAst node) {
		return node.getChildren().size() > 1 ? node.getChildren().get(1).toString() : ""; //$NON-NLS-1$
	}

	private static Element comparison(String operator) {
		switch (operator) {
		case "=": //$NON-NLS-1$
			return new EqualsExpressionImpl();
		case "<": //$NON-NLS-1$
			return new LessThanExpressionImpl();
		case ">": //$NON-NLS-1$
			return new GreaterThanExpressionImpl();
		case "<=": //$NON-NLS-1$
			return new LessThanOrEqualExpressionImpl();
		case ">=": //$NON-NLS-1$
			return new GreaterThanOrEqualExpressionImpl();
		case "<>": //$NON-NLS-1$
			return new LessThanOrGreaterThanExpressionImpl();
		default:
			if (operator.endsWith("<")) //$NON-NLS-1$
				return new NotLessThanExpressionImpl();
			if (operator.endsWith(">")) //$NON-NLS-1$
				return new NotGreaterThanExpressionImpl();
			return new NotEqualsExpressionImpl();
		}
	}

	private static Element attribute(IAst node) {
		if (node instanceof Ast.InitialAttr1)
			return new InitialCallAttributeImpl();
		if (node instanceof Ast.InitialAttr2)
			return new InitialToAttributeImpl();
		if (node instanceof Ast.InitialAttr0 || node instanceof Ast.InitialAttr3)
			return new InitialValueAttributeImpl();
		if (node instanceof Ast.StorageAttributes5 || node instanceof Ast.StorageAttributes6)
			return new BasedAttributeImpl();
		if (node instanceof Ast.IEntry)
			return new EntryAttributeImpl();
		if (node instanceof Ast.ValueAttr)
			return new ValueAttributeImpl();
		if (node instanceof Ast.Dimension)
			return new DimensionAttributeImpl();
		if (node instanceof Ast.IType)
			return new TypeReferencingAttributeImpl();
		return new AttributeImpl();
	}

	private static Element statement(IAst node) {
		if (node instanceof Ast.ProcedureStatement0)
			return new ProcedureStatementImpl();
		if (node instanceof Ast.BeginStatement)
			return new BeginStatementImpl();
		if (node instanceof Ast.PackageStatement)
			return new PackageStatementImpl();
		if (node instanceof Ast.EndStatement)
			return new EndStatementImpl();
		if (node instanceof Ast.DoStatement)
			return new DoStatementImpl();
		if (node instanceof Ast.SelectStatement)
			return new SelectStatementImpl();
		if (node instanceof Ast.MacroSelectStatement)
			return new MacroSelectStatementImpl();
		if (node instanceof Ast.WhenStatement)
			return new WhenStatementImpl();
		if (node instanceof Ast.OtherwiseStatement)
			return new OtherwiseStatementImpl();
		if (node instanceof Ast.IfStatement)
			return new IfStatementImpl();
		if (node instanceof Ast.AssignmentStatement1)
			return new AssignByNameImpl();
		if (node instanceof Ast.AssignmentStatement2)
			return new AssignByDimacrossImpl();
		if (node instanceof Ast.IAssignmentStatement || node instanceof Ast.CompoundStatement)
			return new AssignmentStatementImpl();
		if (node instanceof Ast.CallStatement)
			return new CallStatementImpl();
		if (node instanceof Ast.GotoStatement)
			return new GoToStatementImpl();
		if (node instanceof Ast.StopStatement)
			return new StopStatementImpl();
		if (node instanceof Ast.ReturnStatement)
			return new ReturnStatementImpl();
		if (node instanceof Ast.LeaveStatement)
			return new LeaveStatementImpl();
		if (node instanceof Ast.IterateStatement)
			return new IterateStatementImpl();
		if (node instanceof Ast.NullStatement)
			return new NullStatementImpl();
		if (node instanceof Ast.OnStatement)
			return new OnStatementImpl();
		if (node instanceof Ast.AllocateStatement)
			return new AllocateStatementImpl();
		if (node instanceof Ast.LocateStatement)
			return new LocateStatementImpl();
		if (node instanceof Ast.ReadStatement)
			return new ReadStatementImpl();
		if (node instanceof Ast.DeclareStatement)
			return new DeclareStatementImpl();
		if (node instanceof Ast.DefineOrdinalStatement0 || node instanceof Ast.DefineOrdinalStatement1)
			return new DefineOrdinalStatementImpl();
		if (node instanceof Ast.DefineAliasStatement)
			return new DefineAliasStatementImpl();
		if (node instanceof Ast.DeclareDirective)
			return new MacroDeclareStatementImpl();
		if (node instanceof Ast.ExecSqlStatement0 || node instanceof Ast.ExecSqlStatement1)
			return new ExecSqlStatementImpl();
		if (node instanceof Ast.ExecCicsStatement0 || node instanceof Ast.ExecCicsStatement1)
			return new ExecCicsStatementImpl();
		if (node instanceof Ast.ProcessDirective0 || node instanceof Ast.ProcessDirective1 || node instanceof Ast.ProcessDirective2
				|| node instanceof Ast.ProcessDirective3)
			return new ProcessDirectiveImpl();
		if (node instanceof Ast.KeywordStatement)
			return keywordStatement(node.getLeftIToken(), ((Ast.KeywordStatement) node).getLabelPrefix());
		return null;
	}

	private static Element keywordStatement(IToken first, Ast.LabelList labels) {
		String keyword = labels == null ? first.toString().toUpperCase() : keywordAfter(labels);
		switch (keyword) {
		case "PUT": //$NON-NLS-1$
			return new PutFileStatementImpl();
		case "GET": //$NON-NLS-1$
			return new GetFileStatementImpl();
		case "OPEN": //$NON-NLS-1$
			return new OpenStatementImpl();
		case "CLOSE": //$NON-NLS-1$
			return new CloseStatementImpl();
		case "WRITE": //$NON-NLS-1$
			return new WriteStatementImpl();
		case "REWRITE": //$NON-NLS-1$
			return new RewriteStatementImpl();
		case "DELETE": //$NON-NLS-1$
			return new DeleteStatementImpl();
		case "DISPLAY": //$NON-NLS-1$
			return new DisplayStatementImpl();
		case "SIGNAL": //$NON-NLS-1$
			return new SignalStatementImpl();
		case "FREE": //$NON-NLS-1$
			return new FreeStatementImpl();
		case "ENTRY": //$NON-NLS-1$
			return new EntryStatementImpl();
		default:
			return null;
		}
	}

	private static String keywordAfter(Ast.LabelList labels) {
		IAst statement = labels.getParent();
		String text = statement.toString().substring(labels.toString().length()).trim();
		text = text.startsWith(":") ? text.substring(1).trim() : text; //$NON-NLS-1$
		int end = 0;
		while (end < text.length() && Character.isLetter(text.charAt(end)))
			end++;
		return text.substring(0, end).toUpperCase();
	}

	/** A model element: its place in the source, its parent and its children. */
	private abstract static class Element extends MinimalEObjectImpl.Container implements PLINode {
		String beginFile;
		int beginLine;
		int beginColumn;
		int endLine;
		int endColumn;
		PLINode parent;
		final EList<EObject> children = new BasicEList<EObject>();

		public String getBeginFile() {
			return beginFile;
		}

		public int getBeginLine() {
			return beginLine;
		}

		public int getBeginColumn() {
			return beginColumn;
		}

		public int getEndLine() {
			return endLine;
		}

		public int getEndColumn() {
			return endColumn;
		}

		public PLINode getParent() {
			return parent;
		}

		public EList<EObject> eContents() {
			return ECollections.unmodifiableEList(children);
		}

		public String toString() {
			return getClass().getSimpleName().replace("Impl", "") + "@" + beginLine + ":" + beginColumn; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}

	private static final class AdditionExpressionImpl extends Element implements AdditionExpression {
	}

	private static final class AllocateStatementImpl extends Element implements AllocateStatement {
	}

	private static final class AndExpressionImpl extends Element implements AndExpression {
	}

	private static final class AssignByDimacrossImpl extends Element implements AssignByDimacross {
	}

	private static final class AssignByNameImpl extends Element implements AssignByName {
	}

	private static final class AssignmentStatementImpl extends Element implements AssignmentStatement {
	}

	private static final class AttributeImpl extends Element implements Attribute {
	}

	private static final class BasedAttributeImpl extends Element implements BasedAttribute {
	}

	private static final class BeginBlockImpl extends Element implements BeginBlock {
	}

	private static final class BeginStatementImpl extends Element implements BeginStatement {
	}

	private static final class CallStatementImpl extends Element implements CallStatement {
	}

	private static final class CloseStatementImpl extends Element implements CloseStatement {
	}

	private static final class ConcatenationExpressionImpl extends Element implements ConcatenationExpression {
	}

	private static final class DeclarePartImpl extends Element implements DeclarePart {
	}

	private static final class DeclareStatementImpl extends Element implements DeclareStatement {
	}

	private static final class DefineAliasStatementImpl extends Element implements DefineAliasStatement {
	}

	private static final class DefineOrdinalStatementImpl extends Element implements DefineOrdinalStatement {
	}

	private static final class DeleteStatementImpl extends Element implements DeleteStatement {
	}

	private static final class DimensionAttributeImpl extends Element implements DimensionAttribute {
	}

	private static final class DisplayStatementImpl extends Element implements DisplayStatement {
	}

	private static final class DivisionExpressionImpl extends Element implements DivisionExpression {
	}

	private static final class DoGroupImpl extends Element implements DoGroup {
	}

	private static final class DoSpecificationImpl extends Element implements DoSpecification {
	}

	private static final class DoStatementImpl extends Element implements DoStatement {
	}

	private static final class DoType2Impl extends Element implements DoType2 {
	}

	private static final class DoType3Impl extends Element implements DoType3 {
	}

	private static final class DotQualifiedReferenceImpl extends Element implements DotQualifiedReference {
	}

	private static final class ElseStatementImpl extends Element implements ElseStatement {
	}

	private static final class EndStatementImpl extends Element implements EndStatement {
	}

	private static final class EntryAttributeImpl extends Element implements EntryAttribute {
	}

	private static final class EntryStatementImpl extends Element implements EntryStatement {
	}

	private static final class EqualsExpressionImpl extends Element implements EqualsExpression {
	}

	private static final class ExecCicsStatementImpl extends Element implements ExecCicsStatement {
	}

	private static final class ExecSqlStatementImpl extends Element implements ExecSqlStatement {
	}

	private static final class ExponentiationExpressionImpl extends Element implements ExponentiationExpression {
	}

	private static final class FactoredDeclarePartItemImpl extends Element implements FactoredDeclarePartItem {
	}

	private static final class FreeStatementImpl extends Element implements FreeStatement {
	}

	private static final class GetFileStatementImpl extends Element implements GetFileStatement {
	}

	private static final class GoToStatementImpl extends Element implements GoToStatement {
	}

	private static final class GreaterThanExpressionImpl extends Element implements GreaterThanExpression {
	}

	private static final class GreaterThanOrEqualExpressionImpl extends Element implements GreaterThanOrEqualExpression {
	}

	private static final class IfElseCompoundStatementImpl extends Element implements IfElseCompoundStatement {
	}

	private static final class IfStatementImpl extends Element implements IfStatement {
	}

	private static final class InfixOperatorImpl extends Element implements InfixOperator {
	}

	private static final class InitialCallAttributeImpl extends Element implements InitialCallAttribute {
	}

	private static final class InitialToAttributeImpl extends Element implements InitialToAttribute {
	}

	private static final class InitialValueAttributeImpl extends Element implements InitialValueAttribute {
	}

	private static final class IterateStatementImpl extends Element implements IterateStatement {
	}

	private static final class LabelImpl extends Element implements Label {
	}

	private static final class LeaveStatementImpl extends Element implements LeaveStatement {
	}

	private static final class LessThanExpressionImpl extends Element implements LessThanExpression {
	}

	private static final class LessThanOrEqualExpressionImpl extends Element implements LessThanOrEqualExpression {
	}

	private static final class LessThanOrGreaterThanExpressionImpl extends Element implements LessThanOrGreaterThanExpression {
	}

	private static final class LevelImpl extends Element implements Level {
	}

	private static final class LiteralImpl extends Element implements Literal {
	}

	private static final class LocateStatementImpl extends Element implements LocateStatement {
	}

	private static final class LocatorQualifiedReferenceImpl extends Element implements LocatorQualifiedReference {
	}

	private static final class MacroDeclareStatementImpl extends Element implements MacroDeclareStatement {
	}

	private static final class MacroSelectGroupImpl extends Element implements MacroSelectGroup {
	}

	private static final class MacroSelectStatementImpl extends Element implements MacroSelectStatement {
	}

	private static final class MultiplicationExpressionImpl extends Element implements MultiplicationExpression {
	}

	private static final class NotEqualsExpressionImpl extends Element implements NotEqualsExpression {
	}

	private static final class NotGreaterThanExpressionImpl extends Element implements NotGreaterThanExpression {
	}

	private static final class NotLessThanExpressionImpl extends Element implements NotLessThanExpression {
	}

	private static final class NullStatementImpl extends Element implements NullStatement {
	}

	private static final class OnStatementImpl extends Element implements OnStatement {
	}

	private static final class OpenStatementImpl extends Element implements OpenStatement {
	}

	private static final class OrExpressionImpl extends Element implements OrExpression {
	}

	private static final class OtherwiseCompoundStatementImpl extends Element implements OtherwiseCompoundStatement {
	}

	private static final class OtherwiseStatementImpl extends Element implements OtherwiseStatement {
	}

	private static final class PLINameImpl extends Element implements PLIName {
	}

	private static final class PackageBlockImpl extends Element implements PackageBlock {
	}

	private static final class PackageStatementImpl extends Element implements PackageStatement {
	}

	private static final class ParenthesizedExpressionImpl extends Element implements ParenthesizedExpression {
	}

	private static final class PrefixOperatorImpl extends Element implements PrefixOperator {
	}

	private static final class ProcedureBlockImpl extends Element implements ProcedureBlock {
	}

	private static final class ProcedureStatementImpl extends Element implements ProcedureStatement {
	}

	private static final class ProcessDirectiveImpl extends Element implements ProcessDirective {
	}

	private static final class ProgramSourceFileImpl extends Element implements ProgramSourceFile {
	}

	private static final class PutFileStatementImpl extends Element implements PutFileStatement {
	}

	private static final class ReadStatementImpl extends Element implements ReadStatement {
	}

	private static final class ReturnStatementImpl extends Element implements ReturnStatement {
	}

	private static final class RewriteStatementImpl extends Element implements RewriteStatement {
	}

	private static final class SelectGroupImpl extends Element implements SelectGroup {
	}

	private static final class SelectStatementImpl extends Element implements SelectStatement {
	}

	private static final class SignalStatementImpl extends Element implements SignalStatement {
	}

	private static final class SimpleReferenceImpl extends Element implements SimpleReference {
	}

	private static final class StopStatementImpl extends Element implements StopStatement {
	}

	private static final class SubtractionExpressionImpl extends Element implements SubtractionExpression {
	}

	private static final class TypeReferencingAttributeImpl extends Element implements TypeReferencingAttribute {
	}

	private static final class UnaryExpressionImpl extends Element implements UnaryExpression {
	}

	private static final class ValueAttributeImpl extends Element implements ValueAttribute {
	}

	private static final class WhenCompoundStatementImpl extends Element implements WhenCompoundStatement {
	}

	private static final class WhenStatementImpl extends Element implements WhenStatement {
	}

	private static final class WriteStatementImpl extends Element implements WriteStatement {
	}
}
