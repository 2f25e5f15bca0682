/*
 * Computes COBOL source metrics from a parsed program and its source text: physical line counts,
 * data item and copybook counts, a cyclomatic complexity base value and Halstead measures. Each
 * public entry point takes a MetricsResource and the root ASTNode. Line counts come from scanning
 * the resource's source text line by line; the other figures come from visitors that first find
 * every procedure division and then walk each one for specific node types. Halstead figures pass
 * through two static lists that collectHalsteadOperators and collectHalsteadOperands replace on
 * each call, so getHalsteadInfo must run each collect step before reading the matching list.
 * Distinct counts come from pairwise comparison in containsOperator and containsOperand, and
 * DmhCyclomaticComplexity and DmhHalsteadComplexityMeasures turn the gathered counts into the
 * final values.
 */
package com.ibm.rsar.analysis.metrics.cobol.internal.util;

import com.ibm.dmh.programMetrics.DmhCyclomaticComplexity;
import com.ibm.dmh.programMetrics.DmhHalsteadComplexityMeasures;
import com.ibm.rsar.analysis.codereview.Tracer;
import com.ibm.rsar.analysis.metrics.cobol.MetricsResource;
import com.ibm.rsar.analysis.metrics.cobol.data.util.CyclomaticComplexityInfo;
import com.ibm.rsar.analysis.metrics.cobol.data.util.HalsteadInfo;
import com.ibm.rsar.analysis.metrics.cobol.data.util.LineInfo;
import com.ibm.rsaz.analysis.core.logging.Log;
import com.ibm.systemz.cobol.editor.core.copy.parser.Ast.CopyStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNode;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ASTNodeToken;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AbstractVisitor;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AcceptStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AcceptStatementEnd;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AddStatement5;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AllocateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AlterStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AndOr0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AndOr1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.AtEndStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.BasisStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ByReferenceByValueDataName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ByReferenceByValueDataNameList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CIdentifier0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CIdentifier1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CIdentifier2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CallStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CancelStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CancelStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CblStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CicsDFHRESPmacro;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CicsDFHVALUEmacro;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CloseEntryList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CloseStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CobolWord;
import com.ibm.systemz.cobol.editor.core.parser.Ast.CombinedConditions;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ComputeStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Condition;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ConditionNameReference0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ConditionNameReference1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ContinueStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataDescriptionEntry3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DataNameList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DeleteStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DisplayStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.DivideStatement4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EOP;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EjectStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndAdd;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndCall;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndCompute;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndDelete;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndDivide;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndEvaluate;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndIf;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndMultiply;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndOfPageStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndProgram;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndRead;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndReturn;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndRewrite;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndSearch;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndStart;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndString;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndSubtract;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndUnstring;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndWrite;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EndXML;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EntryStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EntryStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.EvaluateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExitProgramStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ExitStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.FigurativeConstant;
import com.ibm.systemz.cobol.editor.core.parser.Ast.FileNameList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.FreeStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GoToStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GoToStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GoToStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GoToStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GoToStatement4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.GobackStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IAcceptStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IAcceptStatementEnd;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IAddStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IAlterStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IAtEndStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IBasisStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICallStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICancelStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICblStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICicsConditionValue;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICicsCvdaNumericValue;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICloseStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICombinableCondition;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICombinedConditions;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IComputeStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICondition;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IContinueStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ICopyStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IDeleteStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IDisplayStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IDivideStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEjectStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndAdd;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndCall;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndCompute;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndDelete;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndDivide;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndEvaluate;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndIf;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndMultiply;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndOfPage;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndOfPageStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndProgram;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndRead;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndReturn;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndRewrite;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndSearch;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndStart;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndString;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndSubtract;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndUnstring;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndWrite;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEndXML;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEntryStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IEvaluateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IExitProgramStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IExitStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IFunctionIdentifier;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IGoToStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IGobackStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IIfStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IInitializeStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IInspectConverting;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IInspectReplacing;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IInspectTallying;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IInvalidKey;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IMergeStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IMoveStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IMultiplyStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.INotAtEndStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.INotEndOfPageStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.INotInvalidKey;
import com.ibm.systemz.cobol.editor.core.parser.Ast.INotOnException;
import com.ibm.systemz.cobol.editor.core.parser.Ast.INotOnOverflow;
import com.ibm.systemz.cobol.editor.core.parser.Ast.INotOnSizeError;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IOnException;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IOnOverflow;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IOnSizeError;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IOpenStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IParagraph;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IPerform;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IPerformTimes;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IPerformUntil;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IPerformUntilPhrase;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IPerformVarying;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IPerformVaryingPhrase;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IProcedureDivision;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IQualifiedDataName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IReadStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IRecordName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IReleaseStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IReplaceStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IReturnStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IRewriteStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ISearchStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ISectionHeader;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IServiceLabelStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IServiceReloadStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ISetStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ISkipStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ISortStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IStartStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IStopStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IStringStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ISubtractStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ITitleStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IUnstringStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IWriteStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IWriteStatementPrefix;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IXMLGenerateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IXMLParseStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IfStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InitializeStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InitializeStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InspectConverting;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InspectReplacing;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InspectTallying0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InspectTallying1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.IntegerLiteral;
import com.ibm.systemz.cobol.editor.core.parser.Ast.InvalidKey;
import com.ibm.systemz.cobol.editor.core.parser.Ast.JSONGenerateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.KeyDataName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MergeStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MoveStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MoveStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MoveStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MoveStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MultiplyStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.MultiplyStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NegatedSimpleConditions;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotAtEndStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotEndOfPageStatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotInvalidKey;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotOnException;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotOnOverflow;
import com.ibm.systemz.cobol.editor.core.parser.Ast.NotOnSizeError;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OnException;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OnOverflow;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OnSizeError;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OpenEntryList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OpenIOEntry0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OpenIOEntry1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OpenInputEntry;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OpenInputEntryFileList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OpenOutputEntry;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OpenOutputEntryFileList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.OpenStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Or;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Paragraph1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Perform;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformTimes;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformUntil;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformUntilPhrase;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformVarying;
import com.ibm.systemz.cobol.editor.core.parser.Ast.PerformVaryingPhrase;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureDivision0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ProcedureDivision1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.QualifiedDataName;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReadStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReadStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReleaseStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReplaceStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReplaceStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReplaceStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ReturnStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.RewriteStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SearchStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SearchStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SectionHeader1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Sentence;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ServiceLabelStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.ServiceReloadStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement5;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement6;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement7;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SetStatement8;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SimpleCondition;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SkipStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SortStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SpecialRegister;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StartStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StatementList;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StopStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StopStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringLiteral0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringLiteral1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringLiteral2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringLiteral3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringLiteral4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringLiteral5;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringLiteral6;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringLiteral7;
import com.ibm.systemz.cobol.editor.core.parser.Ast.StringStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Subscript0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.Subscript1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubtractStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubtractStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubtractStatement2;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubtractStatement3;
import com.ibm.systemz.cobol.editor.core.parser.Ast.SubtractStatement4;
import com.ibm.systemz.cobol.editor.core.parser.Ast.TitleStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UnstringStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.UsingDataNames;
import com.ibm.systemz.cobol.editor.core.parser.Ast.WriteStatement0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.WriteStatement1;
import com.ibm.systemz.cobol.editor.core.parser.Ast.WriteStatementPrefix0;
import com.ibm.systemz.cobol.editor.core.parser.Ast.XMLGenerateStatement;
import com.ibm.systemz.cobol.editor.core.parser.Ast.XMLParseStatement;
import com.ibm.systemz.cobol.editor.core.symbolTable.ImplicitCobolWord;
import com.ibm.systemz.common.editor.execcics.ast.IcicsAPI;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import lpg.runtime.IAst;

/**
 * Static-only utility: the private constructor blocks instances, and the only mutable state is the
 * pair of static Halstead lists, which each collect call overwrites rather than appends to.
 */
@SuppressWarnings("deprecation")
public final class MetricUtils {


	public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Vendor, 5724-T07, Copyright Example Vendor 2014 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Indicator checked at string index 6, which is column 7 of a fixed-format line; when it is
	 * present, getLineInfo counts the whole line as a comment line instead of a code line.
	 */
	public static final char ASTERISK = '*';

	/**
	 * Inline comment marker; getLineInfo counts it only when indexOf returns a value above 0, so a
	 * line that starts with the marker at index 0 does not add an end-of-line comment.
	 */
	private static final String COMMENT_INLINE = "*>"; //$NON-NLS-1$

	// Halstead operators and operands collected by the last analysis
	private static List<ASTNode> halsteadOperators = new ArrayList<ASTNode>();
	/**
	 * Written by collectHalsteadOperands, while collectHalsteadOperators writes halsteadOperators
	 * in the same way; each is replaced by a new list rather than cleared, so a reader sees only
	 * the most recent run, and getHalsteadInfo reads each size straight after the matching collect
	 * call.
	 */
	private static List<IAst> halsteadOperands = new ArrayList<IAst>();

	/**
	 * Token texts that containsOperator compares ignoring case; ELSE, END-PERFORM and the period
	 * are the only ASTNodeToken operators that can match an earlier one, and they enter the
	 * operator list from the IfStatement, Perform and Sentence visits.
	 */
	private static final String KeyWord_ELSE = "ELSE"; //$NON-NLS-1$
	private static final String KeyWord_END_PERFORM = "END-PERFORM"; //$NON-NLS-1$
	/**
	 * Text of a sentence-ending period token; the operator trace also uses it to label periods
	 * separately from statements.
	 */
	private static final String Period = "."; //$NON-NLS-1$

	private static final String KeyWord_EXEC = "exec"; //$NON-NLS-1$


	/**
	 * Private so the class is used only through its static methods.
	 */
	private MetricUtils() {

	}

	/**
	 * Forwards to the resource, which decides how the node is turned into text; no formatting is
	 * added here.
	 */
	public static String getASTNodeAsString(MetricsResource resource, ASTNode node) {
		String returnStr = resource.getNodeAsString(node);
		return returnStr;
	}


	/**
	 * This method locates from the source file the lines: - of code - commented - empty
	 * 
	 * 
	 * @param node
	 * @return The pertinents lines of code
	 */
	public static LineInfo getLineInfo(MetricsResource resource, ASTNode node) {

		// The LineInfo starts from its constructor's counts and each line below adds to them, so a
		// null source text leaves every line counter untouched while the data item and copybook
		// counts are still set.
		LineInfo info = new LineInfo();

		// The whole source is held in memory and split by BufferedReader.readLine, which accepts
		// \n, \r or \r\n as a line end and strips it from the returned text.
		final String value = resource.getSourceCode();
		if (value != null) {
			StringReader stringReader = null;
			// Declared outside the try so the finally block can close them; each stays null if the
			// code before its assignment throws.
			BufferedReader sr = null;
			try {
				stringReader = new StringReader(value);
				sr = new BufferedReader(stringReader);
				// The loop runs until readLine returns null; a trailing line end produces no extra
				// line, while two line ends in a row produce one line of length 0.
				String token = sr.readLine();
				while (token != null) {
					// assume not a comment line
					boolean commentInline = false;
					// Fixed-format indicator area: for "      *TEXT" index 6 holds the asterisk,
					// so the line is a comment line; a line of 6 characters or fewer can never be
					// one and, if not empty, counts as code.
					if (token.length() > 6 && token.charAt(6) == ASTERISK ) {
						commentInline = true;
					}
					// Fixed Format Support
					if (token.length() > 0) {
						
						// Checked independently of the column-7 test: "       MOVE A TO B *> note"
						// adds one code line, one end-of-line comment and one total comment, and a
						// column-7 comment line that also holds the marker further on adds 2 to
						// the total comment count.
						if (token.indexOf(COMMENT_INLINE) > 0) {
							info.addEndOfLineComments(1);
							info.addTotalComments(1);
						}
						
						// Every non-empty line is exactly one of code or comment; a line holding
						// only spaces has length above 0 and so counts as code.
						if (!commentInline) {
							info.addLinesWithCode(1);
						} else {
							info.addLineComments(1);
							info.addTotalComments(1);
						}
					} else {
						// Only a zero-length line counts as empty.
						info.addEmptyLines(1);
					}

					// Every line adds one to the total, so total lines equals code lines plus
					// comment lines plus empty lines.
					info.addTotalLines(1);
					// Reading the next line at the end of the body keeps the null test at the loop
					// head as the only normal exit.
					token = sr.readLine();
				}
				// The readers are closed here and again in the finally block; closing an already
				// closed StringReader or BufferedReader has no effect, so the second close does
				// not throw on the normal path.
				sr.close();
				stringReader.close();
			} catch (IOException e) {
				// A read failure is logged and not rethrown; counts reached before the failure are
				// kept, and the data item and copybook counts below are still computed.
				Log.severe("Error reading source", e);  //$NON-NLS-1$
			} finally {
				try {
					// Each reader is closed in its own try so a failure closing one still lets the
					// other close; a null reader was never created and is skipped.
					if (sr != null) {
						sr.close();
					}
				} catch(Exception  e) {
					Log.severe("Unable to close a buffered reader", e); //$NON-NLS-1$
				}
				try {
					if (stringReader != null) {
						stringReader.close();
					}
				} catch(Exception  e) {
					Log.severe("Unable to close a stringReader", e); //$NON-NLS-1$
				}
			}

		}
		// get the total number of data items by counting the
		// DataDescriptionEntry nodes
		int dataItemCount = getDataItemCount(node);
		// Data items are counted from the AST under node, not from the source text, so this count
		// does not depend on the column rules used for lines above.
		info.setTotalDataItemCount(dataItemCount);

		// get the total number of copybooks by counting the CopyStatements
		int copybookCount = getCopyBookCount(resource);
		// The copybook count comes from the resource's copybook list, not from this node's
		// subtree.
		info.setTotalCopybookCount(copybookCount);

		// Diagnostic traces of the two counts; the returned info does not depend on them.
		Tracer.trace(MetricUtils.class, 3,
				"MetricUtils#getLineInfo - \"" + resource.getIResource().getName() //$NON-NLS-1$
				+ "\" Total number of data items is " + dataItemCount); //$NON-NLS-1$
		Tracer.trace(MetricUtils.class, 3,
				"MetricUtils#getLineInfo - \"" + resource.getIResource().getName() //$NON-NLS-1$
				+ "\" Total number of copy books is " + copybookCount); //$NON-NLS-1$

		return info;

	}

	/**
	 * This method locates from the source file the total number of splitting nodes and call the external jar to get the
	 * various cylcomatic complexity values
	 * 
	 * 
	 * @param node
	 * @return The cyclomatic complexity info
	 */
	public static CyclomaticComplexityInfo getCyclomaticComplexityInfo(MetricsResource resource, ASTNode node) {

		// Only the base complexity is set on the returned info; any other fields keep their
		// constructor values.
		CyclomaticComplexityInfo ccInfo = new CyclomaticComplexityInfo();

		// The count includes one entry per procedure division plus the decision nodes found in it,
		// so a program with one procedure division and no decisions passes 1.
		int splittingNodesCount = getSplittingNodesCount(node);
		// Turning the splitting node count into a complexity value happens inside
		// DmhCyclomaticComplexity; this method only passes the count in and reads the result back.
		DmhCyclomaticComplexity dmhCyclomaticComplexity = new DmhCyclomaticComplexity(splittingNodesCount);


		int cyclomaticComplexity = dmhCyclomaticComplexity.getCyclomaticComplexity();
		ccInfo.setBaseComplexity(cyclomaticComplexity);


		Tracer.trace(MetricUtils.class, 3,
				"MetricUtils#getLineInfo - \"" + resource.getIResource().getName() + "\"" + " splittingNodes = " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ splittingNodesCount + " cyclomaticComplexity = " //$NON-NLS-1$
				+ cyclomaticComplexity);

		return ccInfo;

	}

	/**
	 * This method calls external jar to get the Halstead values
	 * 
	 * @param node
	 * @return The Halstead info
	 */
	public static HalsteadInfo getHalsteadInfo(MetricsResource resource, ASTNode node) {

		// The collect calls must come first, because the size reads below depend on the static
		// lists those calls replace.
		HalsteadInfo halsteadInfo = new HalsteadInfo();

		// get Distinct and total operators and operands
		collectHalsteadOperators(node);
		// Total operators N1 is read before collectHalsteadOperands runs; the operand collector
		// never touches halsteadOperators, so this value stays valid after it.
		int totalOperators = halsteadOperators.size();

		collectHalsteadOperands(node);
		int totalOperands = halsteadOperands.size();
		// The distinct counts come from the same lists whose sizes gave N1 and N2, and each list
		// element is kept at most once, so n1 never exceeds N1 and n2 never exceeds N2; empty
		// lists give 0 for both.
		int distinctOperators = getDistinctHalsteadOperatorsCount(halsteadOperators);
		int distinctOperands = getDistinctHalsteadOperandsCount(halsteadOperands);


		// call external jar to get the halstead values
		DmhHalsteadComplexityMeasures halsteadComplexityMeasures = new DmhHalsteadComplexityMeasures(distinctOperators,
				distinctOperands, totalOperators, totalOperands);

		// Calculated Program Length(cN)
		double calculatedProgramLength = halsteadComplexityMeasures.getCalculatedProgramLength();
		// Difficulty(D)
		double difficulty = halsteadComplexityMeasures.getDifficulty();
		// Effort(E)
		double effort = halsteadComplexityMeasures.getEffort();
		// Number of delivered bugs(B)
		double numberOfDeliveredBugs = halsteadComplexityMeasures.getNumberOfDeliveredBugs();
		// Program Length(N)
		int programLength = halsteadComplexityMeasures.getProgramLength();
		// Program Vocabulary(n)
		int programVocabulary = halsteadComplexityMeasures.getProgramVocabulary();
		// Time Required to program(T)
		double timeRequiredToProgram = halsteadComplexityMeasures.getTimeRequiredToProgram();
		// Volume(V)
		double volume = halsteadComplexityMeasures.getVolume();

		// The four raw counts are stored as collected, and the derived values are copied from the
		// DMH object unchanged.
		halsteadInfo.setOperatorCount(totalOperators);
		halsteadInfo.setOperandCount(totalOperands);
		halsteadInfo.setUniqueOperatorCount(distinctOperators);
		halsteadInfo.setUniqueOperandCount(distinctOperands);
		halsteadInfo.setImplementationEffort(effort);
		halsteadInfo.setDifficulty(difficulty);
		halsteadInfo.setNumberOfDeliveredBugs(numberOfDeliveredBugs);
		halsteadInfo.setProgramVocabulary(programVocabulary);
		halsteadInfo.setProgramVolume(volume);
		halsteadInfo.setImplementationTime(timeRequiredToProgram);

		halsteadInfo.setProgramLength(programLength);
		// Program level is the reciprocal of difficulty, guarded for zero: D = 4 gives 0.25, while
		// D = 0 gives 0 instead of the Infinity that dividing 1 by a double 0.0 would produce.
		halsteadInfo.setProgramLevel(difficulty == 0 ? 0 : 1 / difficulty);

		// debug
		Tracer.trace(MetricUtils.class, 3,
				"MetricUtils#getHalsteadInfo - \"" + resource.getIResource().getName() + "\"" + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ " Distinct Operators(n1) " + " Distinct Operands(n2) " + " Total Operators(N1) " + " Total Operands(N2) " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ " Program Length(N) " + " Program Vocabulary(n) " + " Volume(V) " + " Difficulty(D) " + " Effort(E) " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				+ " Number of delivered bugs(B) " + " Calculated Program Length(cN) " + " Time Required to program(T)"); //$NON-NLS-1$ //$NON-NLS-2$
		// The previous trace prints the column legend and this one the matching values, in the
		// same order from n1 through T.
		Tracer.trace(MetricUtils.class, 3,
				"MetricUtils#getHalsteadInfo - \"" + resource.getIResource().getName() + "\"" + " " + " n1=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ distinctOperators + " n2=" + distinctOperands + " N1=" //$NON-NLS-1$ //$NON-NLS-2$
				+ totalOperators + " N2=" + totalOperands + " N=" + programLength + " n=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ programVocabulary + " V=" + volume + " D=" + difficulty + " E=" + effort + " B=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				+ numberOfDeliveredBugs + " cN=" //$NON-NLS-1$
				+ calculatedProgramLength + " T=" + timeRequiredToProgram); //$NON-NLS-1$

		return halsteadInfo;

	}


	/**
	 * Dedupe operators and return the total count of unique operators
	 * 
	 * 
	 * @param operators
	 *            The collected operators
	 * @return
	 */
	public static int getDistinctHalsteadOperatorsCount(final List<ASTNode> operators) {

		// Keeps the first node seen of each operator kind and drops later nodes of that kind, so
		// the result counts kinds rather than occurrences; for example, periods collected from two
		// different sentences count as one distinct operator because containsOperator compares
		// period tokens by their text.
		List<ASTNode> distinctOperators = new ArrayList<ASTNode>();

		// find the total number of distinct Halstead operators from the list
		for (Object element : operators) {
			ASTNode val = (ASTNode) element;
			// Each operator is searched against the kept list, so the work grows with the number
			// of operators times the number of distinct kinds found so far.
			if (containsOperator(distinctOperators, val) == false) {
				Tracer.trace(MetricUtils.class, 3,
						"MetricUtils#getDistinctHalsteadOperatorsCount - unique operator == " //$NON-NLS-1$
						+ val.getLeftIToken().toString());
				distinctOperators.add(val);
			}
		}
		Tracer.trace(MetricUtils.class, 3,
				"MetricUtils#getDistinctHalsteadOperatorsCount - " + distinctOperators.size()); //$NON-NLS-1$

		// An empty operator list gives 0.
		return distinctOperators.size();
	}

	/**
	 * Reports whether a kept node is the same operator kind as operator. The kind is the first
	 * interface in the chain below that operator implements, so chain order decides the kind of a
	 * node implementing several; each kept element is tested only against that interface, and a
	 * miss moves on to the next element. A node matching no interface falls through to the token
	 * check, and any other node never matches, so each such node counts as a distinct operator of
	 * its own.
	 */
	protected static boolean containsOperator(List<ASTNode> operators, ASTNode operator) {

		for (Object element : operators) {

			ASTNode currentItem = (ASTNode) element;

			{
				// collectHalsteadOperators adds each procedure division node once, so all
				// divisions together form a single distinct operator.
				if (operator instanceof IProcedureDivision) {
					if (currentItem instanceof IProcedureDivision) {
						return true;
					}
					continue;
				} else if (operator instanceof IAcceptStatement) {
					if (currentItem instanceof IAcceptStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IAcceptStatementEnd) {
					if (currentItem instanceof IAcceptStatementEnd) {
						return true;
					}
					continue;
				} else if (operator instanceof IAddStatement) {
					if (currentItem instanceof IAddStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IAlterStatement) {
					if (currentItem instanceof IAlterStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IAtEndStatementList) {
					if (currentItem instanceof IAtEndStatementList) {
						return true;
					}
					continue;
				} else if (operator instanceof IBasisStatement) {
					if (currentItem instanceof IBasisStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ICallStatement) {
					if (currentItem instanceof ICallStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ICancelStatement) {
					if (currentItem instanceof ICancelStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ICblStatement) {
					if (currentItem instanceof ICblStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ICloseStatement) {
					if (currentItem instanceof ICloseStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IComputeStatement) {
					if (currentItem instanceof IComputeStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IContinueStatement) {
					if (currentItem instanceof IContinueStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ICopyStatement) {
					if (currentItem instanceof ICopyStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IDeleteStatement) {
					if (currentItem instanceof IDeleteStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IDisplayStatement) {
					if (currentItem instanceof IDisplayStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IDivideStatement) {
					if (currentItem instanceof IDivideStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IEjectStatement) {
					if (currentItem instanceof IEjectStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndAdd) {
					if (currentItem instanceof IEndAdd) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndCall) {
					if (currentItem instanceof IEndCall) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndCompute) {
					if (currentItem instanceof IEndCompute) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndDelete) {
					if (currentItem instanceof IEndDelete) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndDivide) {
					if (currentItem instanceof IEndDivide) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndEvaluate) {
					if (currentItem instanceof IEndEvaluate) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndIf) {
					if (currentItem instanceof IEndIf) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndMultiply) {
					if (currentItem instanceof IEndMultiply) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndOfPageStatementList) {
					if (currentItem instanceof IEndOfPageStatementList) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndProgram) {
					if (currentItem instanceof IEndProgram) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndRead) {
					if (currentItem instanceof IEndRead) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndReturn) {
					if (currentItem instanceof IEndReturn) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndRewrite) {
					if (currentItem instanceof IEndRewrite) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndSearch) {
					if (currentItem instanceof IEndSearch) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndStart) {
					if (currentItem instanceof IEndStart) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndString) {
					if (currentItem instanceof IEndString) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndSubtract) {
					if (currentItem instanceof IEndSubtract) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndUnstring) {
					if (currentItem instanceof IEndUnstring) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndWrite) {
					if (currentItem instanceof IEndWrite) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndXML) {
					if (currentItem instanceof IEndXML) {
						return true;
					}
					continue;
				} else if (operator instanceof IEndOfPage) {
					if (currentItem instanceof IEndOfPage) {
						return true;
					}
					continue;
				} else if (operator instanceof IEntryStatement) {
					if (currentItem instanceof IEntryStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IEvaluateStatement) {
					if (currentItem instanceof IEvaluateStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IExitProgramStatement) {
					if (currentItem instanceof IExitProgramStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IExitStatement) {
					if (currentItem instanceof IExitStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IGobackStatement) {
					if (currentItem instanceof IGobackStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IGoToStatement) {
					if (currentItem instanceof IGoToStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IIfStatement) {
					if (currentItem instanceof IIfStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IInitializeStatement) {
					if (currentItem instanceof IInitializeStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IInspectConverting) {
					if (currentItem instanceof IInspectConverting) {
						return true;
					}
					continue;
				} else if (operator instanceof IInspectReplacing) {
					if (currentItem instanceof IInspectReplacing) {
						return true;
					}
					continue;
				} else if (operator instanceof IInspectTallying) {
					if (currentItem instanceof IInspectTallying) {
						return true;
					}
					continue;
				} else if (operator instanceof IInvalidKey) {
					if (currentItem instanceof IInvalidKey) {
						return true;
					}
					continue;
				} else if (operator instanceof IMergeStatement) {
					if (currentItem instanceof IMergeStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IMoveStatement) {
					if (currentItem instanceof IMoveStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IMultiplyStatement) {
					if (currentItem instanceof IMultiplyStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof INotAtEndStatementList) {
					if (currentItem instanceof INotAtEndStatementList) {
						return true;
					}
					continue;
				} else if (operator instanceof INotEndOfPageStatementList) {
					if (currentItem instanceof INotEndOfPageStatementList) {
						return true;
					}
					continue;
				} else if (operator instanceof INotInvalidKey) {
					if (currentItem instanceof INotInvalidKey) {
						return true;
					}
					continue;
				} else if (operator instanceof INotOnException) {
					if (currentItem instanceof INotOnException) {
						return true;
					}
					continue;
				} else if (operator instanceof INotOnOverflow) {
					if (currentItem instanceof INotOnOverflow) {
						return true;
					}
					continue;
				} else if (operator instanceof INotOnSizeError) {
					if (currentItem instanceof INotOnSizeError) {
						return true;
					}
					continue;
				} else if (operator instanceof IOnException) {
					if (currentItem instanceof IOnException) {
						return true;
					}
					continue;
				} else if (operator instanceof IOnOverflow) {
					if (currentItem instanceof IOnOverflow) {
						return true;
					}
					continue;
				} else if (operator instanceof IOnSizeError) {
					if (currentItem instanceof IOnSizeError) {
						return true;
					}
					continue;
				} else if (operator instanceof IOpenStatement) {
					if (currentItem instanceof IOpenStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IParagraph) {
					if (currentItem instanceof IParagraph) {
						return true;
					}
					continue;
				} else if (operator instanceof IPerform) {
					if (currentItem instanceof IPerform) {
						return true;
					}
					continue;
				} else if (operator instanceof IPerformTimes) {
					if (currentItem instanceof IPerformTimes) {
						return true;
					}
					continue;
				} else if (operator instanceof IPerformUntil) {
					if (currentItem instanceof IPerformUntil) {
						return true;
					}
					continue;
				} else if (operator instanceof IPerformVarying) {
					if (currentItem instanceof IPerformVarying) {
						return true;
					}
					continue;
				} else if (operator instanceof IReadStatement) {
					if (currentItem instanceof IReadStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IReleaseStatement) {
					if (currentItem instanceof IReleaseStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IReplaceStatement) {
					if (currentItem instanceof IReplaceStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IReturnStatement) {
					if (currentItem instanceof IReturnStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IRewriteStatement) {
					if (currentItem instanceof IRewriteStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ISearchStatement) {
					if (currentItem instanceof ISearchStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ISectionHeader) {
					if (currentItem instanceof ISectionHeader) {
						return true;
					}
					continue;
				} else if (operator instanceof IServiceLabelStatement) {
					if (currentItem instanceof IServiceLabelStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IServiceReloadStatement) {
					if (currentItem instanceof IServiceReloadStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ISetStatement) {
					if (currentItem instanceof ISetStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ISkipStatement) {
					if (currentItem instanceof ISkipStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ISortStatement) {
					if (currentItem instanceof ISortStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IStartStatement) {
					if (currentItem instanceof IStartStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IStopStatement) {
					if (currentItem instanceof IStopStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IStringStatement) {
					if (currentItem instanceof IStringStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ISubtractStatement) {
					if (currentItem instanceof ISubtractStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof ITitleStatement) {
					if (currentItem instanceof ITitleStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IUnstringStatement) {
					if (currentItem instanceof IUnstringStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IWriteStatement) {
					if (currentItem instanceof IWriteStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IXMLGenerateStatement) {
					if (currentItem instanceof IXMLGenerateStatement) {
						return true;
					}
					continue;
				} else if (operator instanceof IXMLParseStatement) {
					if (currentItem instanceof IXMLParseStatement) {
						return true;
					}
					continue;
				}

				// special handling of ASTNodeToken operators (ELSE, END-PERFORM and the period)
				if (operator instanceof ASTNodeToken) {
					if (currentItem instanceof ASTNodeToken) {

						if (((ASTNodeToken) operator).getLeftIToken().toString().equalsIgnoreCase(KeyWord_ELSE)) {
							if (((ASTNodeToken) currentItem).getLeftIToken().toString()
									.equalsIgnoreCase(KeyWord_ELSE)) {
								return true;
							}
							continue;

						} else if (((ASTNodeToken) operator).getLeftIToken().toString()
								.equalsIgnoreCase(KeyWord_END_PERFORM)) {
							if (((ASTNodeToken) currentItem).getLeftIToken().toString()
									.equalsIgnoreCase(KeyWord_END_PERFORM)) {
								return true;
							}
							continue;

						} else if (((ASTNodeToken) operator).getLeftIToken().toString().equalsIgnoreCase(Period)) {

							if (((ASTNodeToken) currentItem).getLeftIToken().toString().equalsIgnoreCase(Period)) {
								return true;
							}
							continue;
						}
					}
				}
			}
		}
		// No kept node shares the kind, which is also the result for an empty list, so the caller
		// adds operator as a new distinct entry.
		return false;
	}

	/**
	 * Dedupe operands and return the total count of unique operands
	 * 
	 * 
	 * @param operands
	 *            The collected operands
	 * @return
	 */
	public static int getDistinctHalsteadOperandsCount(final List<IAst> operands) {

		// Uses the same first-seen deduplication as for operators, but equality comes from
		// containsOperand's declaration or text keys: two CIdentifier0 references whose data names
		// share one declaration count once, and two uses of the integer literal 10 also count once
		// because IntegerLiteral operands compare by text.
		List<IAst> distinctOperands = new ArrayList<IAst>();

		// find the total number of distinct Halstead operands from the list
		for (Object element : operands) {
			IAst val = (IAst) element;
			// A literal never matches a declared data name, because one side has a declaration key
			// and the other does not; that mixed pairing is never compared.
			if (containsOperand(distinctOperands, val) == false) {
				Tracer.trace(MetricUtils.class, 3,
						"MetricUtils#getDistinctHalsteadOperandsCount - unique operand == " //$NON-NLS-1$
						+ val.getLeftIToken().toString());
				distinctOperands.add(val);
			}
		}
		Tracer.trace(MetricUtils.class, 3,
				"MetricUtils#getDistinctHalsteadOperandsCount - " + distinctOperands.size()); //$NON-NLS-1$

		return distinctOperands.size();
	}

	/**
	 * Reduces operand, and then each kept element, to the same two keys, a declaration and a text
	 * value, and compares them. When both have declarations, an implicit pair compares by text and
	 * any other pair by equals on the declaration. When neither has one, they must be the same
	 * listed class with equal text ignoring case. When only one has a declaration, they never
	 * match.
	 */
	protected static boolean containsOperand(List<IAst> operands, IAst operand) {

		// Defaults of no declaration and no text; node kinds not handled in the chain below keep
		// them.
		CobolWord inputDeclare = null;
		String inputElementStringValue = ""; //$NON-NLS-1$
		// A bare CobolWord, as added for file names and USING names, is keyed only by its
		// declaration, so it can match a CIdentifier0 or Subscript0 whose data name has the same
		// declaration.
		if (operand instanceof CobolWord) {
			CobolWord cw = (CobolWord) operand;
			inputDeclare = cw.getDeclaration();
		} else if (operand instanceof CIdentifier0) {
			// For CIdentifier0 the keys come from its qualified data name; a null name leaves both
			// keys at their defaults.
			IQualifiedDataName qualifiedDataName = ((CIdentifier0) operand).getQualifiedDataName();
			if (qualifiedDataName != null) {
				if (qualifiedDataName instanceof QualifiedDataName) {
					CobolWord cw = ((QualifiedDataName) qualifiedDataName).getDataName();
					inputDeclare = cw.getDeclaration();
					// An implicit declaration also gets its text as a key, because the comparison
					// below uses that text instead of object equality when both sides are
					// implicit.
					if (inputDeclare instanceof ImplicitCobolWord) {
						// implicit declarations are compared by their string value
						inputElementStringValue = ((ImplicitCobolWord) inputDeclare).toString();
					}
				} else if (qualifiedDataName instanceof SpecialRegister) {
					// Special registers have no declaration; RETURN-CODE is keyed by its token
					// text and any other register by the node's toString, and these match other
					// CIdentifier0 operands by text.
					ASTNodeToken returnCodeToken = ((SpecialRegister) qualifiedDataName).getRETURN_CODE();
					if (returnCodeToken != null) {
						inputElementStringValue = returnCodeToken.getLeftIToken().toString();
					} else {
						inputElementStringValue = qualifiedDataName.toString();
					}
				}
			}
		} else if (operand instanceof CIdentifier2) {
			// Function references have no declaration, so the function identifier's text is the
			// only key and two references merge only when that text is equal ignoring case.
			IFunctionIdentifier functionIdentifier = ((CIdentifier2) operand).getFunctionIdentifier();
			if (functionIdentifier != null) {
				// use the function's string value as there is no declaration
				inputElementStringValue = functionIdentifier.toString();
			}
		} else if (operand instanceof Subscript0) {
			// Subscript0 is keyed by its data name's declaration alone; with no declaration it has
			// no key that the comparison below can use, so it matches nothing.
			IQualifiedDataName qualifiedDataName = ((Subscript0) operand).getQualifiedDataName();
			if (qualifiedDataName != null) {
				if (qualifiedDataName instanceof QualifiedDataName) {
					CobolWord cw = ((QualifiedDataName) qualifiedDataName).getDataName();
					inputDeclare = cw.getDeclaration();

				}
			}
		} else if (operand instanceof CicsDFHRESPmacro) {
			// CICS DFHRESP and DFHVALUE macros are keyed by the text of their argument; a DFHRESP
			// argument that is not a CobolWord gets no text key.
			inputDeclare = null;
			ICicsConditionValue condition = ((CicsDFHRESPmacro) operand).getCicsConditionValue();
			if (condition != null) {
				if (condition instanceof CobolWord) {
					CobolWord cw = (CobolWord) condition;
					inputElementStringValue = cw.getLeftIToken().toString();
				}
			}

		} else if (operand instanceof CicsDFHVALUEmacro) {
			inputDeclare = null;
			ICicsCvdaNumericValue value = ((CicsDFHVALUEmacro) operand).getCicsCvdaNumericValue();
			if (value != null) {
				inputElementStringValue = value.getLeftIToken().toString();
			}
		} else if (operand instanceof IntegerLiteral || operand instanceof StringLiteral0
				|| operand instanceof StringLiteral1 || operand instanceof FigurativeConstant) {
			// IntegerLiteral, StringLiteral0, StringLiteral1 and FigurativeConstant are keyed by
			// their first token's text, so two StringLiteral0 operands written 'ABC' and 'abc'
			// count as one because the comparison ignores case.
			inputDeclare = null;
			inputElementStringValue = operand.getLeftIToken().toString();
		} else {
			// Any kind not tested above, such as CIdentifier1, Subscript1, StringLiteral2 to
			// StringLiteral7 or a data description entry, is traced and keeps the defaults; no
			// branch below can match it, so each occurrence counts as distinct.
			Tracer.trace(MetricUtils.class, 3,
					"MetricUtils#containsOperand - Processing operands and encoutered unidentified type \"" //$NON-NLS-1$
					+ operand.getLeftIToken().toString() + "\""); //$NON-NLS-1$
		}

		// Empty kept list: the loop body never runs and the method returns false.
		for (Object element : operands) {

			CobolWord currentDeclare = null;
			String currentElementStringValue = ""; //$NON-NLS-1$
			IAst currentItem = (IAst) element;

			// Repeats the key extraction done for operand on the kept element; a change to one
			// half must be mirrored in the other, or operands that should be equal will stop
			// matching.
			if (currentItem instanceof CobolWord) {
				CobolWord cw = (CobolWord) currentItem;
				currentDeclare = cw.getDeclaration();
			} else if (currentItem instanceof CIdentifier0) {
				IQualifiedDataName qualifiedDataName = ((CIdentifier0) currentItem).getQualifiedDataName();
				if (qualifiedDataName != null) {
					if (qualifiedDataName instanceof QualifiedDataName) {
						CobolWord cw = ((QualifiedDataName) qualifiedDataName).getDataName();
						currentDeclare = cw.getDeclaration();
						if (currentDeclare instanceof ImplicitCobolWord) {
							// implicit declarations are compared by their string value
							currentElementStringValue = ((ImplicitCobolWord) currentDeclare).toString();
						}
					} else if (qualifiedDataName instanceof SpecialRegister) {
						ASTNodeToken returnCodeToken = ((SpecialRegister) qualifiedDataName).getRETURN_CODE();
						if (returnCodeToken != null) {
							currentElementStringValue = returnCodeToken.getLeftIToken().toString();
						} else {
							currentElementStringValue = qualifiedDataName.toString();
						}
					}
				}
			} else if (currentItem instanceof CIdentifier2) {
				IFunctionIdentifier functionIdentifier = ((CIdentifier2) currentItem).getFunctionIdentifier();
				if (functionIdentifier != null) {
					// use the function's string value as there is no declaration
					currentElementStringValue = functionIdentifier.toString();
				}
			} else if (currentItem instanceof Subscript0) {
				IQualifiedDataName qualifiedDataName = ((Subscript0) currentItem).getQualifiedDataName();
				if (qualifiedDataName != null) {
					if (qualifiedDataName instanceof QualifiedDataName) {
						CobolWord cw = ((QualifiedDataName) qualifiedDataName).getDataName();
						currentDeclare = cw.getDeclaration();

					}
				}
			} else if (currentItem instanceof CicsDFHRESPmacro) {
				currentDeclare = null;
				ICicsConditionValue condition = ((CicsDFHRESPmacro) currentItem).getCicsConditionValue();
				if (condition != null) {
					if (condition instanceof CobolWord) {
						CobolWord cw = (CobolWord) condition;
						currentElementStringValue = cw.getLeftIToken().toString();
					}
				}

			} else if (currentItem instanceof CicsDFHVALUEmacro) {
				currentDeclare = null;
				ICicsCvdaNumericValue value = ((CicsDFHVALUEmacro) currentItem).getCicsCvdaNumericValue();
				if (value != null) {
					currentElementStringValue = value.getLeftIToken().toString();
				}
			} else if (currentItem instanceof IntegerLiteral || currentItem instanceof StringLiteral0
					|| currentItem instanceof StringLiteral1 || currentItem instanceof FigurativeConstant) {
				currentDeclare = null;
				currentElementStringValue = currentItem.getLeftIToken().toString();

			} else {
				Tracer.trace(MetricUtils.class, 3,
						"MetricUtils#containsOperand - Processing operands and encoutered unidentified type \" " //$NON-NLS-1$
						+ currentItem.getLeftIToken().toString() + "\""); //$NON-NLS-1$
			}

			// Object comparisons
			if (currentDeclare != null) {
				// -- COBOL Data Comparisons -- 
				if (inputDeclare != null) {
					// When both sides are implicit, they are compared by text; on a mismatch the
					// later entries are still examined.
					if (inputDeclare instanceof ImplicitCobolWord && currentDeclare instanceof ImplicitCobolWord) {
						if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
							return true;
						}
						continue;
					} else if (currentDeclare.equals(inputDeclare)) {
						return true;
					}
				}
			} else {
				// Neither side has a declaration: a match needs both to be the same listed class
				// with equal text keys ignoring case, so IntegerLiteral 5 does not match a
				// StringLiteral0 holding 5 because the classes differ.
				if (inputDeclare == null) {
					//--- Java Object Comparisons ----
					if (currentItem instanceof CIdentifier0) {
						if (operand instanceof CIdentifier0) {
							if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
								return true;
							}
						}
					} else if (currentItem instanceof CIdentifier2) {
						if (operand instanceof CIdentifier2) {
							if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
								return true;
							}
						}
					} else if (currentItem instanceof IntegerLiteral) {
						if (operand instanceof IntegerLiteral) {
							if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
								return true;
							}
						}
					} else if (currentItem instanceof StringLiteral0) {
						if (operand instanceof StringLiteral0) {
							if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
								return true;
							}
						}
					} else if (currentItem instanceof StringLiteral1) {
						if (operand instanceof StringLiteral1) {
							if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
								return true;
							}
						}
					} else if (currentItem instanceof FigurativeConstant) {
						if (operand instanceof FigurativeConstant) {
							if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
								return true;
							}
						}
					} else if (currentItem instanceof CicsDFHRESPmacro) {
						if (operand instanceof CicsDFHRESPmacro) {
							if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
								return true;
							}
						}
					} else if (currentItem instanceof CicsDFHVALUEmacro) {
						if (operand instanceof CicsDFHVALUEmacro) {
							if (currentElementStringValue.equalsIgnoreCase(inputElementStringValue)) {
								return true;
							}
						}
					}
				}
			}
		}
		// No kept element matched, so the caller adds operand as a new distinct entry.
		return false;
	}


	/**
	 * This method get the total number of data items by counting the DataDescriptionEntry nodes
	 * 
	 * 
	 * @param baseNode
	 * @return The number of data items
	 */
	public static int getDataItemCount(final ASTNode baseNode) {

		// The visitor adds matching nodes to a list captured from this method, and only the list's
		// size is used.
		final List<IAst> variableDefs = new ArrayList<IAst>();
		baseNode.accept(new AbstractVisitor() {
			// Node types this visitor does not override are sent to unimplementedVisitor, which is
			// left empty, so they add nothing.
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(DataDescriptionEntry0 n) {

				// add it to array of variables
				variableDefs.add(n);
				// Returning true lets the walk continue into the entry's children, so any entry
				// nested below another entry is counted as well.
				return true;
			}

			public boolean visit(DataDescriptionEntry1 n) {

				// add it to array of variables
				variableDefs.add(n);
				return true;
			}

			public boolean visit(DataDescriptionEntry2 n) {

				// add it to array of variables
				variableDefs.add(n);
				return true;
			}

			public boolean visit(DataDescriptionEntry3 n) {

				// add it to array of variables
				variableDefs.add(n);
				return true;

			}

		});

		int dataItemsVariableCount = variableDefs.size();
		return dataItemsVariableCount;

	}

	/**
	 * This method get the total number of copy books by counting the the number of CopyStatements
	 * 
	 * 
	 * @param resource
	 * @return The number of copy books
	 */
	public static int getCopyBookCount(MetricsResource resource) {

		// Counts only elements of the copy-parser CopyStatement type imported at the top, a
		// different type from the CopyStatement visited in collectHalsteadOperators; other node
		// kinds in the resource's list are ignored.
		List<IAst> copybooks = resource.getCopybooks();
		List<IAst> tokens = new ArrayList<IAst>();
		for (IAst copybook : copybooks) {
			if (copybook instanceof CopyStatement) {
				tokens.add(copybook);
			}
		}
		

		int copybookCount = tokens.size();
		return copybookCount;
	}



	/**
	 * This method searches for splitting nodes
	 * 
	 * 
	 * @param baseNode
	 * @return count
	 */

	public static int getSplittingNodesCount(final ASTNode baseNode) {

		// Holds every decision point found; after connectors inside loop phrases are removed, its
		// size is the returned count.
		final List<IAst> splittingNodeDefs = new ArrayList<IAst>();

		final List<ASTNode> procDivs = new ArrayList<ASTNode>();

		// The first pass only finds procedure divisions; returning true continues the walk, so
		// divisions at any depth under baseNode are collected.
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(ProcedureDivision0 div) {
				procDivs.add(div);
				return true;
			}

			public boolean visit(ProcedureDivision1 div) {
				procDivs.add(div);
				return true;
			}


		});


		for (Object element : procDivs) {
			ASTNode procDiv = (ASTNode) element;
			// The division itself counts as one splitting node, giving each division a base of 1
			// before its decision points.
			splittingNodeDefs.add(procDiv);
			// collect the decision points of the procedure division
			procDiv.accept(new AbstractVisitor() {
				public void unimplementedVisitor(String s) {
				}

				// Each IF counts once; its ELSE branch adds nothing further.
				public boolean visit(IfStatement n) {
					splittingNodeDefs.add(n);
					return true;
				}

				// PERFORM UNTIL and VARYING phrases count once each; connectors in their
				// conditions are taken back out below, so a compound loop condition adds only the
				// phrase's single count.
				public boolean visit(PerformUntilPhrase n) {
					splittingNodeDefs.add(n);
					return true;
				}

				public boolean visit(PerformVaryingPhrase n) {
					splittingNodeDefs.add(n);
					return true;
				}

				// Or, AndOr0 and AndOr1 nodes count once each wherever they occur in the division,
				// including inside loop phrases until the removal step below.
				public boolean visit(Or n) {
					splittingNodeDefs.add(n);
					return true;
				}

				public boolean visit(AndOr0 n) {
					splittingNodeDefs.add(n);
					return true;
				}

				public boolean visit(AndOr1 n) {
					splittingNodeDefs.add(n);
					return true;
				}
			});
		}


		// After visiting, remove the AND/OR nodes found within PERFORM VARYING/UNTIL phrases
		// from the splitting nodes
		int andOrInPerformVaryingCounter = 0;
		// andOrNodeDefs accumulates across all phrases, and the counter is set to its running
		// size, so after the loop the counter equals the number of connector nodes found inside
		// any phrase.
		final List<IAst> andOrNodeDefs = new ArrayList<IAst>();
		for (int i = 0; i < splittingNodeDefs.size(); i++) {
			IAst node = splittingNodeDefs.get(i);

			if (node instanceof IPerformVaryingPhrase || node instanceof IPerformUntilPhrase) {
				
				// Each phrase is walked again on its own only to find its connectors; those nodes
				// are already in splittingNodeDefs from the first walk, so nothing new is counted
				// here.
				node.accept(new AbstractVisitor() {
					public void unimplementedVisitor(String s) {
					}

					public boolean visit(Or n) {

						// add it to array of variables
						andOrNodeDefs.add(n);
						return true;
					}

					public boolean visit(AndOr0 n) {

						// add it to array of variables
						andOrNodeDefs.add(n);
						return true;
					}

					public boolean visit(AndOr1 n) {

						// add it to array of variables
						andOrNodeDefs.add(n);
						return true;
					}

				});
				andOrInPerformVaryingCounter = andOrNodeDefs.size();
			}

		}
		// Removal is skipped when no phrase held a connector.
		if (andOrInPerformVaryingCounter > 0) {
			for (int j = 0; j < andOrNodeDefs.size(); j++) {
				IAst node = andOrNodeDefs.get(j);
				// List.remove(Object) drops the first equal element for each connector found.
				// Example: one division, one IF whose condition holds one Or node, and one PERFORM
				// UNTIL phrase whose condition holds one Or node give 5 collected nodes; the Or
				// inside the phrase is removed, leaving 4.
				splittingNodeDefs.remove(node);
			}
		}

		// debug
		for (int k = 0; k < splittingNodeDefs.size(); k++) {
			IAst node = splittingNodeDefs.get(k);
			// Diagnostic trace only; the branches pick a label for each node and do not change the
			// count.
			if (node instanceof IcicsAPI) {
				Tracer.trace(MetricUtils.class, 3, "MetricUtils#getSplittingNodes - splitting token " //$NON-NLS-1$
						+ (k + 1) + " is EXEC CICS " + node.getLeftIToken().toString()); //$NON-NLS-1$
			} else if (node instanceof IPerformVaryingPhrase) {
				// A VARYING phrase is labelled by its VARYING token instead of its left token.
				Tracer.trace(MetricUtils.class, 3, "MetricUtils#getSplittingNodes - splitting token " //$NON-NLS-1$
						+ (k + 1) + " is " + ((PerformVaryingPhrase) node).getVARYING().toString()); //$NON-NLS-1$
			} else {
				Tracer.trace(MetricUtils.class, 3,
						"MetricUtils#getSplittingNodes - splitting token " + (k + 1) + " is " //$NON-NLS-1$ //$NON-NLS-2$
						+ node.getLeftIToken().toString());
			}

		}

		int iSplittingTokensCount = splittingNodeDefs.size();
		return iSplittingTokensCount;

	}

	/**
	 * This method locates the halstead operators
	 * 
	 * This method allows for the retrieval of operators and operand out of LPG, using a single
	 * Visitor or series of Visitable types
	 * 
	 * 
	 * Using this approach, it's feasible to collate the counts for both N1 and N2 in the same
	 * manner, we could also have a catalogue for the list of operators and operands
	 * 
	 * 
	 * @param baseNode
	 */

	public static void collectHalsteadOperators(ASTNode baseNode) {

		// The first pass finds every procedure division; the second walks each one for operator
		// nodes.
		final List<ASTNode> procDivs = new ArrayList<ASTNode>();

		// Becomes the new halsteadOperators list at the end; it mixes statement nodes with keyword
		// tokens such as ELSE, END-PERFORM and sentence periods.
		final List<ASTNode> statements = new ArrayList<ASTNode>();

		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(ProcedureDivision0 div) {
				procDivs.add(div);
				return true;
			}

			public boolean visit(ProcedureDivision1 div) {
				procDivs.add(div);
				return true;
			}


		});


		for (Object element : procDivs) {
			ASTNode procDiv = (ASTNode) element;
			// Each division is itself one operator occurrence.
			statements.add(procDiv);
			procDiv.accept(new AbstractVisitor() {
				public void unimplementedVisitor(String s) {
				}

				// Each visited statement node adds one occurrence; numbered forms such as
				// AddStatement0 to AddStatement5 are distinct classes, so every form must be
				// listed here or that form goes uncounted.
				public boolean visit(AcceptStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AcceptStatementEnd n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AlterStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AllocateStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AddStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AddStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AddStatement2 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AddStatement3 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AddStatement4 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AddStatement5 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(CallStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(CloseStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(CancelStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(CancelStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ComputeStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ContinueStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(DeleteStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(DisplayStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EvaluateStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ExitStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ExitProgramStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(FreeStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(GobackStatement n) {
					statements.add(n);
					return true;
				}

				// An IF adds itself and, when present, its ELSE token as a separate operator;
				// containsOperator later matches ELSE tokens by text, so all ELSE tokens form one
				// distinct operator.
				public boolean visit(IfStatement n) {
					statements.add(n);
					if (n.getELSE() != null) {
						statements.add(n.getELSE());
					}
					return true;
				}

				// An END-IF counts as its own operator; an IF without one has the sentence period
				// counted instead, in visit(Sentence).
				public boolean visit(EndIf n) {
					statements.add(n);
					return true;
				}

				// Conditional phrases such as INVALID KEY, ON SIZE ERROR, ON OVERFLOW, ON
				// EXCEPTION and AT END count as operators alongside the statements that hold them.
				public boolean visit(InvalidKey n) {
					statements.add(n);
					return true;
				}

				public boolean visit(NotInvalidKey n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndRead n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndRewrite n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndWrite n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndProgram n) {
					statements.add(n);
					return true;
				}

				public boolean visit(OnSizeError n) {
					statements.add(n);
					return true;
				}

				public boolean visit(NotOnSizeError n) {
					statements.add(n);
					return true;
				}

				// Explicit scope terminators such as END-ADD count as operator occurrences of
				// their own.
				public boolean visit(EndAdd n) {
					statements.add(n);
					return true;
				}

				public boolean visit(OnOverflow n) {
					statements.add(n);
					return true;
				}

				public boolean visit(OnException n) {
					statements.add(n);
					return true;
				}

				public boolean visit(NotOnException n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndCall n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndCompute n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndDelete n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndDivide n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndEvaluate n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndMultiply n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndReturn n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndSearch n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndStart n) {
					statements.add(n);
					return true;
				}

				public boolean visit(NotOnOverflow n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndString n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndSubtract n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndUnstring n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndOfPageStatementList n) {
					statements.add(n);
					return true;
				}

				public boolean visit(NotEndOfPageStatementList n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EOP n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EndXML n) {
					statements.add(n);
					return true;
				}

				public boolean visit(AtEndStatementList n) {
					statements.add(n);
					return true;
				}

				public boolean visit(NotAtEndStatementList n) {
					statements.add(n);
					return true;
				}

				public boolean visit(InitializeStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(InitializeStatement1 n) {
					statements.add(n);
					return true;
				}


				public boolean visit(JSONGenerateStatement n) {
					statements.add(n);
					return true;
				}
				
				public boolean visit(MergeStatement n) {
					statements.add(n);
					return true;
				}


				public boolean visit(OpenStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ReleaseStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ReturnStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(RewriteStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(DivideStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(DivideStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(DivideStatement2 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(DivideStatement3 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(DivideStatement4 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EntryStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EntryStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(GoToStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(GoToStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(GoToStatement2 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(GoToStatement3 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(GoToStatement4 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(MoveStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(MoveStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(MoveStatement2 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(MoveStatement3 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(MultiplyStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(MultiplyStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ReadStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ReadStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SearchStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SearchStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement2 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement3 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement4 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement5 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement6 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement7 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SetStatement8 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SortStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(StartStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(StringStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(UnstringStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(XMLGenerateStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(XMLParseStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(StopStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(StopStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SubtractStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SubtractStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SubtractStatement2 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SubtractStatement3 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SubtractStatement4 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(WriteStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(WriteStatement1 n) {
					statements.add(n);
					return true;
				}

				// Compiler-directing statements are also collected as operators when they appear
				// under a procedure division.
				public boolean visit(BasisStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(CblStatement n) {
					statements.add(n);
					return true;
				}

				// Fully qualified because the simple name CopyStatement is already imported from
				// the copy parser package for getCopyBookCount.
				public boolean visit(com.ibm.systemz.cobol.editor.core.parser.Ast.CopyStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(EjectStatement n) {
					statements.add(n);
					return true;
				}


				public boolean visit(ReplaceStatement0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ReplaceStatement1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ReplaceStatement2 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ServiceLabelStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(ServiceReloadStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(TitleStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SkipStatement n) {
					statements.add(n);
					return true;
				}

				public boolean visit(InspectConverting n) {
					statements.add(n);
					return true;
				}

				public boolean visit(InspectReplacing n) {
					statements.add(n);
					return true;
				}

				// Each PERFORM form adds itself and, when present, its END-PERFORM token;
				// containsOperator later merges END-PERFORM tokens by text into one distinct
				// operator.
				public boolean visit(Perform n) {
					statements.add(n);
					if (n.getEND_PERFORM() != null) {
						statements.add(n.getEND_PERFORM());
					}
					return true;
				}

				public boolean visit(PerformVarying n) {
					statements.add(n);
					if (n.getEND_PERFORM() != null) {
						statements.add(n.getEND_PERFORM());
					}
					return true;
				}

				public boolean visit(PerformTimes n) {
					statements.add(n);
					if (n.getEND_PERFORM() != null) {
						statements.add(n.getEND_PERFORM());
					}
					return true;
				}

				public boolean visit(PerformUntil n) {
					statements.add(n);
					if (n.getEND_PERFORM() != null) {
						statements.add(n.getEND_PERFORM());
					}
					return true;
				}

				public boolean visit(InspectTallying0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(InspectTallying1 n) {
					statements.add(n);
					return true;
				}

				// Paragraph and section headers count as operators, one occurrence each.
				public boolean visit(Paragraph0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(Paragraph1 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SectionHeader0 n) {
					statements.add(n);
					return true;
				}

				public boolean visit(SectionHeader1 n) {
					statements.add(n);
					return true;
				}

				
				// Adds the sentence's period once for each IF listed directly in the sentence's
				// statement list that has a condition but no END-IF; a sentence holding two such
				// IFs adds the same period node twice, while IFs nested inside other statements
				// are not examined here.
				public boolean visit(Sentence n) {
					// count the sentence period for IF statements that are not closed by END-IF
					Sentence sentence = (Sentence) n;
					if (sentence != null) {

						StatementList statementList = sentence.getStatementList();
						// getArrayList supplies the sentence's statements, and each is cast to
						// ASTNode to test its type or read its first token.
						List<?> statementArray = statementList.getArrayList();
						for (int i = 0; i < statementArray.size(); i++) {
							ASTNode statementNode = (ASTNode) statementArray.get(i);
							if (statementNode instanceof IfStatement) {
								IfStatement ifStatement = (IfStatement) statementNode;
								Condition cond = (Condition) ifStatement.getCondition();
								if (cond != null) {

									EndIf endIf = ifStatement.getEndIf();
									if (endIf == null) {
										// if ENDIF token is not present, add the period to the list as it's relevant
										ASTNodeToken dot = sentence.getDOT();
										// A sentence without a period token adds nothing.
										if (dot != null) {
											statements.add(dot);
										}
									}
								}
							} else {
								// other statements are only traced
								Tracer.trace(
										MetricUtils.class,
										3,
										"MetricUtils#collectHalsteadOperators - Sentence Processing for relevant periods == " //$NON-NLS-1$
										+ statementNode.getLeftIToken().toString());

							}
						}

					}

					// Returning true still visits the statements inside the sentence, so the IF
					// itself is added by visit(IfStatement).
					return true;
				}
			});
		}

		// debug
		for (int i = 0; i < statements.size(); i++) {
			IAst node = statements.get(i);
			// Trace only: periods are labelled separately from statements, and the list is not
			// changed.
			if (node instanceof IcicsAPI) {
				Tracer.trace(MetricUtils.class, 3,
						"MetricUtils#collectHalsteadOperators - Operator token " + (i + 1) + " is EXEC CICS " //$NON-NLS-1$ //$NON-NLS-2$
						+ node.getLeftIToken().toString());
			} else if (node.getLeftIToken().toString().equalsIgnoreCase(Period)) {
				Tracer.trace(MetricUtils.class, 3,
						"MetricUtils#collectHalsteadOperators - Operator token " + (i + 1) //$NON-NLS-1$
						+ " is relevant period (begin sentence)."); //$NON-NLS-1$
			} else {
				Tracer.trace(MetricUtils.class, 3,
						"MetricUtils#collectHalsteadOperators - Operator token " + (i + 1) + " is " //$NON-NLS-1$ //$NON-NLS-2$
						+ node.getLeftIToken().toString());
			}
		}

		// set the list
		halsteadOperators = statements;
	}


	/**
	 * This method allows for the retrieval of operators and operand out of LPG, using a single Visitor or series of
	 * Visitable types
	 * 
	 * 
	 * Using this approach, it's feasible to collate the counts for both N1 and N2 in the same manner, we could also
	 * have a catalogue for the list of operators and operands
	 * 
	 * 
	 * @param baseNode
	 */
	public static void collectHalsteadOperands(ASTNode baseNode) {

		final List<ASTNode> procDivs = new ArrayList<ASTNode>();

		// Collects operand occurrences; it becomes halsteadOperands at the end, replacing the
		// previous run's list.
		final List<IAst> dataElementDefs = new ArrayList<IAst>();


		// Only procedure division subtrees are walked for operands, so nodes outside every
		// procedure division are never collected.
		baseNode.accept(new AbstractVisitor() {
			public void unimplementedVisitor(String s) {
			}

			public boolean visit(ProcedureDivision0 div) {
				procDivs.add(div);
				return true;
			}

			public boolean visit(ProcedureDivision1 div) {
				procDivs.add(div);
				return true;
			}

		});


		for (Object element : procDivs) {
			ASTNode procDiv = (ASTNode) element;

			// Every element of procDivs is one of these two types, as the first pass adds nothing
			// else, so this test passes for each one.
			if (procDiv instanceof ProcedureDivision0 || procDiv instanceof ProcedureDivision1) {

				procDiv.accept(new AbstractVisitor() {
					public void unimplementedVisitor(String s) {
					}

					// The USING phrase adds every CobolWord from each BY REFERENCE or BY VALUE
					// data name list and skips entries of other types; both return paths give
					// true, so the walk continues into the phrase's children.
					public boolean visit(UsingDataNames n) {
						if (n != null) {
							ByReferenceByValueDataNameList byRefByValDataNameList = n.getByReferenceByValueDataNameList();
							ArrayList<?> list = byRefByValDataNameList.getArrayList();
							if (list != null && list.size() > 0) {
								for (int i = 0; i < list.size(); i++) {
									ByReferenceByValueDataName byRefByValDataName = (ByReferenceByValueDataName) list
											.get(i);
									DataNameList dataNameList = byRefByValDataName.getDataNameList();
									if (dataNameList != null) {
										ArrayList<?> dataNamesList = dataNameList.getArrayList();
										for (int j = 0; j < dataNamesList.size(); j++) {
											Object o = dataNamesList.get(j);
											if (o instanceof CobolWord) {
												CobolWord cw = ((CobolWord) o);
												dataElementDefs.add(cw);
											}
										}
									}
								}
								return true;
							}
						}

						return true;
					}

					// CLOSE adds each CobolWord in its entry list as a file operand; entries of
					// other types are skipped.
					public boolean visit(CloseStatement n) {
						if (n != null) {
							CloseEntryList closeEntryList = n.getCloseEntryList();
							ArrayList<?> list = closeEntryList.getArrayList();
							for (int i = 0; i < list.size(); i++) {
								Object o = list.get(i);
								if (o instanceof CobolWord) {
									CobolWord cw = ((CobolWord) o);
									dataElementDefs.add(cw);
								}
							}
							return true;
						}
						return true;
					}


					// DELETE contributes its file name when present.
					public boolean visit(DeleteStatement n) {
						CobolWord cw = n.getFileName();
						if (cw != null) {
							dataElementDefs.add(cw);
						}

						return true;
					}


					// An IF adds the condition-name references that getOperandsFromCondition
					// extracts; because true is returned, identifiers and literals inside the
					// condition are also added by their own visit methods.
					public boolean visit(IfStatement n) {
						ICondition condition = n.getCondition();
						if (condition != null) {
							if (condition instanceof Condition) {
								List<IAst> operands = getOperandsFromCondition((Condition) condition);
								for (Object element : operands) {
									IAst currentItem = (IAst) element;
									dataElementDefs.add(currentItem);

								}
								return true;
							}
						}
						return true;
					}

					// OPEN: OpenIOEntry0 entries add their file names, OpenIOEntry1 entries are
					// only traced, and OUTPUT and INPUT entries add the CobolWords inside each
					// FileNameList they hold; entries of any other type add nothing.
					public boolean visit(OpenStatement n) {
						OpenEntryList openEntryList = n.getOpenEntryList();
						ArrayList<?> list = openEntryList.getArrayList();
						for (int i = 0; i < list.size(); i++) {
							Object o = list.get(i);
							if (o instanceof OpenIOEntry0) {
								FileNameList fileNameList = ((OpenIOEntry0) o).getFileNames();
								ArrayList<?> fileNameListArray = fileNameList.getArrayList();
								for (int j = 0; j < fileNameListArray.size(); j++) {
									Object o1 = fileNameListArray.get(j);
									if (o1 instanceof CobolWord) {
										CobolWord cw = ((CobolWord) o1);
										dataElementDefs.add(cw);
									}
								}

							} else if (o instanceof OpenIOEntry1) {
								Tracer.trace(MetricUtils.class, 3,
										"MetricUtils#getHalsteadOperandsCount - OpenIOEntry1 not implemented for " //$NON-NLS-1$
										+ o.toString());
							} else if (o instanceof OpenOutputEntry) {
								OpenOutputEntryFileList openOutputEntryFileList = ((OpenOutputEntry) o)
										.getOpenOutputEntryFileList();
								ArrayList<?> openOutputEntryFileListArray = openOutputEntryFileList.getArrayList();
								for (int j = 0; j < openOutputEntryFileListArray.size(); j++) {
									Object o1 = openOutputEntryFileListArray.get(j);
									if (o1 instanceof FileNameList) {
										ArrayList<?> fileNameListArray = ((FileNameList) o1).getArrayList();
										for (int k = 0; k < fileNameListArray.size(); k++) {
											Object o2 = fileNameListArray.get(k);
											if (o2 instanceof CobolWord) {
												CobolWord cw = ((CobolWord) o2);
												dataElementDefs.add(cw);
											}
										}
									}
								}
							} else if (o instanceof OpenInputEntry) {
								OpenInputEntryFileList openInputEntryFileList = ((OpenInputEntry) o)
										.getOpenInputEntryFileList();
								ArrayList<?> openInputEntryFileListArray = openInputEntryFileList.getArrayList();
								for (int j = 0; j < openInputEntryFileListArray.size(); j++) {
									Object o1 = openInputEntryFileListArray.get(j);
									if (o1 instanceof FileNameList) {
										ArrayList<?> fileNameListArray = ((FileNameList) o1).getArrayList();
										for (int k = 0; k < fileNameListArray.size(); k++) {
											Object o2 = fileNameListArray.get(k);
											if (o2 instanceof CobolWord) {
												CobolWord cw = ((CobolWord) o2);
												dataElementDefs.add(cw);
											}
										}
									}
								}
							}
						}
						return true;
					}

					// READ adds its file name.
					public boolean visit(ReadStatement0 n) {
						CobolWord cw = n.getFileName();
						if (cw != null) {
							dataElementDefs.add(cw);
						}
						return true;
					}

					// The keyed READ form adds the KEY data name as well as the file name.
					public boolean visit(ReadStatement1 n) {
						CobolWord cw = n.getFileName();
						if (cw != null) {
							dataElementDefs.add(cw);
						}
						KeyDataName keyDataName = n.getKeyDataName();
						if (keyDataName != null) {
							CobolWord dataName = keyDataName.getDataName();
							if (dataName != null) {
								dataElementDefs.add(dataName);
							}
						}
						return true;
					}

					// WRITE adds the record's data name only when the prefix is
					// WriteStatementPrefix0 and the record name is a QualifiedDataName;
					// WriteStatement0 has no visit method in this visitor.
					public boolean visit(WriteStatement1 n) {
						IWriteStatementPrefix statementPrefix = n.getWriteStatementPrefix();
						if (statementPrefix instanceof WriteStatementPrefix0) {
							IRecordName recordName = ((WriteStatementPrefix0) statementPrefix).getRecordName();
							if (recordName instanceof QualifiedDataName) {
								QualifiedDataName qualifiedDataName = (QualifiedDataName) recordName;
								if (qualifiedDataName != null) {
									CobolWord cw = qualifiedDataName.getDataName();
									dataElementDefs.add(cw);
								}
							}
						}
						return true;
					}

					// REWRITE adds its record's data name under the same QualifiedDataName rule as
					// WRITE.
					public boolean visit(RewriteStatement n) {

						IRecordName recordName = n.getRecordName();
						if (recordName instanceof QualifiedDataName) {
							QualifiedDataName qualifiedDataName = (QualifiedDataName) recordName;
							if (qualifiedDataName != null) {
								CobolWord cw = qualifiedDataName.getDataName();
								dataElementDefs.add(cw);
							}
						}
						return true;
					}

					// PERFORM UNTIL and VARYING add the condition-name references from their loop
					// condition, the same way IF does.
					public boolean visit(PerformUntil n) {
						PerformUntilPhrase performUntilPhrase = n.getPerformUntilPhrase();
						if (performUntilPhrase != null) {
							ICondition condition = performUntilPhrase.getCondition();
							if (condition != null) {
								if (condition instanceof Condition) {
									List<IAst> operands = getOperandsFromCondition((Condition) condition);
									for (Object element : operands) {
										IAst currentItem = (IAst) element;
										dataElementDefs.add(currentItem);
									}
									return true;
								}
							}
						}
						return true;
					}

					public boolean visit(PerformVarying n) {
						PerformVaryingPhrase performVaryingPhrase = n.getPerformVaryingPhrase();
						if (performVaryingPhrase != null) {
							ICondition condition = performVaryingPhrase.getCondition();
							if (condition != null) {
								if (condition instanceof Condition) {
									List<IAst> operands = getOperandsFromCondition((Condition) condition);
									for (Object element : operands) {
										IAst currentItem = (IAst) element;
										dataElementDefs.add(currentItem);
									}
									return true;
								}
							}
						}

						return true;
					}

					// Every identifier form is an operand occurrence; containsOperand later merges
					// CIdentifier0 entries by declaration or text, while CIdentifier1 entries
					// always stay distinct.
					public boolean visit(CIdentifier0 n) {

						dataElementDefs.add(n);
						return true;
					}
			

					public boolean visit(CIdentifier1 n) {

						dataElementDefs.add(n);
						return true;
					}

			
					public boolean visit(CIdentifier2 n) {
				
						dataElementDefs.add(n);
						return true;
					}

					// Data description entries reached under a procedure division are operand
					// occurrences too; containsOperand has no key for them, so each counts as
					// distinct.
					public boolean visit(DataDescriptionEntry0 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(DataDescriptionEntry1 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(DataDescriptionEntry2 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(DataDescriptionEntry3 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					// All eight string literal forms are collected, but only StringLiteral0 and
					// StringLiteral1 can merge with equal text in containsOperand.
					public boolean visit(StringLiteral0 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(StringLiteral1 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(StringLiteral2 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(StringLiteral3 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(StringLiteral4 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(StringLiteral5 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(StringLiteral6 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(StringLiteral7 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					// Integer literals merge by text, so two uses of 0 count as one distinct
					// operand.
					public boolean visit(IntegerLiteral n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					// Subscript0 merges by its data name's declaration, while Subscript1 stays
					// distinct.
					public boolean visit(Subscript0 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					public boolean visit(Subscript1 n) {
						dataElementDefs.add(n);
						return true;
					}
					
					
					// The node is added once for each of the keyword getters below that returns
					// non-null, so the occurrence count follows how many of them are set.
					public boolean visit(FigurativeConstant n) {
						Object highValue = n.getHIGH_VALUE();
						if (highValue != null) {
							dataElementDefs.add(n);
						}
						Object highValues = n.getHIGH_VALUES();
						if (highValues != null) {
							dataElementDefs.add(n);
						}
						Object lowValue = n.getLOW_VALUE();
						if (lowValue != null) {
							dataElementDefs.add(n);
						}
						Object lowValues = n.getLOW_VALUES();
						if (lowValues != null) {
							dataElementDefs.add(n);
						}
						Object fNull = n.getNULL();
						if (fNull != null) {
							dataElementDefs.add(n);
						}
						Object nulls = n.getNULLS();
						if (nulls != null) {
							dataElementDefs.add(n);
						}
						Object quote = n.getQUOTE();
						if (quote != null) {
							dataElementDefs.add(n);
						}
						Object quotes = n.getQUOTES();
						if (quotes != null) {
							dataElementDefs.add(n);
						}
						Object space = n.getSPACE();
						if (space != null) {
							dataElementDefs.add(n);
						}
						Object spaces = n.getSPACES();
						if (spaces != null) {
							dataElementDefs.add(n);
						}
						Object zero = n.getZERO();
						if (zero != null) {
							dataElementDefs.add(n);
						}
						Object zeroes = n.getZEROES();
						if (zeroes != null) {
							dataElementDefs.add(n);
						}
						Object zeros = n.getZEROS();
						if (zeros != null) {
							dataElementDefs.add(n);
						}
						// DFHRESP and DFHVALUE macros are added as the macro nodes rather than the
						// constant, and containsOperand keys them by the macro's argument text.
						CicsDFHRESPmacro cicsDFHRESP = n.getCicsDFHRESPmacro();
						if (cicsDFHRESP != null) {
							dataElementDefs.add(cicsDFHRESP);
						}
						CicsDFHVALUEmacro cicsDFHVALUE = n.getCicsDFHVALUEmacro();
						if (cicsDFHVALUE != null) {
							dataElementDefs.add(cicsDFHVALUE);
						}

						return true;
					}
					
				});
			}
		}
		// Trace of each collected occurrence in order; the list is not changed.
		for (int d = 0; d < dataElementDefs.size(); d++) {
			IAst node = dataElementDefs.get(d);
			Tracer.trace(MetricUtils.class, 3, "MetricUtils#collectHalsteadOperands - Data Element Reference token " //$NON-NLS-1$
					+ (d + 1) + " is " + node.getLeftIToken().toString()); //$NON-NLS-1$
		}
		halsteadOperands = dataElementDefs;
	}

	/**
	 * Extracts only condition-name references, not data names or literals, from a fixed set of
	 * shapes: a reference at the top, the two parts of a CombinedConditions, the two parts of a
	 * CombinedConditions inside a SimpleCondition, and the same shapes under
	 * NegatedSimpleConditions. Anything deeper or shaped differently adds nothing. Each call
	 * returns a new list, which is empty rather than null when nothing matches.
	 */
	protected static List<IAst> getOperandsFromCondition(Condition condition) {

		List<IAst> dataElementDefs = new ArrayList<IAst>();
		ICombinedConditions combinedConditions = condition.getCombinedConditions();
		// A condition that is itself a condition-name reference gives exactly one entry.
		if (combinedConditions instanceof ConditionNameReference0) {
			CobolWord cw = ((ConditionNameReference0) combinedConditions).getConditionName();
			if (cw != null) {
				dataElementDefs.add(cw);
			}
		} else if (combinedConditions instanceof ConditionNameReference1) {
			CobolWord cw = ((ConditionNameReference1) combinedConditions).getConditionName();
			if (cw != null) {
				dataElementDefs.add(cw);
			}
		} else if (combinedConditions instanceof CombinedConditions) {
			ICombinedConditions combinedConditionsCombinedConditions = ((CombinedConditions) combinedConditions)
					.getCombinedConditions();
			if (combinedConditionsCombinedConditions != null) {

				if (combinedConditionsCombinedConditions instanceof ConditionNameReference0) {
					CobolWord cw = ((ConditionNameReference0) combinedConditionsCombinedConditions)
							.getConditionName();
					if (cw != null) {
						dataElementDefs.add(cw);
					}
				} else if (combinedConditionsCombinedConditions instanceof ConditionNameReference1) {
					CobolWord cw = ((ConditionNameReference1) combinedConditionsCombinedConditions)
							.getConditionName();
					if (cw != null) {
						dataElementDefs.add(cw);
					}
				}
			}

			ICombinableCondition combinedConditionsCombinableCondition = ((CombinedConditions) combinedConditions)
					.getCombinableCondition();
			if (combinedConditionsCombinableCondition != null) {

				if (combinedConditionsCombinableCondition instanceof ConditionNameReference0) {
					CobolWord cw = ((ConditionNameReference0) combinedConditionsCombinableCondition)
							.getConditionName();
					if (cw != null) {
						dataElementDefs.add(cw);
					}
				} else if (combinedConditionsCombinableCondition instanceof ConditionNameReference1) {
					CobolWord cw = ((ConditionNameReference1) combinedConditionsCombinableCondition)
							.getConditionName();
					if (cw != null) {
						dataElementDefs.add(cw);
					}
				}
			}

		} else if (combinedConditions instanceof SimpleCondition) {
			// A SimpleCondition wrapping a Condition is examined only when that Condition holds a
			// CombinedConditions, and then only that node's left and right parts, one level down.
			ICondition simpleCondition = ((SimpleCondition) combinedConditions).getCondition();
			if (simpleCondition instanceof Condition) {
				ICombinedConditions simpleConditionCombinedConditions = ((Condition) simpleCondition)
						.getCombinedConditions();
				if (simpleConditionCombinedConditions instanceof CombinedConditions) {
					ICombinedConditions leafSimpleConditionCombinedConditions = ((CombinedConditions) simpleConditionCombinedConditions)
							.getCombinedConditions();
					if (leafSimpleConditionCombinedConditions != null) {


						if (leafSimpleConditionCombinedConditions instanceof ConditionNameReference0) {
							CobolWord cw = ((ConditionNameReference0) leafSimpleConditionCombinedConditions)
									.getConditionName();
							if (cw != null) {
								dataElementDefs.add(cw);
							}
						} else if (leafSimpleConditionCombinedConditions instanceof ConditionNameReference1) {
							CobolWord cw = ((ConditionNameReference1) leafSimpleConditionCombinedConditions)
									.getConditionName();
							if (cw != null) {
								dataElementDefs.add(cw);
							}
						}
					}

					ICombinableCondition leafSimpleConditionCombinableCondition = ((CombinedConditions) simpleConditionCombinedConditions)
							.getCombinableCondition();
					if (leafSimpleConditionCombinableCondition != null) {


						if (leafSimpleConditionCombinableCondition instanceof ConditionNameReference0) {
							CobolWord cw = ((ConditionNameReference0) leafSimpleConditionCombinableCondition)
									.getConditionName();
							if (cw != null) {
								dataElementDefs.add(cw);
							}
						} else if (leafSimpleConditionCombinableCondition instanceof ConditionNameReference1) {
							CobolWord cw = ((ConditionNameReference1) leafSimpleConditionCombinableCondition)
									.getConditionName();
							if (cw != null) {
								dataElementDefs.add(cw);
							}
						}
					}

				}
			}

		} else if (combinedConditions instanceof NegatedSimpleConditions) {
			// Negated case: a reference directly under the negated Condition is taken, or a
			// SimpleCondition holding a CombinedConditions whose two parts are examined; a negated
			// CombinedConditions without the SimpleCondition wrapper adds nothing.
			ICondition negatedCondition = ((NegatedSimpleConditions) combinedConditions).getCondition();
			if (negatedCondition instanceof Condition) {
				ICombinedConditions negatedCombinedConditions = ((Condition) negatedCondition)
						.getCombinedConditions();
				if (negatedCombinedConditions instanceof ConditionNameReference0) {
					CobolWord cw = ((ConditionNameReference0) negatedCombinedConditions).getConditionName();
					if (cw != null) {
						dataElementDefs.add(cw);
					}
				} else if (negatedCombinedConditions instanceof ConditionNameReference1) {
					CobolWord cw = ((ConditionNameReference1) negatedCombinedConditions).getConditionName();
					if (cw != null) {
						dataElementDefs.add(cw);
					}
				} else if (negatedCombinedConditions instanceof SimpleCondition) {
					ICondition negatedCombinedSimpleCondtion = ((SimpleCondition) negatedCombinedConditions)
							.getCondition();
					if (negatedCombinedSimpleCondtion instanceof Condition) {
						ICombinedConditions negatedCombinedSimpleConditions = ((Condition) negatedCombinedSimpleCondtion)
								.getCombinedConditions();
						if (negatedCombinedSimpleConditions instanceof CombinedConditions) {
							ICombinedConditions leafCombinedConditions = ((CombinedConditions) negatedCombinedSimpleConditions)
									.getCombinedConditions();
							if (leafCombinedConditions != null) {
								if (leafCombinedConditions instanceof ConditionNameReference0) {
									CobolWord cw = ((ConditionNameReference0) leafCombinedConditions)
											.getConditionName();
									if (cw != null) {
										dataElementDefs.add(cw);
									}
								} else if (leafCombinedConditions instanceof ConditionNameReference1) {
									CobolWord cw = ((ConditionNameReference1) leafCombinedConditions)
											.getConditionName();
									if (cw != null) {
										dataElementDefs.add(cw);
									}
								}
							}

							ICombinableCondition leafCombinableCondition = ((CombinedConditions) negatedCombinedSimpleConditions)
									.getCombinableCondition();
							if (leafCombinableCondition != null) {
								if (leafCombinableCondition instanceof ConditionNameReference0) {
									CobolWord cw = ((ConditionNameReference0) leafCombinableCondition)
											.getConditionName();
									if (cw != null) {
										dataElementDefs.add(cw);
									}
								} else if (leafCombinableCondition instanceof ConditionNameReference1) {
									CobolWord cw = ((ConditionNameReference1) leafCombinableCondition)
											.getConditionName();
									if (cw != null) {
										dataElementDefs.add(cw);
									}
								}
							}
						}
					}
				}
			}
		}

		return dataElementDefs;

	}
	

}
