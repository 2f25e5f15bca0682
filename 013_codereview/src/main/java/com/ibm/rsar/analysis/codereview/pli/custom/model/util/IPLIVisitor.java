/*
 * Declares a visitor contract over a PL/I program model, with one boolean-returning visit overload
 * for each model node type and a general overload for the base node type. The node types include
 * statements, attributes, expressions, format items, options, conditions, directives, macro
 * statements and block nodes. No overload has a body, so an implementing class must define every
 * one of them. Java picks which overload runs from the argument's static type at the call site.
 * The interface keeps no state besides one constant string, and any visiting order and the meaning
 * of each returned flag are set by the code that calls these methods.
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
 * Visitor for {@link PLINode}
 * 
 */
public interface IPLIVisitor {
	public String copyright = "Licensed Materials - Property of Sample Vendor "
+ "5724-T07(C) Copyright Sample Vendor Inc. 2011, 2012 All Rights"
+ " Reserved. US Government Users Restricted Rights - Use, duplication"
+ " or disclosure restricted by GSA ADP Schedule Contract with "
+ "Sample Vendor Inc."; //$NON-NLS-1$

	/**
	 * Receives any argument whose static type is the base node type, and any subtype that has no
	 * more specific overload here. Overloads are chosen at compile time, so a walker that holds
	 * its children as base-typed references lands in this method for every child, whatever the
	 * child's runtime class. To reach a typed overload, the caller must cast first, or the node
	 * must pass itself from code whose static type is its own class.
	 */
	boolean visit(PLINode node);

	/**
	 * Methods declared in an interface are implicitly public and abstract. Each one here returns a
	 * primitive boolean, so every implementation must return true or false from each overload and
	 * can never return null. The order in which the overloads are declared has no effect on which
	 * one is chosen; only the static type of the argument decides that.
	 */
	boolean visit(ActivatePart node);

	boolean visit(BasedAllocateOptions node);

	boolean visit(ControlledAllocateOptions node);

	/**
	 * The allocate statement and its allocation and option nodes each have their own overload. If
	 * an implementation needs data from both a statement and its options, it sees them in separate
	 * calls. Whether a visit to the statement leads to visits of those parts is decided by the
	 * caller of these methods, not by this interface.
	 */
	boolean visit(AllocateStatement node);

	boolean visit(Allocation node);

	boolean visit(PageAnswerOption node);

	boolean visit(SkipAnswerOption node);

	/**
	 * The assert statement and its false, true and unreachable types are distinct parameter types,
	 * and so is the compare type declared near the end. Code written for one of them never
	 * receives the others unless the implementation forwards from one overload to another.
	 */
	boolean visit(AssertStatement node);

	boolean visit(AssertFalseType node);

	boolean visit(AssertTrueType node);

	boolean visit(AssertUnreachableType node);

	/**
	 * AssignByDimacross and AssignByName have their own signatures, separate from the assignment
	 * statement below. A handler that must react to every assignment form needs a body in all
	 * three.
	 */
	boolean visit(AssignByDimacross node);

	boolean visit(AssignByName node);

	boolean visit(AssignmentStatement node);

	boolean visit(AttachStatement node);

	/**
	 * General attribute overload. When the argument's reference is typed as Attribute, this method
	 * is chosen even if the object's runtime class has its own overload further down. The specific
	 * attribute methods are reached only through a call made with that more specific static type.
	 */
	boolean visit(Attribute node);

	boolean visit(AttributeListAttribute node);

	boolean visit(BasedAttribute node);

	boolean visit(DateAttribute node);

	boolean visit(DefaultValueAttribute node);

	boolean visit(DefinedAttribute node);

	boolean visit(DimensionAttribute node);

	boolean visit(EntryAttribute node);

	boolean visit(EnvironmentAttribute node);

	boolean visit(ExternalAttribute node);

	boolean visit(GenericAttribute node);

	boolean visit(InitialCallAttribute node);

	boolean visit(InitialToAttribute node);

	/**
	 * The initial-call, initial-to and initial-value attributes each have a separate overload, and
	 * InitialItem has another one further down. An implementation that tracks every kind of
	 * initialisation has to cover all four.
	 */
	boolean visit(InitialValueAttribute node);

	boolean visit(ISubDefinedAttribute node);

	boolean visit(LabelAttribute node);

	boolean visit(OptionsAttribute node);

	boolean visit(PictureAttribute node);

	boolean visit(PrecisionSpecAttribute node);

	boolean visit(ReferableLengthAttribute node);

	boolean visit(ReservedAttribute node);

	boolean visit(SuppressAttribute node);

	/**
	 * The type-referencing and variable-referencing attributes are separate signatures. When an
	 * argument's static type fits several overloads, Java picks the most specific one and rejects
	 * the call as ambiguous if none is more specific than the rest. A plain null argument fits
	 * every overload, so it compiles only when one parameter type is a subtype of all the others;
	 * cast it to choose an overload.
	 */
	boolean visit(TypeReferencingAttribute node);

	boolean visit(ValueAttribute node);

	boolean visit(VariableReferencingAttribute node);

	boolean visit(BeginOption node);

	boolean visit(BeginStatement node);

	/**
	 * Bound and Bounds are different parameter types. A call whose argument is typed as one of
	 * them never selects the other one's overload.
	 */
	boolean visit(Bound node);

	boolean visit(Bounds node);

	boolean visit(CallStatement node);

	boolean visit(CancelThreadStatement node);

	boolean visit(CloseStatement node);

	boolean visit(ColumnAnswerOption node);

	/**
	 * Condition and ConditionPrefix are visited through separate methods. Handling the prefix form
	 * does not cover the standalone condition node, or the other way round.
	 */
	boolean visit(Condition node);

	boolean visit(ConditionPrefix node);

	/**
	 * The data-list and data-specification node types, and the list items beneath them, each have
	 * their own method. The data, edit and list specification kinds are three separate signatures,
	 * so code that inspects every specification must implement all three.
	 */
	boolean visit(DataListFormatListSpecifications node);

	boolean visit(DoType3DataListItem node);

	boolean visit(ExpressionDataListItem node);

	boolean visit(DataDataSpecification node);

	boolean visit(EditDataSpecification node);

	boolean visit(ListDataSpecification node);

	/**
	 * The option overloads from FromOption through SetOption each take a distinct type. A handler
	 * that must react to every one of these options needs a body in all seven.
	 */
	boolean visit(FromOption node);

	boolean visit(IgnoreOption node);

	boolean visit(IntoOption node);

	boolean visit(KeyFromOption node);

	boolean visit(KeyOption node);

	boolean visit(KeyToOption node);

	boolean visit(SetOption node);

	/**
	 * Declare parts, factored declare items and names are visited separately from the declare
	 * statement declared a few lines below. This interface imposes no order between a visit to a
	 * statement and the visits to its parts.
	 */
	boolean visit(DeclarePart node);

	boolean visit(FactoredDeclarePartItem node);

	boolean visit(PLIName node);

	boolean visit(DeclareStatement node);

	/**
	 * The descriptors, range and factored clauses of the default statement are distinct overloads
	 * from the statement itself. Implement each one that a check needs.
	 */
	boolean visit(DefaultDescriptorsClause node);

	boolean visit(DefaultRangeClause node);

	boolean visit(FactoredDefaultClause node);

	boolean visit(DefaultStatement node);

	/**
	 * The alias, ordinal and structure define statements here are different types from the
	 * X-prefixed define statements near the end of the interface. Visiting one kind never selects
	 * the overload of the other.
	 */
	boolean visit(DefineAliasStatement node);

	boolean visit(DefineOrdinalStatement node);

	boolean visit(DefineStructureStatement node);

	boolean visit(DelayStatement node);

	boolean visit(DeleteStatement node);

	boolean visit(DetachStatement node);

	boolean visit(DisplayStatement node);

	/**
	 * DoSpecification, DoStatement, DoType2, DoType3 and DoType4 are separate signatures. DoGroup
	 * and the loop-condition types further down are separate again, so code that covers every part
	 * of a do construct has to implement each of them.
	 */
	boolean visit(DoSpecification node);

	boolean visit(DoStatement node);

	boolean visit(DoType2 node);

	boolean visit(DoType3 node);

	boolean visit(DoType4 node);

	boolean visit(ElseStatement node);

	boolean visit(EndStatement node);

	/**
	 * EntryOption, LinkageOption and NoMapOption are separate parameter types. An implementation
	 * receives each one only through its own method.
	 */
	boolean visit(EntryOption node);

	boolean visit(LinkageOption node);

	boolean visit(NoMapOption node);

	boolean visit(EntryOtherwiseReference node);

	boolean visit(EntryStatement node);

	boolean visit(EntryWhenReference node);

	/**
	 * General exec overload. A call with an argument typed as ExecStatement lands here even for an
	 * object whose runtime class has one of the three specific exec overloads below. To reach the
	 * specific methods, the call must use their static types.
	 */
	boolean visit(ExecStatement node);

	boolean visit(ExecCicsStatement node);

	boolean visit(ExecDliStatement node);

	boolean visit(ExecSqlStatement node);

	boolean visit(ExitStatement node);

	/**
	 * ExportsAll and ExportsProcedureList are alternative node types with separate methods. An
	 * implementation concerned with exports must handle both.
	 */
	boolean visit(ExportsAll node);

	boolean visit(ExportsProcedureList node);

	boolean visit(Asterisk node);

	/**
	 * Each binary expression type has its own overload, so no single method sees every binary
	 * expression. An implementation that treats them alike has to route each of these methods to
	 * shared code.
	 */
	boolean visit(AdditionExpression node);

	boolean visit(AndExpression node);

	boolean visit(ConcatenationExpression node);

	boolean visit(DivisionExpression node);

	boolean visit(EqualsExpression node);

	boolean visit(ExponentiationExpression node);

	boolean visit(GreaterThanExpression node);

	boolean visit(GreaterThanOrEqualExpression node);

	boolean visit(LessThanExpression node);

	boolean visit(LessThanOrEqualExpression node);

	boolean visit(LessThanOrGreaterThanExpression node);

	boolean visit(MultiplicationExpression node);

	boolean visit(NotEqualsExpression node);

	boolean visit(NotGreaterThanExpression node);

	boolean visit(NotLessThanExpression node);

	boolean visit(OrExpression node);

	boolean visit(SubtractionExpression node);

	boolean visit(XorExpression node);

	/**
	 * Literal and ParenthesizedExpression are visited apart from the operator overloads. Handling
	 * an operator node does not by itself reach its operands through this interface.
	 */
	boolean visit(Literal node);

	boolean visit(ParenthesizedExpression node);

	/**
	 * The dot-qualified, handle-qualified, locator-qualified and simple references are four
	 * separate types, and NodeReference further down is another one. Code that resolves every
	 * reference form needs all five overloads.
	 */
	boolean visit(DotQualifiedReference node);

	boolean visit(HandleQualifiedReference node);

	boolean visit(LocatorQualifiedReference node);

	boolean visit(SimpleReference node);

	boolean visit(UnaryExpression node);

	/**
	 * FetchPart and FetchStatement are distinct parameter types. A handler written for the
	 * statement does not receive its parts unless the caller visits them too.
	 */
	boolean visit(FetchPart node);

	boolean visit(FetchStatement node);

	boolean visit(AllFilesClause node);

	boolean visit(FileReferenceClause node);

	boolean visit(FlushStatement node);

	/**
	 * General format-item overload. An argument typed as FormatItem selects this method even when
	 * its runtime class has one of the specific format-item overloads that follow.
	 */
	boolean visit(FormatItem node);

	boolean visit(CFormatItem node);

	boolean visit(ColumnFormatItem node);

	boolean visit(FieldWidthFormatItem node);

	boolean visit(EFormatItem node);

	boolean visit(FFormatItem node);

	boolean visit(FormatListFormatItem node);

	boolean visit(LineFormatItem node);

	boolean visit(PFormatItem node);

	boolean visit(RFormatItem node);

	boolean visit(SkipFormatItem node);

	/**
	 * The format statement has its own overload, separate from every format-item overload above
	 * it.
	 */
	boolean visit(FormatStatement node);

	/**
	 * FreeOption, FreeBasedOption and FreeStatement are three separate signatures. Covering free
	 * handling fully means implementing all three.
	 */
	boolean visit(FreeOption node);

	boolean visit(FreeBasedOption node);

	boolean visit(FreeStatement node);

	/**
	 * GenericDescriptorAny and GenericDescriptorAttributes are alternative descriptor types with
	 * separate methods. They are also separate from the GenericAttribute overload above.
	 */
	boolean visit(GenericDescriptorAny node);

	boolean visit(GenericDescriptorAttributes node);

	/**
	 * The file and string forms of get are different types, and the two put forms further down are
	 * separate as well. Code watching stream transfers has to implement each of the four.
	 */
	boolean visit(GetFileStatement node);

	boolean visit(GetStringStatement node);

	boolean visit(GoToStatement node);

	boolean visit(IfStatement node);

	/**
	 * The absolute, ddname and member includables are three distinct overloads. An implementation
	 * that collects include targets must handle each one.
	 */
	boolean visit(AbsoluteIncludable node);

	boolean visit(DDNameIncludable node);

	boolean visit(MemberIncludable node);

	/**
	 * InfixOperator and PrefixOperator, the latter declared further down, are visited apart from
	 * the expression types that may contain them.
	 */
	boolean visit(InfixOperator node);

	boolean visit(InitialItem node);

	boolean visit(IterateStatement node);

	boolean visit(IterationSpecification node);

	/**
	 * Label, LabelPrefix and LabelAttribute are three different parameter types. Handling one of
	 * them does not handle the others.
	 */
	boolean visit(Label node);

	boolean visit(LabelPrefix node);

	boolean visit(LeaveStatement node);

	boolean visit(Level node);

	/**
	 * Directive overloads are spread through the interface rather than kept together: line,
	 * no-print, page, pop, print, process, push and skip each have their own method.
	 */
	boolean visit(LineDirective node);

	boolean visit(LocateStatement node);

	boolean visit(LoopCondition node);

	/**
	 * The macro statement overloads take their own types, which are distinct from the non-macro
	 * types with similar names. A call typed as a macro if statement, for example, never selects
	 * the IfStatement overload, so macro and non-macro handling must each be implemented.
	 */
	boolean visit(MacroActivateStatement node);

	boolean visit(MacroAnswerStatement node);

	boolean visit(MacroAssignmentStatement node);

	boolean visit(MacroCallStatement node);

	boolean visit(MacroDeactivateStatement node);

	boolean visit(MacroDeclarePart node);

	boolean visit(MacroFactoredDeclarePartItem node);

	boolean visit(MacroDeclareStatement node);

	boolean visit(MacroDoStatement node);

	boolean visit(MacroDoTypeSkip node);

	boolean visit(MacroElseStatement node);

	boolean visit(MacroEndStatement node);

	boolean visit(MacroGoToStatement node);

	boolean visit(MacroIfStatement node);

	boolean visit(MacroIncludeStatement node);

	boolean visit(MacroInscanStatement node);

	boolean visit(MacroIterateStatement node);

	boolean visit(MacroLeaveStatement node);

	boolean visit(MacroNoteStatement node);

	boolean visit(MacroNullStatement node);

	boolean visit(MacroOtherwiseStatement node);

	boolean visit(MacroProcedureStatement node);

	boolean visit(MacroReferenceStatement node);

	boolean visit(MacroReplaceStatement node);

	boolean visit(MacroReturnStatement node);

	boolean visit(MacroSelectStatement node);

	boolean visit(MacroWhenStatement node);

	boolean visit(MacroXIncludeStatement node);

	boolean visit(MacroXInscanStatement node);

	/**
	 * MarginAnswerOption sits with the page, skip and column answer options declared earlier. All
	 * four are separate signatures.
	 */
	boolean visit(MarginAnswerOption node);

	boolean visit(NoPrintDirective node);

	boolean visit(NullStatement node);

	boolean visit(OnStatement node);

	boolean visit(OnStatementSystemUnit node);

	boolean visit(OpenOptionsGroup node);

	boolean visit(OpenStatement node);

	/**
	 * OrdinalValue is visited apart from the ordinal define statements. A handler for the
	 * definitions does not see individual values unless the caller visits them.
	 */
	boolean visit(OrdinalValue node);

	boolean visit(OtherwiseStatement node);

	boolean visit(PackageOption node);

	boolean visit(PackageStatement node);

	boolean visit(PageDirective node);

	/**
	 * The non-structure and structure parameter descriptions are alternative types with separate
	 * overloads. Code that checks parameters needs both.
	 */
	boolean visit(NonStructureParameterDescription node);

	boolean visit(StructureParameterDescription node);

	boolean visit(PopDirective node);

	boolean visit(PrefixOperator node);

	boolean visit(PrintDirective node);

	boolean visit(ProcedureListItem node);

	boolean visit(ProcedureOption node);

	boolean visit(ProcedureStatement node);

	boolean visit(ProcessDirective node);

	boolean visit(PushDirective node);

	boolean visit(PutFileStatement node);

	boolean visit(PutStringStatement node);

	/**
	 * RangePrefix and RangeStartEnd are separate parameter types from the default range clause
	 * declared above.
	 */
	boolean visit(RangePrefix node);

	boolean visit(RangeStartEnd node);

	boolean visit(ReadStatement node);

	boolean visit(ReleaseAllStatement node);

	boolean visit(ReleaseEntryStatement node);

	/**
	 * The by-to, down-thru, repeat and up-thru conditions each have an overload, and LoopCondition
	 * has another one earlier. These are five independent methods for an implementation to cover.
	 */
	boolean visit(ByToCondition node);

	boolean visit(DownThruCondition node);

	boolean visit(RepeatCondition node);

	boolean visit(UpThruCondition node);

	/**
	 * ReservesAll and ReservesVariableList are alternatives with separate methods, apart from the
	 * reserved attribute above.
	 */
	boolean visit(ReservesAll node);

	boolean visit(ReservesVariableList node);

	boolean visit(ResignalStatement node);

	boolean visit(ReturnStatement node);

	boolean visit(RevertStatement node);

	boolean visit(RewriteStatement node);

	boolean visit(SelectStatement node);

	boolean visit(SignalStatement node);

	boolean visit(SkipDirective node);

	/**
	 * SourceFile and ProgramSourceFile are different parameter types. Which of the two is called
	 * depends on the static type used at the call site.
	 */
	boolean visit(SourceFile node);

	boolean visit(ProgramSourceFile node);

	boolean visit(StopStatement node);

	/**
	 * The line, page, skip, copy and file stream options are five separate overloads. A handler
	 * for stream options must implement each one it cares about.
	 */
	boolean visit(StreamLineOption node);

	boolean visit(StreamPageOption node);

	boolean visit(StreamSkipOption node);

	boolean visit(StreamCopyOption node);

	boolean visit(StreamFileOption node);

	/**
	 * Block and compound-statement nodes follow, each distinct from its single-statement type
	 * above. For example, IfElseCompoundStatement is not routed to visit(IfStatement) by anything
	 * in this interface.
	 */
	boolean visit(BeginBlock node);

	boolean visit(DoGroup node);

	boolean visit(IfElseCompoundStatement node);

	boolean visit(MacroDoGroup node);

	boolean visit(MacroIfElseCompoundStatement node);

	boolean visit(MacroOtherwiseCompoundStatement node);

	boolean visit(MacroProcedureBlock node);

	/**
	 * MacroProgramStructureNode and ProgramStructureNode are separate signatures. Code holding
	 * either type reaches only its own overload.
	 */
	boolean visit(MacroProgramStructureNode node);

	boolean visit(MacroSelectGroup node);

	boolean visit(MacroWhenCompoundStatement node);

	boolean visit(NodeReference node);

	boolean visit(OnCompoundStatement node);

	boolean visit(OtherwiseCompoundStatement node);

	boolean visit(PackageBlock node);

	boolean visit(ProcedureBlock node);

	boolean visit(ProgramStructureNode node);

	boolean visit(SelectGroup node);

	boolean visit(WhenCompoundStatement node);

	/**
	 * StructurePart and FactoredStructurePartItem are visited apart from the define structure
	 * statements they may belong to.
	 */
	boolean visit(StructurePart node);

	boolean visit(FactoredStructurePartItem node);

	boolean visit(ValueAttributeList node);

	boolean visit(WaitStatement node);

	boolean visit(WhenStatement node);

	boolean visit(WriteStatement node);

	/**
	 * The overloads from ReinitStatement onward are ordinary abstract methods like the rest.
	 * Adding another overload forces every implementing class to define it or be declared
	 * abstract, since none of these methods has a default body. With this many abstract methods
	 * the interface is not functional, so no lambda can implement it.
	 */
	boolean visit(ReinitStatement node);

	boolean visit(JSONNameAttribute node);

	boolean visit(ForceAttribute node);

	boolean visit(AssertCompareType node);

	boolean visit(QualifyStatement node);

	boolean visit(QualifyBlock node);

	/**
	 * The X-prefixed alias, ordinal and structure define statements are separate types from the
	 * define statements declared earlier. Handlers must cover both sets if both matter.
	 */
	boolean visit(XDefineAliasStatement node);

	boolean visit(XDefineOrdinalStatement node);

	boolean visit(XDefineStructureStatement node);

	/**
	 * ExpressionListAttribute is separate from both the general Attribute overload and
	 * AttributeListAttribute.
	 */
	boolean visit(ExpressionListAttribute node);

	/**
	 * XMLNameAttribute takes its own overload, apart from JSONNameAttribute above. Code that reads
	 * name-mapping attributes must implement both.
	 */
	boolean visit(XMLNameAttribute node);

}
