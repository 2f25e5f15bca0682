package $packageName$;

import java.util.ArrayList;
import java.util.List;

import com.ibm.etools.cobol.application.model.cobol.ASTNode;
import com.ibm.etools.cobol.application.model.cobol.ProgramSourceFile;
%if AcceptStmt
import com.ibm.etools.cobol.application.model.cobol.AcceptStmt;
%endif
%if AlterStmt
import com.ibm.etools.cobol.application.model.cobol.AlterStmt;
%endif
%if ArithStmt
import com.ibm.etools.cobol.application.model.cobol.ArithStmt;
%endif
%if CallStmt
import com.ibm.etools.cobol.application.model.cobol.CallStmt;
%endif
%if CancelStmt
import com.ibm.etools.cobol.application.model.cobol.CancelStmt;
%endif
%if CloseStmt
import com.ibm.etools.cobol.application.model.cobol.CloseStmt;
%endif
%if ConfigurationSection
import com.ibm.etools.cobol.application.model.cobol.ConfigurationSection;
%endif
%if ContinueStmt
import com.ibm.etools.cobol.application.model.cobol.ContinueStmt;
%endif
%if DataDivision
import com.ibm.etools.cobol.application.model.cobol.DataDivision;
%endif
%if DataItem
import com.ibm.etools.cobol.application.model.cobol.DataItem;
%endif
%if Declaratives
import com.ibm.etools.cobol.application.model.cobol.Declaratives;
%endif
%if DeleteStmt
import com.ibm.etools.cobol.application.model.cobol.DeleteStmt;
%endif
%if DisplayStmt
import com.ibm.etools.cobol.application.model.cobol.DisplayStmt;
%endif
%if EntryStmt
import com.ibm.etools.cobol.application.model.cobol.EntryStmt;
%endif
%if EnvironmentDivision
import com.ibm.etools.cobol.application.model.cobol.EnvironmentDivision;
%endif
%if EvaluateStmt
import com.ibm.etools.cobol.application.model.cobol.EvaluateStmt;
%endif
%if ExecCicsStmt
import com.ibm.etools.cobol.application.model.cobol.ExecCicsStmt;
%endif
%if ExecSqlStmt
import com.ibm.etools.cobol.application.model.cobol.ExecSqlStmt;
%endif
%if ExitProgramStmt
import com.ibm.etools.cobol.application.model.cobol.ExitProgramStmt;
%endif
%if ExitStmt
import com.ibm.etools.cobol.application.model.cobol.ExitStmt;
%endif
%if FileControlEntry
import com.ibm.etools.cobol.application.model.cobol.FileControlEntry;
%endif
%if FileDescriptionEntry
import com.ibm.etools.cobol.application.model.cobol.FileDescriptionEntry;
%endif
%if FileSection
import com.ibm.etools.cobol.application.model.cobol.FileSection;
%endif
%if GoBackStmt
import com.ibm.etools.cobol.application.model.cobol.GoBackStmt;
%endif
%if GoToStmt
import com.ibm.etools.cobol.application.model.cobol.GoToStmt;
%endif
%if IdentificationDivision
import com.ibm.etools.cobol.application.model.cobol.IdentificationDivision;
%endif
%if IfThenElseStmt
import com.ibm.etools.cobol.application.model.cobol.IfThenElseStmt;
%endif
%if InitializeStmt
import com.ibm.etools.cobol.application.model.cobol.InitializeStmt;
%endif
%if InputOutputSection
import com.ibm.etools.cobol.application.model.cobol.InputOutputSection;
%endif
%if InspectStmt
import com.ibm.etools.cobol.application.model.cobol.InspectStmt;
%endif
%if Level01Item
import com.ibm.etools.cobol.application.model.cobol.Level01Item;
%endif
%if Level66Item
import com.ibm.etools.cobol.application.model.cobol.Level66Item;
%endif
%if Level77Item
import com.ibm.etools.cobol.application.model.cobol.Level77Item;
%endif
%if Level88Item
import com.ibm.etools.cobol.application.model.cobol.Level88Item;
%endif
%if LinkageSection
import com.ibm.etools.cobol.application.model.cobol.LinkageSection;
%endif
%if LocalStorageSection
import com.ibm.etools.cobol.application.model.cobol.LocalStorageSection;
%endif
%if MergeStmt
import com.ibm.etools.cobol.application.model.cobol.MergeStmt;
%endif
%if MoveStmt
import com.ibm.etools.cobol.application.model.cobol.MoveStmt;
%endif
%if ObjectComputerParagraph
import com.ibm.etools.cobol.application.model.cobol.ObjectComputerParagraph;
%endif
%if OpenStmt
import com.ibm.etools.cobol.application.model.cobol.OpenStmt;
%endif
%if Paragraph
import com.ibm.etools.cobol.application.model.cobol.Paragraph;
%endif
%if PerformStmt
import com.ibm.etools.cobol.application.model.cobol.PerformStmt;
%endif
%if ProcedureDivision
import com.ibm.etools.cobol.application.model.cobol.ProcedureDivision;
%endif
%if ProcedureDivisionHeader
import com.ibm.etools.cobol.application.model.cobol.ProcedureDivisionHeader;
%endif
%if Program
import com.ibm.etools.cobol.application.model.cobol.Program;
%endif
%if ReadStmt
import com.ibm.etools.cobol.application.model.cobol.ReadStmt;
%endif
%if ReleaseStmt
import com.ibm.etools.cobol.application.model.cobol.ReleaseStmt;
%endif
%if ReturnStmt
import com.ibm.etools.cobol.application.model.cobol.ReturnStmt;
%endif
%if RewriteStmt
import com.ibm.etools.cobol.application.model.cobol.RewriteStmt;
%endif
%if SearchStmt
import com.ibm.etools.cobol.application.model.cobol.SearchStmt;
%endif
%if Section
import com.ibm.etools.cobol.application.model.cobol.Section;
%endif
%if Sentence
import com.ibm.etools.cobol.application.model.cobol.Sentence;
%endif
%if SetStmt
import com.ibm.etools.cobol.application.model.cobol.SetStmt;
%endif
%if SortStmt
import com.ibm.etools.cobol.application.model.cobol.SortStmt;
%endif
%if SourceComputerParagraph
import com.ibm.etools.cobol.application.model.cobol.SourceComputerParagraph;
%endif
%if SpecialNamesParagraph
import com.ibm.etools.cobol.application.model.cobol.SpecialNamesParagraph;
%endif
%if StartStmt
import com.ibm.etools.cobol.application.model.cobol.StartStmt;
%endif
%if StopStmt
import com.ibm.etools.cobol.application.model.cobol.StopStmt;
%endif
%if StringStmt
import com.ibm.etools.cobol.application.model.cobol.StringStmt;
%endif
%if UnstringStmt
import com.ibm.etools.cobol.application.model.cobol.UnstringStmt;
%endif
%if UseStmt
import com.ibm.etools.cobol.application.model.cobol.UseStmt;
%endif
%if WorkingStorageSection
import com.ibm.etools.cobol.application.model.cobol.WorkingStorageSection;
%endif
%if WriteStmt
import com.ibm.etools.cobol.application.model.cobol.WriteStmt;
%endif
import com.ibm.rsar.analysis.codereview.cobol.custom.model.util.AbstractCOBOLVisitor;
import com.ibm.rsar.analysis.codereview.cobol.custom.rules.AbstractCustomCobolAnalysisRule;

/**
 * $ruleLabel$: a custom COBOL code review rule over the COBOL application model.
 * Each visit method below receives the model elements of one kind; the elements added to the
 * results are reported by the rule.
 */
public class $className$ extends AbstractCustomCobolAnalysisRule {

	/**
	 * analyze calls this only for a file that parsed into a ProgramSourceFile. Each element
	 * returned becomes a result.
	 */
	@Override
	public List<ASTNode> performRule(ProgramSourceFile node) {
		// final so the anonymous visitor can add to it. Elements are added in visit order, depth
		// first.
		final List<ASTNode> results = new ArrayList<ASTNode>();
		// accept visits the file node itself first, then its children while visit returns true.
		accept(node, new AbstractCOBOLVisitor() {

			@Override
			public void unimplementedVisitor(String s) {
				// The elements this rule does not look at.
			}

			// accept calls visit with an ASTNode, so this overload is the entry point for every
			// node. The typed visit methods below are not called by accept directly. The value of
			// super.visit decides whether the node's children are visited.
			@Override
			public boolean visit(ASTNode n) {
%if AcceptStmt
				if (n instanceof AcceptStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if ArithStmt
				if (n instanceof ArithStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if DataItem
				if (n instanceof DataItem) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if FileControlEntry
				if (n instanceof FileControlEntry) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if GoToStmt
				if (n instanceof GoToStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if InspectStmt
				if (n instanceof InspectStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if MoveStmt
				if (n instanceof MoveStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if SearchStmt
				if (n instanceof SearchStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if SetStmt
				if (n instanceof SetStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if StopStmt
				if (n instanceof StopStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
%if UseStmt
				if (n instanceof UseStmt) {
					// TODO: add n only when it breaks the rule.
					results.add(n);
				}
%endif
				return super.visit(n);
			}
%if AlterStmt

			@Override
			public boolean visit(AlterStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// Returning true lets accept go on into what this statement contains. false would
				// hide it from every check of this visitor.
				return true;
			}
%endif
%if CallStmt

			@Override
			public boolean visit(CallStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// true keeps the walk going below the call, so nested elements are still checked.
				return true;
			}
%endif
%if CancelStmt

			@Override
			public boolean visit(CancelStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if CloseStmt

			@Override
			public boolean visit(CloseStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if ConfigurationSection

			@Override
			public boolean visit(ConfigurationSection n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// true is needed for the walk to reach anything inside the section; false prunes
				// it for all kinds.
				return true;
			}
%endif
%if ContinueStmt

			@Override
			public boolean visit(ContinueStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if DataDivision

			@Override
			public boolean visit(DataDivision n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// Returning false here would skip everything under the division, including the
				// elements other visit methods look for.
				return true;
			}
%endif
%if Declaratives

			@Override
			public boolean visit(Declaratives n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// true keeps the declaratives' content in the walk.
				return true;
			}
%endif
%if DeleteStmt

			@Override
			public boolean visit(DeleteStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if DisplayStmt

			@Override
			public boolean visit(DisplayStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if EntryStmt

			@Override
			public boolean visit(EntryStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// Whether the element is reported or not, true keeps its children visited.
				return true;
			}
%endif
%if EnvironmentDivision

			@Override
			public boolean visit(EnvironmentDivision n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// false would stop the walk below this division for every kind the rule checks.
				return true;
			}
%endif
%if EvaluateStmt

			@Override
			public boolean visit(EvaluateStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if ExecCicsStmt

			@Override
			public boolean visit(ExecCicsStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// true lets accept continue into whatever the statement contains.
				return true;
			}
%endif
%if ExecSqlStmt

			@Override
			public boolean visit(ExecSqlStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// Returning true keeps nested elements in view; reporting and descending are
				// independent.
				return true;
			}
%endif
%if ExitProgramStmt

			@Override
			public boolean visit(ExitProgramStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if ExitStmt

			@Override
			public boolean visit(ExitStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if FileDescriptionEntry

			@Override
			public boolean visit(FileDescriptionEntry n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if FileSection

			@Override
			public boolean visit(FileSection n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if GoBackStmt

			@Override
			public boolean visit(GoBackStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if IdentificationDivision

			@Override
			public boolean visit(IdentificationDivision n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// false here would keep every element below the division from being visited.
				return true;
			}
%endif
%if IfThenElseStmt

			@Override
			public boolean visit(IfThenElseStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// true is needed to reach statements nested in either branch of the model element.
				return true;
			}
%endif
%if InitializeStmt

			@Override
			public boolean visit(InitializeStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if InputOutputSection

			@Override
			public boolean visit(InputOutputSection n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if Level01Item

			@Override
			public boolean visit(Level01Item n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if Level66Item

			@Override
			public boolean visit(Level66Item n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if Level77Item

			@Override
			public boolean visit(Level77Item n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if Level88Item

			@Override
			public boolean visit(Level88Item n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if LinkageSection

			@Override
			public boolean visit(LinkageSection n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// true keeps the walk going into what the section contains.
				return true;
			}
%endif
%if LocalStorageSection

			@Override
			public boolean visit(LocalStorageSection n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if MergeStmt

			@Override
			public boolean visit(MergeStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if ObjectComputerParagraph

			@Override
			public boolean visit(ObjectComputerParagraph n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if OpenStmt

			@Override
			public boolean visit(OpenStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if Paragraph

			@Override
			public boolean visit(Paragraph n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// Returning false would leave the paragraph's content unvisited for all checks.
				return true;
			}
%endif
%if PerformStmt

			@Override
			public boolean visit(PerformStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if ProcedureDivision

			@Override
			public boolean visit(ProcedureDivision n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// false would end the walk below the division, so most statement checks would
				// never run.
				return true;
			}
%endif
%if ProcedureDivisionHeader

			@Override
			public boolean visit(ProcedureDivisionHeader n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if Program

			@Override
			public boolean visit(Program n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// true lets accept reach everything inside the program node.
				return true;
			}
%endif
%if ReadStmt

			@Override
			public boolean visit(ReadStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if ReleaseStmt

			@Override
			public boolean visit(ReleaseStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if ReturnStmt

			@Override
			public boolean visit(ReturnStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if RewriteStmt

			@Override
			public boolean visit(RewriteStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if Section

			@Override
			public boolean visit(Section n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// true keeps the section's content visited, whether or not the section is
				// reported.
				return true;
			}
%endif
%if Sentence

			@Override
			public boolean visit(Sentence n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if SortStmt

			@Override
			public boolean visit(SortStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if SourceComputerParagraph

			@Override
			public boolean visit(SourceComputerParagraph n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if SpecialNamesParagraph

			@Override
			public boolean visit(SpecialNamesParagraph n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if StartStmt

			@Override
			public boolean visit(StartStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if StringStmt

			@Override
			public boolean visit(StringStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if UnstringStmt

			@Override
			public boolean visit(UnstringStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
%if WorkingStorageSection

			@Override
			public boolean visit(WorkingStorageSection n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				// Returning true keeps the walk going into what the section holds.
				return true;
			}
%endif
%if WriteStmt

			@Override
			public boolean visit(WriteStmt n) {
				// TODO: add n only when it breaks the rule.
				results.add(n);
				return true;
			}
%endif
		});
		// Empty when nothing was added; analyze then reports nothing for the file.
		return results;
	}
}
