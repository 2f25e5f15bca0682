// Stand-in for the PL/I parse tree of the z/OS PL/I editor parser (no registry serves it): the node types the rules read, built by Pl1ParserImpl.
package com.ibm.systemz.pl1.editor.core.parser;

import java.util.ArrayList;

import lpg.runtime.IAst;
import lpg.runtime.IAstVisitor;
import lpg.runtime.IToken;

/**
 * The PL/I parse tree: one node class per grammar alternative (numbered where a rule has several),
 * interfaces for the nonterminals, list nodes, the symbol-table link of {@link Identifiers} and the visitors.
 */
public final class Ast {
	private Ast() {
	}

	public interface IStructureNode {
	}

	public interface IExpressions {
	}

	public interface IExpressionOrStar {
	}

	public interface IItem {
	}

	public interface ILength {
	}

	public interface IExpression extends IExpressions, IExpressionOrStar, IItem, ILength {
	}

	public interface IUnaryExpression extends IExpression {
	}

	public interface IElementaryExpression extends IUnaryExpression {
	}

	public interface IConstant extends IElementaryExpression {
	}

	public interface IReference extends IElementaryExpression {
	}

	public interface IBasicReference extends IReference {
	}

	public interface ILabelReference {
	}

	public interface IDeclareName {
	}

	public interface IIdentifiers extends IBasicReference, IDeclareName, ILabelReference {
	}

	public interface IQualifiedReference {
	}

	public interface ISubscriptOrArgumentList {
	}

	public interface IHexGraphicBitCharLiteral extends IConstant {
	}

	public interface IInfixOperators {
	}

	public interface IParameterAttributes {
	}

	public interface IReturnsAttribute {
	}

	public interface IAttributes extends IParameterAttributes, IReturnsAttribute {
	}

	public interface IStringType {
	}

	public interface IOptionalLength {
	}

	public interface IEntry extends IAttributes {
	}

	public interface IType extends IAttributes {
	}

	public interface IDescr {
	}

	public interface IBounds {
	}

	public interface IDeclarePart {
	}

	public interface IDeclareParameter {
	}

	public interface IDoType {
	}

	public interface ILoopConditionOptional {
	}

	public interface IAssignmentStatement extends IStructureNode {
	}

	public interface IAllocateControlledPart {
	}

	public interface IAllocateAttributes {
	}

	public interface IReadAttributeOptions {
	}

	public interface IProcedureStartClause {
	}

	public interface IProcedureOptionName {
	}

	public interface IDeclareDirPart {
	}

	public interface IIdentifierDescription extends IDeclareDirPart {
	}

	/** A node of the tree: its first and last token, its parent and its children in source order. */
	public static class ASTNode implements IAst {
		private IToken leftIToken;
		private IToken rightIToken;
		private IAst parent;
		private final ArrayList<IAst> children = new ArrayList<IAst>();

		public ASTNode(IToken token) {
			this(token, token);
		}

		public ASTNode(IToken leftIToken, IToken rightIToken) {
			this.leftIToken = leftIToken;
			this.rightIToken = rightIToken;
		}

		/** Adopts a child (null for an absent optional part) and returns it. */
		protected final <T> T child(T node) {
			if (node instanceof ASTNode) {
				((ASTNode) node).parent = this;
				children.add((ASTNode) node);
			}
			return node;
		}

		public IToken getLeftIToken() {
			return leftIToken;
		}

		public IToken getRightIToken() {
			return rightIToken;
		}

		void setRightIToken(IToken token) {
			rightIToken = token;
		}

		void setLeftIToken(IToken token) {
			leftIToken = token;
		}

		public IAst getParent() {
			return parent;
		}

		public void setParent(IAst parent) {
			this.parent = parent;
		}

		public IAst getNextAst() {
			return null;
		}

		@SuppressWarnings("rawtypes")
		public ArrayList getChildren() {
			return new ArrayList<IAst>(children);
		}

		@SuppressWarnings("rawtypes")
		public ArrayList getAllChildren() {
			return new ArrayList<IAst>(children);
		}

		public IToken[] getPrecedingAdjuncts() {
			return leftIToken.getPrecedingAdjuncts();
		}

		public IToken[] getFollowingAdjuncts() {
			return rightIToken.getFollowingAdjuncts();
		}

		/** The source text from the first to the last token, as written. */
		public String toString() {
			if (leftIToken == null || rightIToken == null)
				return ""; //$NON-NLS-1$
			if (leftIToken.getILexStream() != rightIToken.getILexStream() || rightIToken.getEndOffset() < leftIToken.getStartOffset())
				return leftIToken.toString();
			return leftIToken.getILexStream().toString(leftIToken.getStartOffset(), rightIToken.getEndOffset());
		}

		public void accept(IAstVisitor v) {
			if (!(v instanceof AbstractVisitor))
				return;
			AbstractVisitor visitor = (AbstractVisitor) v;
			if (visitThis(visitor))
				for (IAst c : children)
					c.accept(v);
		}

		/** Calls the visitor's method for this node's type; true descends into the children. */
		boolean visitThis(AbstractVisitor v) {
			return true;
		}
	}

	/** A token as a node of the tree (keywords, literals). */
	public static class ASTNodeToken extends ASTNode {
		public ASTNodeToken(IToken token) {
			super(token);
		}

		public IToken getIToken() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	/** A list node: its elements in source order. */
	public abstract static class AbstractASTNodeList extends ASTNode {
		private final ArrayList<Object> list = new ArrayList<Object>();

		AbstractASTNodeList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public int size() {
			return list.size();
		}

		Object getElementAt(int i) {
			return list.get(i);
		}

		@SuppressWarnings("rawtypes")
		public ArrayList getArrayList() {
			return list;
		}

		/** Appends an element and widens the list's token span to it. */
		public void addElement(IAst element) {
			if (list.isEmpty())
				setLeftIToken(element.getLeftIToken());
			setRightIToken(element.getRightIToken());
			list.add(element);
			child(element);
		}
	}

	/** A statement: an optional label prefix, then the statement. */
	public abstract static class Statement extends ASTNode implements IStructureNode {
		private final LabelList labelPrefix;

		Statement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken);
			this.labelPrefix = child(labelPrefix);
		}

		/** The labels written before the statement, or null. */
		public LabelList getLabelPrefix() {
			return labelPrefix;
		}
	}

	/**
	 * A name. {@link #getDeclaration()} is the node that declares it, set by {@link Pl1ParserImpl#resolve}: the
	 * declaring Identifiers (itself where it declares), or an ImplicitIdentifier for names no scope declares.
	 */
	public static class Identifiers extends ASTNode implements IIdentifiers {
		private IAst declaration;

		public Identifiers(IToken token) {
			super(token);
		}

		public IToken getIDENTIFIER() {
			return getLeftIToken();
		}

		public IAst getDeclaration() {
			return declaration;
		}

		public void setDeclaration(IAst declaration) {
			this.declaration = declaration;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Pl1SourceProgramList extends AbstractASTNodeList {
		public Pl1SourceProgramList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public Pl1SourceProgram getPl1SourceProgramAt(int i) {
			return (Pl1SourceProgram) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StructureNodeList extends AbstractASTNodeList {
		public StructureNodeList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IStructureNode getStructureNodeAt(int i) {
			return (IStructureNode) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclarePartList extends AbstractASTNodeList {
		public DeclarePartList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IDeclarePart getDeclarePartAt(int i) {
			return (IDeclarePart) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareParameterList extends AbstractASTNodeList {
		public DeclareParameterList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IDeclareParameter getDeclareParameterAt(int i) {
			return (IDeclareParameter) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AttributesList extends AbstractASTNodeList {
		public AttributesList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IAttributes getAttributesAt(int i) {
			return (IAttributes) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class BoundsList extends AbstractASTNodeList {
		public BoundsList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IBounds getBoundsAt(int i) {
			return (IBounds) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DescrList extends AbstractASTNodeList {
		public DescrList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IDescr getDescrAt(int i) {
			return (IDescr) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ParameterAttributesList extends AbstractASTNodeList implements IDescr {
		public ParameterAttributesList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IParameterAttributes getParameterAttributesAt(int i) {
			return (IParameterAttributes) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ReturnsAttributeList extends AbstractASTNodeList {
		public ReturnsAttributeList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IReturnsAttribute getReturnsAttributeAt(int i) {
			return (IReturnsAttribute) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ItemList extends AbstractASTNodeList {
		public ItemList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IItem getItemAt(int i) {
			return (IItem) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExpressionOrStarList extends AbstractASTNodeList {
		public ExpressionOrStarList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IExpressionOrStar getExpressionOrStarAt(int i) {
			return (IExpressionOrStar) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExpressionsList extends AbstractASTNodeList {
		public ExpressionsList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IExpressions getExpressionsAt(int i) {
			return (IExpressions) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class SubscriptOrArgumentListList extends AbstractASTNodeList {
		public SubscriptOrArgumentListList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public ISubscriptOrArgumentList getSubscriptOrArgumentListAt(int i) {
			return (ISubscriptOrArgumentList) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ReferenceList extends AbstractASTNodeList {
		public ReferenceList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IReference getReferenceAt(int i) {
			return (IReference) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LabelList extends AbstractASTNodeList {
		public LabelList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public Identifiers getLabelAt(int i) {
			return (Identifiers) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class IdentifiersList extends AbstractASTNodeList {
		public IdentifiersList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IIdentifiers getIdentifiersAt(int i) {
			return (IIdentifiers) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class SpecificationList extends AbstractASTNodeList {
		public SpecificationList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public Specification getSpecificationAt(int i) {
			return (Specification) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureStartClauseList extends AbstractASTNodeList {
		public ProcedureStartClauseList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IProcedureStartClause getProcedureStartClauseAt(int i) {
			return (IProcedureStartClause) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureOptionNameList extends AbstractASTNodeList {
		public ProcedureOptionNameList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IProcedureOptionName getProcedureOptionNameAt(int i) {
			return (IProcedureOptionName) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AllocateControlledPartList extends AbstractASTNodeList {
		public AllocateControlledPartList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IAllocateControlledPart getAllocateControlledPartAt(int i) {
			return (IAllocateControlledPart) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ReadAttributeOptionsList extends AbstractASTNodeList {
		public ReadAttributeOptionsList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IReadAttributeOptions getReadAttributeOptionsAt(int i) {
			return (IReadAttributeOptions) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareDirPartList extends AbstractASTNodeList {
		public DeclareDirPartList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public IDeclareDirPart getDeclareDirPartAt(int i) {
			return (IDeclareDirPart) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExecContentList extends AbstractASTNodeList {
		public ExecContentList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public ASTNode getExecContentAt(int i) {
			return (ASTNode) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class OnConditionList extends AbstractASTNodeList {
		public OnConditionList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public OnCondition getOnConditionAt(int i) {
			return (OnCondition) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StatementOptionList extends AbstractASTNodeList {
		public StatementOptionList(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		public StatementOption getStatementOptionAt(int i) {
			return (StatementOption) getElementAt(i);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Pl1SourceProgram extends ASTNode {
		private final StructureNodeList units;

		public Pl1SourceProgram(IToken leftIToken, IToken rightIToken, StructureNodeList units) {
			super(leftIToken, rightIToken);
			this.units = child(units);
		}

		public StructureNodeList getUnits() {
			return units;
		}

		private Object environment;

		/** The symbol table of the program, set when its names are resolved. */
		public Object getEnvironment() {
			return environment;
		}

		public void setEnvironment(Object environment) {
			this.environment = environment;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StatementNode extends ASTNode implements IStructureNode {
		private final ASTNode node;

		public StatementNode(IToken leftIToken, IToken rightIToken, ASTNode node) {
			super(leftIToken, rightIToken);
			this.node = child(node);
		}

		public ASTNode getNode() {
			return node;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureBlock extends ASTNode implements IStructureNode {
		private final StatementNode procStmt;
		private final StructureNodeList body;
		private final EndStatement endStmt;

		public ProcedureBlock(IToken leftIToken, IToken rightIToken, StatementNode procStmt, StructureNodeList body, EndStatement endStmt) {
			super(leftIToken, rightIToken);
			this.procStmt = child(procStmt);
			this.body = child(body);
			this.endStmt = child(endStmt);
		}

		public StatementNode getProcStmt() {
			return procStmt;
		}

		public StructureNodeList getBody() {
			return body;
		}

		public EndStatement getEndStmt() {
			return endStmt;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class BeginBlock extends ASTNode implements IStructureNode {
		private final StatementNode beginStmt;
		private final StructureNodeList body;
		private final EndStatement endStmt;

		public BeginBlock(IToken leftIToken, IToken rightIToken, StatementNode beginStmt, StructureNodeList body, EndStatement endStmt) {
			super(leftIToken, rightIToken);
			this.beginStmt = child(beginStmt);
			this.body = child(body);
			this.endStmt = child(endStmt);
		}

		public StatementNode getBeginStmt() {
			return beginStmt;
		}

		public StructureNodeList getBody() {
			return body;
		}

		public EndStatement getEndStmt() {
			return endStmt;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class PackageBlock extends ASTNode implements IStructureNode {
		private final StatementNode packageStmt;
		private final StructureNodeList body;
		private final EndStatement endStmt;

		public PackageBlock(IToken leftIToken, IToken rightIToken, StatementNode packageStmt, StructureNodeList body, EndStatement endStmt) {
			super(leftIToken, rightIToken);
			this.packageStmt = child(packageStmt);
			this.body = child(body);
			this.endStmt = child(endStmt);
		}

		public StatementNode getPackageStmt() {
			return packageStmt;
		}

		public StructureNodeList getBody() {
			return body;
		}

		public EndStatement getEndStmt() {
			return endStmt;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DoBlock extends ASTNode implements IStructureNode {
		private final StatementNode doStmt;
		private final StructureNodeList body;
		private final EndStatement endStmt;

		public DoBlock(IToken leftIToken, IToken rightIToken, StatementNode doStmt, StructureNodeList body, EndStatement endStmt) {
			super(leftIToken, rightIToken);
			this.doStmt = child(doStmt);
			this.body = child(body);
			this.endStmt = child(endStmt);
		}

		public StatementNode getDoStmt() {
			return doStmt;
		}

		public StructureNodeList getBody() {
			return body;
		}

		public EndStatement getEndStmt() {
			return endStmt;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class SelectBlock extends ASTNode implements IStructureNode {
		private final StatementNode selectStmt;
		private final StructureNodeList whenList;
		private final OtherwiseBlock otherwise;
		private final EndStatement endStmt;

		public SelectBlock(IToken leftIToken, IToken rightIToken, StatementNode selectStmt, StructureNodeList whenList, OtherwiseBlock otherwise, EndStatement endStmt) {
			super(leftIToken, rightIToken);
			this.selectStmt = child(selectStmt);
			this.whenList = child(whenList);
			this.otherwise = child(otherwise);
			this.endStmt = child(endStmt);
		}

		public StatementNode getSelectStmt() {
			return selectStmt;
		}

		public StructureNodeList getWhenList() {
			return whenList;
		}

		public OtherwiseBlock getOtherwise() {
			return otherwise;
		}

		public EndStatement getEndStmt() {
			return endStmt;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class MacroSelectBlock extends ASTNode implements IStructureNode {
		private final StatementNode selectStmt;
		private final StructureNodeList whenList;
		private final OtherwiseBlock otherwise;
		private final EndStatement endStmt;

		public MacroSelectBlock(IToken leftIToken, IToken rightIToken, StatementNode selectStmt, StructureNodeList whenList, OtherwiseBlock otherwise, EndStatement endStmt) {
			super(leftIToken, rightIToken);
			this.selectStmt = child(selectStmt);
			this.whenList = child(whenList);
			this.otherwise = child(otherwise);
			this.endStmt = child(endStmt);
		}

		public StatementNode getSelectStmt() {
			return selectStmt;
		}

		public StructureNodeList getWhenList() {
			return whenList;
		}

		public OtherwiseBlock getOtherwise() {
			return otherwise;
		}

		public EndStatement getEndStmt() {
			return endStmt;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class WhenBlock extends ASTNode implements IStructureNode {
		private final StatementNode whenStmt;
		private final IStructureNode unit;

		public WhenBlock(IToken leftIToken, IToken rightIToken, StatementNode whenStmt, IStructureNode unit) {
			super(leftIToken, rightIToken);
			this.whenStmt = child(whenStmt);
			this.unit = child(unit);
		}

		public StatementNode getWhenStmt() {
			return whenStmt;
		}

		public IStructureNode getUnit() {
			return unit;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class OtherwiseBlock extends ASTNode implements IStructureNode {
		private final StatementNode otherwiseStmt;
		private final IStructureNode unit;

		public OtherwiseBlock(IToken leftIToken, IToken rightIToken, StatementNode otherwiseStmt, IStructureNode unit) {
			super(leftIToken, rightIToken);
			this.otherwiseStmt = child(otherwiseStmt);
			this.unit = child(unit);
		}

		public StatementNode getOtherwiseStmt() {
			return otherwiseStmt;
		}

		public IStructureNode getUnit() {
			return unit;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class IfElseBlock extends ASTNode implements IStructureNode {
		private final StatementNode ifStmt;
		private final IStructureNode thenUnit;
		private final ElseBlock elseBlock;

		public IfElseBlock(IToken leftIToken, IToken rightIToken, StatementNode ifStmt, IStructureNode thenUnit, ElseBlock elseBlock) {
			super(leftIToken, rightIToken);
			this.ifStmt = child(ifStmt);
			this.thenUnit = child(thenUnit);
			this.elseBlock = child(elseBlock);
		}

		public StatementNode getIfStmt() {
			return ifStmt;
		}

		public IStructureNode getThenUnit() {
			return thenUnit;
		}

		public ElseBlock getElseBlock() {
			return elseBlock;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ElseBlock extends ASTNode {
		private final IStructureNode elseUnit;

		public ElseBlock(IToken leftIToken, IToken rightIToken, IStructureNode elseUnit) {
			super(leftIToken, rightIToken);
			this.elseUnit = child(elseUnit);
		}

		public IStructureNode getElseUnit() {
			return elseUnit;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureStatement0 extends Statement {
		private final ProcedureStartClauseList procedureStartClausesOptional;

		public ProcedureStatement0(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ProcedureStartClauseList procedureStartClausesOptional) {
			super(leftIToken, rightIToken, labelPrefix);
			this.procedureStartClausesOptional = child(procedureStartClausesOptional);
		}

		public ProcedureStartClauseList getProcedureStartClausesOptional() {
			return procedureStartClausesOptional;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class BeginStatement extends Statement {

		public BeginStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class PackageStatement extends Statement {
		private final StatementOptionList options;

		public PackageStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, StatementOptionList options) {
			super(leftIToken, rightIToken, labelPrefix);
			this.options = child(options);
		}

		public StatementOptionList getOptions() {
			return options;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class EndStatement extends Statement {
		private final IIdentifiers identifiers;

		public EndStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IIdentifiers identifiers) {
			super(leftIToken, rightIToken, labelPrefix);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DoStatement extends Statement {
		private final IDoType doType;

		public DoStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IDoType doType) {
			super(leftIToken, rightIToken, labelPrefix);
			this.doType = child(doType);
		}

		public IDoType getDoType() {
			return doType;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class SelectStatement extends Statement {
		private final ExpressionOptional expressionOptional;

		public SelectStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ExpressionOptional expressionOptional) {
			super(leftIToken, rightIToken, labelPrefix);
			this.expressionOptional = child(expressionOptional);
		}

		public ExpressionOptional getExpressionOptional() {
			return expressionOptional;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class MacroSelectStatement extends Statement {
		private final ExpressionOptional expressionOptional;

		public MacroSelectStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ExpressionOptional expressionOptional) {
			super(leftIToken, rightIToken, labelPrefix);
			this.expressionOptional = child(expressionOptional);
		}

		public ExpressionOptional getExpressionOptional() {
			return expressionOptional;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class WhenStatement extends Statement {
		private final ExpressionsList expressionRepeatable;

		public WhenStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ExpressionsList expressionRepeatable) {
			super(leftIToken, rightIToken, labelPrefix);
			this.expressionRepeatable = child(expressionRepeatable);
		}

		public ExpressionsList getExpressionRepeatable() {
			return expressionRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class OtherwiseStatement extends Statement {

		public OtherwiseStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class IfStatement extends Statement {
		private final IExpression expression;

		public IfStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IExpression expression) {
			super(leftIToken, rightIToken, labelPrefix);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AssignmentStatement0 extends Statement implements IAssignmentStatement {
		private final ReferenceList referenceRepeatable;
		private final IExpression expression;

		public AssignmentStatement0(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ReferenceList referenceRepeatable, IExpression expression) {
			super(leftIToken, rightIToken, labelPrefix);
			this.referenceRepeatable = child(referenceRepeatable);
			this.expression = child(expression);
		}

		public ReferenceList getReferenceRepeatable() {
			return referenceRepeatable;
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AssignmentStatement1 extends Statement implements IAssignmentStatement {
		private final ReferenceList referenceRepeatable;
		private final IExpression expression;

		public AssignmentStatement1(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ReferenceList referenceRepeatable, IExpression expression) {
			super(leftIToken, rightIToken, labelPrefix);
			this.referenceRepeatable = child(referenceRepeatable);
			this.expression = child(expression);
		}

		public ReferenceList getReferenceRepeatable() {
			return referenceRepeatable;
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AssignmentStatement2 extends Statement implements IAssignmentStatement {
		private final ReferenceList referenceRepeatable;
		private final IExpression expression;

		public AssignmentStatement2(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ReferenceList referenceRepeatable, IExpression expression) {
			super(leftIToken, rightIToken, labelPrefix);
			this.referenceRepeatable = child(referenceRepeatable);
			this.expression = child(expression);
		}

		public ReferenceList getReferenceRepeatable() {
			return referenceRepeatable;
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CompoundStatement extends Statement {
		private final ReferenceList referenceRepeatable;
		private final IInfixOperators operator;
		private final IExpression expression;

		public CompoundStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ReferenceList referenceRepeatable, IInfixOperators operator, IExpression expression) {
			super(leftIToken, rightIToken, labelPrefix);
			this.referenceRepeatable = child(referenceRepeatable);
			this.operator = child(operator);
			this.expression = child(expression);
		}

		public ReferenceList getReferenceRepeatable() {
			return referenceRepeatable;
		}

		public IInfixOperators getOperator() {
			return operator;
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CallStatement extends Statement {
		private final IReference reference;

		public CallStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IReference reference) {
			super(leftIToken, rightIToken, labelPrefix);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class GotoStatement extends Statement {
		private final ILabelReference labelReference;

		public GotoStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ILabelReference labelReference) {
			super(leftIToken, rightIToken, labelPrefix);
			this.labelReference = child(labelReference);
		}

		public ILabelReference getLabelReference() {
			return labelReference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StopStatement extends Statement {

		public StopStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ReturnStatement extends Statement {
		private final IExpression expression;

		public ReturnStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IExpression expression) {
			super(leftIToken, rightIToken, labelPrefix);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LeaveStatement extends Statement {
		private final IIdentifiers identifiers;

		public LeaveStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IIdentifiers identifiers) {
			super(leftIToken, rightIToken, labelPrefix);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class IterateStatement extends Statement {
		private final IIdentifiers identifiers;

		public IterateStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IIdentifiers identifiers) {
			super(leftIToken, rightIToken, labelPrefix);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class NullStatement extends Statement {

		public NullStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class OnStatement extends Statement {
		private final OnConditionList onConditions;
		private final IStructureNode unit;

		public OnStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, OnConditionList onConditions, IStructureNode unit) {
			super(leftIToken, rightIToken, labelPrefix);
			this.onConditions = child(onConditions);
			this.unit = child(unit);
		}

		public OnConditionList getOnConditions() {
			return onConditions;
		}

		public IStructureNode getUnit() {
			return unit;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AllocateStatement extends Statement {
		private final AllocateControlledPartList allocateControlledPartRepeatable;

		public AllocateStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, AllocateControlledPartList allocateControlledPartRepeatable) {
			super(leftIToken, rightIToken, labelPrefix);
			this.allocateControlledPartRepeatable = child(allocateControlledPartRepeatable);
		}

		public AllocateControlledPartList getAllocateControlledPartRepeatable() {
			return allocateControlledPartRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LocateStatement extends Statement {
		private final IReference reference;
		private final StatementOptionList options;

		public LocateStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IReference reference, StatementOptionList options) {
			super(leftIToken, rightIToken, labelPrefix);
			this.reference = child(reference);
			this.options = child(options);
		}

		public IReference getReference() {
			return reference;
		}

		public StatementOptionList getOptions() {
			return options;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ReadStatement extends Statement {
		private final ReadAttributeOptionsList readAttributeOptionsRepeatable;

		public ReadStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ReadAttributeOptionsList readAttributeOptionsRepeatable) {
			super(leftIToken, rightIToken, labelPrefix);
			this.readAttributeOptionsRepeatable = child(readAttributeOptionsRepeatable);
		}

		public ReadAttributeOptionsList getReadAttributeOptionsRepeatable() {
			return readAttributeOptionsRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class KeywordStatement extends Statement {
		private final StatementOptionList options;

		public KeywordStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, StatementOptionList options) {
			super(leftIToken, rightIToken, labelPrefix);
			this.options = child(options);
		}

		public StatementOptionList getOptions() {
			return options;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareStatement extends Statement {
		private final DeclarePartList declarePartRepeatable;

		public DeclareStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, DeclarePartList declarePartRepeatable) {
			super(leftIToken, rightIToken, labelPrefix);
			this.declarePartRepeatable = child(declarePartRepeatable);
		}

		public DeclarePartList getDeclarePartRepeatable() {
			return declarePartRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DefineOrdinalStatement0 extends Statement {
		private final IIdentifiers identifiers;
		private final IdentifiersList ordinalValues;

		public DefineOrdinalStatement0(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IIdentifiers identifiers, IdentifiersList ordinalValues) {
			super(leftIToken, rightIToken, labelPrefix);
			this.identifiers = child(identifiers);
			this.ordinalValues = child(ordinalValues);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		public IdentifiersList getOrdinalValues() {
			return ordinalValues;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DefineOrdinalStatement1 extends Statement {
		private final IIdentifiers identifiers;
		private final IdentifiersList ordinalValues;
		private final AttributesList attributes;

		public DefineOrdinalStatement1(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IIdentifiers identifiers, IdentifiersList ordinalValues, AttributesList attributes) {
			super(leftIToken, rightIToken, labelPrefix);
			this.identifiers = child(identifiers);
			this.ordinalValues = child(ordinalValues);
			this.attributes = child(attributes);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		public IdentifiersList getOrdinalValues() {
			return ordinalValues;
		}

		public AttributesList getAttributes() {
			return attributes;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DefineAliasStatement extends Statement {
		private final IIdentifiers identifiers;
		private final AttributesList attributes;

		public DefineAliasStatement(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, IIdentifiers identifiers, AttributesList attributes) {
			super(leftIToken, rightIToken, labelPrefix);
			this.identifiers = child(identifiers);
			this.attributes = child(attributes);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		public AttributesList getAttributes() {
			return attributes;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareDirective extends Statement {
		private final DeclareDirPartList declareDirPartRepeatable;

		public DeclareDirective(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, DeclareDirPartList declareDirPartRepeatable) {
			super(leftIToken, rightIToken, labelPrefix);
			this.declareDirPartRepeatable = child(declareDirPartRepeatable);
		}

		public DeclareDirPartList getDeclareDirPartRepeatable() {
			return declareDirPartRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class MacroDirective extends Statement {

		public MacroDirective(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcessDirective0 extends Statement {

		public ProcessDirective0(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcessDirective1 extends Statement {

		public ProcessDirective1(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcessDirective2 extends Statement {

		public ProcessDirective2(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcessDirective3 extends Statement {

		public ProcessDirective3(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExecSqlStatement0 extends Statement {

		public ExecSqlStatement0(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExecSqlStatement1 extends Statement {
		private final ExecContentList execContentRepeatable;

		public ExecSqlStatement1(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ExecContentList execContentRepeatable) {
			super(leftIToken, rightIToken, labelPrefix);
			this.execContentRepeatable = child(execContentRepeatable);
		}

		public ExecContentList getExecContentRepeatable() {
			return execContentRepeatable;
		}

		private Object embeddedLanguageObject;

		/** The tree of the embedded statement (an execsql or execcics ASTNode), or null where it was not read. */
		public Object getEmbeddedLanguageObject() {
			return embeddedLanguageObject;
		}

		public void setEmbeddedLanguageObject(Object embeddedLanguageObject) {
			this.embeddedLanguageObject = embeddedLanguageObject;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExecCicsStatement0 extends Statement {

		public ExecCicsStatement0(IToken leftIToken, IToken rightIToken, LabelList labelPrefix) {
			super(leftIToken, rightIToken, labelPrefix);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExecCicsStatement1 extends Statement {
		private final ExecContentList execContentRepeatable;

		public ExecCicsStatement1(IToken leftIToken, IToken rightIToken, LabelList labelPrefix, ExecContentList execContentRepeatable) {
			super(leftIToken, rightIToken, labelPrefix);
			this.execContentRepeatable = child(execContentRepeatable);
		}

		public ExecContentList getExecContentRepeatable() {
			return execContentRepeatable;
		}

		private Object embeddedLanguageObject;

		/** The tree of the embedded statement (an execsql or execcics ASTNode), or null where it was not read. */
		public Object getEmbeddedLanguageObject() {
			return embeddedLanguageObject;
		}

		public void setEmbeddedLanguageObject(Object embeddedLanguageObject) {
			this.embeddedLanguageObject = embeddedLanguageObject;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExecContentToken extends ASTNode {
		public ExecContentToken(IToken token) {
			super(token);
		}

		public IToken getTOKEN() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class OnCondition extends ASTNode {
		private final SubscriptOrArgumentListList arguments;

		public OnCondition(IToken leftIToken, IToken rightIToken, SubscriptOrArgumentListList arguments) {
			super(leftIToken, rightIToken);
			this.arguments = child(arguments);
		}

		public SubscriptOrArgumentListList getArguments() {
			return arguments;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StatementOption extends ASTNode {
		private final SubscriptOrArgumentListList arguments;

		public StatementOption(IToken leftIToken, IToken rightIToken, SubscriptOrArgumentListList arguments) {
			super(leftIToken, rightIToken);
			this.arguments = child(arguments);
		}

		public SubscriptOrArgumentListList getArguments() {
			return arguments;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclarePart0 extends ASTNode implements IDeclarePart {
		private final Level optionalLevel;
		private final IDeclareName declareName;
		private final AttributesList optionalAttributeRepeatable;

		public DeclarePart0(IToken leftIToken, IToken rightIToken, Level optionalLevel, IDeclareName declareName, AttributesList optionalAttributeRepeatable) {
			super(leftIToken, rightIToken);
			this.optionalLevel = child(optionalLevel);
			this.declareName = child(declareName);
			this.optionalAttributeRepeatable = child(optionalAttributeRepeatable);
		}

		public Level getOptionalLevel() {
			return optionalLevel;
		}

		public IDeclareName getDeclareName() {
			return declareName;
		}

		public AttributesList getOptionalAttributeRepeatable() {
			return optionalAttributeRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclarePart1 extends ASTNode implements IDeclarePart {
		private final Level optionalLevel;
		private final DeclareParameterList declareParameters;
		private final AttributesList optionalAttributeRepeatable;

		public DeclarePart1(IToken leftIToken, IToken rightIToken, Level optionalLevel, DeclareParameterList declareParameters, AttributesList optionalAttributeRepeatable) {
			super(leftIToken, rightIToken);
			this.optionalLevel = child(optionalLevel);
			this.declareParameters = child(declareParameters);
			this.optionalAttributeRepeatable = child(optionalAttributeRepeatable);
		}

		public Level getOptionalLevel() {
			return optionalLevel;
		}

		public DeclareParameterList getDeclareParameters() {
			return declareParameters;
		}

		public AttributesList getOptionalAttributeRepeatable() {
			return optionalAttributeRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareParameter0 extends ASTNode implements IDeclareParameter {
		private final IDeclareName declareName;

		public DeclareParameter0(IToken leftIToken, IToken rightIToken, IDeclareName declareName) {
			super(leftIToken, rightIToken);
			this.declareName = child(declareName);
		}

		public IDeclareName getDeclareName() {
			return declareName;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareParameter1 extends ASTNode implements IDeclareParameter {
		private final DeclareParameterList declareParameters;

		public DeclareParameter1(IToken leftIToken, IToken rightIToken, DeclareParameterList declareParameters) {
			super(leftIToken, rightIToken);
			this.declareParameters = child(declareParameters);
		}

		public DeclareParameterList getDeclareParameters() {
			return declareParameters;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareParameter2 extends ASTNode implements IDeclareParameter {
		private final IDeclareName declareName;
		private final AttributesList attributeRepeatable;

		public DeclareParameter2(IToken leftIToken, IToken rightIToken, IDeclareName declareName, AttributesList attributeRepeatable) {
			super(leftIToken, rightIToken);
			this.declareName = child(declareName);
			this.attributeRepeatable = child(attributeRepeatable);
		}

		public IDeclareName getDeclareName() {
			return declareName;
		}

		public AttributesList getAttributeRepeatable() {
			return attributeRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareParameter3 extends ASTNode implements IDeclareParameter {
		private final DeclareParameterList declareParameters;
		private final AttributesList attributeRepeatable;

		public DeclareParameter3(IToken leftIToken, IToken rightIToken, DeclareParameterList declareParameters, AttributesList attributeRepeatable) {
			super(leftIToken, rightIToken);
			this.declareParameters = child(declareParameters);
			this.attributeRepeatable = child(attributeRepeatable);
		}

		public DeclareParameterList getDeclareParameters() {
			return declareParameters;
		}

		public AttributesList getAttributeRepeatable() {
			return attributeRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareParameter4 extends ASTNode implements IDeclareParameter {
		private final Level level;
		private final IDeclareName declareName;
		private final AttributesList attributeRepeatable;

		public DeclareParameter4(IToken leftIToken, IToken rightIToken, Level level, IDeclareName declareName, AttributesList attributeRepeatable) {
			super(leftIToken, rightIToken);
			this.level = child(level);
			this.declareName = child(declareName);
			this.attributeRepeatable = child(attributeRepeatable);
		}

		public Level getLevel() {
			return level;
		}

		public IDeclareName getDeclareName() {
			return declareName;
		}

		public AttributesList getAttributeRepeatable() {
			return attributeRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Level extends ASTNode {
		public Level(IToken token) {
			super(token);
		}

		public IToken getINTEGER_LITERAL() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Dimension extends ASTNode implements IAttributes {
		private final BoundsList boundsRepeatable;

		public Dimension(IToken leftIToken, IToken rightIToken, BoundsList boundsRepeatable) {
			super(leftIToken, rightIToken);
			this.boundsRepeatable = child(boundsRepeatable);
		}

		public BoundsList getBoundsRepeatable() {
			return boundsRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Bound0 extends ASTNode implements IBounds {
		private final IExpression upper;

		public Bound0(IToken leftIToken, IToken rightIToken, IExpression upper) {
			super(leftIToken, rightIToken);
			this.upper = child(upper);
		}

		public IExpression getUpper() {
			return upper;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Bound1 extends ASTNode implements IBounds {
		private final IExpression lower;
		private final IExpression upper;

		public Bound1(IToken leftIToken, IToken rightIToken, IExpression lower, IExpression upper) {
			super(leftIToken, rightIToken);
			this.lower = child(lower);
			this.upper = child(upper);
		}

		public IExpression getLower() {
			return lower;
		}

		public IExpression getUpper() {
			return upper;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Bound2 extends ASTNode implements IBounds {

		public Bound2(IToken leftIToken, IToken rightIToken) {
			super(leftIToken, rightIToken);
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StringAttribute0 extends ASTNode implements IAttributes {
		private final IStringType stringType;
		private final IOptionalLength optionalLength;

		public StringAttribute0(IToken leftIToken, IToken rightIToken, IStringType stringType, IOptionalLength optionalLength) {
			super(leftIToken, rightIToken);
			this.stringType = child(stringType);
			this.optionalLength = child(optionalLength);
		}

		public IStringType getStringType() {
			return stringType;
		}

		public IOptionalLength getOptionalLength() {
			return optionalLength;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StringType extends ASTNode implements IStringType {
		public StringType(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CharacterKW0 extends ASTNode implements IStringType {
		public CharacterKW0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CharacterKW1 extends ASTNode implements IStringType {
		public CharacterKW1(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class OptionalLength0 extends ASTNode implements IOptionalLength {
		private final ILength length;

		public OptionalLength0(IToken leftIToken, IToken rightIToken, ILength length) {
			super(leftIToken, rightIToken);
			this.length = child(length);
		}

		public ILength getLength() {
			return length;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class OptionalLength1 extends ASTNode implements IOptionalLength {
		private final ILength length;
		private final IReference refer;

		public OptionalLength1(IToken leftIToken, IToken rightIToken, ILength length, IReference refer) {
			super(leftIToken, rightIToken);
			this.length = child(length);
			this.refer = child(refer);
		}

		public ILength getLength() {
			return length;
		}

		public IReference getRefer() {
			return refer;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Length extends ASTNode implements ILength {
		public Length(IToken token) {
			super(token);
		}

		public IToken getSTAR() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class BinaryKW0 extends ASTNode implements IAttributes {
		public BinaryKW0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class BinaryKW1 extends ASTNode implements IAttributes {
		public BinaryKW1(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DecimalKW0 extends ASTNode implements IAttributes {
		public DecimalKW0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DecimalKW1 extends ASTNode implements IAttributes {
		public DecimalKW1(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CodedArithmeticData0 extends ASTNode implements IAttributes {
		public CodedArithmeticData0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CodedArithmeticData1 extends ASTNode implements IAttributes {
		private final ExpressionOrStarList precision;

		public CodedArithmeticData1(IToken leftIToken, IToken rightIToken, ExpressionOrStarList precision) {
			super(leftIToken, rightIToken);
			this.precision = child(precision);
		}

		public ExpressionOrStarList getPrecision() {
			return precision;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CodedArithmeticData2 extends ASTNode implements IAttributes {
		public CodedArithmeticData2(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CodedArithmeticData3 extends ASTNode implements IAttributes {
		private final ExpressionOrStarList precision;

		public CodedArithmeticData3(IToken leftIToken, IToken rightIToken, ExpressionOrStarList precision) {
			super(leftIToken, rightIToken);
			this.precision = child(precision);
		}

		public ExpressionOrStarList getPrecision() {
			return precision;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CodedArithmeticData4 extends ASTNode implements IAttributes {
		private final ExpressionOrStarList precision;

		public CodedArithmeticData4(IToken leftIToken, IToken rightIToken, ExpressionOrStarList precision) {
			super(leftIToken, rightIToken);
			this.precision = child(precision);
		}

		public ExpressionOrStarList getPrecision() {
			return precision;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CodedArithmeticData8 extends ASTNode implements IAttributes {
		private final ExpressionOrStarList precision;

		public CodedArithmeticData8(IToken leftIToken, IToken rightIToken, ExpressionOrStarList precision) {
			super(leftIToken, rightIToken);
			this.precision = child(precision);
		}

		public ExpressionOrStarList getPrecision() {
			return precision;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class PointerKW0 extends ASTNode implements IAttributes {
		public PointerKW0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class PointerKW1 extends ASTNode implements IAttributes {
		public PointerKW1(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Offset0 extends ASTNode implements IAttributes {
		public Offset0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Offset1 extends ASTNode implements IAttributes {
		private final IReference reference;

		public Offset1(IToken leftIToken, IToken rightIToken, IReference reference) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Handle0 extends ASTNode implements IAttributes {
		private final IIdentifiers identifiers;

		public Handle0(IToken leftIToken, IToken rightIToken, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Handle1 extends ASTNode implements IAttributes {
		private final IIdentifiers identifiers;

		public Handle1(IToken leftIToken, IToken rightIToken, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class NonvaryingKW0 extends ASTNode implements IAttributes {
		public NonvaryingKW0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class NonvaryingKW1 extends ASTNode implements IAttributes {
		public NonvaryingKW1(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class NonAssignableKW0 extends ASTNode implements IAttributes {
		public NonAssignableKW0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class NonAssignableKW1 extends ASTNode implements IAttributes {
		public NonAssignableKW1(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class NonDataAttributes16 extends ASTNode implements IAttributes {
		public NonDataAttributes16(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StorageAttributes2 extends ASTNode implements IAttributes {
		public StorageAttributes2(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StorageAttributes5 extends ASTNode implements IAttributes {
		public StorageAttributes5(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StorageAttributes6 extends ASTNode implements IAttributes {
		private final IReference reference;

		public StorageAttributes6(IToken leftIToken, IToken rightIToken, IReference reference) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class InitialAttr0 extends ASTNode implements IAttributes {
		private final ItemList itemRepeatable;

		public InitialAttr0(IToken leftIToken, IToken rightIToken, ItemList itemRepeatable) {
			super(leftIToken, rightIToken);
			this.itemRepeatable = child(itemRepeatable);
		}

		public ItemList getItemRepeatable() {
			return itemRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class InitialAttr1 extends ASTNode implements IAttributes {
		private final IReference reference;

		public InitialAttr1(IToken leftIToken, IToken rightIToken, IReference reference) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class InitialAttr2 extends ASTNode implements IAttributes {
		private final ItemList itemRepeatable;

		public InitialAttr2(IToken leftIToken, IToken rightIToken, ItemList itemRepeatable) {
			super(leftIToken, rightIToken);
			this.itemRepeatable = child(itemRepeatable);
		}

		public ItemList getItemRepeatable() {
			return itemRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class InitialAttr3 extends ASTNode implements IAttributes {
		private final ItemList itemRepeatable;

		public InitialAttr3(IToken leftIToken, IToken rightIToken, ItemList itemRepeatable) {
			super(leftIToken, rightIToken);
			this.itemRepeatable = child(itemRepeatable);
		}

		public ItemList getItemRepeatable() {
			return itemRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class IterationItem extends ASTNode implements IItem {
		private final IExpression factor;
		private final IItem item;

		public IterationItem(IToken leftIToken, IToken rightIToken, IExpression factor, IItem item) {
			super(leftIToken, rightIToken);
			this.factor = child(factor);
			this.item = child(item);
		}

		public IExpression getFactor() {
			return factor;
		}

		public IItem getItem() {
			return item;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AsteriskItem extends ASTNode implements IItem, IExpressionOrStar {
		public AsteriskItem(IToken token) {
			super(token);
		}

		public IToken getSTAR() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ValueAttr extends ASTNode implements IAttributes {
		private final IExpression expression;

		public ValueAttr(IToken leftIToken, IToken rightIToken, IExpression expression) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Entry0 extends ASTNode implements IEntry {
		public Entry0(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Entry1 extends ASTNode implements IEntry {
		private final DescrList descrRepeatable;

		public Entry1(IToken leftIToken, IToken rightIToken, DescrList descrRepeatable) {
			super(leftIToken, rightIToken);
			this.descrRepeatable = child(descrRepeatable);
		}

		public DescrList getDescrRepeatable() {
			return descrRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Entry2 extends ASTNode implements IEntry {
		public Entry2(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ParameterDescr0 extends ASTNode implements IDescr {
		public ParameterDescr0(IToken token) {
			super(token);
		}

		public IToken getSTAR() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ParameterDescr1 extends ASTNode implements IDescr {
		private final ParameterAttributesList parameterAttributesRepeatable;

		public ParameterDescr1(IToken leftIToken, IToken rightIToken, ParameterAttributesList parameterAttributesRepeatable) {
			super(leftIToken, rightIToken);
			this.parameterAttributesRepeatable = child(parameterAttributesRepeatable);
		}

		public ParameterAttributesList getParameterAttributesRepeatable() {
			return parameterAttributesRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ParameterDescr2 extends ASTNode implements IDescr {
		private final BoundsList boundsRepeatable;
		private final ParameterAttributesList parameterAttributesRepeatable;

		public ParameterDescr2(IToken leftIToken, IToken rightIToken, BoundsList boundsRepeatable, ParameterAttributesList parameterAttributesRepeatable) {
			super(leftIToken, rightIToken);
			this.boundsRepeatable = child(boundsRepeatable);
			this.parameterAttributesRepeatable = child(parameterAttributesRepeatable);
		}

		public BoundsList getBoundsRepeatable() {
			return boundsRepeatable;
		}

		public ParameterAttributesList getParameterAttributesRepeatable() {
			return parameterAttributesRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StructDescrPart0 extends ASTNode implements IDescr {
		private final Level level;
		private final BoundsList optionalBoundsRepeatable;

		public StructDescrPart0(IToken leftIToken, IToken rightIToken, Level level, BoundsList optionalBoundsRepeatable) {
			super(leftIToken, rightIToken);
			this.level = child(level);
			this.optionalBoundsRepeatable = child(optionalBoundsRepeatable);
		}

		public Level getLevel() {
			return level;
		}

		public BoundsList getOptionalBoundsRepeatable() {
			return optionalBoundsRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StructDescrPart1 extends ASTNode implements IDescr {
		private final Level level;
		private final BoundsList optionalBoundsRepeatable;
		private final ParameterAttributesList parameterAttributesRepeatable;

		public StructDescrPart1(IToken leftIToken, IToken rightIToken, Level level, BoundsList optionalBoundsRepeatable, ParameterAttributesList parameterAttributesRepeatable) {
			super(leftIToken, rightIToken);
			this.level = child(level);
			this.optionalBoundsRepeatable = child(optionalBoundsRepeatable);
			this.parameterAttributesRepeatable = child(parameterAttributesRepeatable);
		}

		public Level getLevel() {
			return level;
		}

		public BoundsList getOptionalBoundsRepeatable() {
			return optionalBoundsRepeatable;
		}

		public ParameterAttributesList getParameterAttributesRepeatable() {
			return parameterAttributesRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProgramControlData3 extends ASTNode implements IAttributes, IProcedureStartClause {
		private final ReturnsAttributeList returnsAttributeRepeatable;

		public ProgramControlData3(IToken leftIToken, IToken rightIToken, ReturnsAttributeList returnsAttributeRepeatable) {
			super(leftIToken, rightIToken);
			this.returnsAttributeRepeatable = child(returnsAttributeRepeatable);
		}

		public ReturnsAttributeList getReturnsAttributeRepeatable() {
			return returnsAttributeRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Type0 extends ASTNode implements IType {
		private final IIdentifiers identifiers;

		public Type0(IToken leftIToken, IToken rightIToken, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Type1 extends ASTNode implements IType {
		private final IIdentifiers identifiers;

		public Type1(IToken leftIToken, IToken rightIToken, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class OtherAttributes extends ASTNode implements IAttributes {
		private final SubscriptOrArgumentListList arguments;
		private final IReference reference;

		public OtherAttributes(IToken leftIToken, IToken rightIToken, SubscriptOrArgumentListList arguments, IReference reference) {
			super(leftIToken, rightIToken);
			this.arguments = child(arguments);
			this.reference = child(reference);
		}

		public SubscriptOrArgumentListList getArguments() {
			return arguments;
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareDirPart0 extends ASTNode implements IDeclareDirPart {
		private final IIdentifiers identifiers;

		public DeclareDirPart0(IToken leftIToken, IToken rightIToken, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareDirPart1 extends ASTNode implements IDeclareDirPart {
		private final IIdentifiers identifiers;

		public DeclareDirPart1(IToken leftIToken, IToken rightIToken, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareDirPart2 extends ASTNode implements IDeclareDirPart {
		private final IdentifiersList parameters;

		public DeclareDirPart2(IToken leftIToken, IToken rightIToken, IdentifiersList parameters) {
			super(leftIToken, rightIToken);
			this.parameters = child(parameters);
		}

		public IdentifiersList getParameters() {
			return parameters;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DeclareDirPart3 extends ASTNode implements IDeclareDirPart {
		private final IdentifiersList parameters;

		public DeclareDirPart3(IToken leftIToken, IToken rightIToken, IdentifiersList parameters) {
			super(leftIToken, rightIToken);
			this.parameters = child(parameters);
		}

		public IdentifiersList getParameters() {
			return parameters;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class IdentifierDescription0 extends ASTNode implements IIdentifierDescription {
		private final IIdentifiers identifiers;

		public IdentifierDescription0(IToken leftIToken, IToken rightIToken, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.identifiers = child(identifiers);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class IdentifierDescription1 extends ASTNode implements IIdentifierDescription {
		private final DeclareDirPartList declareDirPartRepeatable;

		public IdentifierDescription1(IToken leftIToken, IToken rightIToken, DeclareDirPartList declareDirPartRepeatable) {
			super(leftIToken, rightIToken);
			this.declareDirPartRepeatable = child(declareDirPartRepeatable);
		}

		public DeclareDirPartList getDeclareDirPartRepeatable() {
			return declareDirPartRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureOptions extends ASTNode implements IProcedureStartClause {
		private final ProcedureOptionNameList procedureOptionNameRepeatable;

		public ProcedureOptions(IToken leftIToken, IToken rightIToken, ProcedureOptionNameList procedureOptionNameRepeatable) {
			super(leftIToken, rightIToken);
			this.procedureOptionNameRepeatable = child(procedureOptionNameRepeatable);
		}

		public ProcedureOptionNameList getProcedureOptionNameRepeatable() {
			return procedureOptionNameRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureOptionName4 extends ASTNode implements IProcedureOptionName {
		public ProcedureOptionName4(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureOptionName0 extends ASTNode implements IProcedureOptionName {
		private final SubscriptOrArgumentListList arguments;

		public ProcedureOptionName0(IToken leftIToken, IToken rightIToken, SubscriptOrArgumentListList arguments) {
			super(leftIToken, rightIToken);
			this.arguments = child(arguments);
		}

		public SubscriptOrArgumentListList getArguments() {
			return arguments;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureParameters extends ASTNode implements IProcedureStartClause {
		private final IdentifiersList parameters;

		public ProcedureParameters(IToken leftIToken, IToken rightIToken, IdentifiersList parameters) {
			super(leftIToken, rightIToken);
			this.parameters = child(parameters);
		}

		public IdentifiersList getParameters() {
			return parameters;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ProcedureStartKeyword extends ASTNode implements IProcedureStartClause {
		public ProcedureStartKeyword(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class P1BinaryExpression extends ASTNode implements IExpression {
		private final IExpression p1BinaryExpression;
		private final IInfixOperators operator;
		private final IExpression unaryExpression;

		public P1BinaryExpression(IToken leftIToken, IToken rightIToken, IExpression p1BinaryExpression, IInfixOperators operator, IExpression unaryExpression) {
			super(leftIToken, rightIToken);
			this.p1BinaryExpression = child(p1BinaryExpression);
			this.operator = child(operator);
			this.unaryExpression = child(unaryExpression);
		}

		public IExpression getP1BinaryExpression() {
			return p1BinaryExpression;
		}

		public IInfixOperators getOperator() {
			return operator;
		}

		public IExpression getUnaryExpression() {
			return unaryExpression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class P2BinaryExpression extends ASTNode implements IExpression {
		private final IExpression p2BinaryExpression;
		private final IInfixOperators operator;
		private final IExpression p1BinaryExpression;

		public P2BinaryExpression(IToken leftIToken, IToken rightIToken, IExpression p2BinaryExpression, IInfixOperators operator, IExpression p1BinaryExpression) {
			super(leftIToken, rightIToken);
			this.p2BinaryExpression = child(p2BinaryExpression);
			this.operator = child(operator);
			this.p1BinaryExpression = child(p1BinaryExpression);
		}

		public IExpression getP2BinaryExpression() {
			return p2BinaryExpression;
		}

		public IInfixOperators getOperator() {
			return operator;
		}

		public IExpression getP1BinaryExpression() {
			return p1BinaryExpression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class P3BinaryExpression extends ASTNode implements IExpression {
		private final IExpression p3BinaryExpression;
		private final IInfixOperators operator;
		private final IExpression p2BinaryExpression;

		public P3BinaryExpression(IToken leftIToken, IToken rightIToken, IExpression p3BinaryExpression, IInfixOperators operator, IExpression p2BinaryExpression) {
			super(leftIToken, rightIToken);
			this.p3BinaryExpression = child(p3BinaryExpression);
			this.operator = child(operator);
			this.p2BinaryExpression = child(p2BinaryExpression);
		}

		public IExpression getP3BinaryExpression() {
			return p3BinaryExpression;
		}

		public IInfixOperators getOperator() {
			return operator;
		}

		public IExpression getP2BinaryExpression() {
			return p2BinaryExpression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class P4BinaryExpression extends ASTNode implements IExpression {
		private final IExpression p4BinaryExpression;
		private final IInfixOperators operator;
		private final IExpression p3BinaryExpression;

		public P4BinaryExpression(IToken leftIToken, IToken rightIToken, IExpression p4BinaryExpression, IInfixOperators operator, IExpression p3BinaryExpression) {
			super(leftIToken, rightIToken);
			this.p4BinaryExpression = child(p4BinaryExpression);
			this.operator = child(operator);
			this.p3BinaryExpression = child(p3BinaryExpression);
		}

		public IExpression getP4BinaryExpression() {
			return p4BinaryExpression;
		}

		public IInfixOperators getOperator() {
			return operator;
		}

		public IExpression getP3BinaryExpression() {
			return p3BinaryExpression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class P5BinaryExpression extends ASTNode implements IExpression {
		private final IExpression p5BinaryExpression;
		private final IInfixOperators operator;
		private final IExpression p4BinaryExpression;

		public P5BinaryExpression(IToken leftIToken, IToken rightIToken, IExpression p5BinaryExpression, IInfixOperators operator, IExpression p4BinaryExpression) {
			super(leftIToken, rightIToken);
			this.p5BinaryExpression = child(p5BinaryExpression);
			this.operator = child(operator);
			this.p4BinaryExpression = child(p4BinaryExpression);
		}

		public IExpression getP5BinaryExpression() {
			return p5BinaryExpression;
		}

		public IInfixOperators getOperator() {
			return operator;
		}

		public IExpression getP4BinaryExpression() {
			return p4BinaryExpression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class P6BinaryExpression extends ASTNode implements IExpression {
		private final IExpression p6BinaryExpression;
		private final IInfixOperators operator;
		private final IExpression p5BinaryExpression;

		public P6BinaryExpression(IToken leftIToken, IToken rightIToken, IExpression p6BinaryExpression, IInfixOperators operator, IExpression p5BinaryExpression) {
			super(leftIToken, rightIToken);
			this.p6BinaryExpression = child(p6BinaryExpression);
			this.operator = child(operator);
			this.p5BinaryExpression = child(p5BinaryExpression);
		}

		public IExpression getP6BinaryExpression() {
			return p6BinaryExpression;
		}

		public IInfixOperators getOperator() {
			return operator;
		}

		public IExpression getP5BinaryExpression() {
			return p5BinaryExpression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class P7BinaryExpression extends ASTNode implements IExpression {
		private final IExpression p7BinaryExpression;
		private final IInfixOperators operator;
		private final IExpression p6BinaryExpression;

		public P7BinaryExpression(IToken leftIToken, IToken rightIToken, IExpression p7BinaryExpression, IInfixOperators operator, IExpression p6BinaryExpression) {
			super(leftIToken, rightIToken);
			this.p7BinaryExpression = child(p7BinaryExpression);
			this.operator = child(operator);
			this.p6BinaryExpression = child(p6BinaryExpression);
		}

		public IExpression getP7BinaryExpression() {
			return p7BinaryExpression;
		}

		public IInfixOperators getOperator() {
			return operator;
		}

		public IExpression getP6BinaryExpression() {
			return p6BinaryExpression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class InfixOperators extends ASTNode implements IInfixOperators {
		public InfixOperators(IToken token) {
			super(token);
		}

		public IToken getOPERATOR() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CompositeInfixOperators0 extends ASTNode implements IInfixOperators {
		public CompositeInfixOperators0(IToken token) {
			super(token);
		}

		public IToken getOPERATOR() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class CompositeInfixOperators1 extends ASTNode implements IInfixOperators {
		public CompositeInfixOperators1(IToken token) {
			super(token);
		}

		public IToken getOPERATOR() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class PrefixOperators extends ASTNode {
		public PrefixOperators(IToken token) {
			super(token);
		}

		public IToken getOPERATOR() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class UnaryExpression extends ASTNode implements IUnaryExpression {
		private final PrefixOperators prefixOperators;
		private final IExpression elementaryExpression;

		public UnaryExpression(IToken leftIToken, IToken rightIToken, PrefixOperators prefixOperators, IExpression elementaryExpression) {
			super(leftIToken, rightIToken);
			this.prefixOperators = child(prefixOperators);
			this.elementaryExpression = child(elementaryExpression);
		}

		public PrefixOperators getPrefixOperators() {
			return prefixOperators;
		}

		public IExpression getElementaryExpression() {
			return elementaryExpression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ElementaryExpression extends ASTNode implements IElementaryExpression {
		private final IExpression expression;

		public ElementaryExpression(IToken leftIToken, IToken rightIToken, IExpression expression) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ExpressionOptional extends ASTNode {
		private final IExpression expression;

		public ExpressionOptional(IToken leftIToken, IToken rightIToken, IExpression expression) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class NumberConstant0 extends ASTNode implements IConstant {
		public NumberConstant0(IToken token) {
			super(token);
		}

		public IToken getINTEGER_LITERAL() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class NumberConstant1 extends ASTNode implements IConstant {
		public NumberConstant1(IToken token) {
			super(token);
		}

		public IToken getNUMBER_LITERAL() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StringLiteral0 extends ASTNode implements IConstant {
		public StringLiteral0(IToken token) {
			super(token);
		}

		public IToken getSTRING_LITERAL() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class StringLiteral1 extends ASTNode implements IConstant {
		private final RepetitionFactor repetitionFactor;
		private final ASTNodeToken stringLiteral;

		public StringLiteral1(IToken leftIToken, IToken rightIToken, RepetitionFactor repetitionFactor, ASTNodeToken stringLiteral) {
			super(leftIToken, rightIToken);
			this.repetitionFactor = child(repetitionFactor);
			this.stringLiteral = child(stringLiteral);
		}

		public RepetitionFactor getRepetitionFactor() {
			return repetitionFactor;
		}

		public ASTNodeToken getSTRING_LITERAL() {
			return stringLiteral;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class HexGraphicBitCharLiteral0 extends ASTNode implements IHexGraphicBitCharLiteral {
		public HexGraphicBitCharLiteral0(IToken token) {
			super(token);
		}

		public IToken getHEX_GRAPHIC_BIT_CHAR_LITERAL() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class HexGraphicBitCharLiteral1 extends ASTNode implements IHexGraphicBitCharLiteral {
		private final RepetitionFactor repetitionFactor;
		private final ASTNodeToken hexGraphicBitCharLiteral;

		public HexGraphicBitCharLiteral1(IToken leftIToken, IToken rightIToken, RepetitionFactor repetitionFactor, ASTNodeToken hexGraphicBitCharLiteral) {
			super(leftIToken, rightIToken);
			this.repetitionFactor = child(repetitionFactor);
			this.hexGraphicBitCharLiteral = child(hexGraphicBitCharLiteral);
		}

		public RepetitionFactor getRepetitionFactor() {
			return repetitionFactor;
		}

		public ASTNodeToken getHEX_GRAPHIC_BIT_CHAR_LITERAL() {
			return hexGraphicBitCharLiteral;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class RepetitionFactor extends ASTNode {
		public RepetitionFactor(IToken token) {
			super(token);
		}

		public IToken getINTEGER_LITERAL() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class FigurativeConstant extends ASTNode implements IConstant {
		private final ASTNodeToken cicsDFHRESPmacro;
		private final ASTNodeToken cicsDFHVALUEmacro;
		private final IIdentifiers identifiers;

		public FigurativeConstant(IToken leftIToken, IToken rightIToken, ASTNodeToken cicsDFHRESPmacro, ASTNodeToken cicsDFHVALUEmacro, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.cicsDFHRESPmacro = child(cicsDFHRESPmacro);
			this.cicsDFHVALUEmacro = child(cicsDFHVALUEmacro);
			this.identifiers = child(identifiers);
		}

		public ASTNodeToken getCicsDFHRESPmacro() {
			return cicsDFHRESPmacro;
		}

		public ASTNodeToken getCicsDFHVALUEmacro() {
			return cicsDFHVALUEmacro;
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Asterisk extends ASTNode implements IExpressionOrStar {
		public Asterisk(IToken token) {
			super(token);
		}

		public IToken getSTAR() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class BasicReference extends ASTNode implements IBasicReference {
		private final IQualifiedReference qualifiedReference;
		private final IIdentifiers identifiers;

		public BasicReference(IToken leftIToken, IToken rightIToken, IQualifiedReference qualifiedReference, IIdentifiers identifiers) {
			super(leftIToken, rightIToken);
			this.qualifiedReference = child(qualifiedReference);
			this.identifiers = child(identifiers);
		}

		public IQualifiedReference getQualifiedReference() {
			return qualifiedReference;
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class QualifiedReference0 extends ASTNode implements IQualifiedReference {
		private final IBasicReference basicReference;

		public QualifiedReference0(IToken leftIToken, IToken rightIToken, IBasicReference basicReference) {
			super(leftIToken, rightIToken);
			this.basicReference = child(basicReference);
		}

		public IBasicReference getBasicReference() {
			return basicReference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class QualifiedReference1 extends ASTNode implements IQualifiedReference {
		private final IBasicReference basicReference;

		public QualifiedReference1(IToken leftIToken, IToken rightIToken, IBasicReference basicReference) {
			super(leftIToken, rightIToken);
			this.basicReference = child(basicReference);
		}

		public IBasicReference getBasicReference() {
			return basicReference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class QualifiedReference2 extends ASTNode implements IQualifiedReference {
		private final IReference reference;

		public QualifiedReference2(IToken leftIToken, IToken rightIToken, IReference reference) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Reference0 extends ASTNode implements IReference {
		private final IBasicReference basicReference;

		public Reference0(IToken leftIToken, IToken rightIToken, IBasicReference basicReference) {
			super(leftIToken, rightIToken);
			this.basicReference = child(basicReference);
		}

		public IBasicReference getBasicReference() {
			return basicReference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Reference1 extends ASTNode implements IReference {
		private final IBasicReference basicReference;
		private final SubscriptOrArgumentListList subscriptOrArgumentListRepeatable;

		public Reference1(IToken leftIToken, IToken rightIToken, IBasicReference basicReference, SubscriptOrArgumentListList subscriptOrArgumentListRepeatable) {
			super(leftIToken, rightIToken);
			this.basicReference = child(basicReference);
			this.subscriptOrArgumentListRepeatable = child(subscriptOrArgumentListRepeatable);
		}

		public IBasicReference getBasicReference() {
			return basicReference;
		}

		public SubscriptOrArgumentListList getSubscriptOrArgumentListRepeatable() {
			return subscriptOrArgumentListRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Reference2 extends ASTNode implements IReference {
		private final IBasicReference basicReference;
		private final SubscriptOrArgumentListList subscriptOrArgumentListRepeatable;

		public Reference2(IToken leftIToken, IToken rightIToken, IBasicReference basicReference, SubscriptOrArgumentListList subscriptOrArgumentListRepeatable) {
			super(leftIToken, rightIToken);
			this.basicReference = child(basicReference);
			this.subscriptOrArgumentListRepeatable = child(subscriptOrArgumentListRepeatable);
		}

		public IBasicReference getBasicReference() {
			return basicReference;
		}

		public SubscriptOrArgumentListList getSubscriptOrArgumentListRepeatable() {
			return subscriptOrArgumentListRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class SubscriptOrArgumentList0 extends ASTNode implements ISubscriptOrArgumentList {
		private final ExpressionOrStarList subscriptOrArguments;

		public SubscriptOrArgumentList0(IToken leftIToken, IToken rightIToken, ExpressionOrStarList subscriptOrArguments) {
			super(leftIToken, rightIToken);
			this.subscriptOrArguments = child(subscriptOrArguments);
		}

		public ExpressionOrStarList getSubscriptOrArguments() {
			return subscriptOrArguments;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class SubscriptOrArgumentList1 extends ASTNode implements ISubscriptOrArgumentList {
		private final ExpressionOrStarList subscriptOrArguments;

		public SubscriptOrArgumentList1(IToken leftIToken, IToken rightIToken, ExpressionOrStarList subscriptOrArguments) {
			super(leftIToken, rightIToken);
			this.subscriptOrArguments = child(subscriptOrArguments);
		}

		public ExpressionOrStarList getSubscriptOrArguments() {
			return subscriptOrArguments;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LabelReference extends ASTNode implements ILabelReference {
		private final IIdentifiers identifiers;
		private final SubscriptOrArgumentListList subscriptOrArgumentListRepeatable;

		public LabelReference(IToken leftIToken, IToken rightIToken, IIdentifiers identifiers, SubscriptOrArgumentListList subscriptOrArgumentListRepeatable) {
			super(leftIToken, rightIToken);
			this.identifiers = child(identifiers);
			this.subscriptOrArgumentListRepeatable = child(subscriptOrArgumentListRepeatable);
		}

		public IIdentifiers getIdentifiers() {
			return identifiers;
		}

		public SubscriptOrArgumentListList getSubscriptOrArgumentListRepeatable() {
			return subscriptOrArgumentListRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DoType20 extends ASTNode implements IDoType {
		private final IExpression expression;

		public DoType20(IToken leftIToken, IToken rightIToken, IExpression expression) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DoType21 extends ASTNode implements IDoType {
		private final IExpression expression;

		public DoType21(IToken leftIToken, IToken rightIToken, IExpression expression) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DoType22 extends ASTNode implements IDoType {
		private final IExpression expression;
		private final IExpression expression7;

		public DoType22(IToken leftIToken, IToken rightIToken, IExpression expression, IExpression expression7) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
			this.expression7 = child(expression7);
		}

		public IExpression getExpression() {
			return expression;
		}

		public IExpression getExpression7() {
			return expression7;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DoType23 extends ASTNode implements IDoType {
		private final IExpression expression;
		private final IExpression expression7;

		public DoType23(IToken leftIToken, IToken rightIToken, IExpression expression, IExpression expression7) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
			this.expression7 = child(expression7);
		}

		public IExpression getExpression() {
			return expression;
		}

		public IExpression getExpression7() {
			return expression7;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DoType3 extends ASTNode implements IDoType {
		private final IReference reference;
		private final SpecificationList specificationRepeatable;

		public DoType3(IToken leftIToken, IToken rightIToken, IReference reference, SpecificationList specificationRepeatable) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
			this.specificationRepeatable = child(specificationRepeatable);
		}

		public IReference getReference() {
			return reference;
		}

		public SpecificationList getSpecificationRepeatable() {
			return specificationRepeatable;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class DoType4 extends ASTNode implements IDoType {
		public DoType4(IToken token) {
			super(token);
		}

		public IToken getKEYWORD() {
			return getLeftIToken();
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class Specification extends ASTNode {
		private final IExpression expression;
		private final IExpression to;
		private final IExpression by;
		private final IExpression repeat;
		private final ILoopConditionOptional loopConditionOptional;

		public Specification(IToken leftIToken, IToken rightIToken, IExpression expression, IExpression to, IExpression by, IExpression repeat, ILoopConditionOptional loopConditionOptional) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
			this.to = child(to);
			this.by = child(by);
			this.repeat = child(repeat);
			this.loopConditionOptional = child(loopConditionOptional);
		}

		public IExpression getExpression() {
			return expression;
		}

		public IExpression getTo() {
			return to;
		}

		public IExpression getBy() {
			return by;
		}

		public IExpression getRepeat() {
			return repeat;
		}

		public ILoopConditionOptional getLoopConditionOptional() {
			return loopConditionOptional;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LoopConditionOptional0 extends ASTNode implements ILoopConditionOptional {
		private final IExpression expression;

		public LoopConditionOptional0(IToken leftIToken, IToken rightIToken, IExpression expression) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LoopConditionOptional1 extends ASTNode implements ILoopConditionOptional {
		private final IExpression expression;

		public LoopConditionOptional1(IToken leftIToken, IToken rightIToken, IExpression expression) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
		}

		public IExpression getExpression() {
			return expression;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LoopConditionOptional2 extends ASTNode implements ILoopConditionOptional {
		private final IExpression expression;
		private final IExpression expression7;

		public LoopConditionOptional2(IToken leftIToken, IToken rightIToken, IExpression expression, IExpression expression7) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
			this.expression7 = child(expression7);
		}

		public IExpression getExpression() {
			return expression;
		}

		public IExpression getExpression7() {
			return expression7;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LoopConditionOptional3 extends ASTNode implements ILoopConditionOptional {
		private final IExpression expression;
		private final IExpression expression7;

		public LoopConditionOptional3(IToken leftIToken, IToken rightIToken, IExpression expression, IExpression expression7) {
			super(leftIToken, rightIToken);
			this.expression = child(expression);
			this.expression7 = child(expression7);
		}

		public IExpression getExpression() {
			return expression;
		}

		public IExpression getExpression7() {
			return expression7;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AllocateControlledPart0 extends ASTNode implements IAllocateControlledPart {
		private final IReference reference;
		private final IAllocateAttributes allocateAttributes;

		public AllocateControlledPart0(IToken leftIToken, IToken rightIToken, IReference reference, IAllocateAttributes allocateAttributes) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
			this.allocateAttributes = child(allocateAttributes);
		}

		public IReference getReference() {
			return reference;
		}

		public IAllocateAttributes getAllocateAttributes() {
			return allocateAttributes;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AllocateControlledPart1 extends ASTNode implements IAllocateControlledPart {
		private final Level level;
		private final IReference reference;
		private final IAllocateAttributes allocateAttributes;

		public AllocateControlledPart1(IToken leftIToken, IToken rightIToken, Level level, IReference reference, IAllocateAttributes allocateAttributes) {
			super(leftIToken, rightIToken);
			this.level = child(level);
			this.reference = child(reference);
			this.allocateAttributes = child(allocateAttributes);
		}

		public Level getLevel() {
			return level;
		}

		public IReference getReference() {
			return reference;
		}

		public IAllocateAttributes getAllocateAttributes() {
			return allocateAttributes;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AllocateControlledPart2 extends ASTNode implements IAllocateControlledPart {
		private final IReference reference;

		public AllocateControlledPart2(IToken leftIToken, IToken rightIToken, IReference reference) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class AllocateControlledPart3 extends ASTNode implements IAllocateControlledPart {
		private final Level level;
		private final IReference reference;

		public AllocateControlledPart3(IToken leftIToken, IToken rightIToken, Level level, IReference reference) {
			super(leftIToken, rightIToken);
			this.level = child(level);
			this.reference = child(reference);
		}

		public Level getLevel() {
			return level;
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LocationReference0 extends ASTNode implements IAllocateAttributes {
		private final IReference reference;

		public LocationReference0(IToken leftIToken, IToken rightIToken, IReference reference) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LocationReference1 extends ASTNode implements IAllocateAttributes {
		private final IReference reference;

		public LocationReference1(IToken leftIToken, IToken rightIToken, IReference reference) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LocationReference2 extends ASTNode implements IAllocateAttributes {
		private final IReference reference;
		private final IReference reference7;

		public LocationReference2(IToken leftIToken, IToken rightIToken, IReference reference, IReference reference7) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
			this.reference7 = child(reference7);
		}

		public IReference getReference() {
			return reference;
		}

		public IReference getReference7() {
			return reference7;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class LocationReference3 extends ASTNode implements IAllocateAttributes {
		private final IReference reference;
		private final IReference reference7;

		public LocationReference3(IToken leftIToken, IToken rightIToken, IReference reference, IReference reference7) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
			this.reference7 = child(reference7);
		}

		public IReference getReference() {
			return reference;
		}

		public IReference getReference7() {
			return reference7;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ReadAttributeOptions0 extends ASTNode implements IReadAttributeOptions {
		private final IExpression argument;

		public ReadAttributeOptions0(IToken leftIToken, IToken rightIToken, IExpression argument) {
			super(leftIToken, rightIToken);
			this.argument = child(argument);
		}

		public IExpression getArgument() {
			return argument;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	public static class ReadAttributeOptions4 extends ASTNode implements IReadAttributeOptions {
		private final IReference reference;

		public ReadAttributeOptions4(IToken leftIToken, IToken rightIToken, IReference reference) {
			super(leftIToken, rightIToken);
			this.reference = child(reference);
		}

		public IReference getReference() {
			return reference;
		}

		boolean visitThis(AbstractVisitor v) {
			return v.visit(this);
		}
	}

	/** A visitor of the tree: visit(X) is called before X's children (true descends into X's children). */
	public abstract static class AbstractVisitor implements IAstVisitor {
		public abstract void unimplementedVisitor(String s);

		public boolean preVisit(IAst element) {
			return true;
		}

		public void postVisit(IAst element) {
		}

		public boolean visit(ASTNodeToken n) {
			unimplementedVisitor("visit(ASTNodeToken)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Identifiers n) {
			unimplementedVisitor("visit(Identifiers)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Pl1SourceProgramList n) {
			unimplementedVisitor("visit(Pl1SourceProgramList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StructureNodeList n) {
			unimplementedVisitor("visit(StructureNodeList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclarePartList n) {
			unimplementedVisitor("visit(DeclarePartList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareParameterList n) {
			unimplementedVisitor("visit(DeclareParameterList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AttributesList n) {
			unimplementedVisitor("visit(AttributesList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(BoundsList n) {
			unimplementedVisitor("visit(BoundsList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DescrList n) {
			unimplementedVisitor("visit(DescrList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ParameterAttributesList n) {
			unimplementedVisitor("visit(ParameterAttributesList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ReturnsAttributeList n) {
			unimplementedVisitor("visit(ReturnsAttributeList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ItemList n) {
			unimplementedVisitor("visit(ItemList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExpressionOrStarList n) {
			unimplementedVisitor("visit(ExpressionOrStarList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExpressionsList n) {
			unimplementedVisitor("visit(ExpressionsList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(SubscriptOrArgumentListList n) {
			unimplementedVisitor("visit(SubscriptOrArgumentListList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ReferenceList n) {
			unimplementedVisitor("visit(ReferenceList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LabelList n) {
			unimplementedVisitor("visit(LabelList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(IdentifiersList n) {
			unimplementedVisitor("visit(IdentifiersList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(SpecificationList n) {
			unimplementedVisitor("visit(SpecificationList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureStartClauseList n) {
			unimplementedVisitor("visit(ProcedureStartClauseList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureOptionNameList n) {
			unimplementedVisitor("visit(ProcedureOptionNameList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AllocateControlledPartList n) {
			unimplementedVisitor("visit(AllocateControlledPartList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ReadAttributeOptionsList n) {
			unimplementedVisitor("visit(ReadAttributeOptionsList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareDirPartList n) {
			unimplementedVisitor("visit(DeclareDirPartList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExecContentList n) {
			unimplementedVisitor("visit(ExecContentList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(OnConditionList n) {
			unimplementedVisitor("visit(OnConditionList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StatementOptionList n) {
			unimplementedVisitor("visit(StatementOptionList)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Pl1SourceProgram n) {
			unimplementedVisitor("visit(Pl1SourceProgram)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StatementNode n) {
			unimplementedVisitor("visit(StatementNode)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureBlock n) {
			unimplementedVisitor("visit(ProcedureBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(BeginBlock n) {
			unimplementedVisitor("visit(BeginBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(PackageBlock n) {
			unimplementedVisitor("visit(PackageBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DoBlock n) {
			unimplementedVisitor("visit(DoBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(SelectBlock n) {
			unimplementedVisitor("visit(SelectBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(MacroSelectBlock n) {
			unimplementedVisitor("visit(MacroSelectBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(WhenBlock n) {
			unimplementedVisitor("visit(WhenBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(OtherwiseBlock n) {
			unimplementedVisitor("visit(OtherwiseBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(IfElseBlock n) {
			unimplementedVisitor("visit(IfElseBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ElseBlock n) {
			unimplementedVisitor("visit(ElseBlock)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureStatement0 n) {
			unimplementedVisitor("visit(ProcedureStatement0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(BeginStatement n) {
			unimplementedVisitor("visit(BeginStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(PackageStatement n) {
			unimplementedVisitor("visit(PackageStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(EndStatement n) {
			unimplementedVisitor("visit(EndStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DoStatement n) {
			unimplementedVisitor("visit(DoStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(SelectStatement n) {
			unimplementedVisitor("visit(SelectStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(MacroSelectStatement n) {
			unimplementedVisitor("visit(MacroSelectStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(WhenStatement n) {
			unimplementedVisitor("visit(WhenStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(OtherwiseStatement n) {
			unimplementedVisitor("visit(OtherwiseStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(IfStatement n) {
			unimplementedVisitor("visit(IfStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AssignmentStatement0 n) {
			unimplementedVisitor("visit(AssignmentStatement0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AssignmentStatement1 n) {
			unimplementedVisitor("visit(AssignmentStatement1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AssignmentStatement2 n) {
			unimplementedVisitor("visit(AssignmentStatement2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CompoundStatement n) {
			unimplementedVisitor("visit(CompoundStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CallStatement n) {
			unimplementedVisitor("visit(CallStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(GotoStatement n) {
			unimplementedVisitor("visit(GotoStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StopStatement n) {
			unimplementedVisitor("visit(StopStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ReturnStatement n) {
			unimplementedVisitor("visit(ReturnStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LeaveStatement n) {
			unimplementedVisitor("visit(LeaveStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(IterateStatement n) {
			unimplementedVisitor("visit(IterateStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(NullStatement n) {
			unimplementedVisitor("visit(NullStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(OnStatement n) {
			unimplementedVisitor("visit(OnStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AllocateStatement n) {
			unimplementedVisitor("visit(AllocateStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LocateStatement n) {
			unimplementedVisitor("visit(LocateStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ReadStatement n) {
			unimplementedVisitor("visit(ReadStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(KeywordStatement n) {
			unimplementedVisitor("visit(KeywordStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareStatement n) {
			unimplementedVisitor("visit(DeclareStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DefineOrdinalStatement0 n) {
			unimplementedVisitor("visit(DefineOrdinalStatement0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DefineOrdinalStatement1 n) {
			unimplementedVisitor("visit(DefineOrdinalStatement1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DefineAliasStatement n) {
			unimplementedVisitor("visit(DefineAliasStatement)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareDirective n) {
			unimplementedVisitor("visit(DeclareDirective)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(MacroDirective n) {
			unimplementedVisitor("visit(MacroDirective)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcessDirective0 n) {
			unimplementedVisitor("visit(ProcessDirective0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcessDirective1 n) {
			unimplementedVisitor("visit(ProcessDirective1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcessDirective2 n) {
			unimplementedVisitor("visit(ProcessDirective2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcessDirective3 n) {
			unimplementedVisitor("visit(ProcessDirective3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExecSqlStatement0 n) {
			unimplementedVisitor("visit(ExecSqlStatement0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExecSqlStatement1 n) {
			unimplementedVisitor("visit(ExecSqlStatement1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExecCicsStatement0 n) {
			unimplementedVisitor("visit(ExecCicsStatement0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExecCicsStatement1 n) {
			unimplementedVisitor("visit(ExecCicsStatement1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExecContentToken n) {
			unimplementedVisitor("visit(ExecContentToken)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(OnCondition n) {
			unimplementedVisitor("visit(OnCondition)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StatementOption n) {
			unimplementedVisitor("visit(StatementOption)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclarePart0 n) {
			unimplementedVisitor("visit(DeclarePart0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclarePart1 n) {
			unimplementedVisitor("visit(DeclarePart1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareParameter0 n) {
			unimplementedVisitor("visit(DeclareParameter0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareParameter1 n) {
			unimplementedVisitor("visit(DeclareParameter1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareParameter2 n) {
			unimplementedVisitor("visit(DeclareParameter2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareParameter3 n) {
			unimplementedVisitor("visit(DeclareParameter3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareParameter4 n) {
			unimplementedVisitor("visit(DeclareParameter4)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Level n) {
			unimplementedVisitor("visit(Level)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Dimension n) {
			unimplementedVisitor("visit(Dimension)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Bound0 n) {
			unimplementedVisitor("visit(Bound0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Bound1 n) {
			unimplementedVisitor("visit(Bound1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Bound2 n) {
			unimplementedVisitor("visit(Bound2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StringAttribute0 n) {
			unimplementedVisitor("visit(StringAttribute0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StringType n) {
			unimplementedVisitor("visit(StringType)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CharacterKW0 n) {
			unimplementedVisitor("visit(CharacterKW0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CharacterKW1 n) {
			unimplementedVisitor("visit(CharacterKW1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(OptionalLength0 n) {
			unimplementedVisitor("visit(OptionalLength0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(OptionalLength1 n) {
			unimplementedVisitor("visit(OptionalLength1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Length n) {
			unimplementedVisitor("visit(Length)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(BinaryKW0 n) {
			unimplementedVisitor("visit(BinaryKW0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(BinaryKW1 n) {
			unimplementedVisitor("visit(BinaryKW1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DecimalKW0 n) {
			unimplementedVisitor("visit(DecimalKW0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DecimalKW1 n) {
			unimplementedVisitor("visit(DecimalKW1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CodedArithmeticData0 n) {
			unimplementedVisitor("visit(CodedArithmeticData0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CodedArithmeticData1 n) {
			unimplementedVisitor("visit(CodedArithmeticData1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CodedArithmeticData2 n) {
			unimplementedVisitor("visit(CodedArithmeticData2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CodedArithmeticData3 n) {
			unimplementedVisitor("visit(CodedArithmeticData3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CodedArithmeticData4 n) {
			unimplementedVisitor("visit(CodedArithmeticData4)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CodedArithmeticData8 n) {
			unimplementedVisitor("visit(CodedArithmeticData8)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(PointerKW0 n) {
			unimplementedVisitor("visit(PointerKW0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(PointerKW1 n) {
			unimplementedVisitor("visit(PointerKW1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Offset0 n) {
			unimplementedVisitor("visit(Offset0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Offset1 n) {
			unimplementedVisitor("visit(Offset1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Handle0 n) {
			unimplementedVisitor("visit(Handle0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Handle1 n) {
			unimplementedVisitor("visit(Handle1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(NonvaryingKW0 n) {
			unimplementedVisitor("visit(NonvaryingKW0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(NonvaryingKW1 n) {
			unimplementedVisitor("visit(NonvaryingKW1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(NonAssignableKW0 n) {
			unimplementedVisitor("visit(NonAssignableKW0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(NonAssignableKW1 n) {
			unimplementedVisitor("visit(NonAssignableKW1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(NonDataAttributes16 n) {
			unimplementedVisitor("visit(NonDataAttributes16)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StorageAttributes2 n) {
			unimplementedVisitor("visit(StorageAttributes2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StorageAttributes5 n) {
			unimplementedVisitor("visit(StorageAttributes5)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StorageAttributes6 n) {
			unimplementedVisitor("visit(StorageAttributes6)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(InitialAttr0 n) {
			unimplementedVisitor("visit(InitialAttr0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(InitialAttr1 n) {
			unimplementedVisitor("visit(InitialAttr1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(InitialAttr2 n) {
			unimplementedVisitor("visit(InitialAttr2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(InitialAttr3 n) {
			unimplementedVisitor("visit(InitialAttr3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(IterationItem n) {
			unimplementedVisitor("visit(IterationItem)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AsteriskItem n) {
			unimplementedVisitor("visit(AsteriskItem)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ValueAttr n) {
			unimplementedVisitor("visit(ValueAttr)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Entry0 n) {
			unimplementedVisitor("visit(Entry0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Entry1 n) {
			unimplementedVisitor("visit(Entry1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Entry2 n) {
			unimplementedVisitor("visit(Entry2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ParameterDescr0 n) {
			unimplementedVisitor("visit(ParameterDescr0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ParameterDescr1 n) {
			unimplementedVisitor("visit(ParameterDescr1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ParameterDescr2 n) {
			unimplementedVisitor("visit(ParameterDescr2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StructDescrPart0 n) {
			unimplementedVisitor("visit(StructDescrPart0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StructDescrPart1 n) {
			unimplementedVisitor("visit(StructDescrPart1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProgramControlData3 n) {
			unimplementedVisitor("visit(ProgramControlData3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Type0 n) {
			unimplementedVisitor("visit(Type0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Type1 n) {
			unimplementedVisitor("visit(Type1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(OtherAttributes n) {
			unimplementedVisitor("visit(OtherAttributes)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareDirPart0 n) {
			unimplementedVisitor("visit(DeclareDirPart0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareDirPart1 n) {
			unimplementedVisitor("visit(DeclareDirPart1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareDirPart2 n) {
			unimplementedVisitor("visit(DeclareDirPart2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DeclareDirPart3 n) {
			unimplementedVisitor("visit(DeclareDirPart3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(IdentifierDescription0 n) {
			unimplementedVisitor("visit(IdentifierDescription0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(IdentifierDescription1 n) {
			unimplementedVisitor("visit(IdentifierDescription1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureOptions n) {
			unimplementedVisitor("visit(ProcedureOptions)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureOptionName4 n) {
			unimplementedVisitor("visit(ProcedureOptionName4)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureOptionName0 n) {
			unimplementedVisitor("visit(ProcedureOptionName0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureParameters n) {
			unimplementedVisitor("visit(ProcedureParameters)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ProcedureStartKeyword n) {
			unimplementedVisitor("visit(ProcedureStartKeyword)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(P1BinaryExpression n) {
			unimplementedVisitor("visit(P1BinaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(P2BinaryExpression n) {
			unimplementedVisitor("visit(P2BinaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(P3BinaryExpression n) {
			unimplementedVisitor("visit(P3BinaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(P4BinaryExpression n) {
			unimplementedVisitor("visit(P4BinaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(P5BinaryExpression n) {
			unimplementedVisitor("visit(P5BinaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(P6BinaryExpression n) {
			unimplementedVisitor("visit(P6BinaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(P7BinaryExpression n) {
			unimplementedVisitor("visit(P7BinaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(InfixOperators n) {
			unimplementedVisitor("visit(InfixOperators)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CompositeInfixOperators0 n) {
			unimplementedVisitor("visit(CompositeInfixOperators0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(CompositeInfixOperators1 n) {
			unimplementedVisitor("visit(CompositeInfixOperators1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(PrefixOperators n) {
			unimplementedVisitor("visit(PrefixOperators)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(UnaryExpression n) {
			unimplementedVisitor("visit(UnaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ElementaryExpression n) {
			unimplementedVisitor("visit(ElementaryExpression)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ExpressionOptional n) {
			unimplementedVisitor("visit(ExpressionOptional)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(NumberConstant0 n) {
			unimplementedVisitor("visit(NumberConstant0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(NumberConstant1 n) {
			unimplementedVisitor("visit(NumberConstant1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StringLiteral0 n) {
			unimplementedVisitor("visit(StringLiteral0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(StringLiteral1 n) {
			unimplementedVisitor("visit(StringLiteral1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(HexGraphicBitCharLiteral0 n) {
			unimplementedVisitor("visit(HexGraphicBitCharLiteral0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(HexGraphicBitCharLiteral1 n) {
			unimplementedVisitor("visit(HexGraphicBitCharLiteral1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(RepetitionFactor n) {
			unimplementedVisitor("visit(RepetitionFactor)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(FigurativeConstant n) {
			unimplementedVisitor("visit(FigurativeConstant)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Asterisk n) {
			unimplementedVisitor("visit(Asterisk)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(BasicReference n) {
			unimplementedVisitor("visit(BasicReference)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(QualifiedReference0 n) {
			unimplementedVisitor("visit(QualifiedReference0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(QualifiedReference1 n) {
			unimplementedVisitor("visit(QualifiedReference1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(QualifiedReference2 n) {
			unimplementedVisitor("visit(QualifiedReference2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Reference0 n) {
			unimplementedVisitor("visit(Reference0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Reference1 n) {
			unimplementedVisitor("visit(Reference1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Reference2 n) {
			unimplementedVisitor("visit(Reference2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(SubscriptOrArgumentList0 n) {
			unimplementedVisitor("visit(SubscriptOrArgumentList0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(SubscriptOrArgumentList1 n) {
			unimplementedVisitor("visit(SubscriptOrArgumentList1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LabelReference n) {
			unimplementedVisitor("visit(LabelReference)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DoType20 n) {
			unimplementedVisitor("visit(DoType20)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DoType21 n) {
			unimplementedVisitor("visit(DoType21)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DoType22 n) {
			unimplementedVisitor("visit(DoType22)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DoType23 n) {
			unimplementedVisitor("visit(DoType23)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DoType3 n) {
			unimplementedVisitor("visit(DoType3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(DoType4 n) {
			unimplementedVisitor("visit(DoType4)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(Specification n) {
			unimplementedVisitor("visit(Specification)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LoopConditionOptional0 n) {
			unimplementedVisitor("visit(LoopConditionOptional0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LoopConditionOptional1 n) {
			unimplementedVisitor("visit(LoopConditionOptional1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LoopConditionOptional2 n) {
			unimplementedVisitor("visit(LoopConditionOptional2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LoopConditionOptional3 n) {
			unimplementedVisitor("visit(LoopConditionOptional3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AllocateControlledPart0 n) {
			unimplementedVisitor("visit(AllocateControlledPart0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AllocateControlledPart1 n) {
			unimplementedVisitor("visit(AllocateControlledPart1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AllocateControlledPart2 n) {
			unimplementedVisitor("visit(AllocateControlledPart2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(AllocateControlledPart3 n) {
			unimplementedVisitor("visit(AllocateControlledPart3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LocationReference0 n) {
			unimplementedVisitor("visit(LocationReference0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LocationReference1 n) {
			unimplementedVisitor("visit(LocationReference1)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LocationReference2 n) {
			unimplementedVisitor("visit(LocationReference2)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(LocationReference3 n) {
			unimplementedVisitor("visit(LocationReference3)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ReadAttributeOptions0 n) {
			unimplementedVisitor("visit(ReadAttributeOptions0)"); //$NON-NLS-1$
			return true;
		}

		public boolean visit(ReadAttributeOptions4 n) {
			unimplementedVisitor("visit(ReadAttributeOptions4)"); //$NON-NLS-1$
			return true;
		}
	}

	/** The visitor of the block structure: procedures, BEGIN, DO, SELECT and IF blocks and the statements in them. */
	public abstract static class AbstractPl1StructureVisitor extends AbstractVisitor {
	}

	/** The visitor of the preprocessor (macro) structure: %SELECT blocks and the other % statements. */
	public abstract static class AbstractMacroStructureVisitor extends AbstractVisitor {
	}
}
