/*
 * Routes a PL/I model node to the visit overload for its type and gives those overloads default
 * bodies. visit(PLINode) tests the node against the model types in a fixed order with instanceof,
 * casts it to the first type that matches, calls that type's overload and returns whatever the
 * overload returns; a node that matches no test, null included, yields false. The per-type
 * overloads below pass their own signature string to the abstract unimplementedVisitor and return
 * true, so a concrete visitor overrides only the node kinds it handles and inherits the rest. The
 * class holds no fields, and the order of the tests decides which overload a node reaches.
 */
package com.ibm.rsar.analysis.codereview.pli.custom.model.util;

import com.ibm.etools.pli.application.model.pli.AbsoluteIncludable;
import com.ibm.etools.pli.application.model.pli.ActivatePart;
import com.ibm.etools.pli.application.model.pli.AdditionExpression;
import com.ibm.etools.pli.application.model.pli.AllFilesClause;
import com.ibm.etools.pli.application.model.pli.AllocateStatement;
import com.ibm.etools.pli.application.model.pli.Allocation;
import com.ibm.etools.pli.application.model.pli.AndExpression;
import com.ibm.etools.pli.application.model.pli.AssertCompareType;
import com.ibm.etools.pli.application.model.pli.AssertFalseType;
import com.ibm.etools.pli.application.model.pli.AssertStatement;
import com.ibm.etools.pli.application.model.pli.AssertTrueType;
import com.ibm.etools.pli.application.model.pli.AssertUnreachableType;
import com.ibm.etools.pli.application.model.pli.AssignByDimacross;
import com.ibm.etools.pli.application.model.pli.AssignByName;
import com.ibm.etools.pli.application.model.pli.AssignmentStatement;
import com.ibm.etools.pli.application.model.pli.Asterisk;
import com.ibm.etools.pli.application.model.pli.AttachStatement;
import com.ibm.etools.pli.application.model.pli.Attribute;
import com.ibm.etools.pli.application.model.pli.AttributeListAttribute;
import com.ibm.etools.pli.application.model.pli.BasedAllocateOptions;
import com.ibm.etools.pli.application.model.pli.BasedAttribute;
import com.ibm.etools.pli.application.model.pli.BeginBlock;
import com.ibm.etools.pli.application.model.pli.BeginOption;
import com.ibm.etools.pli.application.model.pli.BeginStatement;
import com.ibm.etools.pli.application.model.pli.Bound;
import com.ibm.etools.pli.application.model.pli.Bounds;
import com.ibm.etools.pli.application.model.pli.ByToCondition;
import com.ibm.etools.pli.application.model.pli.CFormatItem;
import com.ibm.etools.pli.application.model.pli.CallStatement;
import com.ibm.etools.pli.application.model.pli.CancelThreadStatement;
import com.ibm.etools.pli.application.model.pli.CloseStatement;
import com.ibm.etools.pli.application.model.pli.ColumnAnswerOption;
import com.ibm.etools.pli.application.model.pli.ColumnFormatItem;
import com.ibm.etools.pli.application.model.pli.ConcatenationExpression;
import com.ibm.etools.pli.application.model.pli.Condition;
import com.ibm.etools.pli.application.model.pli.ConditionPrefix;
import com.ibm.etools.pli.application.model.pli.ControlledAllocateOptions;
import com.ibm.etools.pli.application.model.pli.DDNameIncludable;
import com.ibm.etools.pli.application.model.pli.DataDataSpecification;
import com.ibm.etools.pli.application.model.pli.DataListFormatListSpecifications;
import com.ibm.etools.pli.application.model.pli.DateAttribute;
import com.ibm.etools.pli.application.model.pli.DeclarePart;
import com.ibm.etools.pli.application.model.pli.DeclareStatement;
import com.ibm.etools.pli.application.model.pli.DefaultDescriptorsClause;
import com.ibm.etools.pli.application.model.pli.DefaultRangeClause;
import com.ibm.etools.pli.application.model.pli.DefaultStatement;
import com.ibm.etools.pli.application.model.pli.DefaultValueAttribute;
import com.ibm.etools.pli.application.model.pli.DefineAliasStatement;
import com.ibm.etools.pli.application.model.pli.DefineOrdinalStatement;
import com.ibm.etools.pli.application.model.pli.DefineStructureStatement;
import com.ibm.etools.pli.application.model.pli.DefinedAttribute;
import com.ibm.etools.pli.application.model.pli.DelayStatement;
import com.ibm.etools.pli.application.model.pli.DeleteStatement;
import com.ibm.etools.pli.application.model.pli.DetachStatement;
import com.ibm.etools.pli.application.model.pli.DimensionAttribute;
import com.ibm.etools.pli.application.model.pli.DisplayStatement;
import com.ibm.etools.pli.application.model.pli.DivisionExpression;
import com.ibm.etools.pli.application.model.pli.DoGroup;
import com.ibm.etools.pli.application.model.pli.DoSpecification;
import com.ibm.etools.pli.application.model.pli.DoStatement;
import com.ibm.etools.pli.application.model.pli.DoType2;
import com.ibm.etools.pli.application.model.pli.DoType3;
import com.ibm.etools.pli.application.model.pli.DoType3DataListItem;
import com.ibm.etools.pli.application.model.pli.DoType4;
import com.ibm.etools.pli.application.model.pli.DotQualifiedReference;
import com.ibm.etools.pli.application.model.pli.DownThruCondition;
import com.ibm.etools.pli.application.model.pli.EFormatItem;
import com.ibm.etools.pli.application.model.pli.EditDataSpecification;
import com.ibm.etools.pli.application.model.pli.ElseStatement;
import com.ibm.etools.pli.application.model.pli.EndStatement;
import com.ibm.etools.pli.application.model.pli.EntryAttribute;
import com.ibm.etools.pli.application.model.pli.EntryOption;
import com.ibm.etools.pli.application.model.pli.EntryOtherwiseReference;
import com.ibm.etools.pli.application.model.pli.EntryStatement;
import com.ibm.etools.pli.application.model.pli.EntryWhenReference;
import com.ibm.etools.pli.application.model.pli.EnvironmentAttribute;
import com.ibm.etools.pli.application.model.pli.EqualsExpression;
import com.ibm.etools.pli.application.model.pli.ExecCicsStatement;
import com.ibm.etools.pli.application.model.pli.ExecDliStatement;
import com.ibm.etools.pli.application.model.pli.ExecSqlStatement;
import com.ibm.etools.pli.application.model.pli.ExecStatement;
import com.ibm.etools.pli.application.model.pli.ExitStatement;
import com.ibm.etools.pli.application.model.pli.ExponentiationExpression;
import com.ibm.etools.pli.application.model.pli.ExportsAll;
import com.ibm.etools.pli.application.model.pli.ExportsProcedureList;
import com.ibm.etools.pli.application.model.pli.ExpressionDataListItem;
import com.ibm.etools.pli.application.model.pli.ExpressionListAttribute;
import com.ibm.etools.pli.application.model.pli.ExternalAttribute;
import com.ibm.etools.pli.application.model.pli.FFormatItem;
import com.ibm.etools.pli.application.model.pli.FactoredDeclarePartItem;
import com.ibm.etools.pli.application.model.pli.FactoredDefaultClause;
import com.ibm.etools.pli.application.model.pli.FactoredStructurePartItem;
import com.ibm.etools.pli.application.model.pli.FetchPart;
import com.ibm.etools.pli.application.model.pli.FetchStatement;
import com.ibm.etools.pli.application.model.pli.FieldWidthFormatItem;
import com.ibm.etools.pli.application.model.pli.FileReferenceClause;
import com.ibm.etools.pli.application.model.pli.FlushStatement;
import com.ibm.etools.pli.application.model.pli.ForceAttribute;
import com.ibm.etools.pli.application.model.pli.FormatItem;
import com.ibm.etools.pli.application.model.pli.FormatListFormatItem;
import com.ibm.etools.pli.application.model.pli.FormatStatement;
import com.ibm.etools.pli.application.model.pli.FreeBasedOption;
import com.ibm.etools.pli.application.model.pli.FreeOption;
import com.ibm.etools.pli.application.model.pli.FreeStatement;
import com.ibm.etools.pli.application.model.pli.FromOption;
import com.ibm.etools.pli.application.model.pli.GenericAttribute;
import com.ibm.etools.pli.application.model.pli.GenericDescriptorAny;
import com.ibm.etools.pli.application.model.pli.GenericDescriptorAttributes;
import com.ibm.etools.pli.application.model.pli.GetFileStatement;
import com.ibm.etools.pli.application.model.pli.GetStringStatement;
import com.ibm.etools.pli.application.model.pli.GoToStatement;
import com.ibm.etools.pli.application.model.pli.GreaterThanExpression;
import com.ibm.etools.pli.application.model.pli.GreaterThanOrEqualExpression;
import com.ibm.etools.pli.application.model.pli.HandleQualifiedReference;
import com.ibm.etools.pli.application.model.pli.ISubDefinedAttribute;
import com.ibm.etools.pli.application.model.pli.IfElseCompoundStatement;
import com.ibm.etools.pli.application.model.pli.IfStatement;
import com.ibm.etools.pli.application.model.pli.IgnoreOption;
import com.ibm.etools.pli.application.model.pli.InfixOperator;
import com.ibm.etools.pli.application.model.pli.InitialCallAttribute;
import com.ibm.etools.pli.application.model.pli.InitialItem;
import com.ibm.etools.pli.application.model.pli.InitialToAttribute;
import com.ibm.etools.pli.application.model.pli.InitialValueAttribute;
import com.ibm.etools.pli.application.model.pli.IntoOption;
import com.ibm.etools.pli.application.model.pli.IterateStatement;
import com.ibm.etools.pli.application.model.pli.IterationSpecification;
import com.ibm.etools.pli.application.model.pli.JSONNameAttribute;
import com.ibm.etools.pli.application.model.pli.KeyFromOption;
import com.ibm.etools.pli.application.model.pli.KeyOption;
import com.ibm.etools.pli.application.model.pli.KeyToOption;
import com.ibm.etools.pli.application.model.pli.Label;
import com.ibm.etools.pli.application.model.pli.LabelAttribute;
import com.ibm.etools.pli.application.model.pli.LabelPrefix;
import com.ibm.etools.pli.application.model.pli.LeaveStatement;
import com.ibm.etools.pli.application.model.pli.LessThanExpression;
import com.ibm.etools.pli.application.model.pli.LessThanOrEqualExpression;
import com.ibm.etools.pli.application.model.pli.LessThanOrGreaterThanExpression;
import com.ibm.etools.pli.application.model.pli.Level;
import com.ibm.etools.pli.application.model.pli.LineDirective;
import com.ibm.etools.pli.application.model.pli.LineFormatItem;
import com.ibm.etools.pli.application.model.pli.LinkageOption;
import com.ibm.etools.pli.application.model.pli.ListDataSpecification;
import com.ibm.etools.pli.application.model.pli.Literal;
import com.ibm.etools.pli.application.model.pli.LocateStatement;
import com.ibm.etools.pli.application.model.pli.LocatorQualifiedReference;
import com.ibm.etools.pli.application.model.pli.LoopCondition;
import com.ibm.etools.pli.application.model.pli.MacroActivateStatement;
import com.ibm.etools.pli.application.model.pli.MacroAnswerStatement;
import com.ibm.etools.pli.application.model.pli.MacroAssignmentStatement;
import com.ibm.etools.pli.application.model.pli.MacroCallStatement;
import com.ibm.etools.pli.application.model.pli.MacroDeactivateStatement;
import com.ibm.etools.pli.application.model.pli.MacroDeclarePart;
import com.ibm.etools.pli.application.model.pli.MacroDeclareStatement;
import com.ibm.etools.pli.application.model.pli.MacroDoGroup;
import com.ibm.etools.pli.application.model.pli.MacroDoStatement;
import com.ibm.etools.pli.application.model.pli.MacroDoTypeSkip;
import com.ibm.etools.pli.application.model.pli.MacroElseStatement;
import com.ibm.etools.pli.application.model.pli.MacroEndStatement;
import com.ibm.etools.pli.application.model.pli.MacroFactoredDeclarePartItem;
import com.ibm.etools.pli.application.model.pli.MacroGoToStatement;
import com.ibm.etools.pli.application.model.pli.MacroIfElseCompoundStatement;
import com.ibm.etools.pli.application.model.pli.MacroIfStatement;
import com.ibm.etools.pli.application.model.pli.MacroIncludeStatement;
import com.ibm.etools.pli.application.model.pli.MacroInscanStatement;
import com.ibm.etools.pli.application.model.pli.MacroIterateStatement;
import com.ibm.etools.pli.application.model.pli.MacroLeaveStatement;
import com.ibm.etools.pli.application.model.pli.MacroNoteStatement;
import com.ibm.etools.pli.application.model.pli.MacroNullStatement;
import com.ibm.etools.pli.application.model.pli.MacroOtherwiseCompoundStatement;
import com.ibm.etools.pli.application.model.pli.MacroOtherwiseStatement;
import com.ibm.etools.pli.application.model.pli.MacroProcedureBlock;
import com.ibm.etools.pli.application.model.pli.MacroProcedureStatement;
import com.ibm.etools.pli.application.model.pli.MacroProgramStructureNode;
import com.ibm.etools.pli.application.model.pli.MacroReferenceStatement;
import com.ibm.etools.pli.application.model.pli.MacroReplaceStatement;
import com.ibm.etools.pli.application.model.pli.MacroReturnStatement;
import com.ibm.etools.pli.application.model.pli.MacroSelectGroup;
import com.ibm.etools.pli.application.model.pli.MacroSelectStatement;
import com.ibm.etools.pli.application.model.pli.MacroWhenCompoundStatement;
import com.ibm.etools.pli.application.model.pli.MacroWhenStatement;
import com.ibm.etools.pli.application.model.pli.MacroXIncludeStatement;
import com.ibm.etools.pli.application.model.pli.MacroXInscanStatement;
import com.ibm.etools.pli.application.model.pli.MarginAnswerOption;
import com.ibm.etools.pli.application.model.pli.MemberIncludable;
import com.ibm.etools.pli.application.model.pli.MultiplicationExpression;
import com.ibm.etools.pli.application.model.pli.NoMapOption;
import com.ibm.etools.pli.application.model.pli.NoPrintDirective;
import com.ibm.etools.pli.application.model.pli.NodeReference;
import com.ibm.etools.pli.application.model.pli.NonStructureParameterDescription;
import com.ibm.etools.pli.application.model.pli.NotEqualsExpression;
import com.ibm.etools.pli.application.model.pli.NotGreaterThanExpression;
import com.ibm.etools.pli.application.model.pli.NotLessThanExpression;
import com.ibm.etools.pli.application.model.pli.NullStatement;
import com.ibm.etools.pli.application.model.pli.OnCompoundStatement;
import com.ibm.etools.pli.application.model.pli.OnStatement;
import com.ibm.etools.pli.application.model.pli.OnStatementSystemUnit;
import com.ibm.etools.pli.application.model.pli.OpenOptionsGroup;
import com.ibm.etools.pli.application.model.pli.OpenStatement;
import com.ibm.etools.pli.application.model.pli.OptionsAttribute;
import com.ibm.etools.pli.application.model.pli.OrExpression;
import com.ibm.etools.pli.application.model.pli.OrdinalValue;
import com.ibm.etools.pli.application.model.pli.OtherwiseCompoundStatement;
import com.ibm.etools.pli.application.model.pli.OtherwiseStatement;
import com.ibm.etools.pli.application.model.pli.PFormatItem;
import com.ibm.etools.pli.application.model.pli.PLIName;
import com.ibm.etools.pli.application.model.pli.PLINode;
import com.ibm.etools.pli.application.model.pli.PackageBlock;
import com.ibm.etools.pli.application.model.pli.PackageOption;
import com.ibm.etools.pli.application.model.pli.PackageStatement;
import com.ibm.etools.pli.application.model.pli.PageAnswerOption;
import com.ibm.etools.pli.application.model.pli.PageDirective;
import com.ibm.etools.pli.application.model.pli.ParenthesizedExpression;
import com.ibm.etools.pli.application.model.pli.PictureAttribute;
import com.ibm.etools.pli.application.model.pli.PopDirective;
import com.ibm.etools.pli.application.model.pli.PrecisionSpecAttribute;
import com.ibm.etools.pli.application.model.pli.PrefixOperator;
import com.ibm.etools.pli.application.model.pli.PrintDirective;
import com.ibm.etools.pli.application.model.pli.ProcedureBlock;
import com.ibm.etools.pli.application.model.pli.ProcedureListItem;
import com.ibm.etools.pli.application.model.pli.ProcedureOption;
import com.ibm.etools.pli.application.model.pli.ProcedureStatement;
import com.ibm.etools.pli.application.model.pli.ProcessDirective;
import com.ibm.etools.pli.application.model.pli.ProgramSourceFile;
import com.ibm.etools.pli.application.model.pli.ProgramStructureNode;
import com.ibm.etools.pli.application.model.pli.PushDirective;
import com.ibm.etools.pli.application.model.pli.PutFileStatement;
import com.ibm.etools.pli.application.model.pli.PutStringStatement;
import com.ibm.etools.pli.application.model.pli.QualifyBlock;
import com.ibm.etools.pli.application.model.pli.QualifyStatement;
import com.ibm.etools.pli.application.model.pli.RFormatItem;
import com.ibm.etools.pli.application.model.pli.RangePrefix;
import com.ibm.etools.pli.application.model.pli.RangeStartEnd;
import com.ibm.etools.pli.application.model.pli.ReadStatement;
import com.ibm.etools.pli.application.model.pli.ReferableLengthAttribute;
import com.ibm.etools.pli.application.model.pli.ReinitStatement;
import com.ibm.etools.pli.application.model.pli.ReleaseAllStatement;
import com.ibm.etools.pli.application.model.pli.ReleaseEntryStatement;
import com.ibm.etools.pli.application.model.pli.RepeatCondition;
import com.ibm.etools.pli.application.model.pli.ReservedAttribute;
import com.ibm.etools.pli.application.model.pli.ReservesAll;
import com.ibm.etools.pli.application.model.pli.ReservesVariableList;
import com.ibm.etools.pli.application.model.pli.ResignalStatement;
import com.ibm.etools.pli.application.model.pli.ReturnStatement;
import com.ibm.etools.pli.application.model.pli.RevertStatement;
import com.ibm.etools.pli.application.model.pli.RewriteStatement;
import com.ibm.etools.pli.application.model.pli.SelectGroup;
import com.ibm.etools.pli.application.model.pli.SelectStatement;
import com.ibm.etools.pli.application.model.pli.SetOption;
import com.ibm.etools.pli.application.model.pli.SignalStatement;
import com.ibm.etools.pli.application.model.pli.SimpleReference;
import com.ibm.etools.pli.application.model.pli.SkipAnswerOption;
import com.ibm.etools.pli.application.model.pli.SkipDirective;
import com.ibm.etools.pli.application.model.pli.SkipFormatItem;
import com.ibm.etools.pli.application.model.pli.SourceFile;
import com.ibm.etools.pli.application.model.pli.StopStatement;
import com.ibm.etools.pli.application.model.pli.StreamCopyOption;
import com.ibm.etools.pli.application.model.pli.StreamFileOption;
import com.ibm.etools.pli.application.model.pli.StreamLineOption;
import com.ibm.etools.pli.application.model.pli.StreamPageOption;
import com.ibm.etools.pli.application.model.pli.StreamSkipOption;
import com.ibm.etools.pli.application.model.pli.StructureParameterDescription;
import com.ibm.etools.pli.application.model.pli.StructurePart;
import com.ibm.etools.pli.application.model.pli.SubtractionExpression;
import com.ibm.etools.pli.application.model.pli.SuppressAttribute;
import com.ibm.etools.pli.application.model.pli.TypeReferencingAttribute;
import com.ibm.etools.pli.application.model.pli.UnaryExpression;
import com.ibm.etools.pli.application.model.pli.UpThruCondition;
import com.ibm.etools.pli.application.model.pli.ValueAttribute;
import com.ibm.etools.pli.application.model.pli.ValueAttributeList;
import com.ibm.etools.pli.application.model.pli.VariableReferencingAttribute;
import com.ibm.etools.pli.application.model.pli.WaitStatement;
import com.ibm.etools.pli.application.model.pli.WhenCompoundStatement;
import com.ibm.etools.pli.application.model.pli.WhenStatement;
import com.ibm.etools.pli.application.model.pli.WriteStatement;
import com.ibm.etools.pli.application.model.pli.XDefineAliasStatement;
import com.ibm.etools.pli.application.model.pli.XDefineOrdinalStatement;
import com.ibm.etools.pli.application.model.pli.XDefineStructureStatement;
import com.ibm.etools.pli.application.model.pli.XMLNameAttribute;
import com.ibm.etools.pli.application.model.pli.XorExpression;

/**
 * An abstract visitor for PL/I, which implements the dispatching logic for
 * visiting each node.
 */
@SuppressWarnings("deprecation")
public abstract class AbstractPLIVisitor implements IPLIVisitor {

	/**
	 * All clients of this class must override this method.
	 * 
	 * @param s
	 *            description of the visitor method to implement
	 */
	public abstract void unimplementedVisitor(String s);

	/**
	 * Dispatching logic for visiting every construct.
	 */
	public boolean visit(PLINode node) {
		// The chain is first-match. Tests run top to bottom, and the first instanceof that holds
		// decides the overload, so a node that implements two listed types always goes to
		// whichever is tested earlier. Because instanceof is false for null, a null node fails
		// every test and ends at the final else instead of throwing. Each branch returns the
		// overload's result unchanged, so the dispatcher adds nothing of its own except in that
		// last branch.
		if (node instanceof ActivatePart) {
			// The cast chooses the overload at compile time. visit((ActivatePart) node) binds to
			// visit(ActivatePart), and because that is an ordinary instance method, a subclass
			// override of it runs in place of the stub. Without the cast the call would bind to
			// visit(PLINode) again and recurse until the stack overflows. ActivatePart is the
			// first test, so any ActivatePart node stops here whatever else it implements.
			return visit((ActivatePart) node);
		} else if (node instanceof BasedAllocateOptions) {
			// BasedAllocateOptions and ControlledAllocateOptions are tested ahead of
			// AllocateStatement and Allocation. The order only matters for a node that matches
			// more than one of these tests, which then goes to the first. A type added to the
			// model needs its branch placed before the test for any type it also implements, or
			// the chain never routes to it.
			return visit((BasedAllocateOptions) node);
		} else if (node instanceof ControlledAllocateOptions) {
			return visit((ControlledAllocateOptions) node);
		} else if (node instanceof AllocateStatement) {
			return visit((AllocateStatement) node);
		} else if (node instanceof Allocation) {
			return visit((Allocation) node);
		} else if (node instanceof PageAnswerOption) {
			return visit((PageAnswerOption) node);
		} else if (node instanceof SkipAnswerOption) {
			return visit((SkipAnswerOption) node);
		} else if (node instanceof AssertStatement) {
			// AssertStatement and the false, true and unreachable assert types are tested here,
			// but AssertCompareType is tested near the end of the chain. A compare node reaches
			// its own overload only after failing every test in between.
			return visit((AssertStatement) node);
		} else if (node instanceof AssertFalseType) {
			return visit((AssertFalseType) node);
		} else if (node instanceof AssertTrueType) {
			return visit((AssertTrueType) node);
		} else if (node instanceof AssertUnreachableType) {
			return visit((AssertUnreachableType) node);
		} else if (node instanceof AssignByDimacross) {
			return visit((AssignByDimacross) node);
		} else if (node instanceof AssignByName) {
			return visit((AssignByName) node);
		} else if (node instanceof AssignmentStatement) {
			return visit((AssignmentStatement) node);
		} else if (node instanceof AttachStatement) {
			return visit((AttachStatement) node);
		} else if (node instanceof AttributeListAttribute) {
			// This opens the run of specific attribute types. The general Attribute test sits
			// almost at the end, so a node reaches visit(Attribute) through this method only when
			// it matched neither these branches nor the later attribute branches such as
			// JSONNameAttribute, ForceAttribute, ExpressionListAttribute and XMLNameAttribute.
			return visit((AttributeListAttribute) node);
		} else if (node instanceof BasedAttribute) {
			return visit((BasedAttribute) node);
		} else if (node instanceof DateAttribute) {
			return visit((DateAttribute) node);
		} else if (node instanceof DefaultValueAttribute) {
			return visit((DefaultValueAttribute) node);
		} else if (node instanceof DefinedAttribute) {
			return visit((DefinedAttribute) node);
		} else if (node instanceof DimensionAttribute) {
			return visit((DimensionAttribute) node);
		} else if (node instanceof EntryAttribute) {
			return visit((EntryAttribute) node);
		} else if (node instanceof EnvironmentAttribute) {
			return visit((EnvironmentAttribute) node);
		} else if (node instanceof ExternalAttribute) {
			return visit((ExternalAttribute) node);
		} else if (node instanceof GenericAttribute) {
			return visit((GenericAttribute) node);
		} else if (node instanceof InitialCallAttribute) {
			return visit((InitialCallAttribute) node);
		} else if (node instanceof InitialToAttribute) {
			return visit((InitialToAttribute) node);
		} else if (node instanceof InitialValueAttribute) {
			return visit((InitialValueAttribute) node);
		} else if (node instanceof ISubDefinedAttribute) {
			return visit((ISubDefinedAttribute) node);
		} else if (node instanceof LabelAttribute) {
			return visit((LabelAttribute) node);
		} else if (node instanceof OptionsAttribute) {
			return visit((OptionsAttribute) node);
		} else if (node instanceof PictureAttribute) {
			return visit((PictureAttribute) node);
		} else if (node instanceof PrecisionSpecAttribute) {
			return visit((PrecisionSpecAttribute) node);
		} else if (node instanceof ReferableLengthAttribute) {
			return visit((ReferableLengthAttribute) node);
		} else if (node instanceof ReservedAttribute) {
			return visit((ReservedAttribute) node);
		} else if (node instanceof SuppressAttribute) {
			return visit((SuppressAttribute) node);
		} else if (node instanceof TypeReferencingAttribute) {
			return visit((TypeReferencingAttribute) node);
		} else if (node instanceof ValueAttribute) {
			// ValueAttribute is tested here, long before ValueAttributeList near the end. A node
			// that is both therefore goes to visit(ValueAttribute), and visit(ValueAttributeList)
			// sees only list nodes that fail this test and everything else above its own.
			return visit((ValueAttribute) node);
		} else if (node instanceof VariableReferencingAttribute) {
			return visit((VariableReferencingAttribute) node);
		} else if (node instanceof BeginOption) {
			return visit((BeginOption) node);
		} else if (node instanceof BeginStatement) {
			// BeginStatement is dispatched here, while BeginBlock is tested much lower among the
			// block and group types. The two are separate checks, so a visitor must override both
			// overloads to see both the statement and the block.
			return visit((BeginStatement) node);
		} else if (node instanceof Bound) {
			return visit((Bound) node);
		} else if (node instanceof Bounds) {
			return visit((Bounds) node);
		} else if (node instanceof CallStatement) {
			return visit((CallStatement) node);
		} else if (node instanceof CancelThreadStatement) {
			return visit((CancelThreadStatement) node);
		} else if (node instanceof CloseStatement) {
			return visit((CloseStatement) node);
		} else if (node instanceof ColumnAnswerOption) {
			return visit((ColumnAnswerOption) node);
		} else if (node instanceof Condition) {
			// Condition is tested here, before LoopCondition and before the ByToCondition,
			// DownThruCondition, RepeatCondition and UpThruCondition branches further down. Since
			// the first match wins, moving this line changes which overload any node that
			// implements Condition and one of those later types receives.
			return visit((Condition) node);
		} else if (node instanceof ConditionPrefix) {
			return visit((ConditionPrefix) node);
		} else if (node instanceof DataListFormatListSpecifications) {
			return visit((DataListFormatListSpecifications) node);
		} else if (node instanceof DoType3DataListItem) {
			// DoType3DataListItem is tested well before DoType3, and ExpressionDataListItem right
			// after it. A node that is both a DoType3DataListItem and a DoType3 goes to the
			// data-list-item overload.
			return visit((DoType3DataListItem) node);
		} else if (node instanceof ExpressionDataListItem) {
			return visit((ExpressionDataListItem) node);
		} else if (node instanceof DataDataSpecification) {
			return visit((DataDataSpecification) node);
		} else if (node instanceof EditDataSpecification) {
			return visit((EditDataSpecification) node);
		} else if (node instanceof ListDataSpecification) {
			return visit((ListDataSpecification) node);
		} else if (node instanceof FromOption) {
			return visit((FromOption) node);
		} else if (node instanceof IgnoreOption) {
			return visit((IgnoreOption) node);
		} else if (node instanceof IntoOption) {
			return visit((IntoOption) node);
		} else if (node instanceof KeyFromOption) {
			return visit((KeyFromOption) node);
		} else if (node instanceof KeyOption) {
			return visit((KeyOption) node);
		} else if (node instanceof KeyToOption) {
			return visit((KeyToOption) node);
		} else if (node instanceof SetOption) {
			return visit((SetOption) node);
		} else if (node instanceof DeclarePart) {
			// DeclarePart, FactoredDeclarePartItem and PLIName are tested before DeclareStatement.
			// A node that is a DeclareStatement and also one of those three goes to the earlier
			// branch, and visit(DeclareStatement) receives it only when the three tests fail.
			return visit((DeclarePart) node);
		} else if (node instanceof FactoredDeclarePartItem) {
			return visit((FactoredDeclarePartItem) node);
		} else if (node instanceof PLIName) {
			return visit((PLIName) node);
		} else if (node instanceof DeclareStatement) {
			return visit((DeclareStatement) node);
		} else if (node instanceof DefaultDescriptorsClause) {
			return visit((DefaultDescriptorsClause) node);
		} else if (node instanceof DefaultRangeClause) {
			return visit((DefaultRangeClause) node);
		} else if (node instanceof FactoredDefaultClause) {
			return visit((FactoredDefaultClause) node);
		} else if (node instanceof DefaultStatement) {
			return visit((DefaultStatement) node);
		} else if (node instanceof DefineAliasStatement) {
			return visit((DefineAliasStatement) node);
		} else if (node instanceof DefineOrdinalStatement) {
			return visit((DefineOrdinalStatement) node);
		} else if (node instanceof DefineStructureStatement) {
			return visit((DefineStructureStatement) node);
		} else if (node instanceof DelayStatement) {
			return visit((DelayStatement) node);
		} else if (node instanceof DeleteStatement) {
			return visit((DeleteStatement) node);
		} else if (node instanceof DetachStatement) {
			return visit((DetachStatement) node);
		} else if (node instanceof DisplayStatement) {
			return visit((DisplayStatement) node);
		} else if (node instanceof DoSpecification) {
			return visit((DoSpecification) node);
		} else if (node instanceof DoStatement) {
			return visit((DoStatement) node);
		} else if (node instanceof DoType2) {
			return visit((DoType2) node);
		} else if (node instanceof DoType3) {
			return visit((DoType3) node);
		} else if (node instanceof DoType4) {
			return visit((DoType4) node);
		} else if (node instanceof ElseStatement) {
			return visit((ElseStatement) node);
		} else if (node instanceof EndStatement) {
			return visit((EndStatement) node);
		} else if (node instanceof LinkageOption) {
			return visit((LinkageOption) node);
		} else if (node instanceof NoMapOption) {
			return visit((NoMapOption) node);
		} else if (node instanceof EntryOtherwiseReference) {
			return visit((EntryOtherwiseReference) node);
		} else if (node instanceof EntryStatement) {
			return visit((EntryStatement) node);
		} else if (node instanceof EntryWhenReference) {
			return visit((EntryWhenReference) node);
		} else if (node instanceof ExecCicsStatement) {
			// The three Exec* statement kinds are tested here. The general ExecStatement test
			// comes near the end, so from this method visit(ExecStatement) receives only an exec
			// node that is none of these three kinds and matches no other earlier test.
			return visit((ExecCicsStatement) node);
		} else if (node instanceof ExecDliStatement) {
			return visit((ExecDliStatement) node);
		} else if (node instanceof ExecSqlStatement) {
			return visit((ExecSqlStatement) node);
		} else if (node instanceof ExitStatement) {
			return visit((ExitStatement) node);
		} else if (node instanceof ExportsAll) {
			return visit((ExportsAll) node);
		} else if (node instanceof ExportsProcedureList) {
			return visit((ExportsProcedureList) node);
		} else if (node instanceof Asterisk) {
			return visit((Asterisk) node);
		} else if (node instanceof AdditionExpression) {
			// From here to XorExpression each binary-operator expression kind has its own branch.
			// A visitor that treats all comparisons alike must still override each comparison
			// overload, such as visit(EqualsExpression) and visit(NotLessThanExpression),
			// separately; overriding one leaves the others calling unimplementedVisitor.
			return visit((AdditionExpression) node);
		} else if (node instanceof AndExpression) {
			return visit((AndExpression) node);
		} else if (node instanceof ConcatenationExpression) {
			return visit((ConcatenationExpression) node);
		} else if (node instanceof DivisionExpression) {
			return visit((DivisionExpression) node);
		} else if (node instanceof EqualsExpression) {
			return visit((EqualsExpression) node);
		} else if (node instanceof ExponentiationExpression) {
			return visit((ExponentiationExpression) node);
		} else if (node instanceof GreaterThanExpression) {
			return visit((GreaterThanExpression) node);
		} else if (node instanceof GreaterThanOrEqualExpression) {
			return visit((GreaterThanOrEqualExpression) node);
		} else if (node instanceof LessThanExpression) {
			return visit((LessThanExpression) node);
		} else if (node instanceof LessThanOrEqualExpression) {
			return visit((LessThanOrEqualExpression) node);
		} else if (node instanceof LessThanOrGreaterThanExpression) {
			return visit((LessThanOrGreaterThanExpression) node);
		} else if (node instanceof MultiplicationExpression) {
			return visit((MultiplicationExpression) node);
		} else if (node instanceof NotEqualsExpression) {
			return visit((NotEqualsExpression) node);
		} else if (node instanceof NotGreaterThanExpression) {
			return visit((NotGreaterThanExpression) node);
		} else if (node instanceof NotLessThanExpression) {
			return visit((NotLessThanExpression) node);
		} else if (node instanceof OrExpression) {
			return visit((OrExpression) node);
		} else if (node instanceof SubtractionExpression) {
			return visit((SubtractionExpression) node);
		} else if (node instanceof XorExpression) {
			return visit((XorExpression) node);
		} else if (node instanceof Literal) {
			// Literal, ParenthesizedExpression and the four reference kinds follow the operator
			// expressions, and UnaryExpression comes after the references. A node that is both a
			// reference and a UnaryExpression is therefore routed as a reference.
			return visit((Literal) node);
		} else if (node instanceof ParenthesizedExpression) {
			return visit((ParenthesizedExpression) node);
		} else if (node instanceof DotQualifiedReference) {
			return visit((DotQualifiedReference) node);
		} else if (node instanceof HandleQualifiedReference) {
			return visit((HandleQualifiedReference) node);
		} else if (node instanceof LocatorQualifiedReference) {
			return visit((LocatorQualifiedReference) node);
		} else if (node instanceof SimpleReference) {
			return visit((SimpleReference) node);
		} else if (node instanceof UnaryExpression) {
			return visit((UnaryExpression) node);
		} else if (node instanceof FetchPart) {
			return visit((FetchPart) node);
		} else if (node instanceof FetchStatement) {
			return visit((FetchStatement) node);
		} else if (node instanceof AllFilesClause) {
			return visit((AllFilesClause) node);
		} else if (node instanceof FileReferenceClause) {
			return visit((FileReferenceClause) node);
		} else if (node instanceof FlushStatement) {
			return visit((FlushStatement) node);
		} else if (node instanceof CFormatItem) {
			// The concrete format items from CFormatItem to SkipFormatItem are tested here.
			// FieldWidthFormatItem and FormatItem are tested only near the end, so
			// visit(FormatItem) sees just the items that match none of these specific tests or any
			// other test above it.
			return visit((CFormatItem) node);
		} else if (node instanceof ColumnFormatItem) {
			return visit((ColumnFormatItem) node);
		} else if (node instanceof EFormatItem) {
			return visit((EFormatItem) node);
		} else if (node instanceof FFormatItem) {
			return visit((FFormatItem) node);
		} else if (node instanceof FormatListFormatItem) {
			return visit((FormatListFormatItem) node);
		} else if (node instanceof LineFormatItem) {
			return visit((LineFormatItem) node);
		} else if (node instanceof PFormatItem) {
			return visit((PFormatItem) node);
		} else if (node instanceof RFormatItem) {
			return visit((RFormatItem) node);
		} else if (node instanceof SkipFormatItem) {
			return visit((SkipFormatItem) node);
		} else if (node instanceof FormatStatement) {
			return visit((FormatStatement) node);
		} else if (node instanceof FreeBasedOption) {
			// FreeBasedOption is tested here and FreeOption only near the end. A node that is both
			// goes to visit(FreeBasedOption).
			return visit((FreeBasedOption) node);
		} else if (node instanceof FreeStatement) {
			return visit((FreeStatement) node);
		} else if (node instanceof GenericDescriptorAny) {
			return visit((GenericDescriptorAny) node);
		} else if (node instanceof GenericDescriptorAttributes) {
			return visit((GenericDescriptorAttributes) node);
		} else if (node instanceof GetFileStatement) {
			return visit((GetFileStatement) node);
		} else if (node instanceof GetStringStatement) {
			return visit((GetStringStatement) node);
		} else if (node instanceof GoToStatement) {
			return visit((GoToStatement) node);
		} else if (node instanceof IfStatement) {
			// IfStatement is tested here, well before IfElseCompoundStatement and before
			// MacroIfStatement. A node that implements IfStatement and either of those types is
			// routed to visit(IfStatement).
			return visit((IfStatement) node);
		} else if (node instanceof AbsoluteIncludable) {
			return visit((AbsoluteIncludable) node);
		} else if (node instanceof DDNameIncludable) {
			return visit((DDNameIncludable) node);
		} else if (node instanceof MemberIncludable) {
			return visit((MemberIncludable) node);
		} else if (node instanceof InfixOperator) {
			return visit((InfixOperator) node);
		} else if (node instanceof InitialItem) {
			return visit((InitialItem) node);
		} else if (node instanceof IterateStatement) {
			return visit((IterateStatement) node);
		} else if (node instanceof IterationSpecification) {
			return visit((IterationSpecification) node);
		} else if (node instanceof Label) {
			return visit((Label) node);
		} else if (node instanceof LabelPrefix) {
			return visit((LabelPrefix) node);
		} else if (node instanceof LeaveStatement) {
			return visit((LeaveStatement) node);
		} else if (node instanceof Level) {
			return visit((Level) node);
		} else if (node instanceof LineDirective) {
			return visit((LineDirective) node);
		} else if (node instanceof LocateStatement) {
			return visit((LocateStatement) node);
		} else if (node instanceof LoopCondition) {
			return visit((LoopCondition) node);
		} else if (node instanceof MacroActivateStatement) {
			// Macro statements have branches separate from their non-macro counterparts. A
			// MacroIfStatement goes to visit(MacroIfStatement), not visit(IfStatement), unless it
			// also implements IfStatement, in which case the earlier IfStatement test claims it
			// first.
			return visit((MacroActivateStatement) node);
		} else if (node instanceof MacroAnswerStatement) {
			return visit((MacroAnswerStatement) node);
		} else if (node instanceof MacroAssignmentStatement) {
			return visit((MacroAssignmentStatement) node);
		} else if (node instanceof MacroCallStatement) {
			return visit((MacroCallStatement) node);
		} else if (node instanceof MacroDeactivateStatement) {
			return visit((MacroDeactivateStatement) node);
		} else if (node instanceof MacroDeclarePart) {
			return visit((MacroDeclarePart) node);
		} else if (node instanceof MacroFactoredDeclarePartItem) {
			return visit((MacroFactoredDeclarePartItem) node);
		} else if (node instanceof MacroDeclareStatement) {
			return visit((MacroDeclareStatement) node);
		} else if (node instanceof MacroDoStatement) {
			return visit((MacroDoStatement) node);
		} else if (node instanceof MacroDoTypeSkip) {
			return visit((MacroDoTypeSkip) node);
		} else if (node instanceof MacroElseStatement) {
			return visit((MacroElseStatement) node);
		} else if (node instanceof MacroEndStatement) {
			return visit((MacroEndStatement) node);
		} else if (node instanceof MacroGoToStatement) {
			return visit((MacroGoToStatement) node);
		} else if (node instanceof MacroIfStatement) {
			return visit((MacroIfStatement) node);
		} else if (node instanceof MacroIncludeStatement) {
			return visit((MacroIncludeStatement) node);
		} else if (node instanceof MacroInscanStatement) {
			return visit((MacroInscanStatement) node);
		} else if (node instanceof MacroIterateStatement) {
			return visit((MacroIterateStatement) node);
		} else if (node instanceof MacroLeaveStatement) {
			return visit((MacroLeaveStatement) node);
		} else if (node instanceof MacroNoteStatement) {
			return visit((MacroNoteStatement) node);
		} else if (node instanceof MacroNullStatement) {
			return visit((MacroNullStatement) node);
		} else if (node instanceof MacroOtherwiseStatement) {
			return visit((MacroOtherwiseStatement) node);
		} else if (node instanceof MacroProcedureStatement) {
			return visit((MacroProcedureStatement) node);
		} else if (node instanceof MacroReferenceStatement) {
			return visit((MacroReferenceStatement) node);
		} else if (node instanceof MacroReplaceStatement) {
			return visit((MacroReplaceStatement) node);
		} else if (node instanceof MacroReturnStatement) {
			return visit((MacroReturnStatement) node);
		} else if (node instanceof MacroSelectStatement) {
			return visit((MacroSelectStatement) node);
		} else if (node instanceof MacroWhenStatement) {
			return visit((MacroWhenStatement) node);
		} else if (node instanceof MacroXIncludeStatement) {
			return visit((MacroXIncludeStatement) node);
		} else if (node instanceof MacroXInscanStatement) {
			return visit((MacroXInscanStatement) node);
		} else if (node instanceof MarginAnswerOption) {
			return visit((MarginAnswerOption) node);
		} else if (node instanceof NoPrintDirective) {
			return visit((NoPrintDirective) node);
		} else if (node instanceof NullStatement) {
			// NullStatement is tested after MacroNullStatement, so a node that is both goes to the
			// macro overload. Overriding visit(NullStatement) alone does not intercept macro null
			// statements.
			return visit((NullStatement) node);
		} else if (node instanceof OnStatement) {
			return visit((OnStatement) node);
		} else if (node instanceof OnStatementSystemUnit) {
			return visit((OnStatementSystemUnit) node);
		} else if (node instanceof OpenOptionsGroup) {
			return visit((OpenOptionsGroup) node);
		} else if (node instanceof OpenStatement) {
			return visit((OpenStatement) node);
		} else if (node instanceof OrdinalValue) {
			return visit((OrdinalValue) node);
		} else if (node instanceof OtherwiseStatement) {
			return visit((OtherwiseStatement) node);
		} else if (node instanceof PackageOption) {
			return visit((PackageOption) node);
		} else if (node instanceof PackageStatement) {
			return visit((PackageStatement) node);
		} else if (node instanceof PageDirective) {
			// PageDirective, PopDirective, PrintDirective, ProcessDirective, PushDirective and
			// SkipDirective are tested as separate types, each with its own overload, so a visitor
			// that handles all directives must override each of them.
			return visit((PageDirective) node);
		} else if (node instanceof NonStructureParameterDescription) {
			return visit((NonStructureParameterDescription) node);
		} else if (node instanceof StructureParameterDescription) {
			return visit((StructureParameterDescription) node);
		} else if (node instanceof PopDirective) {
			return visit((PopDirective) node);
		} else if (node instanceof PrefixOperator) {
			return visit((PrefixOperator) node);
		} else if (node instanceof PrintDirective) {
			return visit((PrintDirective) node);
		} else if (node instanceof ProcedureListItem) {
			return visit((ProcedureListItem) node);
		} else if (node instanceof ProcedureStatement) {
			return visit((ProcedureStatement) node);
		} else if (node instanceof ProcessDirective) {
			return visit((ProcessDirective) node);
		} else if (node instanceof PushDirective) {
			return visit((PushDirective) node);
		} else if (node instanceof PutFileStatement) {
			return visit((PutFileStatement) node);
		} else if (node instanceof PutStringStatement) {
			return visit((PutStringStatement) node);
		} else if (node instanceof RangePrefix) {
			return visit((RangePrefix) node);
		} else if (node instanceof RangeStartEnd) {
			return visit((RangeStartEnd) node);
		} else if (node instanceof ReadStatement) {
			return visit((ReadStatement) node);
		} else if (node instanceof ReleaseAllStatement) {
			return visit((ReleaseAllStatement) node);
		} else if (node instanceof ReleaseEntryStatement) {
			return visit((ReleaseEntryStatement) node);
		} else if (node instanceof ByToCondition) {
			return visit((ByToCondition) node);
		} else if (node instanceof DownThruCondition) {
			return visit((DownThruCondition) node);
		} else if (node instanceof RepeatCondition) {
			return visit((RepeatCondition) node);
		} else if (node instanceof UpThruCondition) {
			return visit((UpThruCondition) node);
		} else if (node instanceof ReservesAll) {
			return visit((ReservesAll) node);
		} else if (node instanceof ReservesVariableList) {
			return visit((ReservesVariableList) node);
		} else if (node instanceof ResignalStatement) {
			return visit((ResignalStatement) node);
		} else if (node instanceof ReturnStatement) {
			return visit((ReturnStatement) node);
		} else if (node instanceof RevertStatement) {
			return visit((RevertStatement) node);
		} else if (node instanceof RewriteStatement) {
			return visit((RewriteStatement) node);
		} else if (node instanceof SelectStatement) {
			return visit((SelectStatement) node);
		} else if (node instanceof SignalStatement) {
			return visit((SignalStatement) node);
		} else if (node instanceof SkipDirective) {
			return visit((SkipDirective) node);
		} else if (node instanceof ProgramSourceFile) {
			// ProgramSourceFile is tested here, and SourceFile only in the last branch before the
			// fallback. A ProgramSourceFile node is always routed to visit(ProgramSourceFile),
			// because this test comes first.
			return visit((ProgramSourceFile) node);
		} else if (node instanceof StopStatement) {
			return visit((StopStatement) node);
		} else if (node instanceof StreamLineOption) {
			return visit((StreamLineOption) node);
		} else if (node instanceof StreamPageOption) {
			return visit((StreamPageOption) node);
		} else if (node instanceof StreamSkipOption) {
			return visit((StreamSkipOption) node);
		} else if (node instanceof StreamCopyOption) {
			return visit((StreamCopyOption) node);
		} else if (node instanceof StreamFileOption) {
			return visit((StreamFileOption) node);
		} else if (node instanceof BeginBlock) {
			// Block and group types are tested in this run, ahead of MacroProgramStructureNode and
			// ProgramStructureNode. A visitor that wants to treat every block the same must
			// override the specific overloads, because a BeginBlock or DoGroup node never gets
			// past its own test to reach visit(ProgramStructureNode).
			return visit((BeginBlock) node);
		} else if (node instanceof DoGroup) {
			return visit((DoGroup) node);
		} else if (node instanceof IfElseCompoundStatement) {
			return visit((IfElseCompoundStatement) node);
		} else if (node instanceof MacroDoGroup) {
			return visit((MacroDoGroup) node);
		} else if (node instanceof MacroIfElseCompoundStatement) {
			return visit((MacroIfElseCompoundStatement) node);
		} else if (node instanceof MacroOtherwiseCompoundStatement) {
			return visit((MacroOtherwiseCompoundStatement) node);
		} else if (node instanceof MacroProcedureBlock) {
			return visit((MacroProcedureBlock) node);
		} else if (node instanceof MacroProgramStructureNode) {
			// MacroProgramStructureNode is tested after the macro block types and before
			// ProgramStructureNode. A node that implements both structure-node types is therefore
			// routed to the macro overload.
			return visit((MacroProgramStructureNode) node);
		} else if (node instanceof MacroSelectGroup) {
			return visit((MacroSelectGroup) node);
		} else if (node instanceof MacroWhenCompoundStatement) {
			return visit((MacroWhenCompoundStatement) node);
		} else if (node instanceof NodeReference) {
			return visit((NodeReference) node);
		} else if (node instanceof OnCompoundStatement) {
			return visit((OnCompoundStatement) node);
		} else if (node instanceof OtherwiseCompoundStatement) {
			return visit((OtherwiseCompoundStatement) node);
		} else if (node instanceof PackageBlock) {
			// PackageBlock is tested before ProcedureBlock, and both come before the general
			// ProgramStructureNode test two branches later. Each of the three has its own
			// overload.
			return visit((PackageBlock) node);
		} else if (node instanceof ProcedureBlock) {
			return visit((ProcedureBlock) node);
		} else if (node instanceof ProgramStructureNode) {
			// This general structure-node test catches only nodes that failed every block and
			// group test above it and every other earlier test.
			return visit((ProgramStructureNode) node);
		} else if (node instanceof SelectGroup) {
			return visit((SelectGroup) node);
		} else if (node instanceof WhenCompoundStatement) {
			// WhenCompoundStatement is tested here, before WhenStatement a few branches below;
			// OtherwiseCompoundStatement likewise comes after OtherwiseStatement. The order of a
			// compound test and its statement test decides which overload gets a node that
			// implements both.
			return visit((WhenCompoundStatement) node);
		} else if (node instanceof StructurePart) {
			return visit((StructurePart) node);
		} else if (node instanceof FactoredStructurePartItem) {
			return visit((FactoredStructurePartItem) node);
		} else if (node instanceof ValueAttributeList) {
			return visit((ValueAttributeList) node);
		} else if (node instanceof WaitStatement) {
			return visit((WaitStatement) node);
		} else if (node instanceof WhenStatement) {
			return visit((WhenStatement) node);
		} else if (node instanceof WriteStatement) {
			return visit((WriteStatement) node);
		} else if (node instanceof ReinitStatement) {
			// ReinitStatement through XMLNameAttribute sit after the block types and before the
			// general Attribute test. JSONNameAttribute, ForceAttribute, ExpressionListAttribute
			// and XMLNameAttribute must stay above that test, or any of them that are Attribute
			// instances would be routed to visit(Attribute).
			return visit((ReinitStatement) node);
		} else if (node instanceof JSONNameAttribute) {
			return visit((JSONNameAttribute) node);
		} else if (node instanceof ForceAttribute) {
			return visit((ForceAttribute) node);
		} else if (node instanceof AssertCompareType) {
			return visit((AssertCompareType) node);
		} else if (node instanceof QualifyStatement) {
			return visit((QualifyStatement) node);
		} else if (node instanceof QualifyBlock) {
			return visit((QualifyBlock) node);
		} else if (node instanceof XDefineAliasStatement) {
			return visit((XDefineAliasStatement) node);
		} else if (node instanceof XDefineOrdinalStatement) {
			return visit((XDefineOrdinalStatement) node);
		} else if (node instanceof XDefineStructureStatement) {
			return visit((XDefineStructureStatement) node);
		} else if (node instanceof ExpressionListAttribute) {
			return visit((ExpressionListAttribute) node);
		} else if (node instanceof XMLNameAttribute) {
			return visit((XMLNameAttribute) node);
		} else if (node instanceof Attribute) {
			// Any attribute node that reaches this branch matched none of the specific attribute
			// tests. A visitor that overrides only visit(Attribute) therefore sees only such
			// leftover attribute nodes; a BasedAttribute node, for example, stops at its own
			// branch.
			return visit((Attribute) node);
		} else if (node instanceof EntryOption) {
			// EntryOption comes after LinkageOption and NoMapOption, and ExecStatement after the
			// three Exec* kinds. These catch nodes that failed the more specific tests above them.
			return visit((EntryOption) node);
		} else if (node instanceof ExecStatement) {
			return visit((ExecStatement) node);
		} else if (node instanceof FieldWidthFormatItem) {
			// FieldWidthFormatItem is tested before FormatItem, and both after the concrete format
			// items. A field-width item that matched no earlier test goes to its own overload, not
			// to visit(FormatItem).
			return visit((FieldWidthFormatItem) node);
		} else if (node instanceof FormatItem) {
			return visit((FormatItem) node);
		} else if (node instanceof FreeOption) {
			// FreeOption, ProcedureOption and SourceFile close the chain. A node reaches one of
			// them only after failing every other test, including the FreeBasedOption and
			// ProgramSourceFile branches.
			return visit((FreeOption) node);
		} else if (node instanceof ProcedureOption) {
			return visit((ProcedureOption) node);
		} else if (node instanceof SourceFile) {
			return visit((SourceFile) node);
		} else {
			// Reached for null and for any PLINode whose type has no branch above. This is the
			// only path on which the dispatcher decides the result itself, and it does not call
			// unimplementedVisitor. Since the stubs return true, a false from visit(PLINode) means
			// either that no branch matched or that an override chose false.
			return false;
		}
	}

	/**
	 * Like the stubs that follow, this body passes its own signature as a fixed string to
	 * unimplementedVisitor and then returns true. A concrete visitor overrides it to handle
	 * AbsoluteIncludable nodes. If unimplementedVisitor throws, the exception leaves both this
	 * method and the dispatcher before any result is returned.
	 */
	public boolean visit(AbsoluteIncludable node) {
		// The argument is a literal, not built from the node, so it names the overload that ran
		// rather than the node's runtime class. For a node routed here because this test matched
		// first, the two can differ.
		unimplementedVisitor("visit(AbsoluteIncludable)");
		// true is returned whatever unimplementedVisitor did, so a caller cannot tell from the
		// result alone whether an override or this default handled the node.
		return true;
	}

	public boolean visit(ActivatePart node) {
		unimplementedVisitor("visit(ActivatePart)");
		return true;
	}

	public boolean visit(AllFilesClause node) {
		unimplementedVisitor("visit(AllFilesClause)");
		return true;
	}

	public boolean visit(BasedAllocateOptions node) {
		unimplementedVisitor("visit(BasedAllocateOptions)");
		return true;
	}

	public boolean visit(ControlledAllocateOptions node) {
		unimplementedVisitor("visit(ControlledAllocateOptions)");
		return true;
	}

	/**
	 * Worked example: visit(PLINode) given an AllocateStatement node that is not an ActivatePart,
	 * BasedAllocateOptions or ControlledAllocateOptions fails the first three tests, matches the
	 * fourth, casts and calls this method. Without an override this calls
	 * unimplementedVisitor("visit(AllocateStatement)") and the dispatcher returns true.
	 */
	public boolean visit(AllocateStatement node) {
		unimplementedVisitor("visit(AllocateStatement)");
		return true;
	}

	public boolean visit(Allocation node) {
		unimplementedVisitor("visit(Allocation)");
		return true;
	}

	public boolean visit(AssertFalseType node) {
		unimplementedVisitor("visit(AssertFalseType)");
		return true;
	}

	public boolean visit(AssertStatement node) {
		unimplementedVisitor("visit(AssertStatement)");
		return true;
	}

	public boolean visit(AssertTrueType node) {
		unimplementedVisitor("visit(AssertTrueType)");
		return true;
	}

	public boolean visit(AssertUnreachableType node) {
		unimplementedVisitor("visit(AssertUnreachableType)");
		return true;
	}

	public boolean visit(AssignByDimacross node) {
		unimplementedVisitor("visit(AssignByDimacross)");
		return true;
	}

	public boolean visit(AssignByName node) {
		unimplementedVisitor("visit(AssignByName)");
		return true;
	}

	/**
	 * Calling this overload with an argument whose declared type is AssignmentStatement skips the
	 * dispatch chain entirely, because Java picks the overload from the argument's static type.
	 * Only calls through visit(PLINode) depend on the order of the instanceof tests.
	 */
	public boolean visit(AssignmentStatement node) {
		unimplementedVisitor("visit(AssignmentStatement)");
		return true;
	}

	public boolean visit(Asterisk node) {
		unimplementedVisitor("visit(Asterisk)");
		return true;
	}

	public boolean visit(AttachStatement node) {
		unimplementedVisitor("visit(AttachStatement)");
		return true;
	}

	public boolean visit(AttributeListAttribute node) {
		unimplementedVisitor("visit(AttributeListAttribute)");
		return true;
	}

	public boolean visit(BasedAttribute node) {
		unimplementedVisitor("visit(BasedAttribute)");
		return true;
	}

	/**
	 * BeginBlock nodes arrive here from the dispatcher, not at the general structure-node
	 * overload. Overriding visit(ProgramStructureNode) alone leaves a BeginBlock node landing in
	 * this stub.
	 */
	public boolean visit(BeginBlock node) {
		unimplementedVisitor("visit(BeginBlock)");
		return true;
	}

	public boolean visit(BeginOption node) {
		unimplementedVisitor("visit(BeginOption)");
		return true;
	}

	public boolean visit(BeginStatement node) {
		unimplementedVisitor("visit(BeginStatement)");
		return true;
	}

	public boolean visit(Bound node) {
		unimplementedVisitor("visit(Bound)");
		return true;
	}

	public boolean visit(Bounds node) {
		unimplementedVisitor("visit(Bounds)");
		return true;
	}

	public boolean visit(ByToCondition node) {
		unimplementedVisitor("visit(ByToCondition)");
		return true;
	}

	public boolean visit(CFormatItem node) {
		unimplementedVisitor("visit(CFormatItem)");
		return true;
	}

	public boolean visit(CallStatement node) {
		unimplementedVisitor("visit(CallStatement)");
		return true;
	}

	public boolean visit(CancelThreadStatement node) {
		unimplementedVisitor("visit(CancelThreadStatement)");
		return true;
	}

	public boolean visit(CloseStatement node) {
		unimplementedVisitor("visit(CloseStatement)");
		return true;
	}

	public boolean visit(ColumnFormatItem node) {
		unimplementedVisitor("visit(ColumnFormatItem)");
		return true;
	}

	/**
	 * Because the Condition test runs early in the dispatcher, this overload can receive nodes
	 * that also implement one of the loop-condition types tested later. An override here should
	 * not assume the node is only a plain condition.
	 */
	public boolean visit(Condition node) {
		unimplementedVisitor("visit(Condition)");
		return true;
	}

	public boolean visit(ConditionPrefix node) {
		unimplementedVisitor("visit(ConditionPrefix)");
		return true;
	}

	public boolean visit(DDNameIncludable node) {
		unimplementedVisitor("visit(DDNameIncludable)");
		return true;
	}

	public boolean visit(DataDataSpecification node) {
		unimplementedVisitor("visit(DataDataSpecification)");
		return true;
	}

	public boolean visit(DataListFormatListSpecifications node) {
		unimplementedVisitor("visit(DataListFormatListSpecifications)");
		return true;
	}

	public boolean visit(DateAttribute node) {
		unimplementedVisitor("visit(DateAttribute)");
		return true;
	}

	public boolean visit(DeclarePart node) {
		unimplementedVisitor("visit(DeclarePart)");
		return true;
	}

	public boolean visit(DeclareStatement node) {
		unimplementedVisitor("visit(DeclareStatement)");
		return true;
	}

	public boolean visit(DefaultDescriptorsClause node) {
		unimplementedVisitor("visit(DefaultDescriptorsClause)");
		return true;
	}

	public boolean visit(DefaultRangeClause node) {
		unimplementedVisitor("visit(DefaultRangeClause)");
		return true;
	}

	public boolean visit(DefaultStatement node) {
		unimplementedVisitor("visit(DefaultStatement)");
		return true;
	}

	public boolean visit(DefineAliasStatement node) {
		unimplementedVisitor("visit(DefineAliasStatement)");
		return true;
	}

	public boolean visit(DefineOrdinalStatement node) {
		unimplementedVisitor("visit(DefineOrdinalStatement)");
		return true;
	}

	public boolean visit(DefineStructureStatement node) {
		unimplementedVisitor("visit(DefineStructureStatement)");
		return true;
	}

	public boolean visit(DelayStatement node) {
		unimplementedVisitor("visit(DelayStatement)");
		return true;
	}

	public boolean visit(DeleteStatement node) {
		unimplementedVisitor("visit(DeleteStatement)");
		return true;
	}

	public boolean visit(DetachStatement node) {
		unimplementedVisitor("visit(DetachStatement)");
		return true;
	}

	public boolean visit(DimensionAttribute node) {
		unimplementedVisitor("visit(DimensionAttribute)");
		return true;
	}

	public boolean visit(DisplayStatement node) {
		unimplementedVisitor("visit(DisplayStatement)");
		return true;
	}

	/**
	 * DoGroup and MacroDoGroup have separate overloads and separate dispatcher tests, so handling
	 * do-groups in both ordinary and macro code takes two overrides.
	 */
	public boolean visit(DoGroup node) {
		unimplementedVisitor("visit(DoGroup)");
		return true;
	}

	public boolean visit(DoSpecification node) {
		unimplementedVisitor("visit(DoSpecification)");
		return true;
	}

	public boolean visit(DoStatement node) {
		unimplementedVisitor("visit(DoStatement)");
		return true;
	}

	public boolean visit(DoType2 node) {
		unimplementedVisitor("visit(DoType2)");
		return true;
	}

	/**
	 * DoType3 is tested after DoType3DataListItem in the dispatcher, so a node implementing both
	 * never arrives here through visit(PLINode); direct calls with a DoType3-typed argument still
	 * do.
	 */
	public boolean visit(DoType3 node) {
		unimplementedVisitor("visit(DoType3)");
		return true;
	}

	public boolean visit(DoType4 node) {
		unimplementedVisitor("visit(DoType4)");
		return true;
	}

	public boolean visit(DotQualifiedReference node) {
		unimplementedVisitor("visit(DotQualifiedReference)");
		return true;
	}

	public boolean visit(DownThruCondition node) {
		unimplementedVisitor("visit(DownThruCondition)");
		return true;
	}

	public boolean visit(EFormatItem node) {
		unimplementedVisitor("visit(EFormatItem)");
		return true;
	}

	public boolean visit(EditDataSpecification node) {
		unimplementedVisitor("visit(EditDataSpecification)");
		return true;
	}

	public boolean visit(ElseStatement node) {
		unimplementedVisitor("visit(ElseStatement)");
		return true;
	}

	/**
	 * EndStatement is tested before MacroEndStatement. A node implementing both arrives here, and
	 * visit(MacroEndStatement) never sees it through the dispatcher.
	 */
	public boolean visit(EndStatement node) {
		unimplementedVisitor("visit(EndStatement)");
		return true;
	}

	public boolean visit(EntryAttribute node) {
		unimplementedVisitor("visit(EntryAttribute)");
		return true;
	}

	public boolean visit(EntryOtherwiseReference node) {
		unimplementedVisitor("visit(EntryOtherwiseReference)");
		return true;
	}

	public boolean visit(EntryStatement node) {
		unimplementedVisitor("visit(EntryStatement)");
		return true;
	}

	public boolean visit(EntryWhenReference node) {
		unimplementedVisitor("visit(EntryWhenReference)");
		return true;
	}

	public boolean visit(EnvironmentAttribute node) {
		unimplementedVisitor("visit(EnvironmentAttribute)");
		return true;
	}

	/**
	 * This overload receives exec nodes of this kind before the general ExecStatement test can
	 * claim them, so an override of visit(ExecStatement) does not cover them.
	 */
	public boolean visit(ExecCicsStatement node) {
		unimplementedVisitor("visit(ExecCicsStatement)");
		return true;
	}

	public boolean visit(ExecDliStatement node) {
		unimplementedVisitor("visit(ExecDliStatement)");
		return true;
	}

	public boolean visit(ExecSqlStatement node) {
		unimplementedVisitor("visit(ExecSqlStatement)");
		return true;
	}

	public boolean visit(ExitStatement node) {
		unimplementedVisitor("visit(ExitStatement)");
		return true;
	}

	public boolean visit(ExportsAll node) {
		unimplementedVisitor("visit(ExportsAll)");
		return true;
	}

	public boolean visit(ExportsProcedureList node) {
		unimplementedVisitor("visit(ExportsProcedureList)");
		return true;
	}

	public boolean visit(ExpressionDataListItem node) {
		unimplementedVisitor("visit(ExpressionDataListItem)");
		return true;
	}

	public boolean visit(ExternalAttribute node) {
		unimplementedVisitor("visit(ExternalAttribute)");
		return true;
	}

	/**
	 * An F format item that matched no earlier test arrives here rather than at
	 * visit(FieldWidthFormatItem) or visit(FormatItem), which the dispatcher tests only
	 * afterwards.
	 */
	public boolean visit(FFormatItem node) {
		unimplementedVisitor("visit(FFormatItem)");
		return true;
	}

	public boolean visit(FactoredDeclarePartItem node) {
		unimplementedVisitor("visit(FactoredDeclarePartItem)");
		return true;
	}

	public boolean visit(FactoredStructurePartItem node) {
		unimplementedVisitor("visit(FactoredStructurePartItem)");
		return true;
	}

	public boolean visit(FetchPart node) {
		unimplementedVisitor("visit(FetchPart)");
		return true;
	}

	public boolean visit(FetchStatement node) {
		unimplementedVisitor("visit(FetchStatement)");
		return true;
	}

	public boolean visit(FileReferenceClause node) {
		unimplementedVisitor("visit(FileReferenceClause)");
		return true;
	}

	public boolean visit(FlushStatement node) {
		unimplementedVisitor("visit(FlushStatement)");
		return true;
	}

	public boolean visit(FormatStatement node) {
		unimplementedVisitor("visit(FormatStatement)");
		return true;
	}

	public boolean visit(FreeStatement node) {
		unimplementedVisitor("visit(FreeStatement)");
		return true;
	}

	public boolean visit(FreeBasedOption node) {
		unimplementedVisitor("visit(FreeBasedOption)");
		return true;
	}

	/**
	 * The dispatcher tests FreeOption in its third-to-last branch, so a node arrives here only if
	 * it is not a FreeBasedOption and matched no other type above. A direct call with a
	 * FreeOption-typed argument bypasses that ordering.
	 */
	public boolean visit(FreeOption node) {
		unimplementedVisitor("visit(FreeOption)");
		return true;
	}

	public boolean visit(FromOption node) {
		unimplementedVisitor("visit(FromOption)");
		return true;
	}

	public boolean visit(GenericAttribute node) {
		unimplementedVisitor("visit(GenericAttribute)");
		return true;
	}

	public boolean visit(GetFileStatement node) {
		unimplementedVisitor("visit(GetFileStatement)");
		return true;
	}

	public boolean visit(GetStringStatement node) {
		unimplementedVisitor("visit(GetStringStatement)");
		return true;
	}

	public boolean visit(GoToStatement node) {
		unimplementedVisitor("visit(GoToStatement)");
		return true;
	}

	public boolean visit(HandleQualifiedReference node) {
		unimplementedVisitor("visit(HandleQualifiedReference)");
		return true;
	}

	public boolean visit(IfElseCompoundStatement node) {
		unimplementedVisitor("visit(IfElseCompoundStatement)");
		return true;
	}

	/**
	 * Because IfStatement is tested before IfElseCompoundStatement and MacroIfStatement, a node
	 * implementing either of those as well is delivered here, and an override should be ready for
	 * it.
	 */
	public boolean visit(IfStatement node) {
		unimplementedVisitor("visit(IfStatement)");
		return true;
	}

	public boolean visit(IgnoreOption node) {
		unimplementedVisitor("visit(IgnoreOption)");
		return true;
	}

	public boolean visit(InfixOperator node) {
		unimplementedVisitor("visit(InfixOperator)");
		return true;
	}

	public boolean visit(InitialCallAttribute node) {
		unimplementedVisitor("visit(InitialCallAttribute)");
		return true;
	}

	public boolean visit(InitialItem node) {
		unimplementedVisitor("visit(InitialItem)");
		return true;
	}

	public boolean visit(InitialToAttribute node) {
		unimplementedVisitor("visit(InitialToAttribute)");
		return true;
	}

	public boolean visit(InitialValueAttribute node) {
		unimplementedVisitor("visit(InitialValueAttribute)");
		return true;
	}

	public boolean visit(IntoOption node) {
		unimplementedVisitor("visit(IntoOption)");
		return true;
	}

	public boolean visit(IterateStatement node) {
		unimplementedVisitor("visit(IterateStatement)");
		return true;
	}

	public boolean visit(IterationSpecification node) {
		unimplementedVisitor("visit(IterationSpecification)");
		return true;
	}

	public boolean visit(KeyFromOption node) {
		unimplementedVisitor("visit(KeyFromOption)");
		return true;
	}

	public boolean visit(KeyOption node) {
		unimplementedVisitor("visit(KeyOption)");
		return true;
	}

	public boolean visit(KeyToOption node) {
		unimplementedVisitor("visit(KeyToOption)");
		return true;
	}

	/**
	 * Label is tested after LabelAttribute and before LabelPrefix. A node implementing Label and
	 * LabelAttribute goes to visit(LabelAttribute) and never reaches this stub through the
	 * dispatcher.
	 */
	public boolean visit(Label node) {
		unimplementedVisitor("visit(Label)");
		return true;
	}

	public boolean visit(LabelAttribute node) {
		unimplementedVisitor("visit(LabelAttribute)");
		return true;
	}

	public boolean visit(LabelPrefix node) {
		unimplementedVisitor("visit(LabelPrefix)");
		return true;
	}

	public boolean visit(LeaveStatement node) {
		unimplementedVisitor("visit(LeaveStatement)");
		return true;
	}

	public boolean visit(Level node) {
		unimplementedVisitor("visit(Level)");
		return true;
	}

	public boolean visit(LineDirective node) {
		unimplementedVisitor("visit(LineDirective)");
		return true;
	}

	public boolean visit(LineFormatItem node) {
		unimplementedVisitor("visit(LineFormatItem)");
		return true;
	}

	public boolean visit(LinkageOption node) {
		unimplementedVisitor("visit(LinkageOption)");
		return true;
	}

	public boolean visit(ListDataSpecification node) {
		unimplementedVisitor("visit(ListDataSpecification)");
		return true;
	}

	/**
	 * Literal nodes are dispatched after the operator expression kinds. An override that walks an
	 * expression tree reaches literals only through the calls its own operator overrides make,
	 * since this class performs no traversal of child nodes.
	 */
	public boolean visit(Literal node) {
		unimplementedVisitor("visit(Literal)");
		return true;
	}

	public boolean visit(LocateStatement node) {
		unimplementedVisitor("visit(LocateStatement)");
		return true;
	}

	public boolean visit(LocatorQualifiedReference node) {
		unimplementedVisitor("visit(LocatorQualifiedReference)");
		return true;
	}

	public boolean visit(LoopCondition node) {
		unimplementedVisitor("visit(LoopCondition)");
		return true;
	}

	/**
	 * MacroActivateStatement is tested well after ActivatePart, which is the first test of all. A
	 * node that implements both goes to visit(ActivatePart), never here.
	 */
	public boolean visit(MacroActivateStatement node) {
		unimplementedVisitor("visit(MacroActivateStatement)");
		return true;
	}

	public boolean visit(MacroAnswerStatement node) {
		unimplementedVisitor("visit(MacroAnswerStatement)");
		return true;
	}

	public boolean visit(MacroAssignmentStatement node) {
		unimplementedVisitor("visit(MacroAssignmentStatement)");
		return true;
	}

	public boolean visit(MacroCallStatement node) {
		unimplementedVisitor("visit(MacroCallStatement)");
		return true;
	}

	public boolean visit(MacroDeactivateStatement node) {
		unimplementedVisitor("visit(MacroDeactivateStatement)");
		return true;
	}

	public boolean visit(MacroDeclarePart node) {
		unimplementedVisitor("visit(MacroDeclarePart)");
		return true;
	}

	public boolean visit(MacroDeclareStatement node) {
		unimplementedVisitor("visit(MacroDeclareStatement)");
		return true;
	}

	public boolean visit(MacroDoGroup node) {
		unimplementedVisitor("visit(MacroDoGroup)");
		return true;
	}

	public boolean visit(MacroDoStatement node) {
		unimplementedVisitor("visit(MacroDoStatement)");
		return true;
	}

	public boolean visit(MacroElseStatement node) {
		unimplementedVisitor("visit(MacroElseStatement)");
		return true;
	}

	public boolean visit(MacroEndStatement node) {
		unimplementedVisitor("visit(MacroEndStatement)");
		return true;
	}

	public boolean visit(MacroFactoredDeclarePartItem node) {
		unimplementedVisitor("visit(MacroFactoredDeclarePartItem)");
		return true;
	}

	public boolean visit(MacroGoToStatement node) {
		unimplementedVisitor("visit(MacroGoToStatement)");
		return true;
	}

	public boolean visit(MacroIfElseCompoundStatement node) {
		unimplementedVisitor("visit(MacroIfElseCompoundStatement)");
		return true;
	}

	public boolean visit(MacroIfStatement node) {
		unimplementedVisitor("visit(MacroIfStatement)");
		return true;
	}

	public boolean visit(MacroIncludeStatement node) {
		unimplementedVisitor("visit(MacroIncludeStatement)");
		return true;
	}

	public boolean visit(MacroInscanStatement node) {
		unimplementedVisitor("visit(MacroInscanStatement)");
		return true;
	}

	public boolean visit(MacroIterateStatement node) {
		unimplementedVisitor("visit(MacroIterateStatement)");
		return true;
	}

	public boolean visit(MacroLeaveStatement node) {
		unimplementedVisitor("visit(MacroLeaveStatement)");
		return true;
	}

	public boolean visit(MacroNoteStatement node) {
		unimplementedVisitor("visit(MacroNoteStatement)");
		return true;
	}

	public boolean visit(MacroOtherwiseCompoundStatement node) {
		unimplementedVisitor("visit(MacroOtherwiseCompoundStatement)");
		return true;
	}

	public boolean visit(MacroOtherwiseStatement node) {
		unimplementedVisitor("visit(MacroOtherwiseStatement)");
		return true;
	}

	public boolean visit(MacroProcedureBlock node) {
		unimplementedVisitor("visit(MacroProcedureBlock)");
		return true;
	}

	public boolean visit(MacroProcedureStatement node) {
		unimplementedVisitor("visit(MacroProcedureStatement)");
		return true;
	}

	/**
	 * Only nodes that failed every macro block test, and the other tests above it, reach this
	 * overload from the dispatcher. It runs before the general ProgramStructureNode test.
	 */
	public boolean visit(MacroProgramStructureNode node) {
		unimplementedVisitor("visit(MacroProgramStructureNode)");
		return true;
	}

	public boolean visit(MacroReplaceStatement node) {
		unimplementedVisitor("visit(MacroReplaceStatement)");
		return true;
	}

	public boolean visit(MacroReturnStatement node) {
		unimplementedVisitor("visit(MacroReturnStatement)");
		return true;
	}

	public boolean visit(MacroSelectGroup node) {
		unimplementedVisitor("visit(MacroSelectGroup)");
		return true;
	}

	public boolean visit(MacroSelectStatement node) {
		unimplementedVisitor("visit(MacroSelectStatement)");
		return true;
	}

	public boolean visit(MacroWhenCompoundStatement node) {
		unimplementedVisitor("visit(MacroWhenCompoundStatement)");
		return true;
	}

	public boolean visit(MacroWhenStatement node) {
		unimplementedVisitor("visit(MacroWhenStatement)");
		return true;
	}

	public boolean visit(MacroXIncludeStatement node) {
		unimplementedVisitor("visit(MacroXIncludeStatement)");
		return true;
	}

	public boolean visit(MacroXInscanStatement node) {
		unimplementedVisitor("visit(MacroXInscanStatement)");
		return true;
	}

	public boolean visit(MarginAnswerOption node) {
		unimplementedVisitor("visit(MarginAnswerOption)");
		return true;
	}

	public boolean visit(MemberIncludable node) {
		unimplementedVisitor("visit(MemberIncludable)");
		return true;
	}

	public boolean visit(NoMapOption node) {
		unimplementedVisitor("visit(NoMapOption)");
		return true;
	}

	public boolean visit(NoPrintDirective node) {
		unimplementedVisitor("visit(NoPrintDirective)");
		return true;
	}

	/**
	 * NodeReference is tested among the block and group types, before OnCompoundStatement and the
	 * other blocks after it. A node that is both a NodeReference and one of those blocks comes
	 * here.
	 */
	public boolean visit(NodeReference node) {
		unimplementedVisitor("visit(NodeReference)");
		return true;
	}

	public boolean visit(NonStructureParameterDescription node) {
		unimplementedVisitor("visit(NonStructureParameterDescription)");
		return true;
	}

	public boolean visit(OnCompoundStatement node) {
		unimplementedVisitor("visit(OnCompoundStatement)");
		return true;
	}

	public boolean visit(OnStatement node) {
		unimplementedVisitor("visit(OnStatement)");
		return true;
	}

	public boolean visit(OnStatementSystemUnit node) {
		unimplementedVisitor("visit(OnStatementSystemUnit)");
		return true;
	}

	public boolean visit(OpenStatement node) {
		unimplementedVisitor("visit(OpenStatement)");
		return true;
	}

	public boolean visit(OptionsAttribute node) {
		unimplementedVisitor("visit(OptionsAttribute)");
		return true;
	}

	public boolean visit(OrdinalValue node) {
		unimplementedVisitor("visit(OrdinalValue)");
		return true;
	}

	public boolean visit(OtherwiseCompoundStatement node) {
		unimplementedVisitor("visit(OtherwiseCompoundStatement)");
		return true;
	}

	public boolean visit(OtherwiseStatement node) {
		unimplementedVisitor("visit(OtherwiseStatement)");
		return true;
	}

	public boolean visit(PFormatItem node) {
		unimplementedVisitor("visit(PFormatItem)");
		return true;
	}

	/**
	 * PLIName is tested before DeclareStatement in the dispatcher, so a node that is both a name
	 * and a declare statement is delivered here rather than to visit(DeclareStatement).
	 */
	public boolean visit(PLIName node) {
		unimplementedVisitor("visit(PLIName)");
		return true;
	}

	public boolean visit(PackageBlock node) {
		unimplementedVisitor("visit(PackageBlock)");
		return true;
	}

	public boolean visit(PackageOption node) {
		unimplementedVisitor("visit(PackageOption)");
		return true;
	}

	public boolean visit(PackageStatement node) {
		unimplementedVisitor("visit(PackageStatement)");
		return true;
	}

	public boolean visit(PageAnswerOption node) {
		unimplementedVisitor("visit(PageAnswerOption)");
		return true;
	}

	public boolean visit(PageDirective node) {
		unimplementedVisitor("visit(PageDirective)");
		return true;
	}

	public boolean visit(PictureAttribute node) {
		unimplementedVisitor("visit(PictureAttribute)");
		return true;
	}

	public boolean visit(PopDirective node) {
		unimplementedVisitor("visit(PopDirective)");
		return true;
	}

	public boolean visit(PrecisionSpecAttribute node) {
		unimplementedVisitor("visit(PrecisionSpecAttribute)");
		return true;
	}

	public boolean visit(PrefixOperator node) {
		unimplementedVisitor("visit(PrefixOperator)");
		return true;
	}

	public boolean visit(PrintDirective node) {
		unimplementedVisitor("visit(PrintDirective)");
		return true;
	}

	/**
	 * ProcedureBlock and ProcedureStatement are separate overloads. The statement is tested far
	 * earlier in the dispatcher, so a node implementing both arrives at visit(ProcedureStatement)
	 * instead of here.
	 */
	public boolean visit(ProcedureBlock node) {
		unimplementedVisitor("visit(ProcedureBlock)");
		return true;
	}

	public boolean visit(ProcedureListItem node) {
		unimplementedVisitor("visit(ProcedureListItem)");
		return true;
	}

	public boolean visit(ProcedureStatement node) {
		unimplementedVisitor("visit(ProcedureStatement)");
		return true;
	}

	public boolean visit(ProcessDirective node) {
		unimplementedVisitor("visit(ProcessDirective)");
		return true;
	}

	/**
	 * ProgramSourceFile is tested before SourceFile, so this overload, not visit(SourceFile),
	 * receives every ProgramSourceFile node passed to visit(PLINode).
	 */
	public boolean visit(ProgramSourceFile node) {
		unimplementedVisitor("visit(ProgramSourceFile)");
		return true;
	}

	/**
	 * From the dispatcher this stub receives only structure nodes that are none of the block,
	 * group, compound or macro structure types tested before it. Overriding it is not enough to
	 * see every block.
	 */
	public boolean visit(ProgramStructureNode node) {
		unimplementedVisitor("visit(ProgramStructureNode)");
		return true;
	}

	public boolean visit(PushDirective node) {
		unimplementedVisitor("visit(PushDirective)");
		return true;
	}

	public boolean visit(PutFileStatement node) {
		unimplementedVisitor("visit(PutFileStatement)");
		return true;
	}

	public boolean visit(PutStringStatement node) {
		unimplementedVisitor("visit(PutStringStatement)");
		return true;
	}

	public boolean visit(RFormatItem node) {
		unimplementedVisitor("visit(RFormatItem)");
		return true;
	}

	public boolean visit(ReadStatement node) {
		unimplementedVisitor("visit(ReadStatement)");
		return true;
	}

	public boolean visit(ReferableLengthAttribute node) {
		unimplementedVisitor("visit(ReferableLengthAttribute)");
		return true;
	}

	public boolean visit(ReleaseAllStatement node) {
		unimplementedVisitor("visit(ReleaseAllStatement)");
		return true;
	}

	public boolean visit(ReleaseEntryStatement node) {
		unimplementedVisitor("visit(ReleaseEntryStatement)");
		return true;
	}

	public boolean visit(RepeatCondition node) {
		unimplementedVisitor("visit(RepeatCondition)");
		return true;
	}

	public boolean visit(ReservedAttribute node) {
		unimplementedVisitor("visit(ReservedAttribute)");
		return true;
	}

	public boolean visit(ReservesAll node) {
		unimplementedVisitor("visit(ReservesAll)");
		return true;
	}

	public boolean visit(ReservesVariableList node) {
		unimplementedVisitor("visit(ReservesVariableList)");
		return true;
	}

	public boolean visit(ResignalStatement node) {
		unimplementedVisitor("visit(ResignalStatement)");
		return true;
	}

	public boolean visit(ReturnStatement node) {
		unimplementedVisitor("visit(ReturnStatement)");
		return true;
	}

	public boolean visit(RevertStatement node) {
		unimplementedVisitor("visit(RevertStatement)");
		return true;
	}

	public boolean visit(RewriteStatement node) {
		unimplementedVisitor("visit(RewriteStatement)");
		return true;
	}

	public boolean visit(SelectGroup node) {
		unimplementedVisitor("visit(SelectGroup)");
		return true;
	}

	public boolean visit(SelectStatement node) {
		unimplementedVisitor("visit(SelectStatement)");
		return true;
	}

	public boolean visit(SetOption node) {
		unimplementedVisitor("visit(SetOption)");
		return true;
	}

	public boolean visit(SignalStatement node) {
		unimplementedVisitor("visit(SignalStatement)");
		return true;
	}

	/**
	 * SimpleReference is the last of the reference kinds and comes before UnaryExpression. A
	 * direct call with a SimpleReference-typed argument lands here regardless of that order.
	 */
	public boolean visit(SimpleReference node) {
		unimplementedVisitor("visit(SimpleReference)");
		return true;
	}

	public boolean visit(SkipDirective node) {
		unimplementedVisitor("visit(SkipDirective)");
		return true;
	}

	public boolean visit(SkipFormatItem node) {
		unimplementedVisitor("visit(SkipFormatItem)");
		return true;
	}

	public boolean visit(StopStatement node) {
		unimplementedVisitor("visit(StopStatement)");
		return true;
	}

	public boolean visit(StreamCopyOption node) {
		unimplementedVisitor("visit(StreamCopyOption)");
		return true;
	}

	public boolean visit(StreamFileOption node) {
		unimplementedVisitor("visit(StreamFileOption)");
		return true;
	}

	public boolean visit(StreamLineOption node) {
		unimplementedVisitor("visit(StreamLineOption)");
		return true;
	}

	public boolean visit(StreamPageOption node) {
		unimplementedVisitor("visit(StreamPageOption)");
		return true;
	}

	public boolean visit(StreamSkipOption node) {
		unimplementedVisitor("visit(StreamSkipOption)");
		return true;
	}

	public boolean visit(StructureParameterDescription node) {
		unimplementedVisitor("visit(StructureParameterDescription)");
		return true;
	}

	public boolean visit(StructurePart node) {
		unimplementedVisitor("visit(StructurePart)");
		return true;
	}

	public boolean visit(SuppressAttribute node) {
		unimplementedVisitor("visit(SuppressAttribute)");
		return true;
	}

	public boolean visit(TypeReferencingAttribute node) {
		unimplementedVisitor("visit(TypeReferencingAttribute)");
		return true;
	}

	/**
	 * UnaryExpression is tested after all the binary expression and reference kinds. A node
	 * reaches this stub through the dispatcher only when it implements none of those types.
	 */
	public boolean visit(UnaryExpression node) {
		unimplementedVisitor("visit(UnaryExpression)");
		return true;
	}

	public boolean visit(UpThruCondition node) {
		unimplementedVisitor("visit(UpThruCondition)");
		return true;
	}

	public boolean visit(ValueAttribute node) {
		unimplementedVisitor("visit(ValueAttribute)");
		return true;
	}

	public boolean visit(VariableReferencingAttribute node) {
		unimplementedVisitor("visit(VariableReferencingAttribute)");
		return true;
	}

	public boolean visit(WaitStatement node) {
		unimplementedVisitor("visit(WaitStatement)");
		return true;
	}

	public boolean visit(WhenCompoundStatement node) {
		unimplementedVisitor("visit(WhenCompoundStatement)");
		return true;
	}

	public boolean visit(WhenStatement node) {
		unimplementedVisitor("visit(WhenStatement)");
		return true;
	}

	/**
	 * WriteStatement is tested after WaitStatement and WhenStatement and before ReinitStatement.
	 * Its stub, like the others, returns true even though the node is not handled.
	 */
	public boolean visit(WriteStatement node) {
		unimplementedVisitor("visit(WriteStatement)");
		return true;
	}

	public boolean visit(AdditionExpression node) {
		unimplementedVisitor("visit(AdditionExpression)");
		return true;
	}

	public boolean visit(AndExpression node) {
		unimplementedVisitor("visit(AndExpression)");
		return true;
	}

	/**
	 * This stub receives, through the dispatcher, only attributes that matched no specific
	 * attribute test. Overriding it alone therefore misses BasedAttribute, DimensionAttribute and
	 * the other attributes that have their own branches.
	 */
	public boolean visit(Attribute node) {
		unimplementedVisitor("visit(Attribute)");
		return true;
	}

	public boolean visit(ColumnAnswerOption node) {
		unimplementedVisitor("visit(ColumnAnswerOption)");
		return true;
	}

	public boolean visit(ConcatenationExpression node) {
		unimplementedVisitor("visit(ConcatenationExpression)");
		return true;
	}

	public boolean visit(DivisionExpression node) {
		unimplementedVisitor("visit(DivisionExpression)");
		return true;
	}

	public boolean visit(DoType3DataListItem node) {
		unimplementedVisitor("visit(DoType3DataListItem)");
		return true;
	}

	/**
	 * EntryOption is tested after LinkageOption and NoMapOption, so those option nodes go to their
	 * own overloads first. This stub receives the entry options left over.
	 */
	public boolean visit(EntryOption node) {
		unimplementedVisitor("visit(EntryOption)");
		return true;
	}

	public boolean visit(EqualsExpression node) {
		unimplementedVisitor("visit(EqualsExpression)");
		return true;
	}

	/**
	 * Through the dispatcher this overload gets only exec statements that are not one of the three
	 * specific Exec* kinds. Handling every exec statement means overriding all four overloads.
	 */
	public boolean visit(ExecStatement node) {
		unimplementedVisitor("visit(ExecStatement)");
		return true;
	}

	public boolean visit(ExponentiationExpression node) {
		unimplementedVisitor("visit(ExponentiationExpression)");
		return true;
	}

	/**
	 * FieldWidthFormatItem is tested after the concrete format items and before FormatItem. A
	 * field-width item arrives here only after failing every concrete format test.
	 */
	public boolean visit(FieldWidthFormatItem node) {
		unimplementedVisitor("visit(FieldWidthFormatItem)");
		return true;
	}

	/**
	 * This is the last format-item fallback in the dispatcher. Overriding it alone catches only
	 * format items that matched none of the specific format tests or FieldWidthFormatItem.
	 */
	public boolean visit(FormatItem node) {
		unimplementedVisitor("visit(FormatItem)");
		return true;
	}

	public boolean visit(FormatListFormatItem node) {
		unimplementedVisitor("visit(FormatListFormatItem)");
		return true;
	}

	public boolean visit(GenericDescriptorAny node) {
		unimplementedVisitor("visit(GenericDescriptorAny)");
		return true;
	}

	public boolean visit(GenericDescriptorAttributes node) {
		unimplementedVisitor("visit(GenericDescriptorAttributes)");
		return true;
	}

	public boolean visit(GreaterThanExpression node) {
		unimplementedVisitor("visit(GreaterThanExpression)");
		return true;
	}

	public boolean visit(GreaterThanOrEqualExpression node) {
		unimplementedVisitor("visit(GreaterThanOrEqualExpression)");
		return true;
	}

	public boolean visit(LessThanExpression node) {
		unimplementedVisitor("visit(LessThanExpression)");
		return true;
	}

	public boolean visit(LessThanOrEqualExpression node) {
		unimplementedVisitor("visit(LessThanOrEqualExpression)");
		return true;
	}

	public boolean visit(LessThanOrGreaterThanExpression node) {
		unimplementedVisitor("visit(LessThanOrGreaterThanExpression)");
		return true;
	}

	public boolean visit(MacroDoTypeSkip node) {
		unimplementedVisitor("visit(MacroDoTypeSkip)");
		return true;
	}

	/**
	 * MacroNullStatement is tested before NullStatement, so a node implementing both arrives here
	 * rather than at visit(NullStatement).
	 */
	public boolean visit(MacroNullStatement node) {
		unimplementedVisitor("visit(MacroNullStatement)");
		return true;
	}

	public boolean visit(MultiplicationExpression node) {
		unimplementedVisitor("visit(MultiplicationExpression)");
		return true;
	}

	public boolean visit(NotEqualsExpression node) {
		unimplementedVisitor("visit(NotEqualsExpression)");
		return true;
	}

	public boolean visit(NotGreaterThanExpression node) {
		unimplementedVisitor("visit(NotGreaterThanExpression)");
		return true;
	}

	public boolean visit(NotLessThanExpression node) {
		unimplementedVisitor("visit(NotLessThanExpression)");
		return true;
	}

	public boolean visit(NullStatement node) {
		unimplementedVisitor("visit(NullStatement)");
		return true;
	}

	public boolean visit(OrExpression node) {
		unimplementedVisitor("visit(OrExpression)");
		return true;
	}

	public boolean visit(ParenthesizedExpression node) {
		unimplementedVisitor("visit(ParenthesizedExpression)");
		return true;
	}

	/**
	 * ProcedureOption is the second-to-last dispatcher test, after ProcedureListItem,
	 * ProcedureStatement and ProcedureBlock. A node reaches this stub from visit(PLINode) only
	 * after failing all of them and everything else above.
	 */
	public boolean visit(ProcedureOption node) {
		unimplementedVisitor("visit(ProcedureOption)");
		return true;
	}

	public boolean visit(RangePrefix node) {
		unimplementedVisitor("visit(RangePrefix)");
		return true;
	}

	public boolean visit(RangeStartEnd node) {
		unimplementedVisitor("visit(RangeStartEnd)");
		return true;
	}

	public boolean visit(SkipAnswerOption node) {
		unimplementedVisitor("visit(SkipAnswerOption)");
		return true;
	}

	/**
	 * SourceFile is the last dispatcher test before the false fallback. A SourceFile that is also
	 * a ProgramSourceFile goes to that overload instead, so this stub sees only other source-file
	 * nodes.
	 */
	public boolean visit(SourceFile node) {
		unimplementedVisitor("visit(SourceFile)");
		return true;
	}

	public boolean visit(SubtractionExpression node) {
		unimplementedVisitor("visit(SubtractionExpression)");
		return true;
	}

	public boolean visit(XorExpression node) {
		unimplementedVisitor("visit(XorExpression)");
		return true;
	}

	/**
	 * OpenOptionsGroup is tested before OpenStatement in the dispatcher. A node implementing both
	 * arrives here and never reaches visit(OpenStatement) through visit(PLINode).
	 */
	public boolean visit(OpenOptionsGroup node) {
		unimplementedVisitor("visit(OpenOptionsGroup)");
		return true;
	}

	public boolean visit(MacroReferenceStatement node) {
		unimplementedVisitor("visit(MacroReferenceStatement)");
		return true;
	}

	public boolean visit(DefaultValueAttribute node) {
		unimplementedVisitor("visit(DefaultValueAttribute)");
		return true;
	}

	public boolean visit(DefinedAttribute node) {
		unimplementedVisitor("visit(DefinedAttribute)");
		return true;
	}

	public boolean visit(ISubDefinedAttribute node) {
		unimplementedVisitor("visit(ISubDefinedAttribute)");
		return true;
	}

	public boolean visit(FactoredDefaultClause node) {
		unimplementedVisitor("visit(FactoredDefaultClause)");
		return true;
	}

	public boolean visit(ValueAttributeList node) {
		unimplementedVisitor("visit(ValueAttributeList)");
		return true;
	}

	/**
	 * ReinitStatement sits among the late additions in the dispatcher, after the block types, so a
	 * node that also implements a block or structure type is routed there before it could reach
	 * this stub.
	 */
	public boolean visit(ReinitStatement node) {
		unimplementedVisitor("visit(ReinitStatement)");
		return true;
	}

	public boolean visit(JSONNameAttribute node) {
		unimplementedVisitor("visit(JSONNameAttribute)");
		return true;
	}

	public boolean visit(ForceAttribute node) {
		unimplementedVisitor("visit(ForceAttribute)");
		return true;
	}

	/**
	 * AssertCompareType is tested far below the other assert types. A node implementing both it
	 * and an earlier assert type goes to the earlier overload, not here.
	 */
	public boolean visit(AssertCompareType node) {
		unimplementedVisitor("visit(AssertCompareType)");
		return true;
	}

	public boolean visit(QualifyStatement node) {
		unimplementedVisitor("visit(QualifyStatement)");
		return true;
	}

	/**
	 * QualifyStatement and QualifyBlock are tested one after the other in the dispatcher. A node
	 * implementing both reaches visit(QualifyStatement), so this stub sees only block nodes that
	 * fail that test.
	 */
	public boolean visit(QualifyBlock node) {
		unimplementedVisitor("visit(QualifyBlock)");
		return true;
	}

	public boolean visit(XDefineAliasStatement node) {
		unimplementedVisitor("visit(XDefineAliasStatement)");
		return true;
	}

	public boolean visit(XDefineOrdinalStatement node) {
		unimplementedVisitor("visit(XDefineOrdinalStatement)");
		return true;
	}

	public boolean visit(XDefineStructureStatement node) {
		unimplementedVisitor("visit(XDefineStructureStatement)");
		return true;
	}

	public boolean visit(ExpressionListAttribute node) {
		unimplementedVisitor("visit(ExpressionListAttribute)");
		return true;
	}

	/**
	 * XMLNameAttribute is the last specific attribute test and comes just before the general
	 * Attribute test. Its stub, like the rest, leaves real handling to a subclass override.
	 */
	public boolean visit(XMLNameAttribute node) {
		unimplementedVisitor("visit(XMLNameAttribute)");
		return true;
	}
}
